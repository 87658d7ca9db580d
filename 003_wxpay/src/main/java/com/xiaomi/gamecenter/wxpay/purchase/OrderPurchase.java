package com.xiaomi.gamecenter.wxpay.purchase;

/**
 * All three fields start null and no setter checks its value, so callers must fill them before
 * use. feeValue is text, so no numeric range is enforced.
 */
public class OrderPurchase extends Purchase
{
    private String miOrderId;
    private String feeValue;
    private String displayName;

    public OrderPurchase()
    {

    }

    /**
     * @return the miOrderId
     */
    public String getMiOrderId()
    {
        return miOrderId;
    }

    /**
     * @param miOrderId
     *            the miOrderId to set
     */
    public void setMiOrderId(String miOrderId)
    {
        this.miOrderId = miOrderId;
    }

    /**
     * @return the feeValue
     */
    public String getFeeValue()
    {
        return feeValue;
    }

    /**
     * @param feeValue
     *            the feeValue to set
     */
    public void setFeeValue(String feeValue)
    {
        this.feeValue = feeValue;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * @param displayName
     *            the displayName to set
     */
    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

}
