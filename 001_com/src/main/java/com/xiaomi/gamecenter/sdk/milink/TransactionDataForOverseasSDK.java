/*
 * Runs a trade request on a background thread and reports the outcome to a listener. The
 * constructor copies the ids, payment, order id, amount and display name into fields and starts
 * the thread at once, so building an instance launches the call. run() calls
 * OverSeasXsollaPayUtils.createTrade and routes a null reply or a BaseResp code other than 0 or
 * 200 to onTransactionDataError, and others to onTransactionDataComplete.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.ui.OnTransactionDataProcessListener;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class TransactionDataForOverseasSDK implements Runnable {
	private Context context;
	private OnTransactionDataProcessListener transactionDataListener;
	private String uid;
	private String openId;
	private String devAppId;
	private String payment;
	private String orderId;
	private String amount;
	private String displayName;

	/**
	 * Arguments follow the order used by MilinkXsollaPayTransactionData: ids first, then payment,
	 * orderId, amount and display name.
	 */
	public TransactionDataForOverseasSDK(Context context, OnTransactionDataProcessListener transactionDataListener, String uid, String openId, String devAppId,
			String payment, String orderId, String amount, String displayName) {
		this.context = context;
		this.transactionDataListener = transactionDataListener;
		this.uid = uid;
		this.openId = openId;
		this.devAppId = devAppId;
		this.payment = payment;
		this.orderId = orderId;
		this.amount = amount;
		this.displayName = displayName;
		// The thread starts only after every field is set, so run() reads complete values; each
		// instance runs once.
		Thread thread = new Thread(this);
		thread.start();
	}

	@Override
	public void run() {
		// This blocking network call is why the work runs here rather than on the caller's thread.
		OrderProto.CreateTradeRsp response = OverSeasXsollaPayUtils.createTrade(context, uid, openId, devAppId, payment, orderId, amount, displayName);
		Log.i("MilinkXsollaPayAAA : ", " , create trade code == "+ (response != null && response.getBaseResp() != null ? response.getBaseResp().getCode() : "null" ));
		Log.i("MilinkXsollaPayAAA : ", " , create trade rsp == "+ (response == null ? "null" : response.toString()) );
		// A null reply maps to the fixed code 3002, distinct from the query runner's 3003, so
		// listeners can tell which step failed.
		if (response == null) {
			transactionDataListener.onTransactionDataError(LanguageFactory.getMessage(context, 3002), 3002);
		} else if (0 != response.getBaseResp().getCode() && 200 != response.getBaseResp().getCode()) {

			// Any code other than 0 or 200, for example 401, is forwarded unchanged with
			// LanguageFactory's localized text for that code.
			transactionDataListener.onTransactionDataError(LanguageFactory.getMessage(context, response.getBaseResp().getCode()), response.getBaseResp().getCode());

		} else {
			// The complete reply goes to the listener on this worker thread, so UI updates there
			// need to switch threads.
			transactionDataListener.onTransactionDataComplete(response);
		}
	}
}
