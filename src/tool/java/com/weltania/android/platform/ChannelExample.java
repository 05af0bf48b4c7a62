/*
 * A runnable walkthrough of a caller's sequence against GaoYangChannel: attach with a listener
 * that prints each result, then init, login, a role update, a payment and an exit confirmed
 * through its dialog. One state object is reused for every hook.
 */
package com.weltania.android.platform;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The caller's part: GaoYangChannel on an activity, a listener that prints each result, then each request in turn. */
@RunWith(RobolectricTestRunner.class)
public class ChannelExample {
    @Test
    public void run() {
        GaoYangChannel channel = new GaoYangChannel();
        // The activity is already set up when it is attached, so lifecycle listeners registered
        // now miss its create, start and resume.
        channel.attach(Robolectric.buildActivity(Activity.class).setup().get(),
                (result, message) -> System.out.println(result + " " + message));
        WeltaNiaState state = new WeltaNiaState();
        channel.onInit(state);
        channel.onLogin(false);

        WeltaNiaRole role = new WeltaNiaRole();
        role.setRoleId("r1");
        role.setRoleName("Hero");
        role.setGender(WeltaNiaRole.Gender.female);
        // Fields left unset go out as empty text, and female is reported with its gender word.
        channel.onUpRole(state, role);

        WeltaNiaPay pay = new WeltaNiaPay();
        pay.setOrderNum("order-1");
        // 600 fen, which the same divide-by-100 seen in GaoYangChannelTest turns into 6.0.
        pay.setProductPrice("600");
        channel.onPayment(state, pay);

        channel.onExit();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive click posted, so onExitSuccess prints before the run ends.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
