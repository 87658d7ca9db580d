/*
 * Returns the English text for the same set of integer codes that ChineseLanguage handles. There
 * is one switch case per code, each returning a fixed string, and a generic unknown-error message
 * for anything else, so the result is never null. The strings mix error reports, success and
 * progress states, and labels for account types and dialog buttons.
 */
package com.xiaomi.gamecenter.sdk.language;

public class EnglishLanguage extends BaseLanguage {
    @Override
    public final String getErrorMessage(int code) {
        // The case codes match ChineseLanguage one for one. Adding a code here needs a matching
        // case there, or that language falls back to its unknown-error text.
        switch (code) {
            case 100:
                return "Some parameters were incorrect";

            case 101:
                return "An order error occurred";

            case 102:
                return "App ID error";

            case 103:
                return "Product codes don't match";

            case 104:
                return "Game Party order ID error";

            // 200 returns a success text even though the method is named for errors.
            case 200:
                return "Requested successfully";

            case 1001:
                return "Server error";

            case 1002:
                return "Couldn't verify token";

            case 1003:
                return "Too many requests";

            case 2001:
                return "You can add only one account";

            case 2002:
                return "A third party account was associated with your guest account. Guest account will be deleted";

            case 2003:
                return "OpenID error";

            case 2004:
                return "Couldn't verify guest account";

            case 2005:
                return "Couldn't sign in";

            case 2006:
                return "A sign-in error occurred";

            case 2007:
                return "An error in the sign-in json structure occurred";

            case 2008:
                return "App info is blank";

            case 2009:
                return "App ID is blank";

            case 2010:
                return "Account type is blank";

            case 2011:
                return "This account doesn't exist";

            case 2012:
                return "Mi Link account is blank";

            case 2013:
                return "Sign-in info is blank";

            case 3001:
                return "Couldn't create order";

            case 3002:
                return "Couldn't get payment info";

            case 3003:
                return "Couldn't get order info";

            case 3004:
                return "Sign in first";

            case 3005:
                return "The parameter is invalid";

            case 3006:
                return "Async parameter error";

            case 3007:
                return "Payment isn't completed";

            case 3008:
                // 3008 reports success inside the payment block, so callers should not treat every
                // 3xxx code as a failure.
                return "Paid successfully";

            case 3009:
                return "Payment is closed";

            case 3010:
                return "Couldn't complete payment";

            // 3010 and 3014 return the same text, so the message alone cannot tell these two codes
            // apart.
            case 3011:
                return "Payment request timed out";

            case 3012:
                return "This order already exists";

            case 3013:
                return "A payment error occurred";

            case 3014:
                return "Couldn't complete payment";

            case 3015:
                return "Requesting payment\u2026";

            case 3101:
                return "Creating order\u2026";

            case 3102:
                return "Getting payment info\u2026";

            case 3103:
                return "Getting order info\u2026";

            // Codes from 100001 up are labels and prompts, not errors; 100004–100006 and 100022
            // name sign-in account types.
            case 100001:
                return "Select account";

            case 100002:
                return "Add account";

            case 100003:
                return "Signing in\u2026";

            case 100004:
                return "Google";

            case 100005:
                return "Guest";

            case 100006:
                return "Facebook";

            case 100007:
                return "Switch accounts";

            case 100008:
                return "A different guest account is associated with this third party account.";

            case 100009:
                return "Couldn't sign in using Google account. Make sure Google Play Services are installed or update to their latest version.";

            case 100022:
                return "Mi Account";

            // The seven-digit codes start at 1000010 and cover dialog titles, buttons and network
            // prompts.
            case 1000010:
                return "Couldn't sign in automatically. Sign in manually. A data error occurred.";

            case 1000012:
                return "Signing in";

            case 1000013:
                return "Cancel signing in?";

            case 1000014:
                return "Stay signed in";

            case 1000015:
                return "Cancel";

            case 1000016:
                return "Invalid code";

            case 1000017:
                return "Couldn't connect to the network. Couldn't sign in.";

            case 1000018:
                return "Connect to the network and try again";

            case 1000019:
                return "Invalid data";

            case 1000020:
                return "Current time";

            case 1000021:
                return "Just a sec\u2026";

            // Any code without a case, such as 0, 1000011 or a negative value, lands here.
            default:
                return "Unknown error";
        }
    }
}
