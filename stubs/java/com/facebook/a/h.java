// Stand-in for the Audience Network ad listener (obfuscated name com.facebook.a.h): told when an ad is clicked.
package com.facebook.a;

public interface h {
	public void a_();
}
