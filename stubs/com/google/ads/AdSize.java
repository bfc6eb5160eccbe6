/*
 * Stand-in for the ad SDK: the banner size that the screens ask for, in density-independent pixels.
 */
package com.google.ads;

/**
 * Only BANNER exists here, and the size has no public getters, unlike the SDK's AdSize.
 */
public final class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
