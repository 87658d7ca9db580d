/*
 * Stand-in for the outside billing library's entry point. Plain: its payment screen answers
 * unpaid unless a test has called setAnswerPaid(true).
 */
package com.xsolla.android.sdk;

import android.app.Activity;
import android.content.Intent;

public final class XsollaSDK {
    static volatile boolean answerPaid;

    /** For tests only: true makes the payment screen answer paid; false (the default) unpaid. */
    public static void setAnswerPaid(boolean paid) {
        answerPaid = paid;
    }

    /**
     * This stub ignores isSandbox; the real library uses it to select sandbox payments.
     */
    public static void createPaymentForm(Activity activity, String token, boolean isSandbox) {
        Intent intent = new Intent(activity, XsollaActivity.class);
        intent.putExtra("token", token);
        activity.startActivityForResult(intent, 9875);
    }
}
