/*
 * Finishes an interactive login on a worker thread. Login type -1 registers a new visitor or
 * validates the given visitor key. Other types exchange the auth code for a third-party account
 * and store it. Type 4 then logs in directly or binds the saved visitor, falling back to plain
 * login when binding returns 2001. A 200 reply replaces the saved token, records the account type
 * and reports JSON to `onLoginComplete`. Other outcomes go to `onLoginError`, except 2002, which
 * goes to `onLoginTip`.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.xiaomi.gamecenter.sdk.ui.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.utils.AccountType;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.AbroadAccount;
import org.belnora.gamecenter.milink.msg.AccountProto;

public class LoginForOverseasSDK implements Runnable{

	private Context context ;
	private OnLoginProcessListener listener;
	private AccountType accountType;
	private LoginEvent.OAuthResultEvent oauthResult ;
	private MiAppEntry appEntry ;
	private String appId ;
	public LoginForOverseasSDK(Context context, OnLoginProcessListener listener, LoginEvent.OAuthResultEvent oauthResult, MiAppEntry appEntry,String appId){
		this.oauthResult = oauthResult ;
		// A null `oauthResult` throws here on the caller's thread, before any worker thread
		// starts; the thread is started only after every field is set.
		this.accountType = oauthResult.getAccountType();
		this.appEntry = appEntry ;
		this.context = context ;
		this.appId = appId ;
		this.listener = listener ;
		new Thread(this).start() ;
	}
	@Override
	public void run() {
		long uid = -1L ;
		int loginType = oauthResult.getLoginType() ;
		String code = oauthResult.getAuthCode() ;
		// The callers hand the saved visitor's key in as the last constructor argument.
		String vId = appId ;
		String openid = oauthResult.getOpenId() ;
		Log.d("LoginForOverseasSDK", "info:"+code+" "+vId+" "+openid);
		AbroadAccount.AccountRsp rsp = null ;
		if(-1 == loginType){// 游客
			// An empty key means no visitor exists yet, so one is registered; otherwise the key
			// must parse as a long.
			if(TextUtils.isEmpty(vId)){// 注册
				rsp = AccountUtils.registerVisitor(context) ;
			}else{//模拟登录
				rsp = AccountUtils.validateVisitor(context, Long.parseLong(vId));
			}
		}else{
			if(TextUtils.isEmpty(code)){
				this.listener.onLoginError(" code:"+code);
                return ;
			}
			AccountProto.LoginRsp loginRsp = AccountUtils.loginThirdAccount(context, loginType, code, null, null, true) ;
			if(loginRsp == null){
				this.listener.onLoginError(LanguageFactory.getMessage(context,
                        2005),2005);
                return ;
			}
			int retCode = loginRsp.getRetCode() ;
			// Here only 0 is success, unlike the 200 expected from the account replies below.
			if(retCode != 0){
				this.listener.onLoginError(LanguageFactory.getMessage(context,
                        2006),2006);
                return ;
			}else{
				MilinkAccount.fromMessage(loginRsp, accountType) ;
				uid = loginRsp.getUuid() ;
				String serviceToken = loginRsp.getServiceToken() ;
				// Only login type 4 obtains an account reply; any other non-visitor type leaves
				// `rsp` null and ends at the 2005 error below.
				if(4 == loginType){
					if(TextUtils.isEmpty(vId)){
						rsp = AccountUtils.loginUser(context, String.valueOf(uid), serviceToken);
					}else{
						rsp = AccountUtils.bindVisitor(context, Long.parseLong(vId), String.valueOf(uid), serviceToken) ;
						if(rsp == null){
							this.listener.onLoginError(LanguageFactory.getMessage(context,
									2005),2005);
			                return ;
						}
						// A 2001 from binding shows a notice and retries as a plain user login, so
						// the final switch sees that login's code instead.
						if(rsp.getRetCode() == 2001){
							// Toast 只能在带 Looper 的线程上显示
							new Handler(Looper.getMainLooper()).post(new Runnable() {
								@Override
								public void run() {
									Toast.makeText(context, LanguageFactory.getMessage(context, 100008), Toast.LENGTH_LONG).show();
								}
							});
				        	rsp = AccountUtils.loginUser(context, String.valueOf(uid), serviceToken);
				        }
					}
				}
			}
			
		}
		if(rsp == null){
			this.listener.onLoginError(LanguageFactory.getMessage(context,
					2005),2005);
            return ;
		}
		int retCode = rsp.getRetCode() ;
		switch (retCode) {
		case 200:
			
			ServiceToken.clearToken(accountType);
            // E.g. uid 42, session "s" and openId "o" give {"uid":42,…,"t":0,"openId":"o"}; on the
            // visitor path uid is still -1.
            ServiceToken.saveToken("{\"uid\":" + uid + ",\"session\":\"" + rsp.getSession()
                    + "\",\"key\":\"null\",\"akey\":\"null\",\"mid\":\"null\",\"t\":0,\"openId\":\""
                    + rsp.getOpenId() + "\"}", accountType);
            
            // Recording the type under the app's new app id lets `AutoLoginForOverseasSDK` pick
            // the same account path next time; `appEntry` must be non-null here.
            PackgeInfoHelper
            .getInstance().updateAccountType(appEntry.getNewAppId(), accountType);
            
            JSONObject jObj = new JSONObject();
            try {
				jObj.put("openId", rsp.getOpenId());
				jObj.put("openSession", rsp.getSession());
				jObj.put("accountType", accountType.ordinal());
			} catch (JSONException e) {
				this.listener.onLoginError(LanguageFactory.getMessage(context,
	                    2007), 2007);
				e.printStackTrace();
			}
            this.listener.onLoginComplete(jObj.toString());
			break;
		// Unlike the auto-login runnable, these codes go to `onLoginError`; only 2002 stays a tip.
		case 2001:
			listener.onLoginError(LanguageFactory.getMessage(context,
                    retCode), retCode);
			break;
		case 2002:// 登录失败,清除模拟帐号数据
			listener.onLoginTip(LanguageFactory.getMessage(context,
                    retCode), retCode);
			ServiceToken.clearToken(AccountType.AccountType_VISITOR);
			break;
		case 1001:
		case 1002:
		case 1003:
			listener.onLoginError(LanguageFactory.getMessage(context,
                    retCode), retCode);
            break;
		case 2003:
		case 2004:
			listener.onLoginError(LanguageFactory.getMessage(context,
                    retCode), retCode);
            break;
		default:
			listener.onLoginError(LanguageFactory.getMessage(context,
                    2006), 2006);
            break;
		}
	}
}
