package com.weltania.android.event;

import android.app.Application;

/** The lifecycle of the game's activity, as a channel gets it (registered on its Application). */
public interface BRLifecycleListener extends Application.ActivityLifecycleCallbacks {
}
