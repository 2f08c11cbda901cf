// Stand-in for Volley's Cache (obfuscated name com.a.a.b): looks up com.android.volley.Cache entries by request URL.
package com.a.a;

import com.android.volley.Cache;

public final class b {
    private final Cache cache;

    b(Cache cache) {
        this.cache = cache;
    }

    // Volley keys cached responses by method and URL; the app looks up GET (method 0) responses.
    public com.d.a.b.a_2 a(String url) {
        Cache.Entry entry = cache.get(0 + ":" + url);
        return entry == null ? null : new com.d.a.b.a_2(entry);
    }
}
