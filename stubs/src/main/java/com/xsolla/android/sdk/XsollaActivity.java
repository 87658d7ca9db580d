/*
 * Stand-in for the outside billing library's payment screen. Plain: it finishes at once with
 * RESULT_CANCELED and an XError, or, after XsollaSDK.setAnswerPaid(true), with RESULT_OK and an
 * XStatus; "payment_result" holds the XsollaObject key.
 */
package com.xsolla.android.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xsolla.android.sdk.api.model.XError;
import com.xsolla.android.sdk.api.model.u441heckout.XStatus;

public class XsollaActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String token = getIntent().getStringExtra("token");
        Intent data = new Intent();
        if (XsollaSDK.answerPaid) {
            data.putExtra("payment_result", XsollaObject.register(new XStatus(token, "done")));
            setResult(RESULT_OK, data);
        } else {
            data.putExtra("payment_result",
                    XsollaObject.register(new XError("payment not made")));
            setResult(RESULT_CANCELED, data);
        }
        finish();
    }
}
