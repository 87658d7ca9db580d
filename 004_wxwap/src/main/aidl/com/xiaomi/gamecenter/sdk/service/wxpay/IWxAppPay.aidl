// The game center service's pay binder: pays the order in data and answers with a result code.
package com.xiaomi.gamecenter.sdk.service.wxpay;

import com.xiaomi.gamecenter.sdk.service.wxpay.IWxPayCallback;

interface IWxAppPay {
    int pay(in Bundle data, IWxPayCallback callback);
}
