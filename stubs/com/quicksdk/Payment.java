// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here): it logs the
// order and answers unpaid, unless a test's own call set it paid.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

public class Payment {
    private static final Payment instance = new Payment();
    private boolean paid;

    public static Payment getInstance() {
        return instance;
    }

    /** Only a test calls this. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void pay(Activity activity, OrderInfo order, GameRoleInfo roleInfo) {
        Log.d(Sdk.TAG, "pay " + order + " " + roleInfo);
        String orderId = "sdk-" + System.currentTimeMillis();
        if (paid) {
            QuickSDK.getInstance().payNotifier.onSuccess(orderId, null, null);
        } else {
            QuickSDK.getInstance().payNotifier.onFailed(orderId, "-1", "unpaid");
        }
    }
}
