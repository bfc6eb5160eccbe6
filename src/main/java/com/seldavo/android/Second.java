/*
 * Gives eight buttons one sound clip each, under a banner ad. onCreate builds all eight
 * MediaPlayer objects, wires each to its button and stores them in players for onDestroy to
 * release. Next, by button or by a right-to-left fling, starts Third. Back, by button or by a
 * left-to-right fling, starts SeldavoActivity. Each navigation starts the new activity and then
 * finishes this one.
 */
package com.seldavo.android;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Second extends Activity {

	 private AdView adView;
	 private GestureDetector gestureDetector;
	 /**
	  * Holds the eight players shared with the click listeners. Only onDestroy reads it, and it is
	  * null before onCreate runs.
	  */
	 private MediaPlayer[] players;
	 /**
	  * A fling counts only when horizontal travel is strictly greater than this many pixels.
	  */
	 private static final int MIN_FLING_DISTANCE = 60;

	 

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView or the request fails.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main2);
		
		// Create the adView
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    LinearLayout layout20 = (LinearLayout) findViewById(R.id.linearLayout20);
	    layout20.addView(adView);
	       
	    // Initiate a generic request to load it with an ad
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
		
        // Each player is created and prepared here, before any tap. A clip that cannot be loaded
        // yields null.
        final MediaPlayer mp09 = MediaPlayer.create(this, R.raw.ski);
        final MediaPlayer mp10 = MediaPlayer.create(this, R.raw.skj);
        final MediaPlayer mp11 = MediaPlayer.create(this, R.raw.skk);
        final MediaPlayer mp12 = MediaPlayer.create(this, R.raw.skl);
        final MediaPlayer mp13 = MediaPlayer.create(this, R.raw.skm);
        final MediaPlayer mp14 = MediaPlayer.create(this, R.raw.skn);
        final MediaPlayer mp15 = MediaPlayer.create(this, R.raw.sko);
        final MediaPlayer mp16 = MediaPlayer.create(this, R.raw.skp);
        // onDestroy releases only the players listed here, so a new player has to be added to this
        // array too.
        players = new MediaPlayer[] {mp09, mp10, mp11, mp12, mp13, mp14, mp15, mp16};

		// The first two button ids are imageButton99 and imageButton100, while the rest run from
		// 11 to 16. Each button plays the player with the matching variable number.
		ImageButton bn09 = (ImageButton) findViewById(R.id.imageButton99);
		bn09.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Tapping while the clip is still playing has no effect. Tapping after it ends
				// replays it from the start.
				mp09.start();

			}
		});

		ImageButton bn10 = (ImageButton) findViewById(R.id.imageButton100);
		bn10.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mp10.start();

			}
		});

		ImageButton bn11 = (ImageButton) findViewById(R.id.imageButton11);
		bn11.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mp11.start();

			}
		});

		ImageButton bn12 = (ImageButton) findViewById(R.id.imageButton12);
		bn12.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mp12.start();

			}
		});

		ImageButton bn13 = (ImageButton) findViewById(R.id.imageButton13);
		bn13.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mp13.start();

			}
		});

		ImageButton bn14 = (ImageButton) findViewById(R.id.imageButton14);
		bn14.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mp14.start();

			}
		});

		ImageButton bn15 = (ImageButton) findViewById(R.id.imageButton15);
		bn15.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mp15.start();

			}
		});

		ImageButton bn16 = (ImageButton) findViewById(R.id.imageButton16);
		bn16.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				mp16.start();

			}
		});
		   
        ImageButton imagenext = (ImageButton) findViewById(R.id.imagenext);
		imagenext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Next goes to Third, the same target as a right-to-left fling.
				Intent k = new Intent(getApplicationContext(),Third.class);//go next
				startActivity(k);
				// The launch is requested first, then this screen closes.
				finish();
			}
		});
		
		ImageButton imageback = (ImageButton) findViewById(R.id.imageback);
		imageback.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Back goes to SeldavoActivity, the same target as a left-to-right fling.
				Intent h = new Intent(getApplicationContext(),SeldavoActivity.class);//go back
				startActivity(h);
				finish();
			}
		});
		
		// Only onFling is overridden, and the other gestures use the defaults from
		// SimpleOnGestureListener.
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
	    	
	    	
	    	@Override
	        	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	    		
	    		boolean result = false;

	    		// Example: moving from x=30 to x=100 covers 70, which is over 60, so it goes back
	    		// to SeldavoActivity. Moves of 60 or less return false.
	    		if (e2.getX() - e1.getX() > MIN_FLING_DISTANCE) {    //Left to Right
	    			Intent k = new Intent(getApplicationContext(),SeldavoActivity.class);//go back
		    		startActivity(k);			
	    			finish();
		            result = true;	            	
	            } else if (e1.getX() - e2.getX() > MIN_FLING_DISTANCE) {    //Right to Left
	            	
	            	// Example: down at x=250 and up at x=150 gives 100 to the left, which is over
	            	// 60, so Third opens.
	            	Intent k = new Intent(getApplicationContext(),Third.class);//go next
		    		startActivity(k);			
	    			finish();
	                result = true;
	    		} 
	    		

	    		// True only when one of the two navigations ran.
	    		return result;
	    	}
	        
	    });
	    
		
	}

	@Override
	protected void onDestroy() {
		// Each player holds native audio resources until released.
		for (MediaPlayer mp : players) {
			// Skips a player whose clip failed to load.
			if (mp != null) {
				mp.release();
			}
		}
		// Reached after every non-null player has been released.
		super.onDestroy();
	}

	@Override
    public boolean onTouchEvent(MotionEvent event)
    {
	    // Only touches that no child view consumed reach this method, so flings that start on a
	    // button are not seen.
	    return gestureDetector.onTouchEvent(event);
    }
	
	
}
