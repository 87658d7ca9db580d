/*
 * Runs a three-stage overseas payment with the Xsolla SDK and reports one result code before
 * finishing the activity. The constructor reads buyer and app ids from the action extras, shows a
 * progress dialog and starts order creation. On success the handler computes the amount and starts
 * a transaction request, whose token opens the Xsolla payment form. An activity result with
 * request code 9875 and RESULT_OK then starts an order query, and its status string is mapped to a
 * final code. Each listener callback only wraps its outcome in a Message for a main-looper
 * handler, so all dialog and result work runs on the main thread. An error at any stage finishes
 * the activity with that stage's code and message.
 */
package com.xiaomi.gamecenter.sdk.ui.paymentlayout;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.xiaomi.gamecenter.sdk.entry.MiXsollaBuyInfo;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.milink.CreateOrderForOverseasSDK;
import com.xiaomi.gamecenter.sdk.milink.QueryOrderForOverSeaSDK;
import com.xiaomi.gamecenter.sdk.milink.TransactionDataForOverseasSDK;
import com.xiaomi.gamecenter.sdk.ui.ActionTransfor;
import com.xiaomi.gamecenter.sdk.ui.MiLayout;
import com.xiaomi.gamecenter.sdk.ui.MiProgressDialog;
import com.xiaomi.gamecenter.sdk.ui.OnCreateOrderProcessListener;
import com.xiaomi.gamecenter.sdk.ui.OnQueryOrderProcessListener;
import com.xiaomi.gamecenter.sdk.ui.OnTransactionDataProcessListener;
import com.xsolla.android.sdk.XsollaObject;
import com.xsolla.android.sdk.XsollaSDK;
import com.xsolla.android.sdk.api.model.XError;
import com.xsolla.android.sdk.api.model.u441heckout.XStatus;

import org.belnora.gamecenter.milink.msg.OrderProto;

public class ViewPaymentLayouty extends MiLayout {

	private  final String TAG = "MilinkXsollaPayAAA : ";

	/**
	 * xsolla支付所需要 的orderId
	 * */
	private String orderId;

	private String token;

	private MiXsollaBuyInfo buyInfo;
	/**当前登入帐户的uid*/
	private String uid;
	/**当前登入帐户的openid*/
	private String openId;
	/**当前游戏的appId*/
	private String appId;

	private Activity mActivity;
	private ProgressDialog progressDialog;
	private OnCreateOrderProcessListener onCreateOrderListener;
	private OnTransactionDataProcessListener onTransactionDataListener;
	private OnQueryOrderProcessListener onQueryOrderListener;

