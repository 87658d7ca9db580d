/*
 * Builds the account login request sent under the command "gamesdk.account.intl.login" and decodes
 * its AccountRsp reply. The constructor fills the message from the app id held by MiCommplatform,
 * the caller's snsId and token, the visitor id, a fixed client version and the context's channel
 * id, then stores it in the inherited request field. parseResponse copies the reply's retCode into
 * the inherited responseCode.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.utils.VisitorID;

import java.util.UUID;

import org.belnora.gamecenter.milink.msg.AbroadAccount;

public class MilinkUserLoginReq extends MilinkBaseRequest {
    public MilinkUserLoginReq(Context context, String snsId, String token) {
        super(context, "gamesdk.account.intl.login");
        // The nonce is a 36-character random UUID string followed by the current epoch
        // milliseconds, built once per instance.
        AbroadAccount.UserLoginReq.Builder builder = AbroadAccount.UserLoginReq.newBuilder()
                .setAppNo(MiCommplatform.getInstance().getMiAppInfo().getAppId())
                .setSnsId(snsId)
                .setToken(token)
                .setNonce(UUID.randomUUID().toString() + System.currentTimeMillis())
                .setDeviceNo(VisitorID.getInstance().getVisitorId())
                .setClientVersion("SDK_MI_MOS_1.0.0")
                .setChannel(ChannelUtil.readChannelId(context));

        request = builder.build();
    }

    @Override
    public final GeneratedMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        // Malformed bytes make parseFrom throw InvalidProtocolBufferException, which leaves
        // responseCode unchanged and passes to the caller.
        AbroadAccount.AccountRsp response = AbroadAccount.AccountRsp.parseFrom(bytes);
        if (response != null) {
            responseCode = response.getRetCode();
        }

        return response;
    }
}
