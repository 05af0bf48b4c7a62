// Stand-in for the Wsdk SDK (a sign-in and billing service, not rebuilt here): init and login answer
// success (login with a stand-in user), role info and the lifecycle are logged, pay answers unpaid unless a
// test's own call set it paid, and the exit dialog's confirm / cancel answer the exit listener.
package com.sum.wsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.util.Arrays;

public class WsdkManger {
    private static final String TAG = "Wsdk";
    private static final WsdkManger instance = new WsdkManger();

    private InitLinstener initLinstener;
    private LoginLinstener loginLinstener;
    private LoginOutLinstener loginOutLinstener;
    private SwitchUserLinstener switchUserLinstener;
    private PayLinstener payLinstener;
    private ExitLinstener exitLinstener;
    private boolean paid;

    public interface InitLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface LoginLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed(String msg);
    }

    public interface LoginOutLinstener {
        void onSuccess();

        void onFailed();
    }

    public interface SwitchUserLinstener {
        void onSuccess(UserInfo userInfo);

        void onFailed();
    }

    public interface PayLinstener {
        void onSuccess(String msg);

        void onCancel(String msg);

        void onFailed(String msg);
    }

    public interface ExitLinstener {
        void onSuccess();

        void onFailed();
    }

    public static WsdkManger getInstance(Context context) {
        return instance;
    }

    public void setInitLinstener(InitLinstener linstener) {
        initLinstener = linstener;
    }

    public void setLoginLinstener(LoginLinstener linstener) {
        loginLinstener = linstener;
    }

    public void setLoginOutLinstener(LoginOutLinstener linstener) {
        loginOutLinstener = linstener;
    }

    public void setSwitchUserLinstener(SwitchUserLinstener linstener) {
        switchUserLinstener = linstener;
    }

    public void setPayLinstener(PayLinstener linstener) {
        payLinstener = linstener;
    }

    public void setExitLinstener(ExitLinstener linstener) {
        exitLinstener = linstener;
    }

    /** Only a test calls this. */
    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public void init(Activity activity) {
        initLinstener.onSuccess();
    }

    public void login(Activity activity) {
        loginLinstener.onSuccess(new UserInfo("wsdk_player"));
    }

    /** What the SDK's own user screen raises: a logout when username is null, else a switch to that user. */
    public void userScreen(String username) {
        if (username == null) {
            loginOutLinstener.onSuccess();
        } else {
            switchUserLinstener.onSuccess(new UserInfo(username));
        }
    }

    public void setRoleInfo(RoleInfo roleInfo) {
        Log.d(TAG, "setRoleInfo " + roleInfo);
    }

    public void pay(Activity activity, PayInfor payInfor) {
        Log.d(TAG, "pay " + payInfor);
        if (paid) {
            payLinstener.onSuccess("paid");
        } else {
            payLinstener.onFailed("unpaid");
        }
    }

    public void showExitDialod(Activity activity) {
        new AlertDialog.Builder(activity).setTitle("Exit").setMessage("Leave the game?")
                .setPositiveButton("Exit", (dialog, which) -> exitLinstener.onSuccess())
                .setNegativeButton("Cancel", (dialog, which) -> exitLinstener.onFailed())
                .show();
    }

    public void onCreate(Activity activity) {
        Log.d(TAG, "onCreate");
    }

    public void onRestart(Activity activity) {
        Log.d(TAG, "onRestart");
    }

    public void onStart(Activity activity) {
        Log.d(TAG, "onStart");
    }

    public void onResume(Activity activity) {
        Log.d(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.d(TAG, "onPause");
    }

    public void onStop(Activity activity) {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity) {
        Log.d(TAG, "onDestroy");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onConfigurationChanged(Configuration config) {
        Log.d(TAG, "onConfigurationChanged " + config);
    }
}
