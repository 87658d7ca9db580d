/*
 * Sends one protobuf request over MiLink and parses the reply: a subclass constructor builds
 * request, send() calls sendOnce up to three times, and sendOnce serializes request into a
 * PacketData tagged with the command, sends it through MiLinkManager's channel and hands the
 * returned bytes to the subclass parseResponse. parseResponse sets responseCode, which send uses
 * to choose between returning and retrying. response and responseCode are instance fields that
 * carry over from one attempt to the next.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.util.Log;

import cn.com.wali.basetool.log.Logger;
import cn.com.wali.basetool.utils.SystemConfig;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.mi.milink.sdk.aidl.PacketData;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;

public abstract class MilinkBaseRequest
{

    private String command;

    protected Context context;

    protected MiAppEntry appEntry;

    protected GeneratedMessage request;

    protected GeneratedMessage response;

    /**
     * -1 means no code has been parsed yet; send treats 0 and 200 as success.
     */
    protected int responseCode = -1;

    public MilinkBaseRequest(Context context, String command)
    {
        this.context = context;
        this.command = command;

        // Built here so that subclass constructors can read the app id from appEntry when they
        // build request.
        this.appEntry = new MiAppEntry(MiCommplatform.getInstance().getMiAppInfo());
    }

    public final GeneratedMessage send()
    {
        int retryCount = 3;

        for (int i = 0; i < retryCount; i++)
        {
            Log.i("MilinkXsollaPayAAA : " , " , sendRequest");
            this.sendOnce();
            Log.i("MilinkXsollaPayAAA : " , " , sendRequest"  + " , mResponse == null ? " + (response == null ? "null" : "not null"));
            if (response != null)
            {
                Logger.log("requestCode:" + responseCode + ",command:" + this.command);
            } else
            {
                // When no reply was parsed, configuration is refreshed before the next attempt.
                SystemConfig.refresh(context);
            }
            Log.i("MilinkXsollaPayAAA : " , " , sendRequest"  + " , i = " + i);
            Log.i("MilinkXsollaPayAAA : " , " , sendRequest" 
                    + " , mResponse == null " + (response == null ? "null" : "not null") + " , responseCode = " + responseCode + " , mRequestCommand = " + this.command);
            // Success is a non-null response with code 0 or 200. For "gamesdk.account.init" any
            // parsed code is also returned at once, e.g. a code of 500 ends the loop on the first
            // attempt, while other commands try again; after three failed attempts the last
            // response is returned, which may be null or carry an error code.
            if (response == null || (responseCode != 0 && responseCode != 200))
            {
                if (response != null && responseCode != -1
                        && this.command.equals("gamesdk.account.init"))
                {
                    return response;
                }
            }
            else
            {
                return response;
            }

        }
        return response;
    }

    private GeneratedMessage sendOnce()
    {
        try
        {
            Log.i("MilinkXsollaPayAAA : " , " , sendRequestBase"  + " , mRequest == null ? " + (this.request == null ? "null" : "not null"));
            // With no request built, nothing is sent; send still makes its three attempts and
            // returns whatever response already holds.
            if (this.request == null)
            {
                return null;
            }
            long timeStart = System.currentTimeMillis();

            PacketData data = new PacketData();
            data.setCommand(this.command);
            data.setData(this.request.toByteArray());

            PacketData rspData = MiLinkManager.getInstance().sendDataByChannel(data);

            long timeEnd = System.currentTimeMillis();
            SystemConfig.refresh(context);
            Log.i("MilinkXsollaPayAAA : " , " , sendRequestBase" + " , rspData == null ? " + (rspData == null ? "null" : "not null"));
            if (rspData != null)
            {
                try
                {
                    // response is replaced only when parsing succeeds, so a parse failure leaves
                    // the previous attempt's response and code in place.
                    response = parseResponse(rspData.getData());
                } catch (InvalidProtocolBufferException e)
                {
                    Logger.logError(null, "", e);
                    Log.i("MilinkXsollaPayAAA : " , " , sendRequestBase" + " , parse  InvalidProtocolBufferException ? " + e.getMessage());
                }
                Log.i("MilinkXsollaPayAAA : " , " , sendRequestBase" + " , mResponse == null ? " + (response == null ? "null" : "not null") + " , responseCode = " + responseCode);
            } else
            {
                Log.i("MilinkXsollaPayAAA : " , " , sendRequestBase" + " , Logger.DEBUG == false" );
            }
        } catch (Exception e)
        {
            e.printStackTrace();
            Log.i("MilinkXsollaPayAAA : " , " , sendRequestBase" + " , Exception ? " + e.getMessage());
        }
        return response;
    }

    /**
     * 把protobuf数据转换
     *
     * @param responseData 服务器返回的数据
     */
    public abstract GeneratedMessage parseResponse(byte[] responseData) throws InvalidProtocolBufferException;

}
