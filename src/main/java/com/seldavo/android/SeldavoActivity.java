/*
 * Runs the screen that loads the main layout, where eight buttons each play one sound clip under a
 * banner ad. onCreate creates all eight MediaPlayer objects, gives each to one button's click
 * listener and keeps them in players so onDestroy can release them. Next, by button or by a
 * right-to-left fling, starts Second. Back, by button or by a left-to-right fling, starts Fifth,
 * whose own next control returns here, so the screens form a loop. Each navigation starts the
 * other activity and then finishes this one.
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

public class SeldavoActivity extends Activity {
	

	private AdView adView;
	private GestureDetector gestureDetector;
	/**
	 * Holds the same eight players the listeners use. It exists so onDestroy can release them and
	 * is null until onCreate sets it.
	 */
	private MediaPlayer[] players;
	 /**
	  * The horizontal travel in pixels that a fling has to exceed. A travel of exactly 60 does
	  * nothing.
	  */
	 private static final int MIN_FLING_DISTANCE = 60;

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be added once the
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE); 
        setContentView(R.layout.main);
        
      
        
        
	    // Create the adView
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    // The banner is added in code to this container from the main layout.
	    LinearLayout layout20 = (LinearLayout) findViewById(R.id.linearLayout20);
	    layout20.addView(adView);
	       
	    // Initiate a generic request to load it with an ad
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
        
        // MediaPlayer.create prepares each clip immediately, so taps play without delay. It
        // returns null if a clip cannot be loaded.
        final MediaPlayer mp1 = MediaPlayer.create(this, R.raw.ska);
        final MediaPlayer mp2 = MediaPlayer.create(this, R.raw.skb);
        final MediaPlayer mp3 = MediaPlayer.create(this, R.raw.skc);
        final MediaPlayer mp4 = MediaPlayer.create(this, R.raw.skd);
        final MediaPlayer mp5 = MediaPlayer.create(this, R.raw.ske);
        final MediaPlayer mp6 = MediaPlayer.create(this, R.raw.skf);
        final MediaPlayer mp7 = MediaPlayer.create(this, R.raw.skg);
        final MediaPlayer mp8 = MediaPlayer.create(this, R.raw.skh);
        // Any new player must also be added here, or onDestroy will not release it.
        players = new MediaPlayer[] {mp1, mp2, mp3, mp4, mp5, mp6, mp7, mp8};

        
        ImageButton bn1 = (ImageButton) findViewById(R.id.imageButton1);
        bn1.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 // start replays a clip that has finished and has no effect while that clip is
            	 // still playing, so repeated taps do not overlap the same sound.
            	 mp1.start();
                 
             }
         });
        
        ImageButton bn2 = (ImageButton) findViewById(R.id.imageButton2);
        bn2.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp2.start();
                 
             }
            
         });
         
        
        ImageButton bn3 = (ImageButton) findViewById(R.id.imageButton3);
        bn3.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp3.start();
                 
             }
            
         });
        
        ImageButton bn4 = (ImageButton) findViewById(R.id.imageButton4);
        bn4.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp4.start();
                 
             }
            
         });
         
        
        ImageButton bn5 = (ImageButton) findViewById(R.id.imageButton5);
        bn5.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp5.start();
                 
             }
            
         });        
        
        ImageButton bn6 = (ImageButton) findViewById(R.id.imageButton6);
        bn6.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp6.start();
                 
             }
            
         });
               
        
        ImageButton bn7 = (ImageButton) findViewById(R.id.imageButton7);
        bn7.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp7.start();
                 
             }
            
         });
        
        ImageButton bn8 = (ImageButton) findViewById(R.id.imageButton8);
        bn8.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp8.start();
                 
             }
            
         });
        
                
        
        ImageButton imagenext = (ImageButton) findViewById(R.id.imagenext);
		imagenext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Next leads to Second, the same target as a right-to-left fling.
				Intent k = new Intent(getApplicationContext(),Second.class);
				startActivity(k);				
				// The next screen is requested first, then this one closes.
				finish();
			}
		});
		
		ImageButton imageback = (ImageButton) findViewById(R.id.imageback);
		imageback.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Back wraps around to Fifth, the same target as a left-to-right fling.
				Intent k = new Intent(getApplicationContext(),Fifth.class);
				startActivity(k);				
				finish();
			}
		});
		
		
		// Only onFling is overridden, so other gestures fall back to the defaults from
		// SimpleOnGestureListener.
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
	    	
	    	
	    	@Override
	        	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	    		
	    		boolean result = false;

	    		// Compares only x positions, and velocity is ignored. Example: down at x=20 and up
	    		// at x=110 gives 90, which is over 60, so Fifth opens.
	    		if (e2.getX() - e1.getX() > MIN_FLING_DISTANCE) {    //Left to Right
	    			Intent k = new Intent(getApplicationContext(),Fifth.class);
		    		startActivity(k);			
	    			finish();
		            result = true;	            	
	            } else if (e1.getX() - e2.getX() > MIN_FLING_DISTANCE) {    //Right to Left
	            	
	            	// Example: down at x=180 and up at x=100 gives 80 to the left, which is over
	            	// 60, so Second opens. A move of only 60 would open nothing.
	            	Intent k = new Intent(getApplicationContext(),Second.class);
		    		startActivity(k);			
	    			finish();
	                result = true;
	    		} 
	    		

	    		// Remains false when neither branch fires.
	    		return result;
	    	}
	        
	    });
	    
        
        
    }

	@Override
	protected void onDestroy() {
		// Each player holds native audio resources until released.
		for (MediaPlayer mp : players) {
			// A player whose clip failed to load is null and is skipped.
			if (mp != null) {
				// Frees the player's native resources. It cannot be started again afterward.
				mp.release();
			}
		}
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
    {
	    // Gets only touches that no child view consumed, so a fling has to begin outside the
	    // buttons.
	    return gestureDetector.onTouchEvent(event);
    }
}
