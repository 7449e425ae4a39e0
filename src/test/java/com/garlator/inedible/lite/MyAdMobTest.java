/*
 * Checks how the game activity ties billing to ads by reading two logs: billing events under TAMI
 * and each call into the ad plug-in under TamiAdMob. Each test starts the activity through
 * Launch.start with a billing binder, then drives purchase or lifecycle calls and compares the
 * joined log text.
 */
package com.garlator.inedible.lite;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.android.vending.BillingService;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyAdMobTest {
	static final String ADS = "Setup YOUR_INTERSTITIAL_AD_UNIT_ID YOUR_BANNER_AD_UNIT_ID, SetChildTargeting true, Init MyAdMob, ShowBanner 48";
	static final String UP = "onPurchaseHistoryRestored, onBillingInitialized, ";

	/**
	 * Joins the messages logged under tag, in order, with a comma and space, so a test can compare
	 * the whole sequence as one string; a tag with no entries gives the empty string.
	 */
	static String log(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.joining(", "));
	}

	@Test
	public void startShowsAdsThatFollowTheLifecycle() throws Exception {
		ActivityController<MyAdMob> game = Launch.start(new BillingService());
		assertEquals(UP + "Ads enabled", log("TAMI"));
		assertFalse(game.get().isNoAds());
		game.get().showInterstitial();
		game.pause().resume().destroy();
		assertEquals(ADS + ", ShowInterstitial, Pause, Resume, Finish", log("TamiAdMob"));
		assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getUnboundServiceConnections().size());
	}

	@Test
	public void billingErrorBeforeBillingCameUpStartsAdsOnce() throws Exception {
		// With the billing action unbindable, the plug-in log stays empty until onBillingError
		// starts the ads, and a second error must not set them up again.
		shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable(Launch.BIND);
		MyAdMob game = Launch.start(new BillingService()).get();
		assertEquals("", log("TamiAdMob"));
		game.onBillingError(1, null);
		game.onBillingError(1, null);
		assertEquals(ADS, log("TamiAdMob"));
	}

	@Test
	public void onlyAVerifiedNoAdsPurchaseStopsAds() throws Exception {
		MyAdMob game = Launch.start(new BillingService()).get();
		game.Purchase("no_ads");
		// A purchase result whose signature does not verify adds onBillingError entries instead of
		// a purchase, so no toast appears and ads stay on.
		game.onActivityResult(32459, Activity.RESULT_OK, new Intent().putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"no_ads\"}").putExtra("INAPP_DATA_SIGNATURE", "forged"));
		assertEquals(UP + "Ads enabled, onBillingError, onBillingError", log("TAMI"));
		assertNull(ShadowToast.getLatestToast());
		assertFalse(game.isNoAds());
		// Buying another product leaves ads on, so this interstitial is shown; after no_ads the
		// next one is not, and the expected log has only one ShowInterstitial.
		game.onProductPurchased("other", null);
		game.showInterstitial();
		game.onProductPurchased("no_ads", null);
		game.showInterstitial();
		assertEquals("Thank You!", ShadowToast.getTextOfLatestToast());
		assertEquals(ADS + ", ShowInterstitial, Finish", log("TamiAdMob"));
	}

	@Test
	public void ownerOfNoAdsGetsNoAdsAndConsumeReachesTheStore() throws Exception {
		// The binder reports one owned no_ads purchase, so the activity starts with ads disabled
		// and makes no plug-in calls.
		MyAdMob game = Launch.start(new BillingService() {
			@Override
			public Bundle getPurchases(int Version, String Package, String Type, String Token) {
				Bundle owned = super.getPurchases(Version, Package, Type, Token);
				owned.putStringArrayList("INAPP_PURCHASE_DATA_LIST", new ArrayList<>(List.of("{\"productId\":\"no_ads\",\"purchaseToken\":\"t\"}")));
				owned.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", new ArrayList<>(List.of("")));
				return owned;
			}
		}).get();
		// Consume reaches the binder's consumePurchase, whose fixed answer the activity logs as
		// onBillingError, and isNoAds stays true.
		game.Consume("no_ads");
		assertEquals(UP + "Ads disabled, onBillingError", log("TAMI"));
		assertEquals("", log("TamiAdMob"));
		assertTrue(game.isNoAds());
	}
}
