/*
 * Plain holder classes for login results passed between login steps. `SSOResultEvent` keeps a
 * uuid, service token and account type, with a fixed login type of 4. `OAuthResultEvent` carries a
 * third-party or visitor login result and can be sent through a Parcel. `LoginForOverseasSDK`
 * reads its login type, auth code, open id and account type from it. `LoginCancelEvent` carries no
 * data.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.sdk.utils.AccountType;

public class LoginEvent {
    public static class SSOResultEvent {
        public SSOResultEvent(long uuid, String serviceToken,
                AccountType accountType) {
            this.uuid = uuid;
            this.serviceToken = serviceToken;
            this.accountType = accountType;
        }

        /**
         * Fixed at 4 for every instance; no constructor argument changes it.
         */
        private int loginType = 4;
        private long uuid;
        private String serviceToken;
        private AccountType accountType;
    }

    public static class OAuthResultEvent implements Parcelable {
        /**
         * The no-arg constructor is private; only `CREATOR` uses it, then fills every field from
         * the parcel.
         */
        private OAuthResultEvent() {
        }

        /**
         * The appId argument is stored in sessionKey. Both the parcel and the getters use these
         * field names.
         */
        public OAuthResultEvent(int loginType,String openId,
                String sessionId, String appId,
                String authCode, String visitorId,boolean isSuccess, AccountType accountType) {
            this.loginType = loginType;
            this.openId = openId;
            this.sessionId = sessionId;
            this.sessionKey = appId;
            this.authCode = authCode;
            this.visitorId = visitorId;
            this.success = isSuccess;
            this.accountType = accountType;
        }

        public int getLoginType() {
            return loginType;
        }

        public String getOpenId() {
            return openId;
        }

        public String getAuthCode() {
            return authCode;
        }
        
        public String getVisitorId(){
        	return visitorId;
        }
        
        private String sessionId;

        public AccountType getAccountType() {
            return accountType;
        }

        private int loginType;
        private String openId;
        private String authCode;
        private String sessionKey;
        private AccountType accountType;
        private boolean success;
        private String visitorId ;
        
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(loginType);
            dest.writeString(openId);
            dest.writeString(sessionId);
            dest.writeString(sessionKey);
            dest.writeString(authCode);
            dest.writeString(visitorId);
            // `success` and `accountType` travel as strings: the boolean as "true" or "false", the
            // enum by its name through `String.valueOf`, so a null `accountType` is written as
            // "null".
            dest.writeString(String.valueOf(success));
            dest.writeString(String.valueOf(accountType));
        }

        public static final Creator<OAuthResultEvent> CREATOR = new Creator<OAuthResultEvent>() {
            @Override
            public OAuthResultEvent createFromParcel(Parcel in) {
                OAuthResultEvent data = new OAuthResultEvent();
                // Reads must follow the exact order of `writeToParcel`, or values land in the
                // wrong fields.
                data.loginType = in.readInt();
                data.openId = in.readString();
                data.sessionId = in.readString();
                data.sessionKey = in.readString();
                data.authCode = in.readString();
                data.visitorId = in.readString();
                // `Boolean.valueOf` yields false for any string but a case-insensitive "true",
                // null included.
                data.success = Boolean.valueOf(in.readString());
                // `AccountType.valueOf` needs an exact constant name and throws
                // `IllegalArgumentException` for anything else, including "null".
                data.accountType = AccountType.valueOf(in.readString());
                return data;
            }

            @Override
            public OAuthResultEvent[] newArray(int size) {
                return new OAuthResultEvent[size];
            }
        };
    }

    /**
     * Has no fields; the type alone signals the cancel.
     */
    public static class LoginCancelEvent {
    }
}
