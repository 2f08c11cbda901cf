// Stand-in for the Audience Network request listener (obfuscated name com.facebook.ads.internal.e.h): given the server's
// reply (a(l)) or an error (a(b_2)).
package com.facebook.ads.internal.e;

import com.facebook.ads.internal.b_2;

public interface h {
	public void a(b_2 errorInfo);

	public void a(l response);
}
