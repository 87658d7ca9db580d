/*
 * Builds the order status query sent under "order.gj.queryOrder" for one orderId, embedding the
 * shared BaseReq header. The reply is decoded as QueryOrderRsp and its BaseResp code stored in
 * responseCode.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class MilinkXsollaPayQueryOrder extends MilinkBaseRequest {
	public MilinkXsollaPayQueryOrder(Context context, String uid, String openId, String devAppId, String orderId) {
		super(context, "order.gj.queryOrder");

		OrderProto.QueryOrderReq.Builder queryOrderBuilder = OrderProto.QueryOrderReq.newBuilder();
		queryOrderBuilder.setBaseReq(MilinkXsollaPayBase.buildBaseReq(context, uid, openId, devAppId));
		// A null or empty orderId leaves the field unset instead of throwing in the setter.
		if (!TextUtils.isEmpty(orderId)) {
			queryOrderBuilder.setOrderId(orderId);
		}
		
		request = queryOrderBuilder.build();
	}

	@Override
	public final GeneratedMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
		// A parse failure throws InvalidProtocolBufferException and sets no code.
		OrderProto.QueryOrderRsp response = OrderProto.QueryOrderRsp.parseFrom(bytes);
		if (response != null && response.getBaseResp() != null) {
			responseCode = response.getBaseResp().getCode();
		}
		return response;
	}
}
