/*
 * Reports game events to the QuickSDK layer from a parameter map. commitCustomEvent first stores
 * the map in mParameters, and every getter below reads that field. For the three role events it
 * fills a GameRoleInfo through those getters and hands it to User.setGameRoleInfo. Any other event
 * name is sent unchanged through Extend.uploadNode as a JSON string. The getters therefore only
 * return data after commitCustomEvent has set the map.
 */
package com.obbevo.gap;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.Extend;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.unity3d.player.UnityPlayer;

import java.util.HashMap;

import org.json.JSONObject;

public class U8Analytics {

    /**
     * Holds the same map object passed to the latest commitCustomEvent call, not a copy, so later
     * changes by the caller show through the getters.
     */
    private HashMap<String, String> mParameters;

    public void commitCustomEvent(String eventName, HashMap<String, String> parameters){
        // Must be assigned before the GameRoleInfo is built, because each getter used below reads
        // from this field.
        mParameters = parameters;
        // 角色相关事件上报角色信息，其余事件走通用节点上报
        if (eventName.equals("U8CreateRole") || eventName.equals("U8EnterGame") || eventName.equals("U8RoleLevelUpdate")) {
            // True only for U8CreateRole; the enter-game and level-update events pass false with
            // the same role fields.
            boolean isCreateRole = eventName.equals("U8CreateRole");
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
             gameRoleInfo.setServerID(getZoneId());
             gameRoleInfo.setServerName(getZoneName());
             gameRoleInfo.setGameRoleName(getRoleName());
             gameRoleInfo.setGameRoleID(getRoleId());
             gameRoleInfo.setGameBalance(getBalance());
             gameRoleInfo.setVipLevel(getRoleVipLevel());
             gameRoleInfo.setGameUserLevel(getRoleLevel());
             gameRoleInfo.setPartyName(getPartyName());
             gameRoleInfo.setRoleCreateTime(getRoleCTime());   //角色创建时间

             gameRoleInfo.setPartyId(getPartyId());                //  	工会ID
             gameRoleInfo.setGameRoleGender(getGender());          //	游戏角色性别
             gameRoleInfo.setGameRolePower(getPower());            //	战力
             gameRoleInfo.setPartyRoleId(getPartyRoleId());        //  	工会角色id
             gameRoleInfo.setPartyRoleName(getPartyRoleName());    //	工会角色名
             gameRoleInfo.setProfessionId(getProfessionId());      //	职业ID
             gameRoleInfo.setProfession(getProfession());          //	职业名称
        User.getInstance().setGameRoleInfo(UnityPlayer.currentActivity, gameRoleInfo, isCreateRole);

        }else{
            // Each map entry becomes a JSON string member, e.g. {RoleId=7} is uploaded as
            // {"RoleId":"7"}.
            Extend.getInstance().uploadNode(UnityPlayer.currentActivity, eventName, new JSONObject(parameters).toString());
        }
    }


    public void onDestroy(Activity activity){
        Log.i("Unity", "=== U8\u9000\u51fa\u4e0a\u62a5");
    }

    public String getGender(){
        return getOtherInfo("Gender");
    }
    public String getPower(){
        return getOtherInfo("Power");
    }
    public String getPartyRoleId(){
        return getOtherInfo("PartyRoleId");
    }
    public String getPartyRoleName(){
        return getOtherInfo("PartyRoleName");
    }
    public String getProfessionId(){
        return getOtherInfo("ProfessionId");
    }
    public String getProfession(){
        return getOtherInfo("Profession");
    }
    public String getPartyId(){
        return getOtherInfo("PartyId");
    }


    //通用需要上传的参数
    public String getRoleCTime(){
        return getOtherInfo("RoleCTime");
    }

    public String getPartyName(){
        return getOtherInfo("PartyName");
    }

    public String getRoleLevel(){
        return getOtherInfo("RoleLevel");
    }

    public String getRoleVipLevel(){
        return getOtherInfo("RoleVipLevel");
    }

    public String getBalance(){
        return getOtherInfo("Balance");
    }
    public String getRoleId(){return getOtherInfo("RoleId");}
    public String getRoleName(){return getOtherInfo("RoleName");}
    public String getZoneId(){return getOtherInfo("ZoneId");}
    public String getZoneName(){return getOtherInfo("ZoneName");}


    /**
     * Returns null for any key the caller did not supply, and that null is what the GameRoleInfo
     * setters receive.
     */
    private String getOtherInfo(String info){
        return mParameters.get(info);
    }
}
