// Stand-in for the QuickSDK channel SDK (a sign-in and billing service, not rebuilt here): login answers
// with a stand-in account, logout answers at once, role info is logged.
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

public class User {
    private static final User instance = new User();

    public static User getInstance() {
        return instance;
    }

    public void login(Activity activity) {
        QuickSDK.getInstance().loginNotifier.onSuccess(account("10001"));
    }

    public void logout(Activity activity) {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreateRole) {
        Log.d(Sdk.TAG, "setGameRoleInfo isCreateRole=" + isCreateRole + " " + roleInfo);
    }

    /** What the SDK's own account screen raises: the player switched to the account uid. */
    public void switchAccount(String uid) {
        QuickSDK.getInstance().switchAccountNotifier.onSuccess(account(uid));
    }

    private static UserInfo account(String uid) {
        return new UserInfo(uid, "token-" + uid, "channel-token-" + uid, "platform-" + uid);
    }
}
