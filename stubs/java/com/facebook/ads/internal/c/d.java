// Stand-in for the Audience Network placement (obfuscated name com.facebook.ads.internal.c.d): the definition and the
// ad entries of one server reply, taken out one at a time.
package com.facebook.ads.internal.c;

import java.util.List;

public final class d {
	private final e a;
	private final List<a_2> b;
	private int c;

	public d(e definition, List<a_2> entries) {
		this.a = definition;
		this.b = entries;
	}

	public final e a() {
		return this.a;
	}

	/**
	 * Number of entries in the reply.
	 */
	public final int b() {
		return this.b.size();
	}

	/**
	 * The next entry, or null when all have been taken.
	 */
	public final a_2 c() {
		if (this.c >= this.b.size()) {
			return null;
		}
		return this.b.get(this.c++);
	}
}
