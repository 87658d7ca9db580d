/*
 * Offers static helpers that build each order request, send it synchronously and cast the returned
 * message to the matching reply type. They block the calling thread, which is why the runner
 * classes call them from a worker thread. Each helper returns whatever send() yields, so callers
 * must handle a null result.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.GeneratedMessage;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class OverSeasXsollaPayUtils {

	/**
	 * Eleven string and context arguments pass straight through to MilinkXsollaPayCreateOrder in
	 * the same order.
	 */
	public static OrderProto.CreateOrderRsp createOrder(Context context,String uid, String productCode, String openId, String devAppId, String quantity,
			String fee, String cpOrderId, String cpUserInfo, String payment, String displayName){
		MilinkXsollaPayCreateOrder request = new MilinkXsollaPayCreateOrder(context, uid, productCode, openId, devAppId, quantity, fee, cpOrderId, cpUserInfo, payment, displayName);
		// A message of another type would throw ClassCastException.
		return (OrderProto.CreateOrderRsp) request.send();
	}

	public static OrderProto.CreateTradeRsp createTrade(Context context, String uid, String openId, String devAppId, String payment, String orderId,
			String amount, String displayName) {
		MilinkXsollaPayTransactionData request = new MilinkXsollaPayTransactionData(context, uid, openId, devAppId, payment, orderId, amount, displayName);
		// The two log lines bracket the blocking send, so the gap between them shows network time.
		Log.i("MilinkXsollaPayAAA : ", " , CreateTradeRsp before req ");
		GeneratedMessage msg = request.send();
		Log.i("MilinkXsollaPayAAA : ", " , CreateTradeRsp after req ");
		return (OrderProto.CreateTradeRsp) msg;
	}

	/**
	 * Returns the cast result of send(); a null result stays null through the cast.
	 */
	public static OrderProto.QueryOrderRsp queryOrder(Context context, String uid, String openId, String devAppId, String orderId) {
		MilinkXsollaPayQueryOrder request = new MilinkXsollaPayQueryOrder(context, uid, openId, devAppId, orderId);
		return (OrderProto.QueryOrderRsp) request.send();
	}
	
	
}
