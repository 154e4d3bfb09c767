package com.galmera.stroll.android.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import l.z.c.k_2;
import o.b.a.g_2;

/**
 * Entries may carry an expiry time, but expired entries are dropped only when removeExpired runs;
 * reads never check expiry.
 */
public final class ExpiringCache {

    private final Map<String, Object> entries;
    private final Map<String, g_2> expirations;

    public ExpiringCache() {
        entries = new LinkedHashMap<>();
        expirations = new LinkedHashMap<>();
    }

    /**
     * Bit 4 of mask forces ttlSeconds to 0, so the entry never expires. Example: mask 5 (binary
     * 101) has bit 4 set, so TTL becomes 0. put passes 4.
     */
    public static void putWithDefaults(ExpiringCache cache, String key, Object value, long ttlSeconds, int mask, Object unused) {
        if ((mask & 4) != 0) {
            ttlSeconds = 0;
        }
        cache.putWithTtl(key, value, ttlSeconds);
    }

    public final void clear() {
        entries.clear();
    }

    public final void removeExpired() {
        g_2 now = g_2.p0();
        Iterable iterable = expirations.keySet();
        // Keys are collected first and removed afterwards, because removing from a map while
        // iterating its keySet throws ConcurrentModificationException.
        ArrayList arrayList = new ArrayList<>();
        // Collect the keys whose expiry time lies before now
        for (Object next : iterable) {
            String str = (String) next;
            g_2 expiry = expirations.get(str);
            k_2.c(expiry);
            if (expiry.L(now)) {
                arrayList.add(next);
            }
        }
        for (String str2 : (ArrayList<String>) arrayList) {
            expirations.remove(str2);
            entries.remove(str2);
        }
    }

    /**
     * Unchecked cast: a wrong T fails where the caller uses the value, not here. A missing key
     * returns null.
     */
    public final <T> T getValue(String key) {
        k_2.e(key, "key");
        T t = (T) entries.get(key);
        return t;
    }

    public final void putWithTtl(String key, Object any, long ttlSeconds) {
        k_2.e(key, "key");
        k_2.e(any, "any");
        entries.put(key, any);
        // Only entries with a positive TTL expire
        if (ttlSeconds > 0) {
            Map<String, g_2> map = expirations;
            g_2 expiry = g_2.p0().C0(ttlSeconds);
            k_2.d(expiry, "now().plusSeconds(ttlSeconds)");
            map.put(key, expiry);
        }
    }

    public final void remove(String key) {
        k_2.e(key, "key");
        entries.remove(key);
    }

    public final void put(String key, Object any) {
        k_2.e(key, "key");
        k_2.e(any, "any");

        putWithDefaults(this, key, any, 0, 4, null);
    }
}
