/*
 * Forces an activity's launch intent to unparcel its extras on a copy, and returns false when that
 * unparcelling throws a bad-parcelable error or a runtime error caused by a missing class;
 * otherwise it returns true.
 */
package com.xiaomi.account.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.BadParcelableException;
import android.util.Log;

public class ParcelableAttackGuardian {
    private static final String logTag = ParcelableAttackGuardian.class.getSimpleName();
    public final boolean isActivitySafe(Activity activity) {
        // With no activity or no intent there is nothing to unparcel, so the check passes.
        if (activity == null) {
            return true;
        }
        Intent intent = activity.getIntent();
        if (intent == null) {
            return true;
        }
        try {
            // Reading any extra forces the intent's extras to be unparcelled
            new Intent(intent).getStringExtra("");
            return true;
        } catch (BadParcelableException e) {
            Log.w(logTag, "fail checking ParcelableAttack for Activity " + activity.getClass().getName());
            return false;
        } catch (RuntimeException e) {
            // Only a RuntimeException whose cause is ClassNotFoundException fails the check; any
            // other runtime error still returns true.
            if (!(e.getCause() instanceof ClassNotFoundException)) {
                return true;
            }
            Log.w(logTag, "fail checking SerializableAttack for Activity " + activity.getClass().getName());
            return false;
        }
    }
}
