// Stand-in for Volley's Response.Listener (obfuscated name com.a.a.p): called with the parsed response.
package com.a.a;

public interface p {
    void a(Object response);
}
