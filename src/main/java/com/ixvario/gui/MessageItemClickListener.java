/*
 * Opens the tapped message's quaternary value as a VIEW intent, started from the task's fragment.
 * Rows with an empty value do nothing.
 */
package com.ixvario.gui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.ixvario.lib.DetailRecord;

final class MessageItemClickListener implements AdapterView.OnItemClickListener {
    private MessageListTask task;

    MessageItemClickListener(MessageListTask messageListTask) {
        this.task = messageListTask;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Reads the record through the adapter view, which holds the MessageAdapter list set by
        // MessageListTask.
        DetailRecord detailRecord = (DetailRecord) adapterView.getItemAtPosition(position);
        if (detailRecord.getQuaternary().length() > 0) {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(detailRecord.getQuaternary()));
            this.task.fragment.startActivity(intent);
        }
    }
}
