/*
 * Shows a dimmed full-screen layer with a centered account-choice panel and turns the user's
 * choice into an action result before closing the activity. A click on the panel's third-party
 * account view runs authorize() on a new thread, which posts either an auth-code message with the
 * code in a Bundle or a cancel message. A click on the visitor view posts the visitor message
 * directly, and Back opens a confirmation dialog whose positive button posts cancel. Every path
 * ends in the handler, which sets the result and finishes the activity, so that work never runs on
 * the worker thread.
 */
package com.xiaomi.gamecenter.sdk.ui.actlayouot;

import android.accounts.OperationCanceledException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.xiaomi.account.openauth.XMAuthericationException;
import com.xiaomi.account.openauth.XiaomiOAuthResults;
import com.xiaomi.account.openauth.XiaomiOAuthorize;
import com.xiaomi.account.openauth.e;
import com.xiaomi.gamecenter.sdk.component.LoginSelectBindingAccount;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor;
import com.xiaomi.gamecenter.sdk.ui.MiAlertDialog;
import com.xiaomi.gamecenter.sdk.ui.MiLayout;

import java.io.IOException;

public class ViewSelectBindingMethod extends MiLayout implements View.OnClickListener {

    /**
     * These three codes are private to this class and only pick a branch in the handler, so they
     * just need to differ from each other.
     */
    private static final int CANCEL_MESSAGE = 10000;

    private static final int VISITOR_MESSAGE = 10001;

    private static final int AUTH_CODE_MESSAGE = 10002;

    private int flag;

    /**
     * Guards onClick so a second choice cannot start while the first is being handled.
     */
    private boolean processing = false;
    /**
     * 主窗口显示
     */
    private LoginSelectBindingAccount loginSelectBindingAccount;


    /**
     * Written by authorize() on the worker thread and read on that same thread right after it
     * returns true.
     */
    private XiaomiOAuthResults oauthResults;

    /**
     * oauthAppId, redirectUri and scopes go into the authorize builder chain in that order.
     */
    private long oauthAppId = 0L;

    private String redirectUri = "https://oauth.example/callback";

    private int[] scopes = new int[]{
            1
    };

    /**
     * The no-argument Handler constructor binds to the looper of the thread that builds this
     * layout, so messages sent from the auth thread are handled there; each branch reports
     * ACTION_OK with its own result code and then finishes the activity.
     */
    private Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Only AUTH_CODE_MESSAGE carries a Bundle; for the other two messages this is null and
            // unused.
            Bundle data = (Bundle) msg.obj;
            switch (msg.what) {
                case CANCEL_MESSAGE:
                    // Reached from the Back dialog's positive button and from any failed
                    // authorize() call.
                    setResult(ActionTransfor.ActionResult.ACTION_OK, 11);
                    finishActivity(getContext());
                    break;
                case VISITOR_MESSAGE:
                    setResult(ActionTransfor.ActionResult.ACTION_OK, 40007);
                    finishActivity(getContext());
                    break;
                case AUTH_CODE_MESSAGE:
                    // The Bundle carries one key, "code", filled in onClick.
                    setResult(ActionTransfor.ActionResult.ACTION_OK, 40001, data);
                    finishActivity(getContext());
                    break;
                default:
                    break;
            }
        }
    };

    public ViewSelectBindingMethod(Context context, Intent data) {
        super(context, data);
        flag = 0;
    }

    @Override
    protected void hideHeader() {
        headerView.setVisibility(View.GONE);
    }

    @Override
    protected RelativeLayout.LayoutParams createLayoutParams() {
        // Translucent black behind the panel; the content fills the parent and is centered.
        backgroundView.setBackgroundColor(0x50000000);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        return lp;
    }

    @Override
    protected View createContentView() {
        ActionTransfor.DataAction action = getDataAction();
        // 创建中央view
        LinearLayout container = new LinearLayout(getContext());
        container.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        container.setLayoutParams(lp);

        Bundle bundle;
        int flag = 0;
        // If the action or its extras are null, the flag stays 0; getInt also gives 0 when the key
        // is absent.
        if (action != null &&
                (bundle = action.extras) != null) {
            flag = bundle.getInt("flag");
        }
        loginSelectBindingAccount = new LoginSelectBindingAccount(getContext(), this, flag);


        // Fixed width scaled by the base class's scaleSize, with height wrapping the panel's
        // content.
        LinearLayout.LayoutParams childLp = new LinearLayout.LayoutParams(scaleSize(500),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(loginSelectBindingAccount, childLp);

        return container;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    protected void onStart() {

    }


    @Override
    protected void onPause() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed by returning true and replaced by a confirmation dialog; any other key
        // returns false so it is handled elsewhere.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            AlertDialog.Builder builder = MiAlertDialog.createBuilder(getContext());
            builder.setTitle(LanguageFactory.getMessage(getContext(), 1000012));
            builder.setMessage(LanguageFactory.getMessage(getContext(), 1000013));
            // Not cancelable, so the dialog closes only through one of its two buttons.
            builder.setCancelable(false);
            builder.setPositiveButton(LanguageFactory.getMessage(getContext(), 1000015), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Cancel goes through the handler like every other outcome instead of
                    // finishing here.
                    handler.sendMessage(handler.obtainMessage(CANCEL_MESSAGE));
                }
            });
            builder.setNegativeButton(LanguageFactory.getMessage(getContext(), 1000014), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
            return true;
        }

        return false;
    }

    @Override
    public void onDestroy() {
    }

    /**
     * The context is cast to Activity, so this layout must be hosted by one. Returns true only if
     * the chain gives a non-null object, calling a() on it gives a non-null result, and that
     * result's b() is false. A null at either step, b() being true, or any exception (printed,
     * then falls through to false) gives false.
     */
    private boolean authorize() {
        e pendingRes = new XiaomiOAuthorize()
                .a(oauthAppId)
                .a(redirectUri)
                .a(scopes)
                .a(false)
                .a((Activity) getContext());
        if (pendingRes == null) {
            return false;
        }
        try {
            oauthResults = (XiaomiOAuthResults) pendingRes.a();
            if (oauthResults == null) {
                return false;
            }
            if (oauthResults.b()) {
                return false;
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        } catch (OperationCanceledException e) {
            e.printStackTrace();
        } catch (XMAuthericationException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // A click on a view that matches neither panel id does nothing and leaves processing
        // false.
        int id = v.getId();
        // Each path sets processing, and nothing resets it, so after that every click just shows
        // a toast.
        if (processing) {
            Toast.makeText(context, "processing...", Toast.LENGTH_SHORT).show();
            return;
        }
        if (loginSelectBindingAccount.getThirdAccountId() == id) {
            // Set before the thread starts, so a click during authorization only shows the toast.
            processing = true;
            new Thread(new Runnable() {
                @Override
                public void run() {

                    boolean result = authorize();

                    if (result) {
                        Bundle data = new Bundle();
                        // oauthResults was set by authorize() on this same thread just before.
                        data.putString("code", oauthResults.a());//返回Authorization Code的字符串
                        handler.sendMessage(handler.obtainMessage(AUTH_CODE_MESSAGE, data));
                    } else {
                        // Every authorization failure is reported as a cancel.
                        handler.sendMessage(handler.obtainMessage(CANCEL_MESSAGE));
                    }
                }
            }).start();
        } else if (loginSelectBindingAccount.getVisitorId() == id) {
            processing = true;
            // The visitor path needs no background work, so it posts straight from the click.
            handler.sendMessage(handler.obtainMessage(VISITOR_MESSAGE));
        }
    }

}
