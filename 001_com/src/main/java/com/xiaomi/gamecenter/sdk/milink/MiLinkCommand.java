/*
 * Parses a comma-separated address string into a read-only list, which MiLinkManager copies into
 * its client before every send.
 */
package com.xiaomi.gamecenter.sdk.milink;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the server addresses that the game registered; the channel client sends to them in order.
 */
public final class MiLinkCommand {
    /**
     * volatile, and every registration swaps in a whole new unmodifiable list, so a thread sees
     * either the old list or the new one, never a half-built one. The list starts empty.
     */
    private static volatile List<String> urls = Collections.emptyList();

    /**
     * urls is a comma-separated list, e.g. "http://127.0.0.1:8080,http://127.0.0.1:8081"; it
     * replaces the addresses registered before.
     */
    public static void registerUrls(String urls) {
        List<String> list = new ArrayList<String>();
        if (!TextUtils.isEmpty(urls)) {
            // Blank pieces are dropped and the rest are trimmed: " a , ,b" gives [a, b], and null
            // or "" leaves the list empty.
            for (String url : urls.split(",")) {
                if (!TextUtils.isEmpty(url.trim())) {
                    list.add(url.trim());
                }
            }
        }
        MiLinkCommand.urls = Collections.unmodifiableList(list);
    }

    static List<String> getUrls() {
        return urls;
    }
}
