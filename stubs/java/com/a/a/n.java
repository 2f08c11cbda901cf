// Stand-in for Volley's RequestQueue (obfuscated name com.a.a.n): hands on to com.android.volley.RequestQueue.
package com.a.a;

import com.android.volley.RequestQueue;

public final class n {
    private final RequestQueue queue;
    private final b cache;

    public n(RequestQueue queue) {
        this.queue = queue;
        this.cache = new b(queue.getCache());
    }

    public void a(k request) {
        queue.add(request.request);
    }

    public b b() {
        return cache;
    }
}
