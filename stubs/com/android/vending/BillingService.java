/*
 * Every method ignores its arguments and returns a fixed value, whereas the Play Store answers
 * from the user's account and the requested items.
 */
package com.android.vending;

import android.os.Bundle;

import com.android.vending.billing.IInAppBillingService;

import java.util.List;

/** Stand-in for the Play Store's in-app billing service: supports billing, owns nothing, sells nothing, consumes nothing. */
public class BillingService extends IInAppBillingService.Stub {
	static Bundle answer(int Response) {
		Bundle b = new Bundle();
		b.putInt("RESPONSE_CODE", Response);
		return b;
	}

	public int isBillingSupported(int Version, String Package, String Type) { return 0; }
	public int isBillingSupportedExtraParams(int Version, String Package, String Type, Bundle Extra) { return 0; }
	public int stub(int Version, String Package, String Type) { return 0; }
	public Bundle getSkuDetails(int Version, String Package, String Type, Bundle Skus) { return answer(0); }
	public Bundle getPurchases(int Version, String Package, String Type, String Token) { return answer(0); }
	public Bundle getPurchaseHistory(int Version, String Package, String Type, String Token, Bundle Extra) { return answer(0); }
	public Bundle getBuyIntent(int Version, String Package, String Sku, String Type, String Payload) { return answer(1); }
	public Bundle getBuyIntentExtraParams(int Version, String Package, String Sku, String Type, String Payload, Bundle Extra) { return answer(1); }
	public Bundle getBuyIntentToReplaceSkus(int Version, String Package, List<String> Old, String Sku, String Type, String Payload) { return answer(1); }
	public int consumePurchase(int Version, String Package, String Token) { return 8; }
}
