/*
 * Stand-in for the outside billing library's object registry: results travel in an Intent as a
 * long key.
 */
package com.xsolla.android.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class XsollaObject {
    private static final AtomicLong nextKey = new AtomicLong();
    private static final Map<Long, Object> objects = new ConcurrentHashMap<>();

    public static long register(Object o) {
        long key = nextKey.incrementAndGet();
        objects.put(key, o);
        return key;
    }

    public static Object getRegisteredObject(long key) {
        return objects.get(key);
    }
}
