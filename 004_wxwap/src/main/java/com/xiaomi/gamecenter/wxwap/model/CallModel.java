/*
 * Static registry that maps numbered keys to PayResultCallback objects, so a caller can pass
 * around a long key and take the callback back later.
 */
package com.xiaomi.gamecenter.wxwap.model;

import com.xiaomi.gamecenter.wxwap.PayResultCallback;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class CallModel implements Serializable {
    private static AtomicLong value = new AtomicLong();
    private static Map<Long, PayResultCallback> map = Collections.synchronizedMap(new HashMap<Long, PayResultCallback>());

    public static long add(PayResultCallback callback) {
        // A return of 0 means no callback was stored; real keys start at 1 because incrementAndGet
        // runs before the first put, so the first add returns 1 and the second returns 2.
        if (null == callback) {
            return 0;
        }
        long key = value.incrementAndGet();
        map.put(key, callback);
        return key;
    }

    public static PayResultCallback pop(long key) {
        // Removes the entry as it returns it, so a second pop(1) gives null and isExist(1) becomes
        // false.
        return map.remove(key);
    }

    public static boolean isExist(long key) {
        return map.containsKey(key);
    }
}
