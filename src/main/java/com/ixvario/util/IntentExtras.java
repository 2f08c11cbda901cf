/*
 * Packs the tapped item and the list without native ads into an Intent, under "obj" and "objs",
 * for the next screen.
 */
package com.ixvario.util;

import android.content.Intent;

import com.ixvario.lib.FeedEntry;
import com.ixvario.lib.FeedItemLoader;

import java.util.ArrayList;

public final class IntentExtras {
	
	public static ArrayList putItemsIntoIntent(final Intent intent, final FeedEntry feedItem, final ArrayList itemList) {
		ArrayList realList = new ArrayList();
		FeedItemLoader itemLoader = new FeedItemLoader();
		int index = 0;
		// skip native ad entries and renumber the remaining items
		for(int ctr = 0; ctr < itemList.size(); ++ctr) {
			FeedEntry selectedItem = (FeedEntry) itemList.get(ctr);
			if(selectedItem.getNativeAd() == null) {
				// Items match by id, and the match gets its index in the ad-free list: in [A, ad,
				// B] a tap on B sends index 1, not 2; no match leaves "obj" unset.
				if(feedItem.getId().equals(selectedItem.getId())) {
					intent.putExtra("obj", feedItem.setIndex(index));
				}
				realList.add(index, selectedItem.setIndex(index));
				++index;
			}
		}
		intent.putExtra("objs", realList);
		return realList;
	}
}
