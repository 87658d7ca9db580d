/*
 * startAction parks the callback in a static map under a fresh id. It then puts the DataAction,
 * the screen's MiClassKey name and that id into an intent for MiActivity and starts it on the UI
 * thread. MiActivity later removes the callback with takeCallback and calls it with the layout's
 * DataAction. The map is concurrent, so any thread may start a screen, and each id is used only
 * once.
 */
package com.xiaomi.gamecenter.sdk.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Starts one of the SDK's screens in MiActivity and hands its result back: the DataAction travels
 * in the intent, the callback waits here under an id until the screen finishes.
 */
public final class ActionTransfor {
    /**
     * Extra keys that MiActivity and MiLayout read back from the intent.
     */
    static final String EXTRA_ACTION = "com.xiaomi.gamecenter.sdk.action";
    static final String EXTRA_CLASS_KEY = "com.xiaomi.gamecenter.sdk.class_key";
    static final String EXTRA_CALLBACK_ID = "com.xiaomi.gamecenter.sdk.callback_id";

    /**
     * incrementAndGet gives 1 first, so 0, which MiActivity reads when the extra is missing, never
     * names a callback.
     */
    private static final AtomicLong callbackIds = new AtomicLong();
    /**
     * An entry leaves this map only through takeCallback, so a screen that never reaches onCreate
     * leaves its callback here.
     */
    private static final Map<Long, ActionTransferCallback> callbacks = new ConcurrentHashMap<Long, ActionTransferCallback>();

    public enum ActionResult {
        ACTION_OK
    }

    public interface ActionTransferCallback {
        void onAction(DataAction action);
    }

    /**
     * What a screen is asked with and what it answers: extras both ways, and the result code.
     */
    public static class DataAction implements Parcelable {
        public Bundle extras = new Bundle();
        public int resultCode;
        public ActionResult result;

        public DataAction() {
        }

        /**
         * The Bundle copy is shallow: later puts on either copy don't reach the other, but the
         * values inside are shared.
         */
        public final void copyFrom(DataAction action) {
            this.extras = new Bundle(action.extras);
            this.resultCode = action.resultCode;
            this.result = action.result;
        }

        public int describeContents() {
            return 0;
        }

        /**
         * Fields are written in the order extras, resultCode, result, and createFromParcel reads
         * them back in the same order, so the two must change together. A null result is written
         * as -1.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeBundle(extras);
            dest.writeInt(resultCode);
            dest.writeInt(result == null ? -1 : result.ordinal());
        }

        public static final Creator<DataAction> CREATOR = new Creator<DataAction>() {
            public DataAction createFromParcel(Parcel source) {
                DataAction action = new DataAction();
                action.extras = source.readBundle(DataAction.class.getClassLoader());
                action.resultCode = source.readInt();
                int result = source.readInt();
                // Any negative number becomes null, and any other number is taken as the ordinal
                // written by writeToParcel.
                action.result = result < 0 ? null : ActionResult.values()[result];
                return action;
            }

            public DataAction[] newArray(int size) {
                return new DataAction[size];
            }
        };
    }

    /**
     * May be called from any thread; the screen is started on the activity's UI thread. The
     * callback runs once, when the screen finishes. noAnimation starts it without a transition.
     */
    public static void startAction(final Activity activity, MiClassKey key, DataAction action, ActionTransferCallback callback, boolean noAnimation) {
        // The id and its map entry exist before the intent is sent, so MiActivity's onCreate
        // always finds the callback.
        long id = callbackIds.incrementAndGet();
        callbacks.put(id, callback);
        final Intent intent = new Intent(activity, MiActivity.class);
        intent.putExtra(EXTRA_ACTION, action);
        // The key travels as its name, and MiActivity turns it back into a constant with valueOf.
        intent.putExtra(EXTRA_CLASS_KEY, key.name());
        intent.putExtra(EXTRA_CALLBACK_ID, id);
        if (noAnimation) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        }
        // runOnUiThread runs the start immediately when already on the UI thread, and posts it
        // otherwise.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                activity.startActivity(intent);
            }
        });
    }

    /**
     * Hands the callback of a started screen over once; later calls give null.
     */
    static ActionTransferCallback takeCallback(long id) {
        // remove both returns the entry and forgets it, so a callback can be handed out only once.
        return callbacks.remove(id);
    }
}
