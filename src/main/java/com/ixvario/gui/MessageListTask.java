package com.ixvario.gui;

import android.os.AsyncTask;
import android.widget.ListView;

import com.ixvario.MessageActivity;
import com.ixvario.R;
import com.ixvario.lib.JsonFeedParser;
import com.ixvario.util.ResponseHelper;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * Loads the message list from the URL passed to execute() and binds it into R.id.msgitemlist. The
 * fragment field is package-visible so MessageItemClickListener can reach it.
 */
final class MessageListTask extends AsyncTask {
    final MessageFragment fragment;

    private MessageListTask(MessageFragment messageFragment) {
        this.fragment = messageFragment;
    }

    // The extra parameter only tells this constructor apart from the private one.
    MessageListTask(MessageFragment messageFragment, byte marker) {
        this(messageFragment);
    }

    @Override
    protected final Object doInBackground(Object[] objArr) {
        // Only the first parameter is read, and it is used as the download URL.
        return ResponseHelper.downloadString(((String[]) objArr)[0]);
    }

    @Override
    protected final void onPostExecute(Object result) {
        String json = (String) result;
        // Any failure here is printed and leaves the list as it was. That includes unparsable JSON
        // or a missing activity. The connection error then shows in place of the "Messages" header
        // while the fragment is still on its activity.
        try {
            JSONArray jSONArray = new JSONArray(json);
            ArrayList parseNewsItems = new JsonFeedParser().parseNewsItems(jSONArray);
            ListView listView = (ListView) this.fragment.getActivity().findViewById(R.id.msgitemlist);
            // The activity must be a MessageActivity, or the cast throws and the catch below takes
            // over.
            listView.setAdapter(new MessageAdapter(this.fragment.getActivity(), R.layout.list_message, parseNewsItems, ((MessageActivity) this.fragment.getActivity()).getSavedFont()));
            listView.setSelection(0);
            listView.setClickable(true);
            listView.setOnItemClickListener(new MessageItemClickListener(this));
            this.fragment.showMessage("Messages", R.color.subheader_bg, -1);
        } catch (Exception e) {
            e.printStackTrace();
            if (this.fragment.isAdded()) {
                this.fragment.showMessage(this.fragment.getString(R.string.msg_error_connection), R.color.std_info, -1);
            }
        }
    }
}
