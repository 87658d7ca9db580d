/*
 * Runs an overseas login without a visible screen of its own. The translucent layout only hosts
 * progress dialogs, tip dialogs and toasts, while separate actions and login classes do the actual
 * work. The constructor either opens the login action directly or, when the app's account type is
 * visitor, MI, GG or FB, first opens the account-select action. Each action runs on a worker
 * thread that blocks until the action answers and then posts the result to the handler. The
 * handler turns those results into a visitor login, a code-based login, an auto-login or a
 * finished activity, and the listener callbacks post back into the same handler.
 */
package com.xiaomi.gamecenter.sdk.ui.actlayouot;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.milink.AutoLoginForOverseasSDK;
import com.xiaomi.gamecenter.sdk.milink.LoginEvent.OAuthResultEvent;
import com.xiaomi.gamecenter.sdk.milink.LoginForOverseasSDK;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor.ActionResult;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor.ActionTransferCallback;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor.DataAction;
import com.xiaomi.gamecenter.sdk.ui.MiAlertDialog;
import com.xiaomi.gamecenter.sdk.ui.MiClassKey;
import com.xiaomi.gamecenter.sdk.ui.MiLayout;
import com.xiaomi.gamecenter.sdk.ui.MiProgressDialog;
import com.xiaomi.gamecenter.sdk.ui.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.utils.AccountType;
import com.xiaomi.gamecenter.sdk.utils.HyUtils;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;
import com.xiaomi.gamecenter.sdk.utils.UserAgentHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewOverseasLoginLayout extends MiLayout implements OnLoginProcessListener {
    /**
     * Copy of miAppEntry made in the constructor and handed to every login class started from the
     * handler.
     */
    private MiAppEntry appEntry;
    private ServiceConnection serviceConnection = null;
    /**
     * At most one dialog is held at a time, and showProgress does nothing while this is non-null.
     */
    private ProgressDialog progressDialog = null;
    /**
     * All dialog, result and finish work happens here: 2000x and 30001 come from the listener
     * methods, 40000 is a toast, 50000 and 50001 carry action results, and negative what values
     * from sendStatus fall to default. onDestroy nulls this field, so posts that arrive after it
     * are dropped.
     */
    private Handler handler = new Handler() {
        @Override
        public final void dispatchMessage(Message msg) {
            switch (msg.what) {
                // Posted by onLoginError(String). The dialog gets code -1, so confirming it posts
                // what = -1, which the default case ends with result -102.
                case 20000:
                    dismissProgress();
                    showTipDialog(LanguageFactory.getMessage(getContext(), 1000019) + ":" + msg.obj + "\n" + LanguageFactory.getMessage(getContext(), 1000020) + ":" + HyUtils.currentTimeString(), -1);
                    return;
                case 20001:
                    dismissProgress();
                    // Replaces any held dialog with one that shows the given text; without the
                    // dismiss, showProgress would keep the old dialog.
                    showProgress((String) msg.obj);
                    return;
                case 20002:
                    dismissProgress();
                    return;
                // Posted by onLoginError(String, int), with the error code in arg1 shown on the
                // first line of the dialog.
                case 20003:
                    dismissProgress();
                    showTipDialog(LanguageFactory.getMessage(getContext(), 1000016) + ":" + msg.arg1 + "\n" + LanguageFactory.getMessage(getContext(), 1000019) + ":" + msg.obj + "\n" + LanguageFactory.getMessage(getContext(), 1000020) + ":" + HyUtils.currentTimeString(), -1);
                    return;
                // The payload is the JSON passed to onLoginComplete. A missing key throws
                // JSONException, which is printed, and the flow ends with -102.
                case 30001:
                    dismissProgress();
                    try {
                        JSONObject jsonObject = new JSONObject((String) msg.obj);
                        long uid = jsonObject.getLong("openId");
                        String sessionId = jsonObject.getString("openSession");
                        int accountType = jsonObject.getInt("accountType");
                        // An empty session counts as failure: sendStatus(-102) posts what = -102,
                        // and the default case turns that into result -102.
                        if (!TextUtils.isEmpty(sessionId)) {
                            getDataAction().extras.putParcelable("account", new MiAccountInfo(uid, sessionId, null));
                            getDataAction().extras.putInt("accountType", accountType);
                            // Result code 0 marks success, with the account and its type left in
                            // the DataAction extras.
                            setResult(ActionResult.ACTION_OK, 0);
                            MiLayout.finishActivity(getContext());
                            return;
                        }
                        sendStatus(-102);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        sendStatus(-102);
                        return;
                    }
                // Result of the LOGIN action posted by requestAction, with its resultCode in arg1
                // and its extras Bundle in obj.
                case 50000:
                    dismissProgress();
                    int action = msg.arg1;
                    Bundle data = (Bundle) msg.obj;
                    // 40007 starts a visitor login, an event of type -1 with no code, using the
                    // saved visitor token's security key when one exists.
                    if (action == 40007) {
                        showProgress("Loading...");
                        ServiceToken token = ServiceToken.loadToken(AccountType.AccountType_VISITOR);
                        OAuthResultEvent event = new OAuthResultEvent(-1, null, null, null, null, null, false, AccountType.AccountType_VISITOR);
                        // The login is handed this layout, whose listener methods below post its
                        // outcome back into this handler.
                        new LoginForOverseasSDK(getContext(), ViewOverseasLoginLayout.this, event, appEntry, token != null ? token.getSecurityKey() : null);
                    } else if (action == 40001) {
                        showProgress("Loading...");
                        String str = data.getString("code");
                        // A non-empty code is logged as ***; a null or empty one is printed as is.
                        Log.d("ViewOverseasLoginLayout", "code:" + (TextUtils.isEmpty(str) ? str : "***"));
                        OAuthResultEvent event = new OAuthResultEvent(4, null, null, null, str, null, false, AccountType.AccountType_MI);
                        ServiceToken token = ServiceToken.loadToken(AccountType.AccountType_VISITOR);
                        new LoginForOverseasSDK(getContext(), ViewOverseasLoginLayout.this, event, appEntry, (!HyUtils.isNotLoggedIn() || token == null) ? null : token.getSecurityKey());
                    } else if (action == 11) {
                        dismissProgress();
                        setResult(ActionResult.ACTION_OK, -12);
                        MiLayout.finishActivity(activity);
                    } else {
                        dismissProgress();
                        setResult(ActionResult.ACTION_OK, -102);
                        MiLayout.finishActivity(activity);
                    }
                    return;
                // Result of the SELECT_ACCOUNT action waited on by the constructor's thread. 30001
                // starts an auto-login for appEntry, 30002 reopens the login action with flag 0,
                // and anything else ends with -102. ViewSelectAccount in this document posts these
                // same two codes.
                case 50001:
                    dismissProgress();
                    int retCode = msg.arg1;
                    if (retCode == 30001) {
                        showProgress("Loading...");
                        new AutoLoginForOverseasSDK(getContext(), ViewOverseasLoginLayout.this, appEntry);
                        return;
                    } else if (retCode == 30002) {
                        requestAction(0);
                        return;
                    } else {
                        setResult(ActionResult.ACTION_OK, -102);
                        MiLayout.finishActivity(activity);
                        return;
                    }
                // Shows a tip toast. The toast's own text view, where it has one (a text toast of
                // an app that targets Android 11 or later has none), is looked up and centered.
                case 40000:
                    Log.e("MIO-showTipToast", " msg:" + msg.obj);
                    Toast toast = Toast.makeText(getContext(), (String) msg.obj, Toast.LENGTH_SHORT);
                    if (toast.getView() != null) {
                        ((TextView) toast.getView().findViewById(Resources.getSystem().getIdentifier("message", "id", "android"))).setGravity(Gravity.CENTER);
                    }
                    toast.show();
                    return;
                // Reached by the negative codes from sendStatus, for example -1 from a confirmed
                // tip dialog, and by any unlisted code.
                default:
                    dismissProgress();
                    setResult(ActionResult.ACTION_OK, -102);
                    MiLayout.finishActivity(activity);
                    return;
            }
        }
    };

    /**
     * Worked cases: a null DataAction ends at once with -102. Flag 3 gives 3 % 2 == 1, so the
     * login action opens directly with flag 3. Flags 0 and 2 go through the account-type check.
     * Flag -1 gives -1 % 2 == -1, so it too is treated as even.
     */
    public ViewOverseasLoginLayout(Context context, Intent intent) {
        super(context, intent);
        DataAction loadParams = getDataAction();
        if (loadParams == null) {
            setResult(ActionResult.ACTION_OK, -102);
            finishActivity(getContext());
            return;
        }
        int flag = 0;
        if (loadParams.extras != null) {
            flag = loadParams.extras.getInt("flag", 0);
        }
        this.appEntry = new MiAppEntry(miAppEntry);
        // Registers the entry before getAccountType is asked about this app's id below.
        PackgeInfoHelper.getInstance().addPackage(this.appEntry);
        if (1 == flag % 2) {
            requestAction(flag);
            return;
        }
        // When true, the worker thread owns the next step through message 50001; otherwise the
        // login action opens with the same flag.
        boolean autoLogined = false;
        if (UserAgentHelper.isAvailable(getContext())) {
            AccountType accountType = PackgeInfoHelper.getInstance().getAccountType(this.appEntry.getNewAppId());
            if (AccountType.AccountType_VISITOR == accountType || AccountType.AccountType_MI == accountType || AccountType.AccountType_GG == accountType || AccountType.AccountType_FB == accountType) {
                // waitForActionCode blocks until the select action answers, so it runs off the
                // handler's thread.
                new Thread() {
                    @Override
                    public final void run() {
                        int actionCode = waitForActionCode((Activity) getContext());
                        // A null handler means onDestroy already ran, and the result is dropped.
                        if (null != handler) {
                            handler.sendMessage(handler.obtainMessage(50001, actionCode, -1));
                        }
                    }
                }.start();
                autoLogined = true;
            }
        }
        if (!autoLogined) {
            requestAction(flag);
        }
    }

    @Override
    protected final View createContentView() {
        // Empty and transparent: this layout shows nothing itself besides the dialogs and toasts
        // raised from the handler.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setBackgroundColor(Color.TRANSPARENT);
        return layout;
    }

    @Override
    protected final RelativeLayout.LayoutParams createLayoutParams() {
        // 0x50000000 is ARGB black with alpha 0x50, 80 of 255, or about 31% opacity.
        backgroundView.setBackgroundColor(0x50000000);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        return layoutParams;
    }

    @Override
    protected final void hideHeader() {
        headerView.setVisibility(View.GONE);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected final void onStart() {
    }

    @Override
    protected final void onDestroy() {
        dismissProgress();
        if (this.serviceConnection != null) {
            this.activity.unbindService(this.serviceConnection);
        }
        if (this.handler != null) {
            this.handler.removeCallbacksAndMessages(null);
            this.handler = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so this layout consumes no key.
        return false;
    }

    @Override
    public final void onResume() {
    }

    protected final void showProgress(String msg) {
        // The dialog is not cancelable, so it stays until dismissProgress or a replacing message
        // removes it.
        if (this.progressDialog == null) {
            this.progressDialog = MiProgressDialog.show(getContext(), null, msg);
            this.progressDialog.setCancelable(false);
        }
    }

    private void dismissProgress() {
        // The field is cleared only when the dialog was showing, and errors from dismiss are just
        // printed.
        try {
            if (this.progressDialog != null && this.progressDialog.isShowing()) {
                this.progressDialog.dismiss();
                this.progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens SELECT_ACCOUNT and blocks the calling thread until the callback copies the answer into
     * loadParams, then returns its resultCode. The while loop rechecks the flag after each wake.
     * Any exception, such as an interrupt, ends the wait early and returns whatever resultCode
     * loadParams holds at that moment.
     */
    private int waitForActionCode(final Activity activity) {
        // A zero-length array used only as a monitor private to this call.
        final byte[] lock = new byte[0];
        // Set with the result, so a callback that comes before the wait is not missed.
        final boolean[] answered = new boolean[1];
        final DataAction loadParams = new DataAction();
        ActionTransfor.startAction(activity, MiClassKey.SELECT_ACCOUNT, loadParams, new ActionTransferCallback() {
            @Override
            public final void onAction(DataAction action) {
                loadParams.copyFrom(action);
                synchronized (lock) {
                    answered[0] = true;
                    lock.notifyAll();
                }
            }
        }, true);
        synchronized (lock) {
            try {
                while (!answered[0]) {
                    lock.wait();
                }
            } catch (Exception e) {
            }
        }
        return loadParams.resultCode;
    }

    /**
     * Same blocking handshake as waitForActionCode, but for the LOGIN action with the flag in its
     * extras. It returns the whole DataAction, so the caller gets both the resultCode and the
     * extras.
     */
    private DataAction requestDataAction(final Activity activity, int flag) {
        final byte[] lock = new byte[0];
        // Set with the result, so a callback that comes before the wait is not missed.
        final boolean[] answered = new boolean[1];
        final DataAction loadParams = new DataAction();
        loadParams.extras.putInt("flag", flag);
        ActionTransfor.startAction(activity, MiClassKey.LOGIN, loadParams, new ActionTransferCallback() {
            @Override
            public final void onAction(DataAction action) {
                loadParams.copyFrom(action);
                synchronized (lock) {
                    answered[0] = true;
                    lock.notifyAll();
                }
            }
        }, true);
        synchronized (lock) {
            try {
                while (!answered[0]) {
                    lock.wait();
                }
            } catch (Exception e) {
            }
        }
        return loadParams;
    }

    private void requestAction(final int flag) {
        // Checked on the caller's thread before any worker starts; if unavailable, it shows a
        // toast, sets result -102 and finishes.
        if (!UserAgentHelper.isAvailable(getContext())) {
            Toast.makeText(MiCommplatform.getInstance().getApplicationContext(), LanguageFactory.getMessage(getContext(), 1000017), Toast.LENGTH_SHORT).show();
            setResult(ActionResult.ACTION_OK, -102);
            finishActivity(this.activity);
            return;
        }
        // The worker posts message 50000 with the action's resultCode and extras once
        // requestDataAction returns.
        new Thread() {
            @Override
            public final void run() {
                DataAction action = requestDataAction((Activity) getContext(), flag);
                Message msg = new Message();
                msg.what = 50000;
                msg.arg1 = action.resultCode;
                msg.obj = action.extras;
                if (null != handler) {
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    private void sendStatus(int code) {
        // The code becomes msg.what. The values passed in this file, -102 and -1, both reach the
        // default case.
        if (this.handler != null) {
            this.handler.sendEmptyMessage(code);
        }
    }

    // Shows a non-cancelable dialog; confirming posts the code back to the handler.
    private void showTipDialog(String msg, final int code) {
        Log.e("MIO-showTipDialog", " msg:" + msg + " code:" + code);
        AlertDialog.Builder builder = MiAlertDialog.createBuilder(getContext());
        builder.setTitle(LanguageFactory.getMessage(getContext(), 1000012));
        builder.setMessage(msg);
        builder.setCancelable(false);
        // Confirming passes the captured code to sendStatus; the callers in this file always pass
        // -1.
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                sendStatus(code);
            }
        });
        builder.show();
    }

    @Override
    public void onLoginError(String msg, int code) {
        dismissProgress();
        if (this.handler != null) {
            this.handler.sendMessage(this.handler.obtainMessage(20003, code, 0, msg));
        }
    }

    @Override
    public void onLoginError(String msg) {
        dismissProgress();
        if (this.handler != null) {
            this.handler.sendMessage(this.handler.obtainMessage(20000, msg));
        }
    }

    @Override
    public void onLoginTip(String msg, int code) {
        dismissProgress();
        if (this.handler != null) {
            this.handler.sendMessage(this.handler.obtainMessage(40000, LanguageFactory.getMessage(getContext(), 1000010) + ":" + msg + LanguageFactory.getMessage(getContext(), 1000016) + ":" + code));
        }
        requestAction(0);
    }

    @Override
    public void onLoginTip(String msg) {
        dismissProgress();
        if (this.handler != null) {
            this.handler.sendMessage(this.handler.obtainMessage(40000, LanguageFactory.getMessage(getContext(), 1000010) + ":" + msg));
        }
        requestAction(0);
    }

    @Override
    public void onLoginComplete(String msg) {
        dismissProgress();
        if (this.handler != null) {
            this.handler.sendMessage(this.handler.obtainMessage(30001, msg));
        }
    }
}
