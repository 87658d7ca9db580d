/*
 * Sets the screen orientation from MiAppInfo, claims the waiting callback by the id in the intent,
 * and builds the layout for the intent's MiClassKey. Lifecycle calls, activity results and key
 * presses are then forwarded to that layout. finish and onDestroy both call answer, which clears
 * the callback field before calling it, so the callback runs exactly once.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;

import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.ScreenOrientation;

/**
 * The one Activity of the SDK: it shows the MiLayout of the screen that ActionTransfor asked for,
 * hands it the activity's calls, and when it finishes, however it finishes, answers the waiting
 * callback once with the layout's DataAction.
 */
public class MiActivity extends Activity {
    private MiLayout layout;
    private ActionTransfor.ActionTransferCallback callback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MiCommplatform must already hold a MiAppInfo, because its orientation is read before
        // anything else is built.
        setRequestedOrientation(MiCommplatform.getInstance().getMiAppInfo().getOrientation() == ScreenOrientation.horizontal ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        Intent intent = getIntent();
        // Setting the extras class loader lets the DataAction parcelable be unpacked with the
        // SDK's classes when MiLayout reads it.
        intent.setExtrasClassLoader(ActionTransfor.DataAction.class.getClassLoader());
        // A missing id reads as 0, which never names a callback, so callback stays null and answer
        // then does nothing.
        callback = ActionTransfor.takeCallback(intent.getLongExtra(ActionTransfor.EXTRA_CALLBACK_ID, 0));
        // valueOf throws when the key name is missing or unknown.
        layout = MiClassKey.valueOf(intent.getStringExtra(ActionTransfor.EXTRA_CLASS_KEY)).createLayout(this, intent);
        setContentView(layout);
    }

    @Override
    protected void onStart() {
        super.onStart();
        layout.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        layout.onResume();
    }

    @Override
    protected void onPause() {
        // The layout is paused before the activity's own onPause, the reverse of the order used
        // for start and resume.
        layout.onPause();
        super.onPause();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        layout.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The layout sees each key first. Only when it returns false does the default handling,
        // such as back finishing the activity, run.
        return layout.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        super.finish();
        // a layout that finishes while it is built is answered for in onDestroy
        if (layout != null) {
            answer();
        }
    }

    @Override
    protected void onDestroy() {
        // Guarded because layout may not have been set.
        if (layout != null) {
            layout.onDestroy();
        }
        // After finish has already answered, this call does nothing because callback is null. It
        // covers screens that close without finish, such as when the system destroys the activity.
        answer();
        super.onDestroy();
    }

    private void answer() {
        ActionTransfor.ActionTransferCallback waiting = callback;
        callback = null;
        if (waiting != null) {
            ActionTransfor.DataAction action = layout != null ? layout.getDataAction() : null;
            // An empty DataAction stands in for a missing one, so the callback is never given
            // null.
            waiting.onAction(action != null ? action : new ActionTransfor.DataAction());
        }
    }
}
