/*
 * Provides layout and logging utilities and queues usage reports. Each helper captures the channel
 * id when constructed and owns a single-thread executor. Its ReportTask runs therefore happen one
 * at a time, in call order, off the caller's thread.
 */
package com.xiaomi.gamecenter.sdk.newlicense.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.newlicense.config.DebugConfig;
import com.xiaomi.gamecenter.sdk.newlicense.device.EnvironmentUtil;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LicenseHelper {
    private ExecutorService executor;
    /**
     * Read by ReportTask as the CID parameter.
     */
    String cid = "";
    Context context;

    public LicenseHelper(Context context) {
        this.context = context;
        this.cid = EnvironmentUtil.getChannelId(context);
        this.executor = Executors.newSingleThreadExecutor();
    }

    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before truncating rounds to nearest for positive values: density 2.75 ×
        // 266.67 dp = 733.34, plus 0.5 is 733.84, which truncates to 733.
        return (int) ((context.getResources().getDisplayMetrics().density * dp) + 0.5f);
    }

    public static void log(String message) {
        if (DebugConfig.enabled) {
            // String.valueOf turns a null message into the text "null".
            Log.e("GAMECENTERLICENSE", String.valueOf(message));
        }
    }

    // Reports the result asynchronously, except when running inside the game center apps themselves.
    public final void report(int result) {
        String packageName = this.context.getPackageName();
        if (!TextUtils.isEmpty(packageName) && !TextUtils.equals(packageName, "com.xiaomi.gamecenter") && !TextUtils.equals(packageName, "com.xiaomi.gamecenter.sdk.service")) {
            this.executor.execute(new ReportTask(this, result, packageName));
        }
    }
}
