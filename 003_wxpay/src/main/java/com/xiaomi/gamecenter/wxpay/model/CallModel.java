/*
 * Keeps payment result callbacks in one process-wide synchronized map under increasing numeric
 * keys. A callback can then travel as a plain long and be taken back later: add registers it and
 * returns the key, isExist checks for it, and pop removes it.
 */
package com.xiaomi.gamecenter.wxpay.model;

import com.xiaomi.gamecenter.wxwap.PayResultCallback;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 按编号缓存支付回调
 *
 */
public class CallModel implements Serializable
{
    /**
     * Shared counter; incrementAndGet makes the first key 1, so keys stay unique across threads.
     */
    private static AtomicLong value = new AtomicLong();

    private static Map<Long, PayResultCallback> map = Collections.synchronizedMap(new HashMap<Long, PayResultCallback>());

    public static long add(PayResultCallback callback)
    {
        if (null == callback)
        {
            // Returns 0 for a null callback, a key add never hands out, so looking it up finds
            // nothing.
            return 0;
        }

        long key = value.incrementAndGet();

        map.put(key, callback);

        return key;

    }

    public static PayResultCallback pop(long key)
    {
        // Yields null for an unknown or already-popped key, so each callback comes back at most
        // once.
        return map.remove(key);
    }

    public static boolean isExist(long key)
    {

        return map.containsKey(key);

    }
}
