/*
 * Application class that adds nothing beyond QuickSdkApplication's own startup.
 */
package com.obbevo.gap;

import com.quicksdk.QuickSdkApplication;

public class GameApplication extends QuickSdkApplication {

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
