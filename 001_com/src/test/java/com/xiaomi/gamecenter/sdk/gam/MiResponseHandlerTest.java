/*
 * Checks that MiResponseHandler sends status 0 to onComplete and any other status to onError, with
 * the result text parsed as JSON. The calls are only seen after the main looper idles.
 */
package com.xiaomi.gamecenter.sdk.gam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiResponseHandlerTest {
    @Test
    public void statusZeroCompletesAndOthersFail() {
        List<String> calls = new ArrayList<>();
        MiResponseHandler handler = new MiResponseHandler() {
            protected void onComplete(int sdkStatus, JSONObject result) {
                calls.add("complete " + sdkStatus + " " + result.optString("score"));
            }

            protected void onError(int sdkStatus, JSONObject result) {
                // result is null when the text could not be parsed.
                calls.add("error " + sdkStatus + " " + (result == null ? null : result.optString("msg")));
            }
        };
        handler.sendResultMsg(0, "{\"score\":\"42\"}");
        handler.sendResultMsg(3001, "{\"msg\":\"no\"}");
        // a result text that is no JSON still reports its status
        handler.sendResultMsg(3002, "Service Unavailable");
        // Runs the messages queued on the main looper; the calls must arrive in the order they
        // were sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("complete 0 42", "error 3001 no", "error 3002 null"), calls);
    }
}
