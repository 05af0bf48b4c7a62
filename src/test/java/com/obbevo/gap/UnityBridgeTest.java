/*
 * Robolectric tests that drive UnityPlayerActivity through the calls the game makes and check two
 * outputs: the lines the game receives, taken from standard output by their OnUnityMessage prefix,
 * and the SDK's log under the QuickSDK tag. Each test starts the activity through launch, which
 * first writes the consent flag into the quick preferences, so whether the privacy prompt appears
 * is settled before onCreate. The After step restores stdout and resets the payment result, the
 * exit-dialog flag and the cached config. Without that, one test's setup could carry into the
 * next.
 */
package com.obbevo.gap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.User;
import com.unity3d.player.UnityPlayer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/** Part A: the game's calls into UnityPlayerActivity, and what reaches the game and the SDK. */
@RunWith(RobolectricTestRunner.class)
public class UnityBridgeTest {
    /**
     * The exact message one login sends: bar-separated fields, with account 10001 repeated inside
     * the token fields. The switch test expects the same shape for 20002.
     */
    private static final String LOGIN = "didLoginFinished|0|10001|token-10001|channel-token-10001|0|platform-10001|";
    /**
     * PayPrice 600 is in fen; the purchase test expects it ordered as 6.0.
     */
    private static final String ORDER = "{\"PayPrice\":\"600\",\"RoleLevel\":\"12\",\"OrderSerial\":\"o-1\",\"ProductId\":\"gem\"}";

    /**
     * Kept so reset can put the real standard output back.
     */
    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private ActivityController<UnityPlayerActivity> controller;

    @Before
    public void captureGame() {
        // Autoflush makes each println land in out before received reads it.
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void reset() {
        System.setOut(stdout);
        Payment.getInstance().setPaid(false);
        QuickSDK.getInstance().setShowExitDialog(false);
        // initFailureShowsToast plants an empty config here; clearing it stops that config
        // reaching later tests.
        ReflectionHelpers.setStaticField(ConfigManager.class, "cachedConfig", null);
    }

    private UnityPlayerActivity launch(boolean consented) {
        // commit rather than apply, so the flag is written before the activity reads it during
        // setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("quick", Context.MODE_PRIVATE)
                .edit().putBoolean("privace", consented).commit();
        // setup runs create, start and resume, so any prompt or SDK init from those steps has
        // already happened when it returns.
        controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        return controller.get();
    }

    /** What the game received, in order. */
    private List<String> received() {
        List<String> messages = new ArrayList<>();
        // Only prefixed lines count, in the order they were printed; any other stdout output is
        // ignored.
        for (String line : out.toString().split("\n")) {
            if (line.startsWith("GameApplication.OnUnityMessage: ")) {
                messages.add(line.substring("GameApplication.OnUnityMessage: ".length()));
            }
        }
        return messages;
    }

    private static String sdkLog() {
        StringBuilder log = new StringBuilder();
        // Joins every QuickSDK-tagged message, one per line, so tests can search the whole log
        // with contains.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("QuickSDK")) {
            log.append(item.msg).append('\n');
        }
        return log.toString();
    }

