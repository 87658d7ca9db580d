/*
 * Builds the trade request sent under "order.gj.createTrade" for an existing orderId, with payment
 * method, amount and display name. It embeds the shared BaseReq header, copies only non-empty
 * values, and on reply decodes CreateTradeRsp and keeps its BaseResp code in responseCode.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class MilinkXsollaPayTransactionData extends MilinkBaseRequest {
	private static final String TAG = MilinkXsollaPayTransactionData.class.getSimpleName();

	public MilinkXsollaPayTransactionData(Context context, String uid, String openId, String devAppId, String payment,
			String orderId, String amount, String displayName) {
		super(context, "order.gj.createTrade");

		OrderProto.CreateTradeReq.Builder createTradeDataBuilder = OrderProto.CreateTradeReq.newBuilder();
		// Unlike create-order, payment here is a single field, not a list entry.
		createTradeDataBuilder.setBaseReq(MilinkXsollaPayBase.buildBaseReq(context, uid, openId, devAppId));
		// Null or empty strings are skipped so the protobuf setters never see null; amount is
		// passed through as text without validation.
		if (!TextUtils.isEmpty(payment)) {
			createTradeDataBuilder.setPayment(payment);
		}
		if (!TextUtils.isEmpty(orderId)) {
			createTradeDataBuilder.setOrderId(orderId);
		}
		if (!TextUtils.isEmpty(displayName)) {
			createTradeDataBuilder.setDisplayName(displayName);
		}
		if (!TextUtils.isEmpty(amount)){
			createTradeDataBuilder.setAmount(amount);
		}
		request = createTradeDataBuilder.build();

	}

	@Override
	public final GeneratedMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
		// responseCode mirrors the nested BaseResp code, which the trade runner checks against 0
		// and 200.
		OrderProto.CreateTradeRsp response = OrderProto.CreateTradeRsp.parseFrom(bytes);
		if (response != null && response.getBaseResp() != null) {
			responseCode = response.getBaseResp().getCode();
		}

		return response;
	}
}
