/*
 * Holds an account's numeric id, session string and name, and sends them through a Parcel as one
 * long followed by two strings. Only the constructor and CREATOR set the fields. Without setters,
 * callers can only read an instance.
 */
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Parcel;
import android.os.Parcelable;

public class MiAccountInfo implements Parcelable {
    private long uid;
    private String sessionId;
    private String nikename;

    public static final Creator<MiAccountInfo> CREATOR = new Creator<MiAccountInfo>() {

        public final MiAccountInfo[] newArray(final int size) {
            return new MiAccountInfo[size];
        }

        public final MiAccountInfo createFromParcel(final Parcel source) {
            final MiAccountInfo info = new MiAccountInfo();
            // Reads must follow writeToParcel's order (long, string, string). Swapping the two
            // string reads would silently exchange sessionId and nikename.
            info.uid = source.readLong();
            info.sessionId = source.readString();
            info.nikename = source.readString();
            return info;
        }
    };

    public MiAccountInfo() {
    }

    public MiAccountInfo(long uid, String sessionId, String nikename) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.nikename = nikename;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uid);
        dest.writeString(sessionId);
        dest.writeString(nikename);
    }

    /**
     * The id is stored as a long but returned as decimal text. For example, 12345L gives "12345".
     */
    public String getUid() {
        return String.valueOf(uid);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNikename() {
        return nikename;
    }

    /**
     * Returns the same static CREATOR instance.
     */
    public static Creator<MiAccountInfo> getCreator() {
        return CREATOR;
    }
}