    private static void click(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // Runs the work the click posted to the main looper before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appStartShowsWhiteSplashThenUnityPlayer() {
        // Checks the whole start: the application class, a white splash view, the hand-off to
        // UnityPlayerActivity once a second has passed, and the splash finishing.
        assertTrue(RuntimeEnvironment.getApplication() instanceof GameApplication);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(Color.WHITE, ((ColorDrawable) content.getChildAt(0).getBackground()).getColor());

        // Advances the main looper's clock by one second, so a start delayed by up to that long
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(UnityPlayerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the intent the splash actually started, so the game activity gets the same
        // component and extras.
        UnityPlayerActivity game = Robolectric.buildActivity(UnityPlayerActivity.class, next).setup().get();
        content = game.findViewById(android.R.id.content);
        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
    }

    @Test
    public void privacyAgreedStoresConsentAndInits() {
        UnityPlayerActivity activity = launch(false);
        // Without consent the prompt is showing and the SDK isn't initialised, so Login sends
        // nothing.
        activity.Login();
        assertTrue("no login before init", received().isEmpty());

        click(AlertDialog.BUTTON_POSITIVE);
        // Agreeing stores true under the same key that launch writes.
        assertTrue(activity.getSharedPreferences("quick", Context.MODE_PRIVATE).getBoolean("privace", false));
        assertTrue(sdkLog().contains("init sample-product-code"));
        activity.Login();
        assertEquals(List.of(LOGIN), received());

        // Clears the dialog and log so the checks below see only the second launch.
        ShadowAlertDialog.reset();
        ShadowLog.clear();
        // With the flag already stored, the second launch must skip the prompt and initialise at
        // once.
        launch(true);
        assertNull("a later run asks no more", ShadowAlertDialog.getLatestAlertDialog());
        assertTrue("and inits at once", sdkLog().contains("init sample-product-code"));
    }

    @Test
    public void privacyDeclinedFinishesWithoutInit() {
        UnityPlayerActivity activity = launch(false);
        // Declining finishes the activity, and no init line appears in the log.
        click(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(activity.isFinishing());
        assertFalse(sdkLog().contains("init "));
    }

    @Test
    public void initFailureShowsToast() {
        // An empty JSON object as the cached config makes init fail; the test expects a toast with
        // the given text and no login message.
        ReflectionHelpers.setStaticField(ConfigManager.class, "cachedConfig", new JSONObject());
        UnityPlayerActivity activity = launch(true);
        assertEquals("初始化失败", ShadowToast.getTextOfLatestToast());
        activity.Login();
        assertTrue(received().isEmpty());
    }

    @Test
    public void loginSendsAccountOnceUntilPrepared() {
        UnityPlayerActivity activity = launch(true);
        // Two logins send only one account message; only after Prepare does the next Login send it
        // again.
        activity.Login();
        activity.Login();
        assertEquals(List.of(LOGIN), received());
        activity.Prepare();
        activity.Login();
        assertEquals(List.of(LOGIN, LOGIN), received());
    }

    @Test
    public void logoutAndUserCenterSendLogout() {
        UnityPlayerActivity activity = launch(true);
        // Logout and the user-center call both send the same logout message.
        activity.Logout();
        activity.GotoUserCenter("");
        assertEquals(List.of("didLogoutFinished", "didLogoutFinished"), received());
    }

    @Test
    public void switchSendsNewAccountAndSkipsTheNextLogin() {
        UnityPlayerActivity activity = launch(true);
        // A switch made inside the SDK sends the new account and then onSwitchAccount, and the
        // Login that follows adds nothing.
        User.getInstance().switchAccount("20002");
        activity.Login();
        assertEquals(List.of("didLoginFinished|0|20002|token-20002|channel-token-20002|0|platform-20002|",
                "onSwitchAccount"), received());
    }

    @Test
    public void purchaseOrdersInYuanAndReportsTheResult() {
        UnityPlayerActivity activity = launch(true);
        // 600 fen becomes amount and price 6.0 with count 1; goodsDesc is null because ORDER has
        // none.
        activity.StartPurchase(ORDER);
        String order = sdkLog();
        assertTrue(order, order.contains("count=1, amount=6.0, goodsID=gem, goodsDesc=null, price=6.0"));
        assertTrue(order, order.contains("cpOrderID=o-1") && order.contains("gameUserLevel=12"));

        // The first, unpaid purchase is reported as a cancel; with paid set, the second reports
        // finished with 0.
        Payment.getInstance().setPaid(true);
        activity.StartPurchase(ORDER);
        assertEquals(List.of("didPurchaseCancel", "didPurchaseFinished|0"), received());
    }

    @Test
    public void badPurchaseRequestsPlaceNoOrder() {
        UnityPlayerActivity activity = launch(true);
        // Bad JSON, a missing PayPrice and a non-numeric RoleLevel must each place no order and
        // send nothing back.
        activity.StartPurchase("not json");
        activity.StartPurchase("{\"RoleLevel\":\"12\"}");
        activity.StartPurchase("{\"PayPrice\":\"600\",\"RoleLevel\":\"twelve\"}");
        assertFalse(sdkLog().contains("pay "));
        assertTrue(received().isEmpty());
    }

    @Test
    public void roleAndCustomEventsReachTheSdk() {
        UnityPlayerActivity activity = launch(true);
        // The two U8 names become role info: creating a role sets isCreateRole true and entering
        // the game sets it false. Fields that are absent show as null.
        activity.CommitCustomEvent("U8CreateRole", "{\"RoleId\":\"r1\",\"RoleLevel\":\"3\"}");
        activity.CommitCustomEvent("U8EnterGame", "{\"RoleId\":\"r1\"}");
        // Any other event name is uploaded as a node with its JSON unchanged, and an event whose
        // data isn't JSON is dropped.
        activity.CommitCustomEvent("OpenShop", "{\"shop\":\"gems\"}");
        activity.CommitCustomEvent("FinishQuest", "{\"quest\":\"7\"}");
        activity.CommitCustomEvent("Broken", "not json");
        String log = sdkLog();
        assertTrue(log, log.contains("setGameRoleInfo isCreateRole=true {serverID=null, serverName=null, gameRoleName=null, gameRoleID=r1"));
        assertTrue(log, log.contains("gameUserLevel=3"));
        assertTrue(log, log.contains("setGameRoleInfo isCreateRole=false"));
        assertTrue(log, log.contains("uploadNode OpenShop {\"shop\":\"gems\"}"));
        assertTrue(log, log.contains("uploadNode FinishQuest {\"quest\":\"7\"}"));
        assertFalse(log, log.contains("Broken"));
    }

    @Test
    public void backKeyOpensTheGamesExitDialog() {
        UnityPlayerActivity activity = launch(true);
        assertTrue(activity.HasExitWindow());
        // With HasExitWindow true, back tells the game onCustomBackPressed and opens a dialog with
        // the expected title; agreeing finishes the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(List.of("onCustomBackPressed"), received());
        assertEquals("退出", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(AlertDialog.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sdkExitWindowEndsTheProcess() {
        UnityPlayerActivity activity = launch(true);
        // With the SDK's own exit dialog flagged, no app dialog appears, and the activity finishes
        // and kills its process.
        QuickSDK.getInstance().setShowExitDialog(true);
        activity.UseSDKExitWindow();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void oneYuanAppFunctions() {
        UnityPlayerActivity activity = launch(true);
        // It turns true only once some activity resolves a view intent for the yiyuan scheme.
        assertFalse(activity.IsOneYuanAppInstall());
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("yiyuan://"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "one.yuan";
        app.activityInfo.name = "Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(view, app);
        assertTrue(activity.IsOneYuanAppInstall());

        // Jump views the URI it is given, while Install views one fixed page URI.
        activity.JumpToOneYuanApp("yiyuan://yuewan/item");
        assertEquals("yiyuan://yuewan/item", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.InstallOneYuanApp();
        assertEquals("yiyuan://yuewan/mainPage?jumpFlag=YOUR_JUMP_FLAG",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void openUrlViewsTheUnquotedUrl() {
        UnityPlayerActivity activity = launch(true);
        // The surrounding quotes and the trailing space are stripped before the URL is viewed.
        activity.OpenURL("\"https://example.com/news\" ");
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/news", intent.getDataString());
    }

    @Test
    @Config(qualifiers = "fr-rCA")
    public void langIsTheLowerCaseLanguage() {
        // Under the fr-rCA locale the language comes back as fr, with no region.
        assertEquals("fr", launch(true).GetLang());
    }

    @Test
    public void obbPathNamesTheMainObb() {
        // External storage, then the obb folder, then main.<version>.<package>.obb, with version 1
        // here.
        assertEquals(Environment.getExternalStorageDirectory() + "/Android/obb/com.obbevo.gap/main.1.com.obbevo.gap.obb",
                launch(true).getExpansionObbDirectory());
    }

    @Test
    public void restartSetsAnAlarmOfAtLeast200ms() {
        UnityPlayerActivity activity = launch(true);
        long before = System.currentTimeMillis();
        // The restart asks for 50 ms, yet the alarm is expected on RTC no sooner than 200 ms
        // ahead, and the process ends.
        activity.doRestart(50);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(activity.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC, alarm.getType());
        // Together the two bounds pin the trigger to 200 ms after a moment inside the call.
        assertTrue(alarm.getTriggerAtMs() >= before + 200 && alarm.getTriggerAtMs() <= System.currentTimeMillis() + 200);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void pushTokenReachesTheGameAndStopClearsIt() {
        UnityPlayerActivity activity = launch(true);
        // A token is sent to the game as soon as it is set; stopping the activity empties it
        // again.
        activity.u8RemotePush.setToken("tok-1");
        assertEquals(List.of("getRemotePushToken|tok-1"), received());
        // pause then stop, the order Android itself uses.
        controller.pause().stop();
        assertEquals("", activity.u8RemotePush.m_token);
    }

    @Test
    public void logcatIsCopiedToMoreLog() throws Exception {
        UnityPlayerActivity activity = launch(true);
        File copy = new File(activity.getExternalFilesDir(""), "moreLog.txt");
        String text = "";
        // The copy may not exist straight away, so the test polls up to 50 times at 100 ms, about
        // five seconds in all.
        for (int i = 0; i < 50 && !text.contains("stand-in log"); i++) {
            Thread.sleep(100);
            text = copy.isFile() ? new String(Files.readAllBytes(copy.toPath())) : "";
        }
        assertTrue(text, text.contains("stand-in log, asked for: -s adb logcat *"));
    }

    @Test
    public void lifecycleIsForwardedToTheSdk() {
        launch(true);
        // Runs the rest of the lifecycle. Each name is matched with its newline so that a longer
        // log entry starting with the same name doesn't count.
        controller.pause().stop().destroy();
        String log = sdkLog();
        for (String event : new String[] {"onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"}) {
            assertTrue(event, log.contains(event + "\n"));
        }
    }

    @Test
    public void configGivesTheAssetValueOrTheDefault() {
        Context context = RuntimeEnvironment.getApplication();
        // A known key gives its asset value. An unknown key gives empty text from
        // getDynamicConfig, or the given default from getAssetsConfig.
        assertEquals("sample-product-key", ConfigManager.getDynamicConfig(context, "productkey"));
        assertEquals("", ConfigManager.getDynamicConfig(context, "missing"));
        assertEquals("none", ConfigManager.getAssetsConfig(context, "missing", "none"));
    }
}
