/*
 * Robolectric tests that treat GaoYangChannel as its caller does. Each attaches the channel to an
 * activity with a listener that records every result as name:message, calls the base-class hooks,
 * and checks both that list and what WsdkManger logs under the Wsdk tag. attach runs before the
 * controller's setup, so the channel's lifecycle listeners are registered in time to see onCreate.
 * The paid flag is cleared after each test, since it is read from the same instance the channel
 * uses.
 */
package com.weltania.android.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.res.Configuration;
import android.os.Looper;

import com.sum.wsdk.WsdkManger;
import com.weltania.android.bean.WeltaNiaPay;
import com.weltania.android.bean.WeltaNiaRole;
import com.weltania.android.bean.WeltaNiaState;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Part B: GaoYangChannel driven as its caller drives it, through the WeltaNiaChannel base. */
@RunWith(RobolectricTestRunner.class)
public class GaoYangChannelTest {
    private final List<String> results = new ArrayList<>();
    private final GaoYangChannel channel = new GaoYangChannel();
    private ActivityController<Activity> controller;

    @Before
    public void attach() {
        controller = Robolectric.buildActivity(Activity.class);
        // Joining name and message with a colon lets one ordered list check both; an empty message
        // leaves a bare colon.
        channel.attach(controller.get(), (result, message) -> results.add(result + ":" + message));
        controller.setup();
    }

    @After
    public void unpaid() {
        // The tests rely on getInstance returning the one instance the channel uses, so clearing
        // paid here keeps one payment from affecting the next test.
        WsdkManger.getInstance(null).setPaid(false);
    }

    private static String log(String tag) {
        StringBuilder log = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    @Test
    public void namesItselfBrzy() {
        // The constructor's defaults, the class's simple name, are replaced by these two values.
        assertEquals("brzy", channel.getSdkCode());
        assertEquals("brzy_sdk", channel.getSdkName());
    }

    @Test
    public void initReportsSuccess() {
        channel.onInit(new WeltaNiaState());
        assertEquals(List.of("onInitSuccess:"), results);
    }

    @Test
    public void loginThenTheSdksLogoutAndSwitchAreReported() {
        channel.onLogin(false);
        // userScreen with a name is reported as a switch to that name, and with null as a logout,
        // so with onLogout two logout results appear.
        WsdkManger.getInstance(null).userScreen("second_player");
        WsdkManger.getInstance(null).userScreen(null);
        channel.onLogout(new WeltaNiaState());
        assertEquals(List.of("onLoginSuccess:wsdk_player", "onSwitchSuccess:second_player", "onLogoutSuccess:",
                "onLogoutSuccess:"), results);
    }

    @Test
    public void roleReportsNullsAsEmptyTheDateAndTheGenderWord() {
        Calendar created = Calendar.getInstance();
        // A fixed local date at noon; only the day reaches the log.
        created.set(2024, Calendar.MARCH, 5, 12, 0);
        WeltaNiaRole role = new WeltaNiaRole();
        role.setRoleId("r1");
        role.setCreateTime(String.valueOf(created.getTimeInMillis()));
        role.setGender(WeltaNiaRole.Gender.female);
        // The same role is sent three times, as female, male and null; each gets its own word, and
        // null gets a third word.
        channel.onUpRole(new WeltaNiaState(), role);
        role.setGender(WeltaNiaRole.Gender.male);
        channel.onUpRole(new WeltaNiaState(), role);
        role.setGender(null);
        channel.onUpRole(new WeltaNiaState(), role);

        String log = log("Wsdk");
        // Unset text fields arrive as empty rather than null, and the milliseconds arrive as a
        // year-month-day date.
        assertTrue(log, log.contains("{serverId=, serverName=, roleName=, roleId=r1, roleLevel=, roleCreateTime=2024-03-05,"
                + " profession=, professionId=, gameRoleGender=女,"));
        assertTrue(log, log.contains("gameRoleGender=男") && log.contains("gameRoleGender=未知"));
        // partyRoleId carries the role id r1 although partyId was never set, and friendlist is an
        // empty map.
        assertTrue(log, log.contains("partyRoleName=, partyRoleId=r1, friendlist={}}"));
        assertEquals(List.of("onUpRoleSuccess:", "onUpRoleSuccess:", "onUpRoleSuccess:"), results);
    }

    @Test
    public void paymentInYuanReportsFailureWithTheMessageUnlessPaid() {
        // Logs in first, as a caller would; its result is the first list entry.
        channel.onLogin(false);
        WeltaNiaPay pay = new WeltaNiaPay();
        pay.setOrderNum("o-9");
        // 650 fen with count 2 is reported as amount 6.5 with count 2; fields that were never set
        // are empty.
        pay.setProductPrice("650");
        pay.setProductCount("2");
        // Unpaid, the channel reports onPaymentFailure with the SDK's message; after setPaid(true)
        // the same order reports success.
        channel.onPayment(new WeltaNiaState(), pay);
        WsdkManger.getInstance(null).setPaid(true);
        channel.onPayment(new WeltaNiaState(), pay);

        String log = log("Wsdk");
        assertTrue(log, log.contains("{amount=6.5, serverId=, roleId=, goodsID=, goodsName=, cpOrderID=o-9, count=2,"));
        assertEquals(List.of("onLoginSuccess:wsdk_player", "onPaymentFailure:unpaid", "onPaymentSuccess:"), results);
    }

    @Test
    public void exitDialogConfirmsOrCancels() {
        channel.onLogin(false);
        // Positive reports onExitSuccess and negative reports onExitCancel; the idle below runs
        // any work the clicks posted before the check.
        channel.onExit();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        channel.onExit();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onLoginSuccess:wsdk_player", "onExitSuccess:", "onExitCancel:"), results);
    }

    @Test
    public void floatingIsOnlyLogged() {
        // Logs only under the WELTANIA tag, BRLogger's, and sends no result.
        channel.onFloating(true);
        assertTrue(log("WELTANIA").contains("onFloating...start...true"));
        assertTrue(results.isEmpty());
    }

    @Test
    public void lifecycleAndResultsAreForwardedToWsdk() {
        // Each of these goes straight to Wsdk, which logs its arguments; RESULT_OK shows up as -1.
        channel.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {0});
        channel.onActivityResult(8, Activity.RESULT_OK, null);
        channel.onConfiguration(new Configuration());
        // Finishing the lifecycle confirms the registered listener forwarded all six callbacks.
        controller.pause().stop().destroy();
        String log = log("Wsdk");
        for (String event : new String[] {"onCreate\n", "onStart\n", "onResume\n", "onPause\n", "onStop\n", "onDestroy\n",
                "onRequestPermissionsResult 7 [android.permission.CAMERA]", "onActivityResult 8 -1", "onConfigurationChanged"}) {
            assertTrue(event, log.contains(event));
        }
    }
}
