/*
 * Worker-thread step between getting a pay link and loading it: the server's referer answer
 * becomes loadPayUrl's third argument.
 */
package com.xiaomi.gamecenter.wxwap.fragment;

import java.net.URLEncoder;

/**
 * Asks the pay server for the page address under which the pay link must be opened, then loads
 * the link under it on the UI thread.
 */
class RedirectTask implements Runnable {
    private HyWxWapH5Fragment fragment;
    private String link;
    private String appId;

    RedirectTask(HyWxWapH5Fragment fragment, String link) {
        this.fragment = fragment;
        this.link = link;
        // appId is read here, on the creating thread, rather than inside run.
        this.appId = fragment.getAppId();
    }

    @Override
    public void run() {
        try {
            final String address = BaseFragment.queryPayServer("/wxwap/referer?link=" + URLEncoder.encode(link, "UTF-8"))
                    .getString("referer");
            BaseFragment.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.loadPayUrl(appId, link, address);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // A failed request, a missing referer key or an encoding error ends the pay with -703;
            // sendPayResult moves itself to the UI thread.
            fragment.sendPayResult(-703);
        }
    }
}
