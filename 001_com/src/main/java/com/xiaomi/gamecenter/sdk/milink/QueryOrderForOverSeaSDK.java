/*
 * Runs an order status query on its own thread and reports the outcome to a listener. The
 * constructor stores the ids and listener and starts the thread at once, so creating an instance
 * is enough to launch the query. run() calls OverSeasXsollaPayUtils.queryOrder and maps a null
 * reply or a BaseResp code other than 0 or 200 to onQueryOrderError, and everything else to
 * onQueryOrderComplete.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.ui.OnQueryOrderProcessListener;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class QueryOrderForOverSeaSDK implements Runnable{
	private Context context;
	private OnQueryOrderProcessListener queryOrderListener;
	private String uid;
	private String openId;
	private String devAppId;
	private String orderId;
	
	/**
	 * Starting the thread in the constructor lets run() begin before the caller gets the
	 * reference, but all fields are assigned before start(), so run() sees them.
	 */
	public QueryOrderForOverSeaSDK(Context context, OnQueryOrderProcessListener queryOrderListener, String uid, String openId, String devAppId, String orderId){
		this.context = context;
		this.queryOrderListener = queryOrderListener;
		this.uid = uid;
		this.openId = openId;
		this.devAppId = devAppId;
		this.orderId = orderId;
		Thread thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run() {
		// Blocks this worker thread until the reply arrives; listener callbacks therefore run off
		// the main thread.
		OrderProto.QueryOrderRsp response = OverSeasXsollaPayUtils.queryOrder(context, uid, openId, devAppId, orderId);
		Log.i("MilinkXsollaPayAAA : ", " , query order code == "+ (response != null && response.getBaseResp() != null ? response.getBaseResp().getCode() : "null" ));
		Log.i("MilinkXsollaPayAAA : ", " , query order rsp == "+ (response == null ? "null" : response.toString()) );
		// A null reply is reported with the fixed code 3003 and its localized message from
		// LanguageFactory.
		if (response == null) {
			// Both 0 and 200 count as success; any other code, for example 500, is passed to
			// onQueryOrderError with LanguageFactory's message for that same code.
			queryOrderListener.onQueryOrderError(LanguageFactory.getMessage(context, 3003), 3003);
		} else if (0 != response.getBaseResp().getCode() && 200 != response.getBaseResp().getCode()) {

			queryOrderListener.onQueryOrderError(LanguageFactory.getMessage(context, response.getBaseResp().getCode()), response.getBaseResp().getCode());

		} else {
			// Only replies whose code was 0 or 200 reach this branch.
			queryOrderListener.onQueryOrderComplete(response);
		}		
	}
}
