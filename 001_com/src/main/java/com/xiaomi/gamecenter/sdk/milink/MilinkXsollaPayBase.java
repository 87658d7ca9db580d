/*
 * Builds the common BaseReq header that the order, query and trade requests each embed. It gathers
 * device data (hashed device id, IMSI, MAC, carrier), the user agent, channel id, fixed client
 * labels, a random nonce and a millisecond timestamp, then adds the caller's ids where present.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.text.TextUtils;

import com.wali.gamecenter.report.utils.ZSIMInfo;
import com.xiaomi.gamecenter.channel.v1reader.ChannelUtil;
import com.xiaomi.gamecenter.sdk.utils.UserAgentHelper;
import com.xiaomi.gamecenter.sdk.utils.VisitorID;

import java.util.UUID;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class MilinkXsollaPayBase {

	public static OrderProto.BaseReq buildBaseReq(Context context, String uid, String openId, String devAppId) {
		OrderProto.BaseReq.Builder baseReqBuilder = OrderProto.BaseReq.newBuilder();
		baseReqBuilder.setImei(ZSIMInfo.getSha1DeviceID(context));
		baseReqBuilder.setImsi(String.valueOf(ZSIMInfo.getIMSI(context)));
		baseReqBuilder.setMac(ZSIMInfo.getMacAddress(context));
		baseReqBuilder.setUa(UserAgentHelper.getUserAgent());
		baseReqBuilder.setClientType("android");
		baseReqBuilder.setCarrierInfo(ZSIMInfo.getSIMOperator(context));
		baseReqBuilder.setChannelId(ChannelUtil.readChannelId(context));
		baseReqBuilder.setSdkVersion("SDK_MI_MOS_1.0.0");
		// Unlike the account requests, this nonce is the bare UUID string; the time goes into its
		// own field below.
		baseReqBuilder.setNonceStr(UUID.randomUUID().toString());
		baseReqBuilder.setTimeStamp(System.currentTimeMillis() + ""); // 时间戳,毫秒
		baseReqBuilder.setPublishChannel("mi");

		// Protobuf setters reject null, so optional ids are set only when TextUtils reports them
		// non-null and non-empty; an absent id leaves the field at its default.
		if (!TextUtils.isEmpty(devAppId)) {
			baseReqBuilder.setDevAppId(devAppId);
		}
		if (!TextUtils.isEmpty(uid)) {
			baseReqBuilder.setUid(uid);
		}
		baseReqBuilder.setDeviceInfo(VisitorID.getInstance().getVisitorId());
        // openId is written under the uid check, so with an empty uid no openId is sent whatever
        // its value.
        if (!TextUtils.isEmpty(uid)) {
            baseReqBuilder.setOpenId(openId);
        }
		// These three fields are always sent as empty strings.
		baseReqBuilder.setRequestFromUrl("");
		baseReqBuilder.setExtra("");
		baseReqBuilder.setRemoteIp("");
		return baseReqBuilder.build();
	}

}
