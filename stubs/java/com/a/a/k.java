// Stand-in for Volley's Request (obfuscated name com.a.a.k): carries the com.android.volley.Request that the queue runs.
package com.a.a;

import com.android.volley.Request;

public abstract class k {
    final Request<?> request;

    protected k(Request<?> request) {
        this.request = request;
    }
}
