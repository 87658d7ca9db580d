package com.xiaomi.gamecenter.sdk.language;

/**
 * Keep this code set the same as ChineseLanguage, so a code resolves in both languages. A code
 * missing here silently falls to the default text.
 */
public class EnglishLanguage extends BaseLanguage {
    @Override
    public final String getErrorMessage(int code) {
        String message;
        // Codes are grouped by range: 100-104 request errors, 200 success, 1001-1003 server,
        // 2001-2013 account and sign-in, 3001-3015 payment, 3101-3103 progress text, and 100001
        // upward for interface labels.
        switch (code) {
            case 100: {
                message = "Some parameters were incorrect";

                return message;
            }

            case 101: {
                message = "An order error occurred";

                return message;
            }

            case 102: {
                message = "App ID error";

                return message;
            }

            case 103: {
                message = "Product codes don't match";

                return message;
            }

            case 104: {
                message = "Game Party order ID error";

                return message;
            }

            // 200 maps to a success text, so not every code looked up here is an error.
            case 200: {
                message = "Requested successfully";

                return message;
            }

            case 1001: {
                message = "Server error";

                return message;
            }

            case 1002: {
                message = "Couldn't verify token";

                return message;
            }

            case 1003: {
                message = "Too many requests";

                return message;
            }

            // The 2001-2013 range covers account binding and sign-in results.
            case 2001: {
                message = "You can add only one account";

                return message;
            }

            // This text tells the user the guest account will be deleted after a third-party
            // account is associated with it.
            case 2002: {
                message = "A third party account was associated with your guest account. Guest account will be deleted";

                return message;
            }

            case 2003: {
                message = "OpenID error";

                return message;
            }

            case 2004: {
                message = "Couldn't verify guest account";

                return message;
            }

            case 2005: {
                message = "Couldn't sign in";

                return message;
            }

            case 2006: {
                message = "A sign-in error occurred";

                return message;
            }

            case 2007: {
                message = "An error in the sign-in json structure occurred";

                return message;
            }

            case 2008: {
                message = "App info is blank";

                return message;
            }

            case 2009: {
                message = "App ID is blank";

                return message;
            }

            case 2010: {
                message = "Account type is blank";

                return message;
            }

            case 2011: {
                message = "This account doesn't exist";

                return message;
            }

            case 2012: {
                message = "Mi Link account is blank";

                return message;
            }

            case 2013: {
                message = "Sign-in info is blank";

                return message;
            }

            // The 3001-3015 range covers order and payment outcomes. 3008 is a success text, even
            // though it sits in this range.
            case 3001: {
                message = "Couldn't create order";

                return message;
            }

            case 3002: {
                message = "Couldn't get payment info";

                return message;
            }

            case 3003: {
                message = "Couldn't get order info";

                return message;
            }

            case 3004: {
                message = "Sign in first";

                return message;
            }

            case 3005: {
                message = "The parameter is invalid";

                return message;
            }

            case 3006: {
                message = "Async parameter error";

                return message;
            }

            case 3007: {
                message = "Payment isn't completed";

                return message;
            }

            case 3008: {
                message = "Paid successfully";

                return message;
            }

            case 3009: {
                message = "Payment is closed";

                return message;
            }

            // 3010 and 3014 return identical text, so callers that need to tell them apart must
            // compare codes, not messages.
            case 3010: {
                message = "Couldn't complete payment";

                return message;
            }

            case 3011: {
                message = "Payment request timed out";

                return message;
            }

            case 3012: {
                message = "This order already exists";

                return message;
            }

            case 3013: {
                message = "A payment error occurred";

                return message;
            }

            case 3014: {
                message = "Couldn't complete payment";

                return message;
            }

            case 3015: {
                message = "Requesting payment\u2026";

                return message;
            }

            // The 3101-3103 texts describe steps still in progress, not failures.
            case 3101: {
                message = "Creating order\u2026";

                return message;
            }

            case 3102: {
                message = "Getting payment info\u2026";

                return message;
            }

            case 3103: {
                message = "Getting order info\u2026";

                return message;
            }

            // From here on, the texts are interface labels and prompts rather than error messages.
            case 100001: {
                message = "Select account";

                return message;
            }

            case 100002: {
                message = "Add account";

                return message;
            }

            case 100003: {
                message = "Signing in\u2026";

                return message;
            }

            // 100004-100006 and 100022 are account-type labels, so they hold only the provider or
            // account name.
            case 100004: {
                message = "Google";

                return message;
            }

            case 100005: {
                message = "Guest";

                return message;
            }

            case 100006: {
                message = "Facebook";

                return message;
            }

            case 100007: {
                message = "Switch accounts";

                return message;
            }

            case 100008: {
                message = "A different guest account is associated with this third party account.";

                return message;
            }

            case 100009: {
                message = "Couldn't sign in using Google account. Make sure Google Play Services are installed or update to their latest version.";

                return message;
            }

            case 100022: {
                message = "Mi Account";

                return message;
            }

            // Seven-digit codes follow. Values between the listed ones, such as 1000011, have no
            // case and fall to the default.
            case 1000010: {
                message = "Couldn't sign in automatically. Sign in manually. A data error occurred.";

                return message;
            }

            case 1000012: {
                message = "Signing in";

                return message;
            }

            case 1000013: {
                message = "Cancel signing in?";

                return message;
            }

            case 1000014: {
                message = "Stay signed in";

                return message;
            }

            case 1000015: {
                message = "Cancel";

                return message;
            }

            case 1000016: {
                message = "Invalid code";

                return message;
            }

            case 1000017: {
                message = "Couldn't connect to the network. Couldn't sign in.";

                return message;
            }

            case 1000018: {
                message = "Connect to the network and try again";

                return message;
            }

            case 1000019: {
                message = "Invalid data";

                return message;
            }

            case 1000020: {
                message = "Current time";

                return message;
            }

            case 1000021: {
                message = "Just a sec\u2026";

                return message;
            }

            // Any code not listed, including negative values, returns the generic unknown-error
            // text.
            default: {
                message = "Unknown error";

                return message;
            }
        }
    }
}
