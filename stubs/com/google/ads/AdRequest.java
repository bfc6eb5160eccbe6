/*
 * Stand-in for the ad SDK: a plain request that carries nothing, as the screens ask for a generic ad.
 */
package com.google.ads;

/**
 * Carries nothing, unlike the SDK's AdRequest, which takes keywords and test devices.
 */
public class AdRequest {
}
