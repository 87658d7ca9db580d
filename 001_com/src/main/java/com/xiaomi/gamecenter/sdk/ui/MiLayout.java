/*
 * The constructor takes the DataAction from the intent, adds a full-size background view and a 48
 * dp white header at the top, then calls hideHeader. It adds the subclass's content view last, so
 * the content is drawn above both. MiActivity forwards its lifecycle calls to the hooks, which do
 * nothing unless overridden, and reads getDataAction when it finishes. setResult writes the
 * outcome into that same object.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

/**
 * One screen of the SDK, shown by MiActivity: a background, a header and the content that the
 * subclass builds. The constructor builds the view, so the hooks it calls must not rely on the
 * subclass's own field initializers. The DataAction comes from the intent and carries the result.
 */
public abstract class MiLayout extends RelativeLayout {
    protected Activity activity;
    protected Context context;
    protected MiAppEntry miAppEntry;
    protected TextView headerView;
    protected View backgroundView;
    private ActionTransfor.DataAction dataAction;

    public MiLayout(Context context, Intent intent) {
        super(context);
        this.context = context;
        // The cast fails unless the context is an Activity, so a layout can only be built with
        // one.
        this.activity = (Activity) context;
        // MiCommplatform must hold a MiAppInfo before any screen is built.
        this.miAppEntry = new MiAppEntry(MiCommplatform.getInstance().getMiAppInfo());
        if (intent != null) {
            // Without an intent or the extra, dataAction stays null until setResult creates one.
            this.dataAction = (ActionTransfor.DataAction) intent.getParcelableExtra(ActionTransfor.EXTRA_ACTION);
        }
        backgroundView = new View(context);
        addView(backgroundView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        headerView = new TextView(context);
        headerView.setBackgroundColor(Color.WHITE);
        headerView.setTextColor(Color.BLACK);
        headerView.setGravity(Gravity.CENTER);
        LayoutParams headerParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, scaleSize(48));
        headerParams.addRule(ALIGN_PARENT_TOP);
        addView(headerView, headerParams);
        // Runs from the base constructor, before the subclass constructor body, so an override
        // sees the subclass's own fields still at their default values.
        hideHeader();
        // Added last so the content lies on top of the background and the header. Like hideHeader,
        // createContentView runs before the subclass's fields are initialised.
        addView(createContentView(), createLayoutParams());
    }

    protected abstract View createContentView();

    /**
     * Full screen by default. A subclass can override this to place the content, for example below
     * the header.
     */
    protected RelativeLayout.LayoutParams createLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void hideHeader() {
    }

    /**
     * The DataAction of the intent, or null when the screen was started without one.
     */
    public final ActionTransfor.DataAction getDataAction() {
        return dataAction;
    }

    public final void setResult(ActionTransfor.ActionResult result, int code) {
        setResult(result, code, null);
    }

    public final void setResult(ActionTransfor.ActionResult result, int code, Bundle extras) {
        // Created on demand, so a screen started without a DataAction can still report a result.
        if (dataAction == null) {
            dataAction = new ActionTransfor.DataAction();
        }
        dataAction.result = result;
        dataAction.resultCode = code;
        if (extras != null) {
            // putAll adds new keys and overwrites matching ones, keeping the request's other
            // extras.
            dataAction.extras.putAll(extras);
        }
    }

    public static void finishActivity(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * dp to pixels on this screen, e.g. 48 at density 2 gives 96.
     */
    public static int scaleSize(int dp) {
        // Uses the system's display metrics rather than the context's. Adding 0.5 rounds to the
        // nearest pixel: 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Public because android.view.View declares it public too (hidden from the SDK's stubs).
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    protected void onStart() {
    }

    protected void onResume() {
    }

    protected void onPause() {
    }

    protected void onDestroy() {
    }
}
