/*
 * Key-value store whose entries may carry a time to live. Values and expiry times sit in two maps
 * with the same keys, and only keys with a positive TTL get an expiry. Reads do not hide expired
 * entries: getValue returns whatever is stored until removeExpired purges both maps.
 */
package com.galmera.stroll.android.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.LocalDateTime;

public final class ExpiringCache {

    private final Map<String, Object> entries;
    private final Map<String, LocalDateTime> expirations;

    public ExpiringCache() {
        entries = new LinkedHashMap<>();
        expirations = new LinkedHashMap<>();
    }

    /**
     * Only bit 4 of mask is read; when it is set, ttlSeconds becomes 0 and the entry never
     * expires. The last argument is ignored.
     */
    public static void putWithDefaults(ExpiringCache cache, String key, Object value, long ttlSeconds, int mask, Object unused) {
        if ((mask & 4) != 0) {
            ttlSeconds = 0;
        }
        cache.putWithTtl(key, value, ttlSeconds);
    }

    public final void clear() {
        entries.clear();
        expirations.clear();
    }

    public final void removeExpired() {
        LocalDateTime now = LocalDateTime.now();
        Iterable<String> keys = expirations.keySet();
        ArrayList<String> expiredKeys = new ArrayList<>();
        // Collect the keys whose expiry time lies before now
        for (String key : keys) {
            LocalDateTime expiry = expirations.get(key);
            Intrinsics.checkNotNull(expiry);
            if (expiry.isBefore(now)) {
                expiredKeys.add(key);
            }
        }
        // Removal runs as a second pass because deleting from expirations while iterating its key
        // set would throw ConcurrentModificationException. An expiry exactly equal to now is kept.
        for (String key : expiredKeys) {
            expirations.remove(key);
            entries.remove(key);
        }
    }

    public final <T> T getValue(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // The cast is unchecked, so a wrong type fails with ClassCastException only where the
        // caller uses the result.
        T t = (T) entries.get(key);
        return t;
    }

    public final void putWithTtl(String key, Object any, long ttlSeconds) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(any, "any");
        entries.put(key, any);
        // Only entries with a positive TTL expire
        if (ttlSeconds > 0) {
            Map<String, LocalDateTime> map = expirations;
            // A TTL of 90 puts the expiry 90 seconds ahead; the first removeExpired call after
            // that moment drops the entry.
            LocalDateTime expiry = LocalDateTime.now().plusSeconds(ttlSeconds);
            Intrinsics.checkNotNullExpressionValue(expiry, "now().plusSeconds(ttlSeconds)");
            map.put(key, expiry);
        } else {
            // Clears any earlier expiry, so putting a key again with TTL 0 makes it permanent.
            expirations.remove(key);
        }
    }

    public final void remove(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        entries.remove(key);
        expirations.remove(key);
    }

    public final void put(String key, Object any) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(any, "any");

        // Mask 4 forces a TTL of 0, which gives an entry that never expires.
        putWithDefaults(this, key, any, 0, 4, null);
    }
}
