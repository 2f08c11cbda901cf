// Stand-in for the Audience Network request listener (obfuscated name com.facebook.a.a.e.h): given the server's
// reply (a(l)) or an error (a(b_2)).
package com.facebook.a.a.e;

import com.facebook.a.a.b_2;

public interface h {
	public void a(b_2 errorInfo);

	public void a(l response);
}
