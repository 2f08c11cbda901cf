// Stand-in for Volley's Cache.Entry (obfuscated name com.d.a.b.a_2): hands on to com.android.volley.Cache.Entry.
package com.d.a.b;

import com.android.volley.Cache;

public final class a_2 {
    public byte[] a;
    private final Cache.Entry entry;

    public a_2(Cache.Entry entry) {
        this.entry = entry;
        this.a = entry.data;
    }

    public boolean b() {
        return entry.refreshNeeded();
    }
}
