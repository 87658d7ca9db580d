/*
 * Builds the request sent under "gamesdk.account.intl.visitor.validate" for a given visitor
 * openId, with the app id, a nonce, the client version and channel. The reply is decoded as
 * AccountRsp and its retCode is stored in responseCode.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;

import java.util.UUID;

import org.belnora.gamecenter.milink.msg.AbroadAccount;

public class MilinkVisitorValidateReq extends MilinkBaseRequest {
    public MilinkVisitorValidateReq(Context context,long openId) {
        super(context, "gamesdk.account.intl.visitor.validate");
        AbroadAccount.VisitorValidateReq.Builder builder = AbroadAccount.VisitorValidateReq.newBuilder();
        // The builder setters return the same builder, so discarding the chain's result still
        // leaves these fields set when build() runs below.
        builder.setNonce(UUID.randomUUID().toString() + System.currentTimeMillis())
                .setOpenId(openId)
                .setAppNo(MiCommplatform.getInstance().getMiAppInfo().getAppId())
                .setClientVersion("SDK_MI_MOS_1.0.0")
                .setChannel(ChannelUtil.readChannelId(context));
        request = builder.build();
    }

    @Override
    public final GeneratedMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        // An invalid payload throws InvalidProtocolBufferException and responseCode keeps its
        // earlier value.
        AbroadAccount.AccountRsp response = AbroadAccount.AccountRsp.parseFrom(bytes);
        if (response != null) {
            responseCode = response.getRetCode();
        }
        return response;
    }
}
