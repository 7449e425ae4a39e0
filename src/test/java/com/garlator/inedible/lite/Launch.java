/*
 * Launches the game activity under Robolectric, binding a caller-given binder where the Play Store
 * billing service is expected, so tests can drive billing without a device.
 */
package com.garlator.inedible.lite;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;

import com.android.vending.BillingService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class Launch {
	static final String BIND = "com.android.vending.billing.InAppBillingService.BIND";

	@Test
	public void launch() throws Exception {
		start(new BillingService());
	}

	static ActivityController<MyAdMob> start(IBinder store) throws Exception {
		ShadowLog.stream = System.out;
		// AsyncTask work runs at once on the calling thread instead of on a background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Application app = RuntimeEnvironment.getApplication();
		Intent bind = new Intent(BIND).setPackage("com.android.vending");
		ComponentName play = new ComponentName("com.android.vending", BillingService.class.getName());
		// A bindService call with an intent equal to bind connects to store under the component
		// play.
		shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, play, store);
		shadowOf(app.getPackageManager()).addServiceIfNotPresent(play);
		// Registering the service and a filter for its action lets package-manager queries for
		// that action resolve to play.
		shadowOf(app.getPackageManager()).addIntentFilterForService(play, new IntentFilter(bind.getAction()));
		ActivityController<MyAdMob> game = Robolectric.buildActivity(MyAdMob.class).setup();
		// Idling runs callbacks posted during setup, such as the service connection, before the
		// controller is returned.
		shadowOf(Looper.getMainLooper()).idle();
		return game;
	}
}
