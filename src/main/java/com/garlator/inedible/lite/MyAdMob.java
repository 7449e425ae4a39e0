/*
 * Native activity that links in-app billing to banner and interstitial ads. Creating the billing
 * processor in onCreate leads to a callback that starts ads unless the "no_ads" product is owned.
 * Buying that product later stops the ads. The admob field is the shared state: null means ads are
 * off, and the lifecycle and interstitial methods reach the ad object only while it is set.
 */
package com.garlator.inedible.lite;

import android.app.NativeActivity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.widget.Toast;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;

import ru.tamiengine.plugins.admob.TamiAdMob;

public class MyAdMob extends NativeActivity implements BillingProcessor.IBillingHandler  {
	public static final boolean		c_TestMode = false;
	public static final boolean		c_AdsEnabled = true;
	public static final String		c_BannerUID = "YOUR_BANNER_AD_UNIT_ID";
	public static final String		c_InterstitialUID = "YOUR_INTERSTITIAL_AD_UNIT_ID";
	
	public static final String		c_TestDeviceHash = "YOUR_TEST_DEVICE_HASH";
	private static BillingProcessor bp;
	public static final String 		c_LicenseKey = "YOUR_LICENSE_KEY";
	public static final String		TAG = "TAMI";
	TamiAdMob						admob = null; 


	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		admob = null;
			
		// The processor reports back through onBillingInitialized or onBillingError, and those
		// callbacks decide whether ads start.
		bp = new BillingProcessor(this, c_LicenseKey, this);
	}
	
	public void StartAds() {
		admob = new TamiAdMob();
		// Setup and child targeting are applied before Init, and the top banner is shown last.
		admob.Setup(c_InterstitialUID, c_BannerUID);
		
		admob.SetChildTargeting(true);
		
		admob.Init(this);
		admob.ShowBanner(Gravity.TOP);
	}
	
	public void StopAds() {
		admob.Finish();
		// Nulling admob makes onResume, onPause, showInterstitial and onDestroy skip the ad
		// object.
		admob = null;
	}

	@Override
	public void onBillingInitialized() {
	    Log.d(TAG, "onBillingInitialized");
	    if (!bp.isPurchased("no_ads")) {
	    	Log.d(TAG, "Ads enabled");
	    	StartAds();
	    } else {
	    	Log.d(TAG, "Ads disabled");
	    }
	}

	@Override
	public void onBillingError(int errorCode, Throwable error) {
	    Log.d(TAG, "onBillingError");
	    // Ads start here only when billing never initialized and ads are not already running.
	    if (!bp.isInitialized()) {
	    	if (admob == null) {
	    		StartAds();
	    	}
	    }
	}

	@Override
	public void onPurchaseHistoryRestored() {
	    Log.d(TAG, "onPurchaseHistoryRestored");
	}

	@Override
	public void onProductPurchased(String productId, TransactionDetails details) {
	    if (productId.equals("no_ads")) {
	    	Toast.makeText(getApplicationContext(), "Thank You!", Toast.LENGTH_SHORT).show();
	    	StopAds();
	    }
	}
	
	public void onResume() { 
		super.onResume();
		
		if (admob != null) {
			admob.Resume();
		}
	}
	
	public void onPause() {
		if (admob != null) {
			admob.Pause();
		}
		
		super.onPause();
	}
	
	public void showInterstitial()
	{
		// Shows the interstitial on the UI thread.
		if (admob != null) {
			runOnUiThread(new Runnable()
			{		
				public void run()
				{
					// admob is checked again because StopAds may clear it before the posted task
					// runs.
					if (admob != null) {
						admob.ShowInterstitial();
					}
				}
			});
		}
	}
	
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results the billing processor does not claim go to the superclass.
        if (!bp.handleActivityResult(requestCode, resultCode, data))
            super.onActivityResult(requestCode, resultCode, data);
    }
    
    
    public void Purchase(String Item) {
    	// Both methods do nothing when the billing service is unavailable.
    	if (BillingProcessor.isIabServiceAvailable(this)) {
            bp.purchase(this, Item);
        } 
    }
    
    public void Consume(String Item) {
	    if (BillingProcessor.isIabServiceAvailable(this)) {
            bp.consumePurchase(Item);
        }
    }
    
    boolean isNoAds() {
    	return bp.isPurchased("no_ads");
    }

    @Override   
    public void onDestroy() {
        if (bp != null)
            bp.release();
        
        if (admob != null) {
	        admob.Finish();
        }        
        
        super.onDestroy();
    }
}
