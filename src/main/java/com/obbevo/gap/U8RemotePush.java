/*
 * Keeps a push token and forwards it to Unity as "getRemotePushToken|<token>" through
 * GameApplication.OnUnityMessage; onStop resets it to empty.
 */
package com.obbevo.gap;

import android.app.Activity;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class U8RemotePush {

    protected String m_token = "";

    public void setToken(String token){
        Log.i("Unity", "=== Firebase \u83b7\u53d6\u8bbe\u5907 token \u4e3a\uff1a" + token);
        this.m_token = token;
        UnityPlayer.UnitySendMessage("GameApplication", "OnUnityMessage", "getRemotePushToken|"+m_token );
    }

    public void onStop(Activity activity){
        this.m_token = "";
    }
}
