// Stand-in for the Audience Network placement entry (obfuscated name com.facebook.ads.internal.c.a_2): one ad in a
// server reply, its type (a) and its JSON data (b).
package com.facebook.ads.internal.c;

import org.json.JSONObject;

public final class a_2 {
	public final String a;
	public final JSONObject b;

	public a_2(String type, JSONObject data) {
		this.a = type;
		this.b = data;
	}
}
