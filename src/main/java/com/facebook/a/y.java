package com.facebook.a;

public interface y {
	/**
	 * Called after x has published a full batch of ads to v.
	 */
	public void b();
}
