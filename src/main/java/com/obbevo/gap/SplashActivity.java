/*
 * Shows a white splash screen, then opens UnityPlayerActivity when QuickSDK ends it.
 */
package com.obbevo.gap;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity {
	@Override
	public void onSplashStop() {
		Intent intent = new Intent(this, UnityPlayerActivity.class);
		this.startActivity(intent);
		// Finishing here keeps Back in the game from returning to the splash.
		finish();
	}


	@Override
	public int getBackgroundColor() {
		return Color.WHITE;
	}

}
