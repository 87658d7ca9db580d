/*
 * Shows the current account's label and nickname and, after about three seconds, reports whether
 * login should continue with that account or switch. A worker thread builds the label from the
 * app's account type and the saved account, then posts it to the handler, which puts it on the
 * LoginSelectAccount view. If nothing else happens, a delayed message produces result 30001 after
 * 3000 ms; pressing the view's button cancels that and posts 30002 instead. Every result goes
 * through postCode and message 10000, which sets the result and finishes the activity.
 */
package com.xiaomi.gamecenter.sdk.ui.actlayouot;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.xiaomi.gamecenter.sdk.component.LoginSelectAccount;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.milink.MilinkAccount;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor;
import com.xiaomi.gamecenter.sdk.ui.MiLayout;
import com.xiaomi.gamecenter.sdk.utils.AccountType;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;

public class ViewSelectAccount extends MiLayout implements View.OnClickListener {
    /**
     * Built in createContentView and updated only by message 30000.
     */
    private LoginSelectAccount loginSelectAccount;
    /**
     * Message 10000 carries a result code, 20000 is the three-second timeout, and 30000 carries
     * the label text.
     */
    private Handler handler = new Handler() {
        @Override
        public final void dispatchMessage(Message msg) {
            switch (msg.what) {
                case 10000:
                    // obj is the boxed Integer from postCode, unboxed here as the result code.
                    setResult(ActionTransfor.ActionResult.ACTION_OK, (Integer) msg.obj);
                    MiLayout.finishActivity(getContext());
                    return;
                case 20000:
                    // The timer ran out without a button press, so the result is 30001.
                    postCode(30001);
                    return;
                case 30000:
                    String selectTips = (String) msg.obj;
                    // An empty label, as left by an account type outside the six handled below,
                    // keeps the view's existing text.
                    if (!TextUtils.isEmpty(selectTips)) {
                        loginSelectAccount.setMessage(selectTips);
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    };

    public ViewSelectAccount(Context context, Intent intent) {
        super(context, intent);
        // Without a DataAction, the result is 30001 at once, and neither the thread nor the timer
        // starts.
        if (null == getDataAction()) {
            postCode(30001);
            return;
        }
        // The account type lookup and the file load run off the handler's thread.
        new Thread() {
            @Override
            public final void run() {
                String tips = "";
                AccountType accountType = PackgeInfoHelper.getInstance().getAccountType(miAppEntry.getNewAppId());
                MilinkAccount account = MilinkAccount.loadFromFile(accountType);
                String nickName = null;
                if (account != null) {
                    nickName = account.getNickname();
                }
                // Without a nickname, the label is the account type alone. With one, the nickname
                // follows in an HTML font tag colored #FF6600.
                if (TextUtils.isEmpty(nickName)) {
                    if (accountType == AccountType.AccountType_MI) {
                        tips = LanguageFactory.getMessage(getContext(), 100022);
                    } else if (accountType == AccountType.AccountType_QQ) {
                        tips = "QQ用户";
                    } else if (accountType == AccountType.AccountType_WX) {
                        tips = "微信用户";
                    } else if (accountType == AccountType.AccountType_GG) {
                        tips = LanguageFactory.getMessage(getContext(), 100004);
                    } else if (accountType == AccountType.AccountType_FB) {
                        tips = LanguageFactory.getMessage(getContext(), 100006);
                    } else if (accountType == AccountType.AccountType_VISITOR) {
                        tips = LanguageFactory.getMessage(getContext(), 100005);
                    }
                } else if (accountType == AccountType.AccountType_MI) {
                    tips = LanguageFactory.getMessage(getContext(), 100022) + ":<font color=\"#FF6600\">" + nickName + "</font>";
                } else if (accountType == AccountType.AccountType_QQ) {
                    tips = "QQ用户:<font color=\"#FF6600\">" + nickName + "</font>";
                } else if (accountType == AccountType.AccountType_WX) {
                    tips = "微信用户:<font color=\"#FF6600\">" + nickName + "</font>";
                } else if (accountType == AccountType.AccountType_GG) {
                    tips = LanguageFactory.getMessage(getContext(), 100004) + ":<font color=\"#FF6600\">" + nickName + "</font>";
                } else if (accountType == AccountType.AccountType_FB) {
                    tips = LanguageFactory.getMessage(getContext(), 100006) + ":<font color=\"#FF6600\">" + nickName + "</font>";
                } else if (accountType == AccountType.AccountType_VISITOR) {
                    tips = LanguageFactory.getMessage(getContext(), 100005) + ":<font color=\"#FF6600\">" + nickName + "</font>";
                }
                if (null != handler) {
                    handler.sendMessage(handler.obtainMessage(30000, tips));
                }
            }
        }.start();
        // Example: with no tap, message 20000 fires at 3000 ms and becomes result 30001 through
        // postCode.
        this.handler.sendEmptyMessageDelayed(20000, 3000);
    }

    @Override
    protected final View createContentView() {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setGravity(Gravity.CENTER);
        layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.loginSelectAccount = new LoginSelectAccount(getContext(), this);
        // 600 is scaled by scaleSize for the width, and the height wraps the content.
        layout.addView(this.loginSelectAccount, new LinearLayout.LayoutParams(scaleSize(600), ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    private void postCode(int code) {
        // The code is boxed into obj, and the 10000 case unboxes it as the result.
        this.handler.sendMessage(this.handler.obtainMessage(10000, code));
    }

    @Override
    protected final RelativeLayout.LayoutParams createLayoutParams() {
        // Same translucent black as the login layout: alpha 0x50, about 31%.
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
    }

    @Override
    public final void onResume() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false, so no key is consumed here.
        return false;
    }

    public void onClick(View v) {
        // Only the view's own button reacts; clicks on other views are ignored.
        int id = v.getId();
        if (id == this.loginSelectAccount.getButtonId()) {
            // Cancels the pending timeout, and its continue result if already posted, so that only
            // the 30002 result is posted.
            this.handler.removeMessages(20000);
            this.handler.removeMessages(10000);
            postCode(30002);
        }
    }
}
