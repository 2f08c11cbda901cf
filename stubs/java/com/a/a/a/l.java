// Stand-in for Volley's JsonArrayRequest (obfuscated name com.a.a.a.l): hands on to com.android.volley.toolbox.JsonArrayRequest.
package com.a.a.a;

import com.android.volley.toolbox.JsonArrayRequest;

public class l extends com.a.a.k {
    public l(int method, String url, final com.a.a.p listener, final com.a.a.o errorListener) {
        super(new JsonArrayRequest(method, url,
                response -> listener.a(response),
                error -> errorListener.a()));
    }
}
