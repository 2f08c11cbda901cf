/*
 * Mirrors a follow checkbox onto a FeedItem: each change stores "true" or "false" as the followed
 * flag and saves the feed right away with the stored context.
 */
package com.ixvario.gui;

import android.content.Context;
import android.widget.CompoundButton;

import com.ixvario.lib.FeedItem;

final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
	// PROPERTIES
	
	private FeedItem settings;
	private Context context;
	
	// INITIALIZE
	
	public ToggleListener(final FeedListAdapter adapter, final Context context, final FeedItem settings) {
		this.settings = settings;
		this.context = context;
	}
	
	// EVENT
	
	@Override
	public final void onCheckedChanged(final CompoundButton checkBox, final boolean isFollowed) {
		if (isFollowed) {
			this.settings.setFollowed("true");
		} else {
			this.settings.setFollowed("false");
		}
		this.settings.saveFeed(this.context);
	}
}
