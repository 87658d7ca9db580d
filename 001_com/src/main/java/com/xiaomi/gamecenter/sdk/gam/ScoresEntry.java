/*
 * Holds one score as a string key and an int value, and makes it Parcelable so it can be written
 * to a Parcel and rebuilt from one.
 */
package com.xiaomi.gamecenter.sdk.gam;

import android.os.Parcel;
import android.os.Parcelable;

public class ScoresEntry implements Parcelable {

    private String scoreKey;
    /**
     * Stays 0 until it is set or read from a parcel.
     */
    private int scoreValue;

    /**
     * Reads the key first and the int second, matching writeToParcel; a different order would
     * misread the parcel data.
     */
    public static final Parcelable.Creator<ScoresEntry> CREATOR = new Parcelable.Creator<ScoresEntry>() {
        public final ScoresEntry createFromParcel(Parcel source) {
            ScoresEntry entry = new ScoresEntry();
            entry.scoreKey = source.readString();
            entry.scoreValue = source.readInt();

            return entry;
        }

        public final ScoresEntry[] newArray(int size) {
            return new ScoresEntry[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scoreKey);
        dest.writeInt(this.scoreValue);
    }

    public String getScoreKey() {
        return scoreKey;
    }

    public void setScoreKey(String scoreKey) {
        this.scoreKey = scoreKey;
    }

    public int getScoreValue() {
        return scoreValue;
    }

    public void setScoreValue(int scoreValue) {
        this.scoreValue = scoreValue;
    }
}
