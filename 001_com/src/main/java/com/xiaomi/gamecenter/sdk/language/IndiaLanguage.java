/*
 * Supplies the Hindi text for the SDK's numeric result codes. A single switch maps each known code
 * to a fixed string, and every other value falls through to one generic unknown-error string, so
 * the method never returns null. The class holds no state, so LanguageFactory can cache one
 * instance and reuse it for every lookup.
 */
package com.xiaomi.gamecenter.sdk.language;

/**
 * LanguageFactory creates this class when the device language code is "hi". It overrides
 * BaseLanguage's getErrorMessage(int).
 */
public class IndiaLanguage extends BaseLanguage {

    @Override
    public final String getErrorMessage(int code) {
        String msg;
        // The codes fall into bands: 100–104 are request and parameter problems, 200 is a success
        // notice, 1001–1003 are server and token failures, 2001–2013 are account and sign-in
        // errors, and 3001–3015 are order and payment results. After those, 3101–3103 are progress
        // texts and the six- and seven-digit codes are UI labels and prompts.
        switch (code) {
            case 100:
                msg = "कुछ पैरामीटर गलत हैं";
                break;
            case 101:
                msg = "कोई ऑर्डर त्रुटि आई है";
                break;
            case 102:
                msg = "ऐप्प आईडी त्रुटि";
                break;
            case 103:
                msg = "उत्पाद कोड मेल नहीं हो रहे हैं";
                break;
            case 104:
                msg = "ऑर्डर आईडी त्रुटि";
                break;
            // 200 is not an error. Its text reports a successful request, so callers get status
            // messages from this method as well as failures.
            case 200:
                msg = "सफलतापूर्वक अनुरोध किया गया";
                break;
            case 1001:
                msg = "सर्वर त्रुटि";
                break;
            case 1002:
                msg = "टोकन सत्यापित नहीं किया जा सका";
                break;
            case 1003:
                msg = "बहुत अधिक अनुरोध";
                break;
            case 2001:
                msg = "आप केवल एक खाता जोड़ सकते हैं";
                break;
            case 2002:
                msg = "आपके अतिथि खाता के साथ एक तृतीय पक्ष खाता हुडा हुआ है. अतिथि खाता हटा दिया जाएगा";
                break;
            case 2003:
                msg = "आईडी त्रुटि खोलें";
                break;
            case 2004:
                msg = "अतिथि खाता सत्यापित नहीं किया जा सका";
                break;
            case 2005:
                msg = "साइन इन नहीं किया जा सका";
                break;
            case 2006:
                msg = "साइन इन त्रुटि आई है";
                break;
            case 2007:
                msg = "साइन-इन json संरचना मेें कोई त्रुटि आई है";
                break;
            case 2008:
                msg = "ऐप्प जानकारी खाली है";
                break;
            case 2009:
                msg = "ऐप्प आईडी खाली है";
                break;
            case 2010:
                msg = "खाता प्रकार खाली है";
                break;
            case 2011:
                msg = "यह खाता मौजूद नहीं है";
                break;
            case 2012:
                msg = "Mi लिंक खाता खाली है";
                break;
            case 2013:
                msg = "साइन-इन जानकारी खाली है";
                break;
            // 3001–3015 cover order creation and payment outcomes. Within that band, 3008 reports
            // a successful payment and 3015 is an in-progress message rather than a failure.
            case 3001:
                msg = "ऑर्डर बनाया नहीं जा सका";
                break;
            case 3002:
                msg = "भुगतान जानकारी नहीं मिली";
                break;
            case 3003:
                msg = "ऑर्डर जानकारी नहीं मिली";
                break;
            case 3004:
                msg = "पहले साइन इन करें";
                break;
            case 3005:
                msg = "पैरामीटर अमान्य है";
                break;
            case 3006:
                msg = "सिंक पैरामीटर त्रुटि";
                break;
            case 3007:
                msg = "भुगतान पूरा नहीं हुआ";
                break;
            case 3008:
                msg = "सफलतापूर्वक भुगतान किया गया";
                break;
            case 3009:
                msg = "भुगतान बंद है";
                break;
            case 3010:
                msg = "भुगतान पूरा नहीं किया जा सका";
                break;
            case 3011:
                msg = "भुगतान अनुरोध का समय समाप्त हो गया है";
                break;
            case 3012:
                msg = "यह ऑर्डर पहले से मौजूद है";
                break;
            case 3013:
                msg = "कोई भुगतान त्रुटि आई है";
                break;
            // 3014 returns the same text as 3010, so the two codes cannot be told apart from the
            // message alone.
            case 3014:
                msg = "भुगतान पूरा नहीं किया जा सका";
                break;
            case 3015:
                msg = "भुगतान के लिए अनुरोध कर रहा है...";
                break;

            // 3101–3103 are progress texts ending in an ellipsis, meant to be shown while an order
            // is created or while payment or order details are fetched.
            case 3101:
                msg = "ऑर्डर बनाया जा रहा है...";
                break;
            case 3102:
                msg = "भुगतान जानकारी प्राप्त की जा रही है...";
                break;
            case 3103:
                msg = "ऑर्डर जानकारी प्राप्त की जा रही है...";
                break;
            // From 100001 on, the codes name UI labels and prompts. 100004 and 100006 return the
            // brand names unchanged, and codes 100010–100021 have no case, so they get the default
            // text.
            case 100001:
                msg = "खाता चुनें";
                break;
            case 100002:
                msg = "खाता जोड़ें";
                break;
            case 100003:
                msg = "साइन इन कर रहा है…";
                break;
            case 100004:
                msg = "Google";
                break;
            case 100005:
                msg = "अतिथि";
                break;
            case 100006:
                msg = "Facebook";
                break;
            case 100007:
                msg = "खाते स्विच करें";
                break;
            case 100008:
                msg = "इस तृतीय पक्ष खाता से कोई दूसरा अतिथि खाता जुड़ा हुआ है";
                break;
            case 100009:
                msg = "Google खाता का उपयोग करके साइन इन नहीं किया जा सका. सुनिश्चित करें कि Google Play सेवाएं इंस्टॉल की गईं हैंंऔर उन्हें नवीनतम संस्करण से अपडेट किया गया है";
                break;
            case 100022:
                msg = "Mi खाता";
                break;
            // The seven-digit codes skip 1000011. That value, like any other unlisted one, gets
            // the unknown-error text.
            case 1000010:
                msg = "स्वतः साइन इन नहीं किया जा सका. मैन्युअल रूप से साइन इन करें. कोई डेटा त्रुटि आई है";
                break;
            case 1000012:
                msg = "साइन इन कर रहा है";
                break;
            case 1000013:
                msg = "साइन इन रद्द करें?";
                break;
            case 1000014:
                msg = "साइन इन रहें";
                break;
            case 1000015:
                msg = "रद्द करें";
                break;
            case 1000016:
                msg = "अमान्य कोड";
                break;
            case 1000017:
                msg = "नेटवर्क से कनेक्ट नहीं किया जा सका. साइन इन नहीं किया जा सका";
                break;
            case 1000018:
                msg = "नेटवर्क से कनेक्ट करें और पुनः प्रयास करें";
                break;
            case 1000019:
                msg = "अमान्य डेटा";
                break;
            case 1000020:
                msg = "वर्तमान समय";
                break;
            case 1000021:
                msg = "बस एक सेकंड…";
                break;
            // Any unmatched value lands here, including zero, negatives and the gaps between
            // listed codes, so the result is never null.
            default:
                msg = "अज्ञात त्रुटि";
                break;
        }
        // msg is assigned on every branch, including the default, which Java's definite-assignment
        // rule requires before this return.
        return msg;
    }
}
