/*
 * Builds the visitor registration request sent under "gamesdk.account.intl.visitor.register". It
 * needs only a Context: the app id comes from MiCommplatform, the device number from the VisitorID
 * singleton and the channel from the context. The reply is decoded as AccountRsp and its retCode
 * kept in responseCode.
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

public class MilinkVisitorRegisterReq extends MilinkBaseRequest {
    public MilinkVisitorRegisterReq(Context context) {
        super(context, "gamesdk.account.intl.visitor.register");

        // MiCommplatform must already hold app info here, since getMiAppInfo() is dereferenced in
        // the constructor.
        AbroadAccount.VisitorRegisterReq.Builder builder = AbroadAccount.VisitorRegisterReq.newBuilder()
                .setNonce(UUID.randomUUID().toString() + System.currentTimeMillis())
                .setDeviceNo(VisitorID.getInstance().getVisitorId())
                .setAppNo(MiCommplatform.getInstance().getMiAppInfo().getAppId())
                .setClientVersion("SDK_MI_MOS_1.0.0")
                .setChannel(ChannelUtil.readChannelId(context));

        request = builder.build();

    }

    @Override
    public final GeneratedMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
        // Same AccountRsp decoding as the login and binding requests, so one reply handler can
        // read all of them.
        AbroadAccount.AccountRsp response = AbroadAccount.AccountRsp.parseFrom(bytes);
        if (response != null) {
            responseCode = response.getRetCode();
        }

        return response;
    }
}
