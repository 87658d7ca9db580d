/*
 * Creates a payment order on a worker thread. The constructor stores the buyer, app and item data
 * and starts a thread whose `run()` sends them through `OverSeasXsollaPayUtils.createOrder`. A
 * null reply becomes error 3001, and a base response code other than 0 or 200 is reported with
 * that code as its message key. A code of 0 or 200 passes the whole response to
 * `onCreateOrderComplete`.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.util.Log;

import com.xiaomi.gamecenter.sdk.entry.MiXsollaBuyInfo;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.ui.OnCreateOrderProcessListener;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class CreateOrderForOverseasSDK implements Runnable {

	private MiXsollaBuyInfo buyInfo ;
	private String payment ;
	private String uid ;
	private String openId ;
	private String devAppId ;
	private Context context ;
	private OnCreateOrderProcessListener listener;
	public CreateOrderForOverseasSDK(Context context, OnCreateOrderProcessListener listener, String payment, MiXsollaBuyInfo buyInfo, String uid, String openId, String devAppId){
		this.context = context;
		this.listener = listener;
		this.payment = payment ;
		this.buyInfo = buyInfo ;
		this.uid = uid ;
		this.openId = openId ;
		this.devAppId = devAppId ;
		new Thread(this).start() ;
	}
	
	@Override
	public void run() {
		// Every item field comes from `buyInfo`, so a null `buyInfo` throws here before any
		// listener call.
		OrderProto.CreateOrderRsp rsp = OverSeasXsollaPayUtils.createOrder(context, uid, buyInfo.getProductCode(), openId, devAppId, buyInfo.getQuantity(), buyInfo.getFeeValue(), buyInfo.getCpOrderId(), buyInfo.getCpUserInfo(), payment, buyInfo.getDisplayName());
		Log.i("MilinkXsollaPayAAA : ", " , create order code == "+(rsp != null ? (rsp.getBaseResp() != null ? rsp.getBaseResp().getCode():"null") :"null"));
		Log.i("MilinkXsollaPayAAA : ", " , create order rsp == "+(rsp != null ? rsp.toString():"null"));
		if(rsp == null){
        	listener.onCreateOrderError(LanguageFactory.getMessage(context,
                    3001),
                    3001);
			return ;
        }
		// Both 0 and 200 count as success; e.g. code 500 reaches `onCreateOrderError` with message
		// key 500 and error code 500.
		if (0 != rsp.getBaseResp().getCode()
                && 200 != rsp.getBaseResp().getCode()) {
			listener.onCreateOrderError(
					LanguageFactory.getMessage(context, rsp.getBaseResp()
							.getCode()), rsp.getBaseResp().getCode());
		} else {
			listener.onCreateOrderComplete(rsp);
		}
	}
}
