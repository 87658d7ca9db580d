package com.xiaomi.gamecenter.wxpay.purchase;

public class WithNamePurchase extends Purchase
{
    /**
     * Defaults to "0101", so a purchase built without setChargeCode still carries a code. The
     * setter can replace it, even with null.
     */
    private String chargeCode = "0101";
    private String purchaseName;
    /**
     * Held as text. No numeric parsing or range check happens here.
     */
    private String feeValue;

    public WithNamePurchase()
    {

    }

    /**
     * @return the chargeCode
     */
    public String getChargeCode()
    {
        return chargeCode;
    }

    /**
     * @param chargeCode
     *            the chargeCode to set
     */
    public void setChargeCode(String chargeCode)
    {
        this.chargeCode = chargeCode;
    }

    /**
     * @return the purchaseName
     */
    public String getPurchaseName()
    {
        return purchaseName;
    }

    /**
     * @param purchaseName
     *            the purchaseName to set
     */
    public void setPurchaseName(String purchaseName)
    {
        this.purchaseName = purchaseName;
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
}
