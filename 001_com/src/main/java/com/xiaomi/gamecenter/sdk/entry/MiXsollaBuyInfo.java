/*
 * Describes one purchase request as six string fields and converts it to and from three forms. A
 * Parcel is handled by writeToParcel and the Parcel constructor. A Bundle keyed by field name is
 * handled by toBundle and createFromBundle. JSON text is produced through Gson in toString. The
 * Parcel reader and writer must list fields in the same order, and both Bundle methods must use
 * identical keys. isXsollaValid reports whether every field is non-empty.
 */
package com.xiaomi.gamecenter.sdk.entry;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.Gson;

public class MiXsollaBuyInfo implements Parcelable {
    private String productCode;
    /**
     * These values are kept as text and nothing here parses them. A value such as "abc" still
     * passes isXsollaValid as long as it is non-empty.
     */
    private String quantity;
    private String feeValue;
    private String cpOrderId;
    private String cpUserInfo;

    private String displayName;

    public static final Creator<MiXsollaBuyInfo> CREATOR = new Creator<MiXsollaBuyInfo>() {
        public final MiXsollaBuyInfo[] newArray(final int size) {
            return new MiXsollaBuyInfo[size];
        }

        public final MiXsollaBuyInfo createFromParcel(final Parcel source) {
            return new MiXsollaBuyInfo(source);
        }
    };

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getFeeValue() {
        return feeValue;
    }

    public void setFeeValue(String feeValue) {
        this.feeValue = feeValue;
    }

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getCpUserInfo() {
        return cpUserInfo;
    }

    public void setCpUserInfo(String cpUserInfo) {
        this.cpUserInfo = cpUserInfo;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String toString() {
        // Gson reflects over instance fields, skipping the static CREATOR by default. Under its
        // default settings, null fields are left out of the JSON.
        return new Gson().toJson(this);
    }

    public boolean isXsollaValid() {
        // TextUtils.isEmpty is true for both null and "". A single missing field makes the result
        // false, while a whitespace-only value such as " " counts as filled.
        if (TextUtils.isEmpty(this.productCode)
                || TextUtils.isEmpty(this.quantity)
                || TextUtils.isEmpty(this.feeValue)
                || TextUtils.isEmpty(this.cpOrderId)
                || TextUtils.isEmpty(this.cpUserInfo)
                || TextUtils.isEmpty(this.displayName)
        ) {
            return false;
        }
        return true;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the Parcel constructor's reads one for one. Otherwise values
        // land in the wrong fields.
        dest.writeString(this.productCode);
        dest.writeString(this.quantity);
        dest.writeString(this.feeValue);
        dest.writeString(this.cpOrderId);
        dest.writeString(this.cpUserInfo);
        dest.writeString(this.displayName);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // These key literals are repeated in createFromBundle. Renaming a key on one side only
        // makes that field come back null.
        bundle.putString("productCode", this.productCode);
        bundle.putString("quantity", this.quantity);
        bundle.putString("feeValue", this.feeValue);
        bundle.putString("cpOrderId", this.cpOrderId);
        bundle.putString("cpUserInfo", this.cpUserInfo);
        bundle.putString("displayName", this.displayName);
        return bundle;
    }

    public static MiXsollaBuyInfo createFromBundle(Bundle bundle) {
        MiXsollaBuyInfo buyInfo = new MiXsollaBuyInfo();
        // A null bundle, or one without a key, leaves the matching fields null. The object then
        // fails isXsollaValid instead of throwing here.
        if (bundle != null) {
            buyInfo.productCode = bundle.getString("productCode");
            buyInfo.quantity = bundle.getString("quantity");
            buyInfo.feeValue = bundle.getString("feeValue");
            buyInfo.cpOrderId = bundle.getString("cpOrderId");
            buyInfo.cpUserInfo = bundle.getString("cpUserInfo");
            buyInfo.displayName = bundle.getString("displayName");
        }
        return buyInfo;
    }

    public MiXsollaBuyInfo() {
    }

    /**
     * Reads in exactly the order writeToParcel wrote.
     */
    protected MiXsollaBuyInfo(Parcel in) {
        this.productCode = in.readString();
        this.quantity = in.readString();
        this.feeValue = in.readString();
        this.cpOrderId = in.readString();
        this.cpUserInfo = in.readString();
        this.displayName = in.readString();
    }
}
