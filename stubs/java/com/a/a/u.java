// Stand-in for Volley's VolleyError (obfuscated name com.a.a.u): a com.android.volley.VolleyError.
package com.a.a;

import com.android.volley.VolleyError;

public class u extends VolleyError {
}
