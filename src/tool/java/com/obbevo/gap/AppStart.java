/*
 * A runnable walkthrough rather than an assertion test. It starts the splash, lets it hand off
 * after a second, builds the game activity from that intent, agrees to the privacy prompt as a
 * user would, and then calls Login. It prints each step, so the run's output shows the order in
 * which things reach the game.
 */
package com.obbevo.gap;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start under Robolectric: the launcher's splash, then the game's activity; the privacy prompt is
 * agreed as a user would, and, doing the game's part, Login() is called. Lines "GameApplication.OnUnityMessage: ..."
 * are what the game receives.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // One second of looper time lets the splash's delayed start run, so next is set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash done, starting " + next.getComponent().getShortClassName());

        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        // The prompt is the latest dialog because consent hasn't been saved yet in this run.
        AlertDialog privacy = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        System.out.println("privacy prompt: " + shadowOf(privacy).getMessage() + " -> Agree");
        privacy.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs what the agree click posted, so init has finished before Login.
        shadowOf(Looper.getMainLooper()).idle();

        // The account message shows up as an OnUnityMessage line in the output.
        game.Login();
    }
}
