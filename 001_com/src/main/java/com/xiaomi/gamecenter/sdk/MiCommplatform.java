/*
 * Process-wide entry point for the game SDK. Init builds a single instance whose constructor runs
 * environment checks and sets up login, the account adapter, MiLink, an encrypted cache, package
 * info and a visitor id. getInstance returns that instance and throws until Init has run. Login is
 * delegated to LoginHelper, logout marks the app's account type as no account, and Xsolla payment
 * is handed to SDKPaymentUtil. The mTouch flag is set before a payment starts and cleared through
 * setTouch by SDKPaymentUtil when the result is delivered, so one payment runs at a time.
 */
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.TextUtils;

import com.mi.milink.sdk.base.Global;
import com.mi.milink.sdk.data.ClientAppInfo;
import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;
import com.xiaomi.gamecenter.sdk.entry.AccountStatus;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiXsollaBuyInfo;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.milink.MiLinkCommand;
import com.xiaomi.gamecenter.sdk.utils.AccountType;
import com.xiaomi.gamecenter.sdk.utils.AppVersionInfo;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;
import com.xiaomi.gamecenter.sdk.utils.RunEnvironmentCheck;
import com.xiaomi.gamecenter.sdk.utils.VisitorID;

import java.io.File;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public final class MiCommplatform {
    private static final String TAG = "MiCommplatform";
    /**
     * Static so getApplicationContext works without holding a particular activity context; the
     * constructor stores the application context here.
     */
    private static Context mApplication;
    private boolean mTouch;
    private SdkAccountAdapter accountAdapter;
    private Context ctx;
    private Activity activity;
    private MiAppInfo appInfo;
    private PackageManager manager;
    private IGameCenterSDK sdk;
    private IServiceCallback serviceCallback;
    /**
     * Volatile so a thread reading it outside the lock in Init or getInstance sees a fully
     * constructed instance.
     */
    private static volatile MiCommplatform sInstance = null;

    private MiCommplatform(Context ctx, MiAppInfo appInfo) {
        this.mTouch = false;
        this.serviceCallback = new IServiceCallback.Stub() {
            @Override
            public void startActivity(String packageName, String className, Bundle extras) throws RemoteException {
                Intent intent = new Intent(Intent.ACTION_MAIN, null);
                // Sets the SDK's class loader on the bundle before its extras are copied, so
                // extras holding SDK entry classes can be unparcelled in this process.
                extras.setClassLoader(MiAppEntry.class.getClassLoader());
                intent.putExtras(extras);
                intent.setClassName(packageName, className);
                MiCommplatform.this.activity.startActivity(intent);
            }
        };
        RunEnvironmentCheck.checkApiLevel(ctx);
        RunEnvironmentCheck.checkUserMode(ctx);
        this.ctx = ctx;
        mApplication = ctx.getApplicationContext();
        this.appInfo = appInfo;
        // The constructor forces the social-game flag off regardless of what the caller passed in
        // appInfo.
        this.appInfo.setSocialGame(false);
        this.manager = ctx.getPackageManager();
        LoginHelper.init(ctx);
        this.accountAdapter = new SdkAccountAdapter(ctx);
        this.accountAdapter.setAccountStatus(AccountStatus.LOCAL);
        // Each step is wrapped separately and failures are only printed, so a MiLink or cache
        // failure does not stop the remaining setup or the construction.
        try {
            Global.init(ctx, getMilinkAppInfo());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            // The cache file lives in Global's files directory, so this call comes after
            // Global.init.
            EncryptedCache.init(ctx, new File(Global.getFilesDir(), "xiaomi.cfg"));
        } catch (Throwable e) {
            e.printStackTrace();
        }
        PackgeInfoHelper.init(ctx);
        VisitorID.init(ctx);
    }

    final SdkAccountAdapter getAccountAdapter() {
        return this.accountAdapter;
    }

    protected final String getVersion() {
        return "470400";
    }

    /**
     * Double-checked creation: the outer check avoids locking once the instance exists, and the
     * inner check stops two racing threads from both constructing. The null check on appInfo runs
     * only before the first creation. Later calls only replace appInfo and leave everything else
     * set up by the constructor unchanged.
     */
    public static void Init(Context ctx, MiAppInfo appInfo) {
        if (sInstance == null) {
            if (appInfo == null) {
                throw new NullPointerException("MiAppInfo is Null");
            }
            synchronized (MiCommplatform.class) {
                if (sInstance == null) {
                    sInstance = new MiCommplatform(ctx, appInfo);
                }
            }
        } else {
            sInstance.appInfo = appInfo;
        }
    }

    /**
     * Builds the MiLink client description used by Global.init. When versionName is empty it falls
     * back to the version code as text. A version code of 0 is sent as 100; for example, code 0
     * with an empty name gives name "0" and code 100.
     */
    public final ClientAppInfo getMilinkAppInfo() {
        String appName = "misdk";
        String versionName = AppVersionInfo.versionName;
        if (TextUtils.isEmpty(versionName)) {
            versionName = AppVersionInfo.versionCode + "";
        }
        int appCode = AppVersionInfo.versionCode;
        if (appCode == 0) {
            appCode += 100;
        }
        ClientAppInfo.Builder builder = new ClientAppInfo.Builder(20002);
        builder.setAppName(appName);
        builder.setPackageName("com.xiaomi.gamecenter.sdk.service");
        builder.setReleaseChannel("oversea");
        builder.setVersionName(versionName);
        builder.setVersionCode(appCode);
        builder.setLinkMode(1);
        return builder.build();
    }

    public static MiCommplatform getInstance() {
        if (sInstance != null) {
            return sInstance;
        }
        // Reached whenever Init has not yet created the instance.
        throw new IllegalStateException("Please call MiCommplatform.Init () in application onCreate() and the MiappInfo parameter can not be null");
    }

    public final MiAccountInfo getAccountInfo() {
        if (this.appInfo != null) {
            return this.appInfo.getAccount();
        }
        return null;
    }

    public final Context getApplicationContext() {
        return mApplication;
    }

    public final void miOverseasLogin(Activity activity, OnLoginProcessListener listener, int loginFlag) {
        LoginHelper.login(activity, listener, loginFlag);
    }

    public final void miOverseasLogout(OnLogoutProcessListener listener) {
        // Uses the current appInfo's app id, so Init must have supplied one. The listener is
        // optional and, when given, is called synchronously.
        PackgeInfoHelper.getInstance().updateAccountType(this.appInfo.getAppId(), AccountType.AccountType_NOACCOUNT);
        if (listener != null) {
            listener.finishLogoutProcess();
        }
    }

    public final void miOverseasXsollaPay(Activity activity, final MiXsollaBuyInfo info, final OnXsollaPayProcessListener listener) {
        // While a payment is in flight, a second call reports code 3015 straight away and starts
        // nothing. The flag is set before SDKPaymentUtil runs, and SDKPaymentUtil clears it when
        // it delivers its result.
        if (this.mTouch) {
            listener.finishXsollaPayProcess(SDKPaymentUtil.buildResponseInfo(info, 3015, LanguageFactory.getMessage(activity.getApplicationContext(), 3015)));
            return;
        }
        this.mTouch = true;
        SDKPaymentUtil.startXsollaPay(activity, info, listener, this.appInfo.getAppId());
    }

    public final void update_screen_orientation(ScreenOrientation orientation) {
        this.appInfo.setOrientation(orientation);
    }

    public final MiAppInfo getMiAppInfo() {
        return this.appInfo;
    }

    protected final void setTouch(boolean touch) {
        this.mTouch = touch;
    }

    protected final IGameCenterSDK getSDKService() {
        return this.sdk;
    }

    public final String generateCpOrderId() {
        // The id is a 25-character hex string taken from the MD5 of a random UUID's bytes.
        return getMD5(UUID.randomUUID().toString().getBytes());
    }

    final String getMD5(byte[] source) {
        try {
            if (source == null) {
                return null;
            }
            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(source);
            StringBuffer sb = new StringBuffer();
            byte[] digest = md.digest();
            for (int i = 0; i < digest.length; i++) {
                // Converts the signed byte to 0..255; for example, -1 becomes 255.
                int value = digest[i];
                if (value < 0) {
                    value += 256;
                }
                // Pads single-digit values so each byte yields two characters; for example, 10
                // becomes "0a".
                if (value < 16) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(value));
            }
            // The 32 hex characters are cut to those at indices 5 through 29, giving 25
            // characters.
            return sb.toString().substring(5, 30);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;
        }
    }

    private boolean checkPermission(Context context, String permission) {
        boolean result = false;
        try {
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == PackageManager.PERMISSION_GRANTED) {
                result = true;
            }
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void chmod(String permission, String path) {
        try {
            Runtime.getRuntime().exec("chmod " + permission + " " + path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String getChannel(Context context) {
        return ChannelUtil.readChannelId(context);
    }

    public static void registerMilinkUrls(String urls) {
        MiLinkCommand.registerUrls(urls);
    }

    private static boolean checkWhetherShowMilinkLog() {
        return new File(Environment.getExternalStorageDirectory().getPath() + File.separator + ".ThisIsJustForOpenMilinkLog").exists();
    }
}
