/*
 * Adapts the WeltaNia channel layer to the WsdkManger SDK. Each request, whether init, login, role
 * update, payment, logout or exit, becomes a WsdkManger call. The SDK's listener callbacks are
 * routed back into the superclass's success and failure hooks. The listeners for login, logout,
 * switch, payment and exit are all registered inside onLogin, so those results reach the base
 * class only after onLogin has run. The constructor registers this object as a lifecycle listener,
 * which lets it forward Activity, permission, result and configuration events to the SDK.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;
import com.weltania.android.event.BRLifecycleListener;
import com.weltania.android.utils.BRJson;
import com.weltania.android.utils.BRLogger;
import com.weltania.android.utils.BRUtils;
import com.sum.wsdk.WsdkManger;
import com.sum.wsdk.domain.PayInfor;
import com.sum.wsdk.domain.RoleInfo;
import com.sum.wsdk.domain.UserInfo;

import java.text.SimpleDateFormat;
import java.util.Arrays;

public class GaoYangChannel extends WeltaNiaChannel implements BRLifecycleListener {
	
	// 渠道标识
	final static String TAG = "追游";
	final static String FLAG = "brzy";
	/**
	 * Used only in onUpRole, with the device's default time zone, to turn the role creation time
	 * into a yyyy-MM-dd day.
	 */
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	public GaoYangChannel() {
		addOnLifecycleListener(this);
		BRLogger.d("WELTANIA.CHANNEL: %s", TAG);
	}

	@Override
	protected void setSdkCode(String code, String name) {
		// The code and name passed in are ignored, so the base class always receives brzy and
		// brzy_sdk.
		super.setSdkCode(FLAG, FLAG + "_sdk");
	}

	@Override
	public void onInit(WeltaNiaState state) {
		BRLogger.d("onInit...start...");
		// The listener is set before init is called, so a result delivered during init already
		// finds it.
		WsdkManger.getInstance(getActivity()).setInitLinstener(new WsdkManger.InitLinstener() {
			@Override
			public void onSuccess() {
				BRLogger.d("");
				// GaoYangChannel.super reaches the enclosing channel's superclass hooks rather
				// than the listener's own.
				GaoYangChannel.super.onInitSuccess();
			}

			@Override
			public void onFailed() {
				BRLogger.d("");
				// Init failure is reported with an empty message.
				GaoYangChannel.super.onInitFailure("");
			}
		});
		WsdkManger.getInstance(getActivity()).init(getActivity());
		BRLogger.d("onInit....end....");
	}
	
	@Override
	public void onLogin(boolean quick) {
		BRLogger.d("onLogin...start...%s", String.valueOf(quick));
		WsdkManger.getInstance(getActivity()).setLoginLinstener(new WsdkManger.LoginLinstener() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				BRLogger.d("%s", userInfo);
				// Only the username from the SDK's UserInfo is passed up as the login result.
				GaoYangChannel.super.onLoginSuccess(userInfo.getUsername());
			}
			
			@Override
			public void onFailed(String msg) {
				BRLogger.d("%s", msg);
				GaoYangChannel.super.onLoginFailure(msg);
			}
		});
		WsdkManger.getInstance(getActivity()).setLoginOutLinstener(new WsdkManger.LoginOutLinstener() {
			@Override
			public void onSuccess() {
				BRLogger.d("");
				GaoYangChannel.super.onLogoutSuccess();
			}
			
			@Override
			public void onFailed() {
				BRLogger.d("");
				GaoYangChannel.super.onLogoutFailure();
			}
		});
		WsdkManger.getInstance(getActivity()).setSwitchUserLinstener(new WsdkManger.SwitchUserLinstener() {
			@Override
			public void onSuccess(UserInfo userInfo) {
				BRLogger.d("%s", userInfo);
				GaoYangChannel.super.onSwitchSuccess(userInfo.getUsername());
			}
			
			@Override
			public void onFailed() {
				BRLogger.d("");
				// A failed account switch is reported upward as a logout failure.
				GaoYangChannel.super.onLogoutFailure();
			}
		});
		WsdkManger.getInstance(getActivity()).setPayLinstener(new WsdkManger.PayLinstener() {
			@Override
			public void onSuccess(String s) {
				BRLogger.d("%s", s);
				// The SDK's result string is only logged, and the success carries no payload
				// upward.
				GaoYangChannel.super.onPaymentSuccess();
			}

			@Override
			public void onCancel(String s) {
				BRLogger.d("%s", s);
				// Cancel and failure both become a payment failure and differ only in the message.
				GaoYangChannel.super.onPaymentFailure(s);
			}
			
			@Override
			public void onFailed(String s) {
				BRLogger.d("%s", s);
				GaoYangChannel.super.onPaymentFailure(s);
			}
		});
		WsdkManger.getInstance(getActivity()).setExitLinstener(new WsdkManger.ExitLinstener() {
			@Override
			public void onSuccess() {
				BRLogger.d("");
				GaoYangChannel.super.onExitSuccess();
			}
			
			@Override
			public void onFailed() {
				BRLogger.d("");
				// A failed exit is reported to the base class as the user cancelling the exit.
				GaoYangChannel.super.onExitCancel();
			}
		});
		// Login starts only after every listener above is in place.
		WsdkManger.getInstance(getActivity()).login(getActivity());
		BRLogger.d("onLogin....end....");
	}
	
	@Override
	public void onUpRole(WeltaNiaState state, WeltaNiaRole role) {
		BRLogger.d("onUpRole...start...%s", BRJson.toJson(role));
		
		
		RoleInfo roleInfo = new RoleInfo();
		roleInfo.setServerId( fmtNull(role.getServerId()) );//当前登录的玩家角色所在的区id
		roleInfo.setServerName( fmtNull(role.getServerName()) );//当前登录的玩家角色所在的区名称
		roleInfo.setRoleName( fmtNull(role.getRoleName()) );//当前登录的玩家角色昵称
		roleInfo.setRoleId( fmtNull(role.getRoleId()) );//当前登录的玩家角色id
		roleInfo.setRoleLevel( fmtNull(role.getRoleLevel()) );//当前登录的玩家角色等级
		// format takes a Number as milliseconds since the epoch, so the creation time must be in
		// milliseconds to give the right day.
		roleInfo.setRoleCreateTime( dateFormat.format( BRUtils.fmtLong( role.getCreateTime() ) )  );//创建角色的日期(yyyy-MM-dd)
		roleInfo.setProfession( fmtNull(role.getProfession()) );//角色职业
		// The profession id is always built from null, whatever the role holds.
		roleInfo.setProfessionId( fmtNull(null) );  //角色职业id
		// male maps to 男 and female to 女, and any other value, null included, becomes 未知.
		roleInfo.setGameRoleGender( role.getGender() == WeltaNiaRole.Gender.male ? "男" : (role.getGender() == WeltaNiaRole.Gender.female ? "女" : "未知")  );//当前登录的玩家性别
		roleInfo.setGameRolePower( fmtNull(role.getRolePower()) );//战力
		roleInfo.setVipLevel( fmtNull(role.getVipLevel()) );//vip等级
		roleInfo.setGameRoleBalance( fmtNull(role.getBalance()) );//游戏币
		roleInfo.setPartyName( fmtNull(role.getPartyName()) );//帮派
		roleInfo.setPartyId( fmtNull(role.getPartyId()) );//帮派id（公会）
		// The party role name and id reuse the role's own name and id.
		roleInfo.setPartyRoleName( fmtNull(role.getRoleName()) );//角色在帮派中的名字
		roleInfo.setPartyRoleId( fmtNull(role.getRoleId()) );
		// The friend list is always sent as an empty JSON object.
		roleInfo.setFriendlist("{}");
		
		
		WsdkManger.getInstance(getActivity()).setRoleInfo(roleInfo);
		// Success is reported as soon as setRoleInfo returns, without waiting for any SDK
		// callback.
		super.onUpRoleSuccess();
		BRLogger.d("onUpRole....end....");
	}

	@Override
	public void onPayment(WeltaNiaState state, WeltaNiaPay pay) {
		BRLogger.d("onPayment...start...%s", BRJson.toJson(pay));
		
		PayInfor payInfor = new PayInfor();
		// The price is in fen, and dividing by 100.0 gives yuan as a double, so 648 becomes 6.48.
		// The .0 forces floating division; integer division would turn 99 into 0.
		payInfor.setAmount(BRUtils.fmtInt(pay.getProductPrice()) / 100.0);//价格由分转为元
		payInfor.setServerId(fmtNull(pay.getServerId()));//当前登录的玩家角色所在的区id
		payInfor.setRoleId(fmtNull(pay.getRoleId()));//当前登录的玩家角色id
		payInfor.setGoodsID(fmtNull(pay.getProductId()));//商品ID
		payInfor.setGoodsName(fmtNull(pay.getProductName()));//商品名称
		// Unlike the other fields, the order number is passed without fmtNull.
		payInfor.setCpOrderID(pay.getOrderNum());//游戏订单号
		payInfor.setCount(BRUtils.fmtInt(pay.getProductCount()));//购买商品数量
		payInfor.setGoodsdesc(fmtNull(pay.getProductDesc()));//商品描述
		// The extras parameter repeats the same order number that was set as CpOrderID.
		payInfor.setExtrasParams(pay.getOrderNum());//拓展参数，传入订单号
		payInfor.setServerName(fmtNull(pay.getServerName()));//当前登录的玩家角色所在的区名称
		payInfor.setRoleName(fmtNull(pay.getRoleName()));//当前登录的玩家角色昵称
		payInfor.setUserLevel(fmtNull(pay.getRoleLevel()));//当前登录的玩家角色等级
		payInfor.setVipLevel(fmtNull(pay.getVipLevel()));//vip等级
		payInfor.setGameRoleBalance(fmtNull(pay.getBalance()));//游戏币
		payInfor.setPartyName(fmtNull(pay.getPartyName()));//帮派
		
		// The outcome arrives later through the PayLinstener registered in onLogin.
		WsdkManger.getInstance(getActivity()).pay(this.getActivity(),payInfor);
		BRLogger.d("onPayment....end....");
	}

	@Override
	public void onLogout(WeltaNiaState state) {
		BRLogger.d("onLogout...start...");
		// Logout reports success at once without calling the SDK, while SDK-side logouts arrive
		// through the listener set in onLogin.
		super.onLogoutSuccess();
		BRLogger.d("onLogout....end....");
	}

	@Override
	public void onExit() {
		BRLogger.d("onExit...start...");
		// The SDK's dialog decides the outcome, and the ExitLinstener from onLogin reports it.
		WsdkManger.getInstance(getActivity()).showExitDialod(getActivity());
		BRLogger.d("onExit....end....");
	}


	////////////////////////////////////////////悬浮窗处理/////////////////////////////////////
	@Override
	public void onFloating(boolean show) {
		// Floating-window requests are only logged.
		BRLogger.d("onFloating...start...%s", String.valueOf(show));
	}
	
	///////////////////////////////////生命周期/////////////////////////////////////////

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		BRLogger.d("onActivityCreated...start...%s...%s", activity, savedInstanceState);
		// Lifecycle calls use the activity passed in, while SDK requests elsewhere use
		// getActivity().
		WsdkManger.getInstance(activity).onCreate(activity);
	}

	@Override
	public void onActivityStarted(Activity activity) {
		BRLogger.d("onActivityStarted...start...%s", activity);
		// Every start forwards onRestart before onStart, the first start included.
		WsdkManger.getInstance(activity).onRestart(activity);
		WsdkManger.getInstance(activity).onStart(activity);
	}

	@Override
	public void onActivityResumed(Activity activity) {
		BRLogger.d("onActivityResumed...start...%s", activity);
		WsdkManger.getInstance(activity).onResume(activity);
	}

	@Override
	public void onActivityPaused(Activity activity) {
		BRLogger.d("onActivityPaused...start...%s", activity);
		WsdkManger.getInstance(activity).onPause(activity);
	}

	@Override
	public void onActivityStopped(Activity activity) {
		BRLogger.d("onActivityStopped...start...%s", activity);
		WsdkManger.getInstance(activity).onStop(activity);
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		// Saved state is only logged and is not forwarded to the SDK.
		BRLogger.d("onActivitySaveInstanceState...start...%s...%s", activity, outState);
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		BRLogger.d("onActivityDestroyed...start...%s", activity);
		WsdkManger.getInstance(activity).onDestroy(activity);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		BRLogger.d("onRequestPermissionsResult...start...%d...%s...%s", requestCode, Arrays.toString(permissions), Arrays.toString(grantResults));
		WsdkManger.getInstance(getActivity()).onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		BRLogger.d("onActivityResult...start...%d...%d...%s", requestCode, resultCode, data);
		WsdkManger.getInstance(getActivity()).onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onConfiguration(Configuration data) {
		BRLogger.d("onConfiguration...start...%s", data);
		WsdkManger.getInstance(getActivity()).onConfigurationChanged(data);
	}
	
}
