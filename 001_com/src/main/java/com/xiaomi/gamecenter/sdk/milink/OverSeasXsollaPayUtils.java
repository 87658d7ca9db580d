package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.util.Log;

import com.google.protobuf.GeneratedMessage;

import org.belnora.gamecenter.milink.msg.OrderProto;

/**
 * Blocking wrappers: each builds a request, calls send() on the current thread and returns the
 * typed reply, or null when send() returns null. The runners below call them from worker threads.
 */
public class OverSeasXsollaPayUtils {

	public static OrderProto.CreateOrderRsp createOrder(Context context,String uid, String productCode, String openId, String devAppId, String quantity,
			String fee, String cpOrderId, String cpUserInfo, String payment, String displayName){
		OrderProto.CreateOrderRsp rsp;
		MilinkXsollaPayCreateOrder	request = new MilinkXsollaPayCreateOrder(context, uid, productCode, openId, devAppId, quantity, fee, cpOrderId, cpUserInfo, payment, displayName);
		GeneratedMessage msg = request.send();
		if(msg == null){
			rsp = null;
		}else{
			// Any non-null message is cast directly, so a different message type would throw
			// ClassCastException.
			rsp = (org.belnora.gamecenter.milink.msg.OrderProto.CreateOrderRsp)msg; 
		}
		return rsp;
	}

	public static OrderProto.CreateTradeRsp createTrade(Context context, String uid, String openId, String devAppId, String payment, String orderId,
			String amount, String displayName) {
		MilinkXsollaPayTransactionData request = new MilinkXsollaPayTransactionData(context, uid, openId, devAppId, payment, orderId, amount, displayName);
		Log.i("MilinkXsollaPayAAA : ", " , CreateTradeRsp before req ");
		// send() blocks, so the two log lines bracket the network call.
		GeneratedMessage msg = request.send();
		OrderProto.CreateTradeRsp rsp;
		Log.i("MilinkXsollaPayAAA : ", " , CreateTradeRsp after req ");
		if(msg == null){
			rsp = null;
		}else{
			rsp = (org.belnora.gamecenter.milink.msg.OrderProto.CreateTradeRsp)msg; 
		}
		return rsp;
	}

	public static OrderProto.QueryOrderRsp queryOrder(Context context, String uid, String openId, String devAppId, String orderId) {
		OrderProto.QueryOrderRsp rsp;
		MilinkXsollaPayQueryOrder	request = new MilinkXsollaPayQueryOrder(context, uid, openId, devAppId, orderId);
		GeneratedMessage msg = request.send();
		if(msg == null){
			rsp = null;
		}else{
			rsp = (org.belnora.gamecenter.milink.msg.OrderProto.QueryOrderRsp)msg; 
		}
		return rsp;
	}
	
	
}
