/*
 * Shows a single message line fetched for the current app version. onActivityCreated first shows
 * the wait text on the info background, then starts MessageListTask with a URL that carries the
 * app version. showMessage sets a font from assets, a background resource and the text on the
 * activity's message view, which must already exist when it is called.
 */
package com.ixvario.gui;

import android.app.Fragment;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvario.AppInfoProvider;
import com.ixvario.R;

public final class MessageFragment extends Fragment {

    //~ Methods --------------------------------------------------------------------------------------------------------

    public final void showMessage(String message, int bgColor, int textColor) {

        Typeface typeFace = Typeface.createFromAsset(getActivity().getAssets(), "fonts/ZAWGYIONE.TTF");

        TextView messageText = (TextView) getActivity().findViewById(R.id.message);
        messageText.setTypeface(typeFace);
        // bgColor is a color resource id, applied as a background resource rather than as a color
        // value.
        messageText.setBackgroundResource(bgColor);
        messageText.setTextColor(Color.WHITE);
        messageText.setText(message);

    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        //download message
        String url =
            "http://www.feedapp.example/api/mobile-message?appver=" + ((AppInfoProvider) getActivity()).getAppVersion();
        this.showMessage(getResources().getString(R.string.wait),R.color.std_info,-1);
        new MessageListTask(this, (byte) 0).execute(new String[]{url});

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_message, container, false);

    }

}
