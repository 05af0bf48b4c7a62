// Stand-in for the Unity engine's player view (the engine is not rebuilt here): a plain FrameLayout.
// UnitySendMessage prints "<object>.<method>: <message>" on standard output, which is what the game
// receives; the engine's other members do nothing.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {
    public static Activity currentActivity;

    public UnityPlayer(Context context, IUnityPlayerLifecycleEvents events) {
        super(context);
        currentActivity = (Activity) context;
        setFocusable(true);
    }

    public static void UnitySendMessage(String object, String method, String message) {
        // Only prints the call, unlike Unity, which delivers the message to the named GameObject's
        // method inside the engine.
        System.out.println(object + "." + method + ": " + message);
    }

    public void newIntent(Intent intent) {
    }

    public void destroy() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void lowMemory() {
    }

    public void configurationChanged(Configuration config) {
    }

    public void windowFocusChanged(boolean hasFocus) {
    }

    public boolean injectEvent(KeyEvent event) {
        return false;
    }

    public boolean injectEvent(MotionEvent event) {
        return false;
    }
}
