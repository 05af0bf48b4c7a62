/*
 * Hosts the Unity player inside an Android activity and connects it to the QuickSDK-backed helpers
 * U8Account, U8Purchase, U8Analytics and U8RemotePush. onCreate does several things in order: it
 * starts copying logcat output to a file, builds the helpers, registers the QuickSDK notifiers and
 * creates the UnityPlayer. It then runs SDK initialization, either at once when the stored privacy
 * flag is set or after the user accepts the privacy dialog. The capitalized public methods wrap
 * helper or SDK calls, and Login and StartPurchase move onto the UI thread first. SDK results come
 * back through the notifiers, which forward them to the helpers or message the Unity object
 * "GameApplication". Lifecycle, input and memory events go to both the Sdk singleton and the
 * UnityPlayer.
 */
package com.obbevo.gap;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.widget.Toast;

import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;
import com.unity3d.player.IUnityPlayerLifecycleEvents;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class UnityPlayerActivity extends Activity implements IUnityPlayerLifecycleEvents {

    /**
     * Created in onCreate; the lifecycle, focus and input overrides below all dereference it, so
     * they depend on that step having succeeded.
     */
    protected UnityPlayer mUnityPlayer;

    /**
     * Set by the first doSdkInit call and never cleared, so Sdk.init runs at most once per
     * activity instance, even if both the stored-flag path and the privacy callback reach
     * doSdkInit.
     */
    protected boolean isInit = false;
    /**
     * The helpers are assigned in onCreate before the notifiers are registered, because the
     * notifier callbacks call into them.
     */
    protected U8Account u8Account;
    protected U8Analytics u8Analytics;
    protected U8Purchase u8Purchase;
    protected U8RemotePush u8RemotePush;

    /**
     * Placed between the external storage root and the package name to form the expansion folder
     * used by getExpansionObbDirectory.
     */
    private static final String EXP_PATH = "/Android/obb/";

    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The logcat process started in onCreate; it stays null if exec threw. Destroying it in
     * onDestroy closes its output stream, which ends the copy thread's read loop.
     */
    private Process logcatProcess;

    /**
     * Runs on the caller's thread, unlike Login and StartPurchase, which post to the UI thread.
     */
    public void Prepare() {
        u8Account.prepare();
    }

    public void OpenURL(String url) {
        try {
            openBrowser(url);
        } catch (Exception e) {
            // Any failure while parsing the URL or starting the activity is logged here instead of
            // reaching the caller, for example when no app can handle the URI.
            Log.e("Unity", Objects.requireNonNull(e.getMessage()));
        }
    }

    private void openBrowser(String url) {
        // Removes every double-quote character and the surrounding whitespace, so a JSON-quoted
        // argument such as "\"abc\"" becomes abc before Uri.parse.
        url = url.replace("\"", "").trim();
        Uri uri = Uri.parse(url);
        //打开浏览器
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    public boolean IsOneYuanAppInstall() {
        try {
            // Only when Extend reports function 17283 as supported is it called; its string result
            // goes through Boolean.parseBoolean, so only "true" in any letter case yields true.
            // Unsupported, any other text or an exception all give false.
            if (Extend.getInstance().isFunctionSupported(17283)) {
                String launchPhoneApp = Extend.getInstance().callFunction(this, 17283);
                return Boolean.parseBoolean(launchPhoneApp);
            }
        } catch (Exception e) {
            Log.e("Unity", Objects.requireNonNull(e.getMessage()));
        }
        return false;
    }

    public void InstallOneYuanApp() {
        try {
            // Uses the same function id 17284 as JumpToOneYuanApp, but passes this fixed URI
            // string instead of a caller-supplied parameter.
            if (Extend.getInstance().isFunctionSupported(17284)) {
                String jumpFlag = "yiyuan://yuewan/mainPage?jumpFlag=YOUR_JUMP_FLAG";
                Extend.getInstance().callFunctionWithParams(this, 17284, jumpFlag);
            }
        } catch (Exception e) {
            Log.e("Unity", Objects.requireNonNull(e.getMessage()));
        }
    }

    public void JumpToOneYuanApp(String param) {
        try {
            if (Extend.getInstance().isFunctionSupported(17284)) {
                Extend.getInstance().callFunctionWithParams(this, 17284, param);
            }
        } catch (Exception e) {
            Log.e("Unity", Objects.requireNonNull(e.getMessage()));
        }
    }

    public void WatchRewardVideoAd(String ctx) {
        //not use
    }

    private void RequestProductList() {

    }

    public void StartPurchase(final String strJson) {
        // Pay is posted to the UI thread, and strJson is handed over unchanged; the outcome
        // arrives later through the PayNotifier registered in initQkNotifiers.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                u8Purchase.Pay(strJson);
            }
        });
    }

    public void GotoUserCenter(String ctx) {
        // The ctx argument is ignored; this logs the user out through QuickSDK, and a successful
        // logout comes back through the LogoutNotifier to u8Account.onLogout.
        User.getInstance().logout(UnityPlayer.currentActivity);
    }

    public void InitUserSurver(String userId, String account, String server) {

    }

    public void OpenUserSurver() {

    }

    public void Login() {
        // The login result comes back asynchronously through LoginNotifier; only success is
        // forwarded to u8Account, and cancel or failure produce no callback.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                u8Account.login();
            }
        });
    }

    public void Logout() {
        u8Account.logout();
    }

    public void OpenGoogleComment(String ctx) {
        //not use
    }

    public void UseSDKExitWindow() {
        u8Account.useSDKExitWindow();
    }

    public boolean HasExitWindow() {
        // Returns true unconditionally, whatever the SDK supports.
        return true;
    }

    public void CommitCustomEvent(String eventId, String eventGroup) {
        Log.i("Unity", "=== commitCustomEvent: eventId=" + eventId);
        try {
            // eventGroup must be a JSON object string; malformed input throws JSONException, which
            // is caught below, so the event is not committed.
            HashMap<String, String> hashMap = parseJson(eventGroup);
            u8Analytics.commitCustomEvent(eventId, hashMap);
        } catch (Exception e) {
            Log.e("Unity", Objects.requireNonNull(e.getMessage()));
        }
    }

    public String GetLang() {
        Locale locale;
        // From API 24 on, the first entry of the locale list is used; older versions read the
        // single configuration locale. For example, zh_CN gives "zh".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
        } else {
            locale = getResources().getConfiguration().locale;
        }
        return locale.getLanguage().toLowerCase();
    }

    public void ShowConversatioin() {
        //not use
    }

    /**
     * Flattens only the top-level keys. getString turns non-string values into text, so
     * {"lv":3,"ok":true} becomes lv→"3" and ok→"true", and nested objects keep their JSON text.
     * "{}" gives an empty map, and non-object input throws.
     */
    protected HashMap<String, String> parseJson(final String jsonStr) throws JSONException {
        HashMap<String, String> hashMap = new HashMap<>();
        final JSONObject jsonObject = new JSONObject(jsonStr);
        final Iterator<String> iterator = jsonObject.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            final String value = jsonObject.getString(key);
            hashMap.put(key, value);
        }

        return hashMap;
    }

    @Override
    public void onUnityPlayerUnloaded() {
        // Sends the whole task to the background instead of finishing, so the activity instance
        // stays alive after Unity unloads.
        moveTaskToBack(true);
    }

    @Override
    public void onUnityPlayerQuitted() {
    }

    /**
     * Subclass hook applied in onCreate to the "unity" intent extra, which may be null; this base
     * version returns it unchanged.
     */
    protected String updateUnityCommandLineArguments(String cmdLine) {
        return cmdLine;
    }

    /**
     * Returns the full path of the main expansion file, not just a directory. With version code 12
     * and package com.obbevo.gap the result is <external
     * root>/Android/obb/com.obbevo.gap/main.12.com.obbevo.gap.obb. It returns an empty string when
     * the package info lookup fails.
     */
    public String getExpansionObbDirectory() {
        String expansionObbDirectory = Environment.getExternalStorageDirectory()
                .toString() + EXP_PATH + this.getPackageName();
        int versionCode;
        String packageName = this.getPackageName();
        try {
            versionCode = getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
        expansionObbDirectory += "/main." + versionCode + "." + packageName + ".obb";
        return expansionObbDirectory;
    }

    public void doRestart(int timeDiff) {
        // Clamps the delay to at least 200 ms, so a request of 50 becomes 200.
        if (timeDiff < 200) {
            timeDiff = 200;
        }
        Log.d("Unity", "========restart " + timeDiff);
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        PendingIntent pi = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        AlarmManager am = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // The alarm relaunches the app's launch intent after the delay; finish and killProcess
        // then end the current process, so the relaunch starts from a fresh process.
        am.set(AlarmManager.RTC, System.currentTimeMillis() + timeDiff, pi);
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public void InitalizeSdkInGameApp() {
        Log.i("Unity", "=== InitalizeSdkInGameApp");
    }

    private boolean isOnUiThread() {
        // True only when called on the main thread; a background thread without a looper has a
        // null myLooper and gives false.
        return Looper.myLooper() == Looper.getMainLooper();
    }


    /**
     * Same privacy gating as in onCreate: a stored "privace" flag in the "quick" preferences leads
     * straight to doSdkInit. Otherwise the SDK privacy dialog is shown; accepting stores the flag
     * before init so later launches skip the dialog, and refusing finishes the activity.
     */
    private void showPrivaceView() {
        try {
            SharedPreferences  sharedPref = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences("quick", Context.MODE_PRIVATE);
            boolean state = sharedPref.getBoolean("privace", false);
            if (!state) {
                Sdk.getInstance().showPrivace(this, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object... objects) {
                        //将权限隐私协议同意的状态更新至本地
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("privace", true);
                        editor.commit();
                        doSdkInit();
                    }

                    @Override
                    public void onFailed(Object... objects) {
                        finish();
                    }
                });
            } else {
                doSdkInit();
            }
        } catch (Exception e) {
            Log.e("Unity", Objects.requireNonNull(e.getMessage()));
        }
    }

    /**
     * The caller owns the returned process and must destroy it; the copying runs on its own
     * thread, so this method returns immediately.
     */
    public static Process saveLogcatToFile(Context context) throws IOException {
        // The reader thread below stays alive until this logcat process ends; the activity
        // destroys it in onDestroy.
        String[] cmds = {"logcat", "-s", "adb logcat *"};

        // 1.执行shell命令，获取控制台打印信息
        Process process = Runtime.getRuntime().exec(cmds);
        final InputStream inputStream = process.getInputStream();

        // 2.开启子线程，开始读取打印信息
        new Thread() {
            public void run() {
                FileOutputStream fos = null;

                try {
                    /*清理复制的文件*/
                    File deleteFile = new File(Objects.requireNonNull(context.getExternalFilesDir("")).getAbsolutePath() + "/moreLog.txt");
                    if (deleteFile.isFile()) {
                        deleteFile.delete();
                    }
                    deleteFile.exists(); // 是否存在

					/*获取文件存储地址*/
                    fos = new FileOutputStream(Objects.requireNonNull(context.getExternalFilesDir("")).getAbsolutePath() + "/moreLog.txt");
                    int hasRead = 0;
                    // Copies in chunks of up to 1024 bytes and flushes each one, so the file stays
                    // current even if the process is killed. The loop ends only when read returns
                    // -1, that is, when the logcat stream closes.
                    byte[] buffer = new byte[1024];
                    while ((hasRead = inputStream.read(buffer)) != -1) {
                        fos.write(buffer, 0, hasRead);
                        fos.flush();
                    }
                } catch (Exception e) {
                    Log.d("writelog", "read logcat process failed. message: " + e.getMessage());
                } finally {
                    if (fos != null) {
                        try {
                            fos.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        }.start();
        return process;
    }

    @Override
    //Android的生命周期函数，时机1
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, which is why this runs before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        super.onCreate(savedInstanceState);
        String cmdLine = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
        // Stores the hook's result back under the same extra, so later readers of the intent see
        // the updated command line.
        getIntent().putExtra("unity", cmdLine);

        try {
            // Started before the SDK and Unity setup, so their startup output is captured. A
            // failed exec is only logged and leaves logcatProcess null.
            logcatProcess = saveLogcatToFile(this);
        } catch (IOException e) {
            Log.i("Unity", Objects.requireNonNull(e.getMessage()));
        }

        //初始化sdk中心
        u8Account=new U8Account();
        u8Purchase=new U8Purchase();
        u8Analytics=new U8Analytics();
        u8RemotePush=new U8RemotePush();

        //初始化QkSDK中的接口回调
        initQkNotifiers();

        try {
            // initialized UnityPlayer
            mUnityPlayer = new UnityPlayer(this, this);
            SharedPreferences  sharedPref = UnityPlayer.currentActivity.getApplicationContext().getSharedPreferences("quick", Context.MODE_PRIVATE);
            boolean state = sharedPref.getBoolean("privace", false);
            if (!state){
                Sdk.getInstance().showPrivace(this, new BaseCallBack() {
                    @Override
                    public void onSuccess(Object... objects) {
                        //将权限隐私协议同意的状态更新至本地
                        SharedPreferences.Editor editor = sharedPref.edit();
                        editor.putBoolean("privace", true);
                        editor.commit();
                        doSdkInit();
                    }

                    @Override
                    public void onFailed(Object... objects) {
                        finish();
                    }
                });
            } else {
                doSdkInit();
            }
        } catch (Exception e) {
            Log.e("Unity", Objects.requireNonNull(e.getMessage()));
        }

        // Runs whether or not privacy has been accepted yet, so the SDK receives onCreate before
        // or without init.
        Sdk.getInstance().onCreate(this);
        u8Account.onCreate(savedInstanceState, this);
        u8Purchase.onCreate(savedInstanceState, this);

        // The player becomes the whole content view and takes focus so key and touch events reach
        // it.
        setContentView(mUnityPlayer);
        mUnityPlayer.requestFocus();
    }

    /**
     * Reads the product code and key from ConfigManager's dynamic config on every first call; the
     * init result is reported asynchronously to the InitNotifier.
     */
    private void doSdkInit() {
        if (isInit) {
            return;
        }
        isInit = true;
        Log.i("Unity", "=== doSdkInit");
        String productKey = ConfigManager.getDynamicConfig(getApplicationContext(), "productkey");
        String productCode = ConfigManager.getDynamicConfig(getApplicationContext(), "productcode");
        Log.i("Unity", "=== productKey: " + productKey);
        Log.i("Unity", "=== productCode: " + productCode);
        Sdk.getInstance().init(this, productCode, productKey);
    }

    private void doFirebaseInit() {
    }

    protected void initQkNotifiers() {
        //QkSDK初始化结果回调
        QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                //QKSDK初始化成功后回调
                u8Account.InitDone();
            }

            @Override
            public void onFailed(String code, String msg) {
                //QKSDK初始化失败后回调
                Toast.makeText(UnityPlayerActivity.this, "初始化失败", Toast.LENGTH_SHORT).show();
            }
        });

        //QkSDK接口回调,登录结果通过UserInfo返回
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo info) {
                u8Account.onLoginResult(info);
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });

        //QkSDK接口回调,登出后相关监听
        QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                u8Account.onLogout();
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });

        //切换账号后返回
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                // The helper is updated first, then Unity is told through the same
                // GameApplication.OnUnityMessage channel used for back-button events.
                u8Account.onSwitchAccount(userInfo);
                UnityPlayer.UnitySendMessage("GameApplication", "OnUnityMessage", "onSwitchAccount");
            }

            @Override
            public void onFailed(String code, String msg) {
            }

            @Override
            public void onCancel() {

            }
        });

        //QK支付结果回调
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String orderID, String productcode, String extension) {
                // orderID, productcode and extension are not forwarded; success is always reported
                // as "PurchaseSuccess" with 0.
                u8Purchase.notifyPurchaseFinish("PurchaseSuccess", 0);
            }

            @Override
            public void onFailed(String orderID, String code, String msg) {
                // Failure is reported exactly like a user cancel, so the game side cannot tell the
                // two apart.
                u8Purchase.notifyPurchaseCancel();
            }

            @Override
            public void onCancel(String orderID) {
                u8Purchase.notifyPurchaseCancel();
            }

        });

        //QK游戏退出的回调
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() { //sdk退出的回调
                // After the SDK confirms exit, the activity finishes and the process is killed, so
                // nothing keeps running in the background.
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }

            @Override
            public void onFailed(String code, String msg) {
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // To support deep linking, we need to make sure that the client can get access to
        // the last sent intent. The clients access this through a JNI api that allows them
        // to get the intent set on launch. To update that after launch we have to manually
        // replace the intent with the one caught here.
        setIntent(intent);
        mUnityPlayer.newIntent(intent);
        // The SDK receives the new intent after Unity, so both see the same deep-link intent.
        Sdk.getInstance().onNewIntent(intent);

    }

    @Override
    protected void onDestroy() {
        // The Unity player is torn down before super.onDestroy; destroying the logcat process last
        // stops the copy thread.
        mUnityPlayer.destroy();
        super.onDestroy();

        u8Analytics.onDestroy(this);
        Sdk.getInstance().onDestroy(this);
        if (logcatProcess != null) {
            logcatProcess.destroy();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        u8Account.onStart(this);
        Sdk.getInstance().onStart(this);

        // resume is also called in onResume, so a normal start resumes the player twice; pause is
        // likewise called in both onPause and onStop.
        mUnityPlayer.resume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        Sdk.getInstance().onPause(this);
        mUnityPlayer.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sdk.getInstance().onResume(this);
        mUnityPlayer.resume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Sdk.getInstance().onRestart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The push helper's only lifecycle hook in this activity is onStop.
        u8RemotePush.onStop(this);
        Sdk.getInstance().onStop(this);
        mUnityPlayer.pause();
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Sdk.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    private void sendBackButtonEventToUnity() {
        // The same message target as the switch-account notice, told apart by the
        // "onCustomBackPressed" text.
        UnityPlayer.UnitySendMessage("GameApplication", "OnUnityMessage", "onCustomBackPressed");
    }

    // Low Memory Unity

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mUnityPlayer.lowMemory();
    }

    // Trim Memory Unity

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only the running-critical trim level is treated as low memory by Unity; other levels go
        // only to super.
        if (level == TRIM_MEMORY_RUNNING_CRITICAL) {
            mUnityPlayer.lowMemory();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mUnityPlayer.configurationChanged(newConfig);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        mUnityPlayer.windowFocusChanged(hasFocus);
    }

    // For some reason the multiple keyevent type is not supported by the ndk.
    // Force event injection by overriding dispatchKeyEvent().

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
            // Returns Unity's result directly, so these events never reach the normal dispatch
            // below.
            return mUnityPlayer.injectEvent(event);
        }

        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only the first key-down of a back press, with repeat count 0, notifies Unity and
            // u8Account, so holding the key does not repeat the message. The event is not consumed
            // here and continues through normal dispatch.
            if (event.getRepeatCount() == 0) {
                sendBackButtonEventToUnity();
                u8Account.onBackPressed(this);
            }
        }

        return super.dispatchKeyEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    // Pass any events not handled by (unfocused) views straight to UnityPlayer

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mUnityPlayer.injectEvent(event);
    }

    /*API12*/

    @Override
    public boolean onGenericMotionEvent(MotionEvent event) {
        // Generic motion events, such as joystick or mouse input, are injected the same way as
        // touch events.
        return mUnityPlayer.injectEvent(event);
    }
}
