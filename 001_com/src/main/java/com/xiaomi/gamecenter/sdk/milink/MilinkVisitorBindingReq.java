/*
 * Builds the request sent under "gamesdk.account.intl.visitor.binding", carrying a visitor openId
 * together with an snsId and token, and decodes the shared AccountRsp reply. Unlike the login
 * request it sets no app number or device id. parseResponse stores the reply's retCode in the
 * inherited responseCode.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;

import java.util.UUID;

import org.belnora.gamecenter.milink.msg.AbroadAccount;

public class MilinkVisitorBindingReq extends MilinkBaseRequest {
    public MilinkVisitorBindingReq(Context context, long openId, String snsId, String token) {
        super(context, "gamesdk.account.intl.visitor.binding");
        // The nonce pairs a random UUID string with the epoch milliseconds; it is fixed when the
        // instance is built.
        AbroadAccount.VisitorBindingReq.Builder builder = AbroadAccount.VisitorBindingReq.newBuilder()
                .setOpenId(openId)
                .setSnsId(snsId)
                .setToken(token)
                .setNonce(UUID.randomUUID().toString() + System.currentTimeMillis())
                .setClientVersion("SDK_MI_MOS_1.0.0")
                .setChannel(ChannelUtil.readChannelId(context));

        request = builder.build();
    }

    @Override
    public final GeneratedMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        // A parse failure throws before responseCode is touched.
        AbroadAccount.AccountRsp response = AbroadAccount.AccountRsp.parseFrom(bytes);
        if (response != null) {
            responseCode = response.getRetCode();
        }

        return response;
    }
}
