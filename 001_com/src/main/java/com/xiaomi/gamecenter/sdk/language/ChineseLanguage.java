package com.xiaomi.gamecenter.sdk.language;

/**
 * Keep this code set the same as EnglishLanguage, so a code resolves in both languages. A code
 * missing here silently falls to the default text.
 */
public class ChineseLanguage extends BaseLanguage {
    @Override
    public final String getErrorMessage(int code) {
        String message;
        // Codes are grouped by range: 100-104 request errors, 200 success, 1001-1003 server,
        // 2001-2013 account and sign-in, 3001-3015 payment, 3101-3103 progress text, and 100001
        // upward for interface labels.
        switch (code) {
            case 100: {
                message = "参数错误";

                return message;
            }

            case 101: {
                message = "订单错误";

                return message;
            }

            case 102: {
                message = "appid错误";

                return message;
            }

            case 103: {
                message = "商品码错误";

                return message;
            }

            case 104: {
                message = "游戏方订单id错误";

                return message;
            }

            // 200 maps to a success text, so not every code looked up here is an error.
            case 200: {
                message = "成功";

                return message;
            }

            case 1001: {
                message = "服务器系统异常";

                return message;
            }

            case 1002: {
                message = "token验证失败";

                return message;
            }

            case 1003: {
                message = "重复请求";

                return message;
            }

            // The 2001-2013 range covers account binding and sign-in results.
            case 2001: {
                message = "重复绑定";

                return message;
            }

            // This text tells the user that the guest account's data will be deleted once it is
            // bound to a social account.
            case 2002: {
                message = "该游客帐号已绑定社交帐号,即将删除此游客帐号信息";

                return message;
            }

            case 2003: {
                message = "OPEN ID 错误";

                return message;
            }

            case 2004: {
                message = "游客账户验证错误";

                return message;
            }

            case 2005: {
                message = "登录返回空";

                return message;
            }

            case 2006: {
                message = "登录返回异常";

                return message;
            }

            case 2007: {
                message = "登录返回结构化数据异常";

                return message;
            }

            case 2008: {
                message = "appInfo为空";

                return message;
            }

            case 2009: {
                message = "appId为空";

                return message;
            }

            case 2010: {
                message = "账户类型为空";

                return message;
            }

            case 2011: {
                message = "没有此账户";

                return message;
            }

            case 2012: {
                message = "milink账户为空";

                return message;
            }

            case 2013: {
                message = "登录信息为空";

                return message;
            }

            // The 3001-3015 range covers order and payment outcomes. 3008 is a success text, even
            // though it sits in this range.
            case 3001: {
                message = "预创建订单返回空";

                return message;
            }

            case 3002: {
                message = "获取支付信息返回空";

                return message;
            }

            case 3003: {
                message = "查询订单状态返回空";

                return message;
            }

            case 3004: {
                message = "请先登录";

                return message;
            }

            case 3005: {
                message = "参数无效";

                return message;
            }

            case 3006: {
                message = "异步参数错误";

                return message;
            }

            case 3007: {
                message = "未付款";

                return message;
            }

            case 3008: {
                message = "支付成功";

                return message;
            }

            case 3009: {
                message = "支付关闭";

                return message;
            }

            case 3010: {
                message = "支付失败";

                return message;
            }

            case 3011: {
                message = "支付超时";

                return message;
            }

            case 3012: {
                message = "重复购买";

                return message;
            }

            case 3013: {
                message = "支付返回错误";

                return message;
            }

            case 3014: {
                message = "付款失败";

                return message;
            }

            case 3015: {
                message = "支付请求中";

                return message;
            }

            // The 3101-3103 texts describe steps still in progress, not failures.
            case 3101: {
                message = "正在预创建订单";

                return message;
            }

            case 3102: {
                message = "正在获取支付信息";

                return message;
            }

            case 3103: {
                message = "正在验证支付状态";

                return message;
            }

            // From here on, the texts are interface labels and prompts rather than error messages.
            case 100001: {
                message = "请选择账号";

                return message;
            }

            case 100002: {
                message = "请绑定账号";

                return message;
            }

            case 100003: {
                message = "登录中...";

                return message;
            }

            case 100004: {
                message = "谷歌用户";

                return message;
            }

            case 100005: {
                message = "游客";

                return message;
            }

            case 100006: {
                message = "Facebook用户";

                return message;
            }

            case 100007: {
                message = "切换账户";

                return message;
            }

            case 100008: {
                message = "此社交帐号已绑定其他游客帐号";

                return message;
            }

            case 100009: {
                message = "Google登录失败，请检查你本地是否已安装google play service并升级到较新版本.";

                return message;
            }

            case 100022: {
                message = "小米账号";

                return message;
            }

            // Seven-digit codes follow. Values between the listed ones, such as 1000011, have no
            // case and fall to the default.
            case 1000010: {
                message = "自动登录失败，请手动登录。异常信息";

                return message;
            }

            case 1000012: {
                message = "登录提示";

                return message;
            }

            case 1000013: {
                message = "确定取消登录?";

                return message;
            }

            case 1000014: {
                message = "我点错了";

                return message;
            }

            case 1000015: {
                message = "确定";

                return message;
            }

            case 1000016: {
                message = "异常代码";

                return message;
            }

            case 1000017: {
                message = "没有网络,登录失败.";

                return message;
            }

            case 1000018: {
                message = "没有网络，请稍后重试.";

                return message;
            }

            case 1000019: {
                message = "异常信息";

                return message;
            }

            case 1000020: {
                message = "当前时间";

                return message;
            }

            case 1000021: {
                message = "载入中...";

                return message;
            }

            // Any code not listed, including negative values, returns the generic unknown-error
            // text.
            default: {
                message = "未知错误";

                return message;
            }
        }
    }
}
