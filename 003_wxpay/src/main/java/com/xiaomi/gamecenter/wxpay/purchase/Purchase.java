package com.xiaomi.gamecenter.wxpay.purchase;

/**
 * base of the purchases
 * 
 */
public class Purchase
{
}
