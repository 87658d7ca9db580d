package com.xiaomi.gamecenter.wxpay.purchase;

/**
 * repeat purchase info
 * 
 * 
 */
public class RepeatPurchase extends Purchase
{

    /**
     * chargeCode
     */
    private String chargeCode;

    /**
     * amout
     */
    private String amout;

    /**
     * @return the chargeCode
     */
    public String getChargeCode()
    {
        // Unlike WithNamePurchase, chargeCode has no default and stays null until set. amout is
        // held as text with no format check.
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
     * @return the amout
     */
    public String getAmout()
    {
        return amout;
    }

    /**
     * @param amout
     *            the amout to set
     */
    public void setAmout(String amout)
    {
        this.amout = amout;
    }

}
