/*
 * Holds no fields; its constructor accepts a FeedAdapter and keeps nothing.
 */
package com.ixvario.util;

import com.ixvario.gui.FeedAdapter;

public final class AdapterHolder {
	
	// CONSTRUCTOR
	
	public AdapterHolder(final FeedAdapter adapter) {}
}
