/*
 * Builds the create-order request sent under "order.gj.createOrder" and decodes its
 * CreateOrderRsp. Every call first embeds the shared BaseReq from MilinkXsollaPayBase, then copies
 * each non-empty order field from the caller. parseResponse takes the status from the nested
 * BaseResp code rather than a top-level field.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.GeneratedMessage;
import com.google.protobuf.InvalidProtocolBufferException;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class MilinkXsollaPayCreateOrder extends MilinkBaseRequest{
	private static final String TAG = MilinkXsollaPayCreateOrder.class.getSimpleName();

	/**
	 * All order values arrive as strings, including quantity and fee; none is parsed or
	 * range-checked here.
	 */
	public MilinkXsollaPayCreateOrder(Context context, String uid, String productCode, String openId, String devAppId, String quantity, String fee,
			String cpOrderId, String cpUserInfo, String payment, String displayName) {
		super(context, "order.gj.createOrder");

		OrderProto.CreateOrderReq.Builder createOrderBuilder = OrderProto.CreateOrderReq.newBuilder();
		// The header is built here, so its nonce and timestamp reflect construction time, not send
		// time.
		createOrderBuilder.setBaseReq(MilinkXsollaPayBase.buildBaseReq(context, uid, openId, devAppId));
		// Each optional field is guarded because a null string would make the protobuf setter
		// throw.
		if (!TextUtils.isEmpty(productCode)) {
			createOrderBuilder.setProductCode(productCode);
		}
		if (!TextUtils.isEmpty(quantity)) {
			createOrderBuilder.setQuantity(quantity);
		}
		if (!TextUtils.isEmpty(fee)) {
			createOrderBuilder.setFeeValue(fee);
		}
		if (!TextUtils.isEmpty(cpOrderId)) {
			createOrderBuilder.setCpOrderId(cpOrderId);
		}
		if (!TextUtils.isEmpty(cpUserInfo)) {
			createOrderBuilder.setCpUserInfo(cpUserInfo);
		}
		if (!TextUtils.isEmpty(payment)) {
			// The single payment value is appended to a repeated field, giving a list of zero or
			// one entries.
			createOrderBuilder.addPaymentList(payment);
		}
		if (!TextUtils.isEmpty(displayName)){
			createOrderBuilder.setDisplayName(displayName);
		}
		
		request = createOrderBuilder.build();

	}

	@Override
	public final GeneratedMessage parseResponse(byte[] bytes) throws InvalidProtocolBufferException {
		OrderProto.CreateOrderRsp response = OrderProto.CreateOrderRsp.parseFrom(bytes);
		// responseCode receives baseResp.code, the value callers compare with 0 and 200.
		if (response != null && response.getBaseResp() != null) {
			responseCode = response.getBaseResp().getCode();
		}
		return response;
	}
}
