/*
 * A plain holder for a payment result. code and msg describe the outcome, and the other fields
 * repeat the purchase's product, quantity, fee, order id, user info and display name. Each field
 * stays 0 or null until its setter runs.
 */
package com.xiaomi.gamecenter.sdk.entry;

/**
 * The result of miOverseasXsollaPay: a code and its text, with the buy info's fields echoed.
 */
public class MiXsollaResponseInfo {
    private int code;
    private String msg;
    private String productCode;
    /**
     * Quantity and fee are kept as text, not numbers, so a caller must parse them before doing
     * arithmetic.
     */
    private String quantity;
    private String feeValue;
    private String cpOrderId;
    private String cpUserInfo;
    private String displayName;

    /**
     * 0 until setCode runs, so a result that was never filled in reads as code 0.
     */
    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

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
}
