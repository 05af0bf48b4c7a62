// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here): function 17283
// tells whether an app for the yiyuan:// scheme is installed, 17284 views the given uri; nodes are logged.
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

public class Extend {
    private static final Extend instance = new Extend();

    public static Extend getInstance() {
        return instance;
    }

    public boolean isFunctionSupported(int function) {
        return function == 17283 || function == 17284;
    }

    public String callFunction(Activity activity, int function) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("yiyuan://"));
        return String.valueOf(!activity.getPackageManager().queryIntentActivities(intent, 0).isEmpty());
    }

    public void callFunctionWithParams(Activity activity, int function, Object... params) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(params[0]))));
    }

    public int getChannelType() {
        return 0;
    }

    public void uploadNode(Activity activity, String node, String params) {
        Log.d(Sdk.TAG, "uploadNode " + node + " " + params);
    }
}
