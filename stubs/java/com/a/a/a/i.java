// Stand-in for Volley's HttpStack (obfuscated name com.a.a.a.i): the type of com.android.volley.toolbox.HttpStack.
package com.a.a.a;

import com.android.volley.toolbox.HttpStack;

public interface i extends HttpStack {
}
