/*
 * Carries two strings, os and executeurl, through an Android Parcel: writeToParcel flattens them
 * and CREATOR rebuilds a fresh instance from the same bytes.
 */
package com.xiaomi.gamecenter.sdk.gam;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * JavaBean
 */
public class GamMetaInfo implements Parcelable {

    private String os;
    private String executeurl;

    /**
     * Reads the fields back in the order writeToParcel writes them; swapping either order would
     * put each string into the other field.
     */
    public static final Parcelable.Creator<GamMetaInfo> CREATOR = new Parcelable.Creator<GamMetaInfo>() {
        public final GamMetaInfo createFromParcel(Parcel source) {
            GamMetaInfo info = new GamMetaInfo();
            info.os = source.readString();
            info.executeurl = source.readString();
            return info;
        }

        public final GamMetaInfo[] newArray(int size) {
            return new GamMetaInfo[size];
        }
    };

    /**
     * Zero means no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.os);
        dest.writeString(this.executeurl);
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public String getExecuteurl() {
        return executeurl;
    }

    public void setExecuteurl(String executeurl) {
        this.executeurl = executeurl;
    }
}
