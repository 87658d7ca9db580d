/*
 * Tells the server, under command "gamesdk.account.recordloginaccount", which game account
 * (appAccountId) a fuid logged into for this app. The reply is parsed as RecordLoginAppAccountRsp,
 * and its retCode drives send()'s success and retry checks.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import org.belnora.gamecenter.milink.msg.LoginProto;

public class MilinkRecordLoginAppAccountReq extends MilinkBaseRequest
{
    public MilinkRecordLoginAppAccountReq(Context context, long mfuid, long appAccountId,String nikeName)
    {
        super(context, "gamesdk.account.recordloginaccount");

        LoginProto.RecordLoginAppAccountReq.Builder builder = LoginProto.RecordLoginAppAccountReq.newBuilder();
        builder.setFuid(mfuid);
        builder.setDevAppId(appEntry.getNewAppId());
        builder.setAppAccountId(appAccountId);
        // The nikeName argument is sent in the Toke field, as in MilinkGetLoginAppAccountReq.
        builder.setToke(nikeName);
        request = builder.build();
    }

    @Override
    public final GeneratedMessage parseResponse(byte[] responseData) throws InvalidProtocolBufferException
    {
        LoginProto.RecordLoginAppAccountRsp rsp = LoginProto.RecordLoginAppAccountRsp.parseFrom(responseData);
        if (rsp != null)
        {
            responseCode = rsp.getRetCode();
        }
        return rsp;
    }
}
