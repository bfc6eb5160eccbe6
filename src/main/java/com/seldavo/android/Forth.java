/*
 * Plays one of eight raw sound clips per button on a screen under a banner ad. onCreate creates
 * all eight MediaPlayer objects up front and gives each one to a single button's click listener.
 * It also keeps them in players, so onDestroy can release them together. Next, by button or by a
 * right-to-left fling, starts Fifth. Back, by button or by a left-to-right fling, starts Third.
 * Each navigation starts the other activity and then finishes this one.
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

public class Forth extends Activity {
	

	private AdView adView;
	private GestureDetector gestureDetector;
	/**
	 * Holds the same eight players that the click listeners capture. It is used only by onDestroy
	 * and stays null until onCreate assigns it.
	 */
	private MediaPlayer[] players;
	 /**
	  * A fling must cover more than this many pixels horizontally. A move of exactly 60 is
	  * ignored.
	  */
	 private static final int MIN_FLING_DISTANCE = 60;

    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because window features cannot be requested once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);      
        
        setContentView(R.layout.main4);
        
	    // Create the adView
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    LinearLayout layout20 = (LinearLayout) findViewById(R.id.linearLayout20);
	    layout20.addView(adView);
	       
	    // Initiate a generic request to load it with an ad
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
        // MediaPlayer.create loads and prepares the clip straight away, so every clip is ready
        // before any tap. It returns null if the resource cannot be loaded.
        final MediaPlayer mp25 = MediaPlayer.create(this, R.raw.sky);
        final MediaPlayer mp26 = MediaPlayer.create(this, R.raw.skz);
        final MediaPlayer mp27 = MediaPlayer.create(this, R.raw.skza);
        final MediaPlayer mp28 = MediaPlayer.create(this, R.raw.skzb);
        final MediaPlayer mp29 = MediaPlayer.create(this, R.raw.skzc);
        final MediaPlayer mp30 = MediaPlayer.create(this, R.raw.skzd);
        final MediaPlayer mp31 = MediaPlayer.create(this, R.raw.skze);
        final MediaPlayer mp32 = MediaPlayer.create(this, R.raw.skzf);
        // This array must list every player created above, since onDestroy releases only what is
        // in it.
        players = new MediaPlayer[] {mp25, mp26, mp27, mp28, mp29, mp30, mp31, mp32};
        
        ImageButton bn25 = (ImageButton) findViewById(R.id.imageButton25);
        bn25.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 // Calling start on a clip that has finished replays it from the beginning. While
            	 // the clip is still playing the call has no effect, so quick taps do not stack
            	 // copies of the same sound.
            	 mp25.start();
                 
             }
         });
        
        ImageButton bn26 = (ImageButton) findViewById(R.id.imageButton26);
        bn26.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp26.start();
                 
             }
            
         });
         
        
        ImageButton bn27 = (ImageButton) findViewById(R.id.imageButton27);
        bn27.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp27.start();
                 
             }
            
         });
        
        ImageButton bn28 = (ImageButton) findViewById(R.id.imageButton28);
        bn28.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp28.start();
                 
             }
            
         });
        
        ImageButton bn29 = (ImageButton) findViewById(R.id.imageButton29);
        bn29.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp29.start();
                 
             }
            
         });
         
        
        ImageButton bn30 = (ImageButton) findViewById(R.id.imageButton30);
        bn30.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp30.start();
                 
             }
            
         });        
        
        ImageButton bn31 = (ImageButton) findViewById(R.id.imageButton31);
        bn31.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp31.start();
                 
             }
            
         });
               
        
        ImageButton bn32 = (ImageButton) findViewById(R.id.imageButton32);
        bn32.setOnClickListener(new OnClickListener() {
             public void onClick(View v) {
            	 mp32.start();
                 
             }
            
         });
           
        ImageButton imagenext = (ImageButton) findViewById(R.id.imagenext);
		imagenext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Next leads to Fifth, the same target as a right-to-left fling.
				Intent k = new Intent(getApplicationContext(),Fifth.class);
				startActivity(k);				
				// The launch is requested first, then this screen closes.
				finish();
			}
		});
		
		
		ImageButton imageback = (ImageButton) findViewById(R.id.imageback);
		imageback.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Back leads to Third, the same target as a left-to-right fling.
				Intent k = new Intent(getApplicationContext(),Third.class);
				startActivity(k);				
				finish();
			}
		});
		
		
		// Only onFling is overridden, so other gestures keep SimpleOnGestureListener's default
		// handling.
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
	    	
	    	
	    	@Override
	        	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	    		
	    		boolean result = false;

	    		// Only the x coordinates are compared, and velocity is ignored. Example: down at
	    		// x=50 and up at x=150 gives 100, which is over 60, so Third opens.
	    		if (e2.getX() - e1.getX() > MIN_FLING_DISTANCE) {    //Left to Right
	    			Intent k = new Intent(getApplicationContext(),Third.class);//go back
		    		startActivity(k);			
	    			finish();
		            result = true;	            	
	            } else if (e1.getX() - e2.getX() > MIN_FLING_DISTANCE) {    //Right to Left
	            	
	            	// Example: down at x=300 and up at x=220 gives 80 to the left, which is over
	            	// 60, so Fifth opens. A move of 40 would match neither branch.
	            	Intent k = new Intent(getApplicationContext(),Fifth.class);//go next
		    		startActivity(k);			
	    			finish();
	                result = true;
	    		} 
	    		

	    		// False means neither direction passed the threshold and nothing happened.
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
				// Frees the player's native decoder and audio output. A released player cannot be
				// started again.
				mp.release();
			}
		}
		super.onDestroy();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event)
    {
	    // Only touches that no button consumed arrive here, so flings have to start on empty space
	    // in the layout.
	    return gestureDetector.onTouchEvent(event);
    }
}
