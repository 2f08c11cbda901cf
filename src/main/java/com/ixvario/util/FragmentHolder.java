/*
 * Holds no fields; its constructor accepts an ItemListFragment and keeps nothing.
 */
package com.ixvario.util;

import com.ixvario.gui.ItemListFragment;

public final class FragmentHolder {
	
	// CONSTRUCTOR
	
	public FragmentHolder(final ItemListFragment fragment) {}
}
