// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here): a plain Application.
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application {
}
