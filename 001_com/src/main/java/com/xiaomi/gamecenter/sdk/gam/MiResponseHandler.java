package com.xiaomi.gamecenter.sdk.gam;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MiResponseHandler extends Handler {

    /**
     * Bound to the main looper, so onComplete and onError always run on the UI thread, whichever
     * thread sends.
     */
    public MiResponseHandler() {
        super(Looper.getMainLooper());
    }

    public void dispatchMessage(Message message) {
        // The base dispatch runs first, so any message callback or handleMessage override runs
        // before onComplete or onError.
        super.dispatchMessage(message);
        try {
            // Only a MiGamMessageResponse obj works here. Another type throws into the catch
            // below, and neither callback runs.
            MiGamMessageResponse response = (MiGamMessageResponse) message.obj;
            int sdkStatus = response.getSdkStatus();
            String msgResult = response.getMsgResult();
            JSONObject result = null;
            // A null msgResult, or one that is not valid JSON, reaches the callback as a null
            // result.
            if (msgResult != null) {
                try {
                    result = new JSONObject(msgResult);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // status 0 means success, anything else is reported as an error
            if (sdkStatus == 0) {
                this.onComplete(sdkStatus, result);
                return;
            }

            this.onError(sdkStatus, result);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void sendResultMsg(int sdkStatus, String msgResult) {
        Message message = new Message();
        MiGamMessageResponse response = new MiGamMessageResponse();

        response.setSdkStatus(sdkStatus);
        response.setMsgResult(msgResult);
        message.obj = response;
        this.sendMessage(message);
    }

    public void sendResultMsg(MiGamMessageResponse response) {
        Message message = new Message();
        message.obj = response;
        this.sendMessage(message);
    }

    protected abstract void onComplete(int sdkStatus, JSONObject result);

    protected abstract void onError(int sdkStatus, JSONObject result);
}
