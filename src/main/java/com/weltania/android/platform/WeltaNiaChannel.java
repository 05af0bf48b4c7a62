/*
 * Abstract base that every channel plug-in extends. The caller builds the channel, calls attach
 * with its activity and one result listener, and then drives the abstract hooks. The subclass
 * answers only through the protected reporting methods, which all funnel into that one listener as
 * a result name and a message. Lifecycle listeners a subclass adds while it is being built are
 * held in a list and registered on the Application only when attach runs. So attach must come
 * before any hook, and before the activity starts if those listeners are to see its onCreate.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRLifecycleListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of a channel plug-in: the game attaches its activity and one listener, calls the hooks below,
 * and gets every result back through that listener.
 */
public abstract class WeltaNiaChannel {

	/** Gets every result of the channel, named as the method that reports it (onInitSuccess, ...). */
	public interface Listener {
		/**
		 * result is always one of the reporter names below; message is empty, or the username for
		 * login and switch, or the failure text.
		 */
		void onResult(String result, String message);
	}

	/**
	 * Filled by subclasses, normally from their constructors, and walked only inside attach.
	 */
	private final List<BRLifecycleListener> lifecycleListeners = new ArrayList<>();
	private Activity activity;
	private Listener listener;
	private String sdkCode;
	private String sdkName;

	/**
	 * Code and name both default to the subclass's simple class name. A subclass calling
	 * setSdkCode in its own constructor runs after this one and wins, which is how GaoYangChannel
	 * ends up as brzy and brzy_sdk.
	 */
	protected WeltaNiaChannel() {
		setSdkCode(getClass().getSimpleName(), getClass().getSimpleName());
	}

	/** Hands the channel the game's activity and the listener for its results; the lifecycle listeners added
	 *  while the channel was made are registered on the activity's Application here. */
	public void attach(Activity activity, Listener listener) {
		this.activity = activity;
		this.listener = listener;
		// Only listeners already in the list are registered here; one added after attach is never
		// registered.
		for (BRLifecycleListener lifecycleListener : lifecycleListeners) {
			activity.getApplication().registerActivityLifecycleCallbacks(lifecycleListener);
		}
	}

	protected void setSdkCode(String code, String name) {
		sdkCode = code;
		sdkName = name;
	}

	public String getSdkCode() {
		return sdkCode;
	}

	public String getSdkName() {
		return sdkName;
	}

	public Activity getActivity() {
		return activity;
	}

	/**
	 * Must be called before attach to take effect, since registration happens only there.
	 */
	protected void addOnLifecycleListener(BRLifecycleListener lifecycleListener) {
		lifecycleListeners.add(lifecycleListener);
	}

	/**
	 * Lets subclasses pass optional fields straight to an SDK; GaoYangChannelTest shows unset role
	 * fields arriving as empty text.
	 */
	protected String fmtNull(String value) {
		return value == null ? "" : value;
	}

	public abstract void onInit(WeltaNiaState state);

	public abstract void onLogin(boolean quick);

	public abstract void onUpRole(WeltaNiaState state, WeltaNiaRole role);

	public abstract void onPayment(WeltaNiaState state, WeltaNiaPay pay);

	public abstract void onLogout(WeltaNiaState state);

	public abstract void onExit();

	public abstract void onFloating(boolean show);

	public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void onConfiguration(Configuration data);

	/**
	 * Each reporter sends its own fixed name, with an empty message unless it takes one as an
	 * argument.
	 */
	protected void onInitSuccess() {
		result("onInitSuccess", "");
	}

	protected void onInitFailure(String message) {
		result("onInitFailure", message);
	}

	protected void onLoginSuccess(String username) {
		result("onLoginSuccess", username);
	}

	protected void onLoginFailure(String message) {
		result("onLoginFailure", message);
	}

	protected void onLogoutSuccess() {
		result("onLogoutSuccess", "");
	}

	protected void onLogoutFailure() {
		result("onLogoutFailure", "");
	}

	protected void onSwitchSuccess(String username) {
		result("onSwitchSuccess", username);
	}

	protected void onUpRoleSuccess() {
		result("onUpRoleSuccess", "");
	}

	protected void onPaymentSuccess() {
		result("onPaymentSuccess", "");
	}

	protected void onPaymentFailure(String message) {
		result("onPaymentFailure", message);
	}

	protected void onExitSuccess() {
		result("onExitSuccess", "");
	}

	protected void onExitCancel() {
		result("onExitCancel", "");
	}

	/**
	 * listener is set only by attach, so reporting before attach throws NullPointerException.
	 */
	private void result(String result, String message) {
		listener.onResult(result, message);
	}
}