	/**
	 * Bound to the main looper whatever thread the listeners call from; every message first
	 * dismisses the current progress dialog. Codes 100011, 100021 and 100031 are the errors of
	 * create-order, transaction and query, and 100012, 100022 and 100032 are their successes.
	 */
	private Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void dispatchMessage(Message msg) {
			dismissProgressDialog();
			switch (msg.what) {
				case 100011:
					// Error messages carry the error code in arg1 and the text in obj.
					finishWithMessage(msg.arg1, msg.obj.toString());
					break;
				case 100012:
					// A success with no response body is reported as 3001 with its localized
					// message.
					if(msg.obj == null) {
						finishWithMessage(3001, LanguageFactory.getMessage(mActivity.getApplicationContext(), 3001));
						return;
					}
					OrderProto.CreateOrderRsp rsp = (OrderProto.CreateOrderRsp)msg.obj;
					orderId = rsp.getOrderId();
					// The dismiss at the top of dispatchMessage cleared the field, so this creates
					// a new dialog.
					showProgressDialog(LanguageFactory.getMessage(getContext(), 3102));

					// Both strings are parsed as ints and multiplied, e.g. fee "5" and quantity
					// "3" give 15, sent as "15".
					int amount = Integer.parseInt(buyInfo.getFeeValue()) * Integer.parseInt(buyInfo.getQuantity());
					Log.i(TAG, " , feenvalue == " + buyInfo.getFeeValue() + " , quantity = " + buyInfo.getQuantity() + " , amount = " + amount);
					startTransaction(mActivity, uid, openId, appId, "Xsolla",orderId ,String.valueOf(amount),buyInfo.getDisplayName());
					break;
				case 100021:
					finishWithMessage(msg.arg1,msg.obj.toString());
					break;
				case 100022:
					if(msg.obj == null){
						finishWithMessage(3002,LanguageFactory.getMessage(mActivity.getApplicationContext(),3002));
						return;
					}
					OrderProto.CreateTradeRsp rspTransaction = (OrderProto.CreateTradeRsp)msg.obj;
					token = rspTransaction.getToken();
					Log.i(TAG, " , mToken received");
					// The token from the trade response is the only input the payment form needs
					// besides the activity.
					XsollaSDK.createPaymentForm(mActivity, token, false);
					break;
				case 100031:
					finishWithMessage(msg.arg1,msg.obj.toString());
					break;
				case 100032:
					if(msg.obj == null){
						finishWithMessage(3003,LanguageFactory.getMessage(mActivity.getApplicationContext(),3003));
						return;
					}
					OrderProto.QueryOrderRsp rspQuery = (OrderProto.QueryOrderRsp)msg.obj;
					int result;
					//"WAIT_BUYER_PAY":待付款,"TRADE_SUCCESS":支付成功,"TRADE_CLOSED":关闭,
					//"TRADE_FAIL":支付失败,"TRADE_TIMEOUT" = "支付超时","REPEAT_PURCHASE":重复购买
					String tradeStatus = rspQuery.getStatus();
					// The six known statuses map to 3007 through 3012; anything else, null
					// included, gives 3013, because equals is called on the literal.
					if("WAIT_BUYER_PAY".equals(tradeStatus)){
						result = 3007;
					} else if("TRADE_SUCCESS".equals(tradeStatus)){
						result = 3008;
					} else if("TRADE_CLOSED".equals(tradeStatus)){
						result = 3009;
					} else if("TRADE_FAIL".equals(tradeStatus)){
						result = 3010;
					} else if("TRADE_TIMEOUT".equals(tradeStatus)){
						result = 3011;
					} else if("REPEAT_PURCHASE".equals(tradeStatus)){
						result = 3012;
					} else {
						result = 3013;
					}
					// The final code and its localized text are both reported under ACTION_OK.
					setResult(ActionTransfor.ActionResult.ACTION_OK, result, createErrorBundle(LanguageFactory.getMessage(getContext(),result)));
					finishActivity(getContext());
					break;
			}

		}
	};

	public ViewPaymentLayouty(Context context, Intent data) {
		super(context, data);
		ActionTransfor.DataAction action = getDataAction();
		Log.i(TAG, " , action == null ? " + (action == null ? "null":"not null"));
		Bundle bundle = null;
		// Without an action the result is 3006 and the constructor returns before any dialog,
		// listener or request is set up.
		if(action == null) {
			setResult(ActionTransfor.ActionResult.ACTION_OK, 3006, createErrorBundle(LanguageFactory.getMessage(getContext(), 3006)));
			finishActivity(getContext());
			return;
		} else {
			bundle = action.extras;
			// The purchase details come from a Bundle nested under "buyInfo" in the extras.
			buyInfo = MiXsollaBuyInfo.createFromBundle((Bundle)bundle.get("buyInfo"));
			uid = bundle.getString("uid");
			openId = bundle.getString("openId");
			appId = bundle.getString("appId");
			Log.i(TAG, " , uid = " + uid);
		}

		showProgressDialog(LanguageFactory.getMessage(getContext(), 3101));
		// The context must be an Activity; it is passed to every request and to the payment form.
		mActivity = (Activity)context;
		onCreateOrderListener = new OnCreateOrderProcessListener(){

			@Override
			public void onCreateOrderError(String errMsg,int errCode) {
				Message msg = Message.obtain();
				msg.what = 100011;
				msg.arg1 = errCode;
				msg.obj = errMsg;
				handler.sendMessage(msg);
			}

			@Override
			public void onCreateOrderComplete(OrderProto.CreateOrderRsp rsp) {
				Message msg = Message.obtain();
				msg.what = 100012;
				msg.obj = rsp;
				handler.sendMessage(msg);
			}
		};

		// The payment type list is a JSON array with the single entry "Xsolla".
		new CreateOrderForOverseasSDK(mActivity, onCreateOrderListener,"[\"Xsolla\"]", buyInfo, uid, openId, appId);
		// These two listeners are set up here but used later, by startTransaction and by
		// onActivityResult.
		onTransactionDataListener = new OnTransactionDataProcessListener(){
			@Override
			public void onTransactionDataError(String errMsg,int errCode) {
				Message msg = Message.obtain();
				msg.what = 100021;
				msg.arg1 = errCode;
				msg.obj = errMsg;
				handler.sendMessage(msg);
			}

			@Override
			public void onTransactionDataComplete(OrderProto.CreateTradeRsp rsp) {
				Message msg = Message.obtain();
				msg.what = 100022;
				msg.obj = rsp;
				handler.sendMessage(msg);
			}
		};

		onQueryOrderListener = new OnQueryOrderProcessListener(){

			@Override
			public void onQueryOrderError(String errMsg,int errCode) {
				Message msg = Message.obtain();
				msg.what = 100031;
				msg.arg1 = errCode;
				msg.obj = errMsg;
				handler.sendMessage(msg);
			}

			@Override
			public void onQueryOrderComplete(OrderProto.QueryOrderRsp rsp) {
				Message msg = Message.obtain();
				msg.what = 100032;
				msg.obj = rsp;
				handler.sendMessage(msg);
			}
		};

	}

	/**
	 * Every result path here reports its text under the one key "errorMsg".
	 */
	private static Bundle createErrorBundle(String errorMsg) {
		Bundle errorBundle = new Bundle();
		errorBundle.putString("errorMsg", errorMsg);
		return errorBundle;
	}


	private void finishWithMessage(int resultCode, String errorMsg){
		setResult(ActionTransfor.ActionResult.ACTION_OK, resultCode, createErrorBundle(errorMsg));
		finishActivity(getContext());
	}
	/**
	 * A dialog is created only when the field is null, so a second call while one exists keeps the
	 * old message; it cannot be canceled by the user.
	 */
	protected void showProgressDialog(String msg){
		if(progressDialog == null){
			progressDialog = MiProgressDialog.show(getContext(), null, msg);
			progressDialog.setCancelable(false);
		}
	}

	/**
	 * The field is cleared only when the dialog was showing; exceptions from dismiss are printed
	 * and swallowed.
	 */
	private void dismissProgressDialog() {
		try {
			if (progressDialog != null && progressDialog.isShowing()) {
				progressDialog.dismiss();
				progressDialog = null;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void hideHeader() {
		headerView.setVisibility(View.GONE);
	}

	@Override
	protected View createContentView() {
		// An empty, fully transparent view; the user sees only the progress dialogs and the
		// payment form.
		LinearLayout container = new LinearLayout(getContext());
		container.setBackgroundColor(0x0);
		return container;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dismissProgressDialog();
		switch(requestCode){
			case 9875:
				if (data != null ) {
					Object result;
					// payment_result is a long id used to look up the registered status or error
					// object.
					long paymentResult = data.getExtras().getLong("payment_result");
					if (resultCode == Activity.RESULT_OK) {
						// On success the status is only logged; the order query then decides the
						// final code from the server's status.
						result = (XStatus) XsollaObject.getRegisteredObject(paymentResult);
						Log.i("MilinkXsollaPayAAA"," , xsolla pay success msg =  " + result.toString());
						showProgressDialog(LanguageFactory.getMessage(getContext(), 3103));
						new QueryOrderForOverSeaSDK(mActivity,onQueryOrderListener, uid,openId,appId,orderId);
					} else {
						// Any result code other than RESULT_OK finishes with 3014.
						result = (XError) XsollaObject.getRegisteredObject(paymentResult);
						Log.i("MilinkXsollaPayAAA"," , xsolla pay fail msg =  " + result.toString());
						finishWithMessage(3014,LanguageFactory.getMessage(getContext(), 3014));
					}
				}
				break;
		}

	}

	@Override
	protected void onStart() {

	}

	@Override
	public void onDestroy() {
		// Pending messages are removed and the handler dropped, so no queued stage runs after
		// destroy.
		dismissProgressDialog();
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returning false lets every key, Back included, be handled elsewhere.
		return false;
	}

	/**
	 * Passes its arguments straight to the transaction request together with
	 * onTransactionDataListener; the handler calls it with "Xsolla" as extendInfo.
	 */
	public void startTransaction(Context context, String uid, String openId, String appId,
				   String extendInfo, String orderId,String price,String productName) {
		new TransactionDataForOverseasSDK(context, onTransactionDataListener, uid, openId, appId, extendInfo, orderId, price, productName);
	}
}
