/*
 * Bridges QuickSDK account events and Unity. The activity is supplied through onCreate, and
 * InitDone unlocks login. Login, logout and exit requests go to the SDK, and the SDK's results
 * come back through onLoginResult, onSwitchAccount and onLogout. Those results are sent to Unity's
 * GameApplication object as pipe-delimited strings. isLoginRequest blocks repeat logins until
 * prepare resets it. isSwitch makes the next login after a switch be skipped, and makes logouts
 * answer Unity locally.
 */
package com.obbevo.gap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.unity3d.player.UnityPlayer;

import java.util.concurrent.atomic.AtomicBoolean;

// Quick 账号管理类
public class U8Account {

	private static final String TAG = "Unity";
	
	// 用于调用 SDK 的 context 对象
	private Activity mActivity;
	private Context mContext;
	// 登陆请求标识
	private boolean isLoginRequest = false;
	// 账号切换标识
	private boolean isSwitch = false;

	// 初始化完成标识
	private final AtomicBoolean isInitDone = new AtomicBoolean(false);

	public U8Account() {

	}

	public void useSDKExitWindow() {
		Log.i(TAG, "=== useSDKExitWindow");

		// If the channel supplies its own exit dialog, the SDK handles exit. Otherwise a local
		// confirm dialog finishes mActivity, which onCreate must already have set.
		if (QuickSDK.getInstance().isShowExitDialog()) {
			Sdk.getInstance().exit(UnityPlayer.currentActivity);
		} else {
			new AlertDialog.Builder(UnityPlayer.currentActivity).setTitle("退出").setMessage("是否退出游戏?")
					.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							mActivity.finish();
						}
					}).setNegativeButton("取消", null).show();
		}
	}

	public void InitDone(){
		synchronized (isInitDone){
			this.isInitDone.set(true);
		}
	}

	public void prepare() {
		Log.i(TAG, "=== U8Account prepare");
		// Only prepare clears this flag, and no login result clears it, so a second login needs
		// prepare first.
		isLoginRequest = false;
	}

	public void onCreate(Bundle savedInstanceState, Activity activity) {
		mContext = activity;
		mActivity = activity;
	}

	// 登陆
	public void login() {
		// Login requests made before InitDone are dropped, not queued.
		if (!isInitDone.get()) {
			Log.i(TAG, "=== U8初始化还未结束，无效的登陆请求");
			return;
		}

		if (isSwitch) {
			Log.i(TAG, "=== U8切换账号，无需再次请求登陆");
			// A switch has already sent Unity a login result, so the game's next login call is
			// absorbed once and the flag is cleared.
			isSwitch = false;
			return;
		}

		if (isLoginRequest) {
			Log.i(TAG, "=== U8登陆已请求，此次请求无效");
			return;
		}

		isLoginRequest = true;
		Log.i(TAG, "=== U8请求登陆");
		User.getInstance().login(mActivity);
	}

	// 登出
	public void logout() {
		if (isSwitch) {
			Log.i(TAG, "=== U8切换账号，忽略登出请求");
			// isSwitch is not cleared here, so every logout stays local until a login call clears
			// it.
			notifyLogoutFinished();
			return;
		}
		Log.i(TAG, "=== U8请求登出");
		User.getInstance().logout(UnityPlayer.currentActivity);
	}

	public void applicationExit() {
		Log.i(TAG, "U8Account:applicationExit");
		mActivity.finish();
		// finish alone would leave the process running, so killProcess then ends it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	// 登陆成功
	public void onLoginResult(UserInfo userInfo) {
		Log.i(TAG, "=== onLoginResult");

		// 通知 U 登陆结束
		notifyLoginFinished("LoginSuccess", 0, buildAccountInfo(userInfo));
	}

	// 账号切换成功
	public void onSwitchAccount(UserInfo userInfo) {
		Log.i(TAG, "=== U8切换账号");
		isSwitch = true;

		// 通知 U 登陆结束
		notifyLoginFinished("LoginSuccess", 0, buildAccountInfo(userInfo));
	}

	// 拼接账号信息：accountId|sessionId|sdkOpenId|subChannelId|oriChannelUserId|phoneMD5
	private String buildAccountInfo(UserInfo userInfo) {
		// For example, uid 1001, a token, channel type 5 and nothing stored for phoneMD5 give
		// 1001|token|channelToken|5|platformUid|. A null field is written as the text null.
		String accountId = userInfo.getUID();
		String sessionId = userInfo.getToken();
		String sdkOpenId = userInfo.getChannelToken();
		String subChannelId = String.valueOf(Extend.getInstance().getChannelType());
		String oriChannelUserId = userInfo.getPlatformUid();
		String phoneMD5 = getPhoneMd5(mContext);
		Log.i(TAG, "=== accountId=" + accountId);
		// The tokens are masked in the log, which shows only whether each one is null.
		Log.i(TAG, "=== sessionId=" + (sessionId != null ? "***" : null));
		Log.i(TAG, "=== sdkOpenID=" + (sdkOpenId != null ? "***" : null));
		Log.i(TAG, "=== subChannelID=" + subChannelId);
		Log.i(TAG, "=== oriChannelUserId=" + oriChannelUserId);
		Log.i(TAG, "=== phoneMD5=" + phoneMD5);
		return accountId + "|" + sessionId + "|" + sdkOpenId + "|" + subChannelId + "|" + oriChannelUserId + "|" + phoneMD5;
	}
	private static String getPhoneMd5(Context context) {
		SharedPreferences sp = context.getSharedPreferences("dudai_ff_tag",
				Context.MODE_PRIVATE);
		// Returns an empty string when nothing is stored under this key.
		return sp.getString("SP_MD5_AND_TIP", "");
	}
	// 登出成功
	public void onLogout() {
		Log.i(TAG, "=== 登出成功!");
		notifyLogoutFinished();
	}

	// 通知 U
	public void notifyLoginFinished(String signal, int code, String info) {
		// Unity receives didLoginFinished|code|info, so a success reads didLoginFinished|0|
		// followed by the six account fields, and the receiver splits on the pipe.
		UnityPlayer.UnitySendMessage("GameApplication", "OnUnityMessage", "didLoginFinished" + "|" + code + "|" + info);
	}

	// 通知 U
	public void notifyLogoutFinished() {
		UnityPlayer.UnitySendMessage("GameApplication", "OnUnityMessage", "didLogoutFinished");
	}

	public void onBackPressed(Activity activity) {
		// Back always leads into the exit flow, not ordinary navigation.
		this.useSDKExitWindow();
	}

	public void onStart(Activity activity) {
		
	}
}
