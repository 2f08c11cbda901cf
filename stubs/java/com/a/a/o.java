// Stand-in for Volley's Response.ErrorListener (obfuscated name com.a.a.o): called when a request fails.
package com.a.a;

public interface o {
    void a();
}
