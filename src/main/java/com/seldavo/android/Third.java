/*
 * Shows a screen of eight image buttons that each play their own sound clip, plus an ad banner and
 * navigation to the Second and Forth screens. onCreate builds the players, wires every button and
 * creates the gesture detector. The players array is shared with onDestroy, which releases each
 * clip when the screen goes away. onTouchEvent passes touches to the detector, so that a sideways
 * fling moves between screens the same way the back and next buttons do.
 */
package com.seldavo.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.SimpleOnGestureListener;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Third extends Activity {
	/* advertise */
	private AdView adView;
	/**
	 * Pixels, compared against the difference in getX between the start and end of a fling.
	 */
	private static final int MIN_FLING_DISTANCE = 60;
	private GestureDetector gestureDetector;
	/**
	 * Filled in onCreate with the same instances the button listeners capture, so that onDestroy
	 * can release all of them.
	 */
	private MediaPlayer[] players;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Android requires window features to be requested before setContentView, so this order
		// must stay.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main3);
		// ad
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout layout = (LinearLayout) findViewById(R.id.linearLayout20);
		layout.addView(adView);
		AdRequest request = new AdRequest();
		adView.loadAd(request);
		final MediaPlayer mp17=MediaPlayer.create(this, R.raw.skq);
		final MediaPlayer mp18=MediaPlayer.create(this, R.raw.skr);
		final MediaPlayer mp19=MediaPlayer.create(this, R.raw.sks);
		final MediaPlayer mp20=MediaPlayer.create(this, R.raw.skt);
		final MediaPlayer mp21=MediaPlayer.create(this, R.raw.sku);
		final MediaPlayer mp22=MediaPlayer.create(this, R.raw.skv);
		final MediaPlayer mp23=MediaPlayer.create(this, R.raw.skw);
		final MediaPlayer mp24=MediaPlayer.create(this, R.raw.skx);
		// MediaPlayer.create returns null when a clip cannot be prepared, and that is why
		// onDestroy checks each entry.
		players = new MediaPlayer[] {mp17, mp18, mp19, mp20, mp21, mp22, mp23, mp24};
		ImageButton bn17 = (ImageButton) findViewById(R.id.imageButton17);
		// Each listener starts only its own player, so several clips can sound at once.
		bn17.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp17.start();
			}
		});
		ImageButton bn18 = (ImageButton) findViewById(R.id.imageButton18);
		bn18.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp18.start();
			}
		});
		ImageButton bn19 = (ImageButton) findViewById(R.id.imageButton19);
		bn19.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp19.start();
			}
		});
		ImageButton bn20 = (ImageButton) findViewById(R.id.imageButton20);
		bn20.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp20.start();
			}
		});
		ImageButton bn21 = (ImageButton) findViewById(R.id.imageButton21);
		bn21.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp21.start();
			}
		});
		ImageButton bn22 = (ImageButton) findViewById(R.id.imageButton22);
		bn22.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp22.start();
			}
		});
		ImageButton bn23 = (ImageButton) findViewById(R.id.imageButton23);
		bn23.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp23.start();
			}
		});
		ImageButton bn24 = (ImageButton) findViewById(R.id.imageButton24);
		bn24.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				mp24.start();
			}
		});
		ImageButton next = (ImageButton) findViewById(R.id.imagenext);
		next.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Finishing after the start leaves this screen out of the back stack, so Back from
				// Forth does not return here.
				Intent goForth = new Intent(getApplicationContext(), Forth.class);
				startActivity(goForth);
				finish();
			}
		});

		ImageButton back = (ImageButton) findViewById(R.id.imageback);
		back.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Does the same as a left-to-right fling.
				Intent goSecond = new Intent(getApplicationContext(), Second.class);
				startActivity(goSecond);
				finish();
			}
		});
		
		// Receives only the events that onTouchEvent forwards to it.
		gestureDetector = new GestureDetector(this,new SimpleOnGestureListener() {
	    	@Override
	        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,float velocityY)
	        {
	            boolean result = false;

	            // A fling counts only when it moves more than MIN_FLING_DISTANCE pixels sideways;
	            // speed and vertical travel are ignored. From x=100 to x=170 is 70, so it goes back
	            // to Second. An exact 60-pixel move does nothing.
	            if(e2.getX() - e1.getX() > MIN_FLING_DISTANCE){// Left To Right Move
	            	Intent goBack = new Intent(getApplicationContext(),Second.class);
	    			startActivity(goBack);
	    			// This screen closes once the next one is requested.
	    			finish();
		            result = true;
	            }
	            else if(e1.getX() - e2.getX() > MIN_FLING_DISTANCE){
	            	Intent goNext = new Intent(getApplicationContext(),Forth.class);
	    			startActivity(goNext);
	    			finish();
	                result = true;
	            }   
	            // Stays false when neither threshold is passed, so the fling is reported as not
	            // handled.
	            return result;
	        }
		});
		
	}

	@Override
	protected void onDestroy() {
		// Each player holds native audio resources until released.
		for (MediaPlayer mp : players) {
			if (mp != null) {
				mp.release();
			}
		}
		// The clips are released before the superclass finishes tearing the activity down.
		super.onDestroy();
	}

	@Override
    public boolean onTouchEvent(MotionEvent me){ 
        // The activity gets only the touches that no view handled, so taps taken by the buttons
        // never reach the detector.
        return gestureDetector.onTouchEvent(me);
    }

}
