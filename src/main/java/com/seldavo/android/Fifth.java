/*
 * Shows a screen with a banner ad, two buttons that open store pages, an exit button and next/back
 * controls, and it holds no sound players. Next, by button or by a right-to-left fling, starts
 * SeldavoActivity. Back, by button or by a left-to-right fling, starts Forth. Each of those four
 * paths starts the new activity and then finishes this one, so this screen is not left behind the
 * new one.
 */
package com.seldavo.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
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

public class Fifth extends Activity {

	 private AdView adView;
	 private GestureDetector gestureDetector;
	 /**
	  * Minimum horizontal travel, in pixels, between the start and end of a fling. The move must
	  * be strictly greater, so a move of exactly 60 does nothing.
	  */
	 private static final int MIN_FLING_DISTANCE = 60;

	 

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This has to run before setContentView, because window features cannot be requested once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main5);
		
		// Create the adView
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    // The banner is added in code to this container from main5 rather than declared in the
	    // layout.
	    LinearLayout layout20 = (LinearLayout) findViewById(R.id.linearLayout20);
	    layout20.addView(adView);
	       
	    // Initiate a generic request to load it with an ad
	    AdRequest request = new AdRequest();
	    adView.loadAd(request);
		    
		ImageButton rate = (ImageButton) findViewById(R.id.imageButton01);
		rate.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Hands the store URI to whatever app handles ACTION_VIEW. This screen stays open
				// underneath it.
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.seldavo.android"));
				startActivity(i);
			}
		});
		
		ImageButton moreApps = (ImageButton) findViewById(R.id.imageButton02);
		moreApps.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/search?q=pub:Sample+Publisher"));
				startActivity(i);
			}
		});
		
		ImageButton imagenext = (ImageButton) findViewById(R.id.imagenext);
		imagenext.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent k = new Intent(getApplicationContext(),SeldavoActivity.class);//go next
				startActivity(k);
				// The next screen is launched first, then this one closes.
				finish();
			}
		});
		
		ImageButton imageExit = (ImageButton) findViewById(R.id.imageExit);
		imageExit.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				// Ends the whole process at once, rather than finishing only this activity as the
				// other buttons do.
				System.exit(0);
			}
		});
		
		ImageButton imageBack = (ImageButton) findViewById(R.id.imageBack);
		imageBack.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent h = new Intent(getApplicationContext(),Forth.class);//go back
				startActivity(h);
				finish();
			}
		});
		
		// Only onFling is overridden, so every other gesture gets SimpleOnGestureListener's
		// default handling.
		gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener(){
	    	
	    	
	    	@Override
	        	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
	    		
	    		boolean result = false;

	    		// Only horizontal travel is checked, and velocity and vertical movement are
	    		// ignored. Example: down at x=40 and up at x=120 gives 80, which is over 60, so
	    		// Forth opens.
	    		if (e2.getX() - e1.getX() > MIN_FLING_DISTANCE) {    //Left to Right
	    			Intent k = new Intent(getApplicationContext(),Forth.class);//go back
		    		startActivity(k);			
	    			finish();
		            result = true;	            	
	            } else if (e1.getX() - e2.getX() > MIN_FLING_DISTANCE) {    //Right to Left
	            	
	            	// Example: down at x=200 and up at x=100 gives a travel of 100 to the left,
	            	// which is over 60, so SeldavoActivity opens.
	            	Intent k = new Intent(getApplicationContext(),SeldavoActivity.class);//go next
		    		startActivity(k);			
	    			finish();
	                result = true;
	    		} 
	    		

	    		// Stays false when neither direction passes the threshold.
	    		return result;
	    	}
	        
	    });
	    
		
	}
	
	

	@Override
    public boolean onTouchEvent(MotionEvent event)
    {
	    // Activity.onTouchEvent only receives touches that no child view consumed, so a fling that
	    // starts on a button does not navigate.
	    return gestureDetector.onTouchEvent(event);
    }
	
	
}
