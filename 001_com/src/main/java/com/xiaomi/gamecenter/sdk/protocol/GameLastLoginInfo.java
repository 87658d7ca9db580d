/*
 * Carries the result of a last-login lookup (return code, app account id, nickname and session) as
 * a Parcelable, so it can cross Android process or component boundaries. It is filled from a
 * LoginProto response or rebuilt from a Parcel.
 */
package com.xiaomi.gamecenter.sdk.protocol;

import android.os.Parcel;
import android.os.Parcelable;

import org.belnora.gamecenter.milink.msg.LoginProto;

public class GameLastLoginInfo implements Parcelable {
    private int retCode;
    private long appAccountId;
    private String nickName;
    private String session;
    public static final Creator<GameLastLoginInfo> CREATOR = new Creator<GameLastLoginInfo>() {
        @Override
        public GameLastLoginInfo createFromParcel(Parcel parcel) {
            GameLastLoginInfo info = new GameLastLoginInfo();
            info.retCode = parcel.readInt();
            info.appAccountId = parcel.readLong();
            info.nickName = parcel.readString();
            info.session = parcel.readString();
            return info;
        }

        @Override
        public GameLastLoginInfo[] newArray(int size) {
            return new GameLastLoginInfo[size];
        }
    };

    public GameLastLoginInfo(LoginProto.GetLoginAppAccountRsp rsp) {
        // A null response leaves every field at its default: 0, 0 and two null strings.
        if (rsp != null) {
            this.retCode = rsp.getRetCode();
            this.appAccountId = rsp.getAppAccountId();
            this.nickName = rsp.getNickName();
            this.session = rsp.getSession();
        }
    }

    public GameLastLoginInfo() {
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.retCode);
        parcel.writeLong(this.appAccountId);
        parcel.writeString(this.nickName);
        parcel.writeString(this.session);
    }
}
