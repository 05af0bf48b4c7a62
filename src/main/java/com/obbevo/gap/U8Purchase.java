/*
 * Starts a QuickSDK payment from a JSON request sent by Unity and reports purchase results back to
 * Unity. Pay parses the JSON into a flat string map kept in parameters. It logs the fields, builds
 * a GameRoleInfo and an OrderInfo from them, and calls Payment.pay. Every getter reads that map,
 * so they work only after Pay has parsed a request. Any exception in Pay is caught and logged, and
 * then no payment call is made. The notify methods send pipe-delimited strings to the
 * OnUnityMessage method of the GameApplication object.
 */
package com.obbevo.gap;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.quicksdk.Payment;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class U8Purchase{

    private static final String TAG = "Unity";
    private Activity mActivity;

    public void onCreate(Bundle savedInstanceState, Activity activity){
        mActivity = activity;
    }

    /**
     * Replaced on every Pay call, so the getters always reflect the most recent request.
     */
    private HashMap<String, String> parameters;

    public void Pay(String params) {
        try {
            parameters = parseJson(params);
            Log.i(TAG, "=== \u53d1\u8d77\u7684\u652f\u4ed8\u4fe1\u606f");
            Log.i(TAG, "=== \u5f53\u524d\u73a9\u5bb6\u8eab\u4e0a\u62e5\u6709\u7684\u6e38\u620f\u5e01\u6570\u91cf:"+getBalance());
            // The rounding only affects this log line; the order below uses the unrounded value.
            Log.i(TAG, "=== \u5355\u4f4d\u4ef7\u683c\u6574\u6570:" + Math.round(getPrice()));
            Log.i(TAG, "=== \u4ea7\u54c1ID:" + getProductId());
            Log.i(TAG, "=== \u4ea7\u54c1\u540d\u79f0:" + getProductName());
            Log.i(TAG, "=== \u4ea7\u54c1\u63cf\u8ff0:" + getProductDesc());
            Log.i(TAG, "=== \u89d2\u8272ID:" + getRoleId());
            // Integer.parseInt throws if RoleLevel is missing or not a whole number, and the catch
            // below then stops the payment before any order is sent.
            Log.i(TAG, "=== \u89d2\u8272\u7b49\u7ea7:" + Integer.parseInt(getRoleLevel()));
            Log.i(TAG, "=== \u89d2\u8272\u540d\u79f0:"+getRoleName());
            Log.i(TAG, "=== \u670d\u52a1\u5668ID:" + getZoneId());
            Log.i(TAG, "=== \u670d\u52a1\u5668\u540d\u79f0:" + getZoneName());
            Log.i(TAG, "=== \u89d2\u8272VIP\u7b49\u7ea7:" + getRoleVipLevel());
            Log.i(TAG, "=== \u5546\u54c1\u7c7b\u578b:"+getSkuType());

            // 传入价格单位为分，换算为元
            double price = getPrice() / 100.0;
            Log.i(TAG, "=== \u4ef7\u683c:"+price);
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(getZoneId());
            gameRoleInfo.setServerName(getZoneName());
            gameRoleInfo.setGameRoleName(getRoleName());
            gameRoleInfo.setGameRoleID(getRoleId());
            gameRoleInfo.setRoleCreateTime(getRoleCTime());
            gameRoleInfo.setGameUserLevel(getRoleLevel());
            gameRoleInfo.setVipLevel(getRoleVipLevel());//VIP等级
            gameRoleInfo.setGameBalance(getBalance());
            gameRoleInfo.setPartyName(getPartyName());

            OrderInfo order = new OrderInfo();

            /* 游戏订单号
             */
            order.setCpOrderID(getOrderSerial());

            /* 商品名称
             */
            order.setGoodsName(getProductName());

            order.setCount(getProductCount()); //购买商品个数
            order.setAmount(price);//价格,单位元
            order.setGoodsID(getProductId());//商品id
            order.setGoodsDesc(getProductDesc());

            order.setPrice(price);          //价格,单位元

            /* 扩展参数，透传订单号
             */
            order.setExtrasParams(getOrderSerial());      //透传信息

            /* 调用支付接口 */
            Payment.getInstance().pay(UnityPlayer.currentActivity, order, gameRoleInfo);
        } catch (Exception e) {
            // The exception message may be null, and String.valueOf turns it into the text "null"
            // for the log.
            Log.e(TAG, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Each value is read with getString, so numbers and booleans come back as text; for example
     * {"PayPrice":600} gives "600". Throws JSONException if the text is not a JSON object.
     */
    protected HashMap<String, String> parseJson(String text) throws JSONException {
        HashMap<String, String> ret = new HashMap<>();
        JSONObject jsonObject = new JSONObject(text);
        Iterator<String> keys = jsonObject.keys();
        while (keys.hasNext()){
            String key = keys.next();
            String val = jsonObject.getString(key);
            ret.put(key, val);
            Log.i(TAG, "=== parseJson: key=" + key + ", value=" + val);
        }
        return ret;
    }

    /**
     * The result is appended after a pipe, e.g. result 1 sends "didPurchaseFinished|1"; the signal
     * argument is not included.
     */
    public void notifyPurchaseFinish(String signal, int result){
        UnityPlayer.UnitySendMessage("GameApplication", "OnUnityMessage", "didPurchaseFinished|"+result);
    }

    public void notifyPurchaseCancel(){
        UnityPlayer.UnitySendMessage("GameApplication", "OnUnityMessage", "didPurchaseCancel");
    }

    public String getOrderUrl(){
        return getOtherInfo(PurchaseOtherInfo.OrderUrl);
    }

    public String getOrderSerial(){
        return getOtherInfo(PurchaseOtherInfo.OrderSerial);
    }

    public String getProductName(){
        return getOtherInfo(PurchaseOtherInfo.ProductName);
    }

    public String getProductType(){
        return getOtherInfo(PurchaseOtherInfo.ProductType);
    }

    public String getProductId(){
        return getOtherInfo(PurchaseOtherInfo.ProductId);
    }

    public String getZoneId(){
        return getOtherInfo(PurchaseOtherInfo.ZoneId);
    }

    public String getZoneName(){
        return getOtherInfo(PurchaseOtherInfo.ZoneName);
    }

    public String getRoleId(){
        return getOtherInfo(PurchaseOtherInfo.RoleId);
    }

    public String getRoleName(){
        return getOtherInfo(PurchaseOtherInfo.RoleName);
    }

    public String getRoleLevel(){
        return getOtherInfo(PurchaseOtherInfo.RoleLevel);
    }

    public String getProductDesc(){
        return getOtherInfo(PurchaseOtherInfo.ProductDesc);
    }

    public String getCoinName(){
        return getOtherInfo(PurchaseOtherInfo.CoinName);
    }

    public String getCoinRate(){
        return getOtherInfo(PurchaseOtherInfo.CoinRate);
    }

    public String getPartyName(){
        return getOtherInfo(PurchaseOtherInfo.PartyName);
    }

    public String getRoleVipLevel(){
        return getOtherInfo(PurchaseOtherInfo.RoleVipLevel);
    }

    public String getBalance(){
        return getOtherInfo(PurchaseOtherInfo.Balance);
    }

    public String getPayUrl(){
        return getOtherInfo(PurchaseOtherInfo.PayUrl);
    }

    /**
     * Float.parseFloat throws NullPointerException when PayPrice is absent and
     * NumberFormatException when it is not numeric; Pay converts this value from fen to yuan.
     */
    public float getPrice(){
        return Float.parseFloat(getOtherInfo(PurchaseOtherInfo.PayPrice));
    }

    public String getPaySign(){
        return getOtherInfo(PurchaseOtherInfo.PaySign);
    }

    public String getPayExtension(){
        return getOtherInfo(PurchaseOtherInfo.PayExtension);
    }

    public String getSkuType(){
        return getOtherInfo(PurchaseOtherInfo.SkuType);
    }

    public String getAmount(){
        return getOtherInfo(PurchaseOtherInfo.Amount);
    }

    /**
     * A missing or empty count defaults to one item, but non-numeric text still throws
     * NumberFormatException.
     */
    public int getProductCount(){
        String tmp = getOtherInfo(PurchaseOtherInfo.ProductCount);
        if (null == tmp || tmp.isEmpty()){
            tmp = "1";
        }
        return Integer.parseInt(tmp);
    }
    public String getRoleCTime(){return getOtherInfo(PurchaseOtherInfo.RoleCTime);}
    /**
     * Returns null for keys absent from the request.
     */
    private String getOtherInfo(String info){
        return parameters.get(info);
    }
}
