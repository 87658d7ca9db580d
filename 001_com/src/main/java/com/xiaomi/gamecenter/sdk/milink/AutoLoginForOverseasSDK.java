/*
 * Silently logs the user back in on a worker thread, using whatever account was saved for the app.
 * The constructor stores its inputs and starts a thread running `run()`, which checks the app
 * entry, app id and recorded account type. It then either validates the saved visitor token or
 * replays the saved user account through `AccountUtils`. A 200 reply replaces the saved service
 * token and sends `onLoginComplete` a JSON with `openId`, `openSession` and `accountType`. Every
 * early exit and every other reply code goes to `onLoginTip` with a message code, all on the
 * worker thread.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.entry.MiAppEntry;
import com.xiaomi.gamecenter.sdk.language.LanguageFactory;
import com.xiaomi.gamecenter.sdk.protocol.ServiceToken;
import com.xiaomi.gamecenter.sdk.ui.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.utils.AccountType;
import com.xiaomi.gamecenter.sdk.utils.PackgeInfoHelper;

import org.json.JSONException;
import org.json.JSONObject;
import org.belnora.gamecenter.milink.msg.AbroadAccount;

public class AutoLoginForOverseasSDK  implements Runnable{

	private Context context ;
	private OnLoginProcessListener listener;
	private MiAppEntry appEntry ;
	private String appId ;
	private AccountType accountType;
	public AutoLoginForOverseasSDK(Context context, OnLoginProcessListener listener, MiAppEntry appEntry){
		this.appEntry = appEntry ;
		this.context = context ;
		this.listener = listener ;
		// The thread is started last so `run()` sees every field already assigned; each instance
		// makes exactly one login attempt.
		new Thread(this).start() ;
	}
	
	@Override
	public void run() {
		if(appEntry == null){
			listener.onLoginTip(LanguageFactory.getMessage(context,
                    2008),
                    2008);
            return;
		}
		appId = appEntry.getNewAppId();
        if (TextUtils.isEmpty(appId)) {
        	listener.onLoginTip(LanguageFactory.getMessage(context,
                    2009),
                    2009);
            return;
        }
        
        // A null type means nothing was recorded for this app id (2010); `AccountType_NOACCOUNT`
        // (2011) is also what the visitor branch below writes when its token is gone.
        accountType = PackgeInfoHelper.getInstance()
                .getAccountType(appId);
        if (null == accountType) {
        	listener.onLoginTip(LanguageFactory.getMessage(context,
                    2010), 2010);
        	return;
        } else if (AccountType.AccountType_NOACCOUNT == accountType) {
        	listener.onLoginTip(LanguageFactory.getMessage(context,
                    2011), 2011);
        	return;
        }
        
        AbroadAccount.AccountRsp rsp = null ;
        long uid = -1L ;
        if(accountType == AccountType.AccountType_VISITOR){
        	ServiceToken token = ServiceToken
                    .loadToken(AccountType.AccountType_VISITOR);
            if (token == null) {
                // Recording NOACCOUNT here makes the next auto-login stop at the 2011 check
                // instead of searching for the token again.
                PackgeInfoHelper.getInstance().updateAccountType(appId,
                        AccountType.AccountType_NOACCOUNT);
                listener.onLoginTip(LanguageFactory.getMessage(context,
                       2013), 2013);
            	return;
            }
            // The visitor's security key is parsed as a long; a non-numeric key throws
            // `NumberFormatException` on this thread and no listener call follows.
            rsp = AccountUtils.validateVisitor(context, Long.parseLong(token.getSecurityKey()));
        }else{
        	MilinkAccount account = MilinkAccount
                    .loadFromFile(accountType);

            if (null == account) {
            	listener.onLoginTip(LanguageFactory.getMessage(context,
                        2012),
                        2012);
            	return ;
            }
            uid = account.getUuid();
            String sToken = account.getServiceToken();

	        rsp = AccountUtils.loginUser(context, String.valueOf(uid),
	                sToken);
        }
        
        if(rsp == null){
        	listener.onLoginTip(LanguageFactory.getMessage(context,
                    2013),
                    2013);
            return ;
        }
        
        final int retCode = rsp.getRetCode() ;
        switch (retCode) {
		case 200:
			ServiceToken.clearToken(accountType);
            // save service token
            StringBuilder sb = new StringBuilder();
            // The token is written by hand as JSON. E.g. uid 42, session "s" and openId "o" give
            // {"uid":42,"session":"s","key":"null","akey":"null","mid":"null","t":0,"openId":"o"}.
            // On the visitor path uid is never set, so it is written as -1.
            sb.append("{\"uid\":");
            sb.append(uid);
            sb.append(",\"session\":\"");
            sb.append(rsp.getSession());
            sb.append("\",\"key\":\"null\",\"akey\":\"null\",\"mid\":\"null\",\"t\":0,\"openId\":\"");
            sb.append(rsp.getOpenId());
            sb.append("\"}");
            ServiceToken.saveToken(sb.toString(), accountType);
            JSONObject jObj = new JSONObject();
            try {
				jObj.put("openId", rsp.getOpenId());
				jObj.put("openSession", rsp.getSession());
				// `ordinal()` ties the reported number to the declaration order of `AccountType`,
				// so reordering that enum changes what the listener receives.
				jObj.put("accountType", accountType.ordinal());
			} catch (JSONException e) {
				this.listener.onLoginTip(LanguageFactory.getMessage(context,
	                    2007), 2007);
				e.printStackTrace();
				return ;
			}
            this.listener.onLoginComplete(jObj.toString());
			break;
		case 2001:
			listener.onLoginTip(LanguageFactory.getMessage(context,
                    retCode), retCode);
			break;
		case 2002:// 登录失败,清除模拟帐号数据
			listener.onLoginTip(LanguageFactory.getMessage(context,
                    retCode), retCode);
			// The visitor token is cleared whichever `accountType` this attempt used.
			ServiceToken.clearToken(AccountType.AccountType_VISITOR);
			break;
		case 1001:
		case 1002:
		case 1003:
			listener.onLoginTip(LanguageFactory.getMessage(context,
                    retCode), retCode);
            break;
		case 2003:
		case 2004:
			listener.onLoginTip(LanguageFactory.getMessage(context,
                    retCode), retCode);
            break;
		// Any code not listed is reported as 2006 rather than the server's own code.
		default:
			listener.onLoginTip(LanguageFactory.getMessage(context,
                    2006), 2006);
            break;
		}
	}
	
}
