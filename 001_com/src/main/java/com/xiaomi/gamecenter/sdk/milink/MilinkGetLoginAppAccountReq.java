/*
 * Asks the server, under command "gamesdk.account.getloginappaccount.v2", which game account a
 * fuid has for this app, sending device and client details along with the request. The reply is
 * parsed as GetLoginAppAccountRsp, whose retCode becomes responseCode for the retry logic in
 * send().
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;
import com.xiaomi.gamecenter.sdk.utils.AppVersionInfo;
import com.xiaomi.gamecenter.sdk.utils.UserAgentHelper;

import org.belnora.gamecenter.milink.msg.LoginProto;

public class MilinkGetLoginAppAccountReq extends MilinkBaseRequest
{
    public MilinkGetLoginAppAccountReq(Context context, long mfuid, String nikeName)
    {
        super(context, "gamesdk.account.getloginappaccount.v2");

        LoginProto.GetLoginAppAccountReq.Builder builder = LoginProto.GetLoginAppAccountReq.newBuilder();
        builder.setFuid(mfuid);
        builder.setDevAppId(appEntry.getNewAppId());
        // The nikeName argument is sent in the Toke field.
        builder.setToke(nikeName);
        builder.setSdkVersion("SDK_MI_MOS_1.0.0");
        // An unset IMEI is sent as an empty string, because generated protobuf setters throw on
        // null.
        builder.setImei(TextUtils.isEmpty(AppVersionInfo.imei) ? "" : AppVersionInfo.imei);

        builder.setUa(UserAgentHelper.getUserAgent());
        builder.setChannel(ChannelUtil.readChannelId(context));
        request = builder.build();
    }

    @Override
    public final GeneratedMessage parseResponse(byte[] responseData) throws InvalidProtocolBufferException
    {
        LoginProto.GetLoginAppAccountRsp rsp = LoginProto.GetLoginAppAccountRsp.parseFrom(responseData);
        if (rsp != null)
        {
            responseCode = rsp.getRetCode();
        }
        return rsp;
    }
}
