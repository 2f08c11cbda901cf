/*
 * Builds the about screen: a random header image, the app description, contact, share, rate and
 * more buttons, and the current version. onCreateView only inflates the layout; onStart fills it
 * by finding views through the host activity, wires each button to its own click listener, and
 * applies the saved font when one is chosen.
 */
package com.ixvario.gui;

import android.app.Activity;
import android.app.Fragment;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvario.AboutUsActivity;
import com.ixvario.AppInfoProvider;
import com.ixvario.AppResources;
import com.ixvario.R;
import com.ixvario.lib.AppSettings;

/**
 * The host must implement AppListCallbacks and must also be an AboutUsActivity and an
 * AppInfoProvider, since onStart casts to both.
 */
public final class AboutUsFragment extends Fragment {

	// PROPERTIES

	AppListCallbacks listener;
	
	// INITIALIZE

	@Override
	public final void onAttach(final Activity activity) {
		super.onAttach(activity);
		try {
			// A failed cast is rethrown with the host's name, so a wrong host fails at attach time
			// and not on first use.
			listener = (AppListCallbacks) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString() + " must implement Listener");
		}
	}
	
	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The layout is inflated without a parent; the fragment manager adds the returned view to
		// the container.
		View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_aboutus, null);
		return view;
	}
	
	@Override
	public final void onStart() {
		super.onStart();
		
		// Lookups go through the activity, which finds these views because by onStart the
		// fragment's view is part of the activity's hierarchy.
		ImageView devImage = (ImageView) getActivity().findViewById(R.id.header_img);
		getActivity();
		devImage.setImageResource(AppResources.getRandomSplashBackground());
		
		TextView title = (TextView) getActivity().findViewById(R.id.desc);
		title.setText(getString(R.string.aboutus_desc));
		
		Button btnContact = (Button) getActivity().findViewById(R.id.btn_contact);
		btnContact.setOnClickListener(new RefreshClickListener(this));
		
		Button btnShare = (Button) getActivity().findViewById(R.id.detail_btn_share);
		// The share listener gets the store URL and the download text; the rate listener below
		// gets only the URL.
		btnShare.setOnClickListener(new PairClickListener(this, getResources().getString(R.string.url_playstore), getResources().getString(R.string.download_app)));
		
		Button btnRate = (Button) getActivity().findViewById(R.id.detail_btn_rate);
		btnRate.setOnClickListener(new StringClickListener(this, getResources().getString(R.string.url_playstore)));
		
		Button btnMore = (Button) getActivity().findViewById(R.id.detail_btn_more);
		btnMore.setOnClickListener(new ReloadClickListener(this));
		
		TextView verText = (TextView) getActivity().findViewById(R.id.appver);
		// The text reads as the version label, a colon and a space, then the version.
		verText.setText(getResources().getString(R.string.current_app_ver) + ": " + ((AppInfoProvider) getActivity()).getAppVersion());
		
		String fontName = ((AboutUsActivity)getActivity()).getSavedFont();
		
		// Only the four buttons and the description get the custom font, read from the assets
		// fonts folder under the saved name; the version text keeps the default typeface.
		if(!fontName.equals(AppSettings.noneValue)) {
			Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/" + fontName);
    		btnContact.setTypeface(tf);
    		btnShare.setTypeface(tf);
    		btnRate.setTypeface(tf);
    		btnMore.setTypeface(tf);
    		title.setTypeface(tf);
		}
	}
}
