/*
 * Carries a login outcome across Android component or process boundaries through Parcel: an
 * integer error code plus an optional account record. writeToParcel writes the code and then the
 * nested account, and CREATOR reads them back in that same order, so the two must change together.
 */
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginResult implements Parcelable {
    private int errcode;
    private MiAccountInfo account;

    public static final Creator<LoginResult> CREATOR = new Creator<LoginResult>() {
        public final LoginResult[] newArray(final int size) {
            return new LoginResult[size];
        }

        public final LoginResult createFromParcel(final Parcel source) {
            final LoginResult result = new LoginResult();
            result.errcode = source.readInt();
            // The class loader is passed so that readParcelable can find the nested account's
            // CREATOR. A null account that was written comes back as null here.
            result.account = source.readParcelable(LoginResult.class.getClassLoader());
            return result;
        }
    };

    public LoginResult() {
    }

    public LoginResult(int errcode, MiAccountInfo account) {
        this.errcode = errcode;
        this.account = account;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(errcode);
        // writeParcelable accepts a null account and writes a null marker for it, so a result with
        // only an error code still parcels.
        dest.writeParcelable(account, 0);
    }

    public int getErrcode() {
        return errcode;
    }

    public void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public MiAccountInfo getAccount() {
        return account;
    }

    public void setAccount(MiAccountInfo account) {
        this.account = account;
    }
}
