package ru.tamiengine.plugins.admob;

import android.app.Activity;
import android.util.Log;

/** Stand-in for the engine's ad plug-in: reaches no network and logs each call with its arguments. */
public class TamiAdMob {
	public static final String		TAG = "TamiAdMob";

	public void Setup(String InterstitialUID, String BannerUID) { Log.d(TAG, "Setup " + InterstitialUID + " " + BannerUID); }
	public void SetChildTargeting(boolean Enabled) { Log.d(TAG, "SetChildTargeting " + Enabled); }
	public void Init(Activity activity) { Log.d(TAG, "Init " + activity.getLocalClassName()); }
	public void ShowBanner(int Gravity) { Log.d(TAG, "ShowBanner " + Gravity); }
	public void ShowInterstitial() { Log.d(TAG, "ShowInterstitial"); }
	public void Pause() { Log.d(TAG, "Pause"); }
	public void Resume() { Log.d(TAG, "Resume"); }
	public void Finish() { Log.d(TAG, "Finish"); }
}
