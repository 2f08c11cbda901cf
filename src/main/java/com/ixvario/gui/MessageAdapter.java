/*
 * Fills each row of the message list from a DetailRecord, mapping its four fields to title, body,
 * icon and arrow. The primary and secondary texts go to the title and body, with an optional asset
 * font. An empty tertiary value shows the built-in email icon; otherwise MessageImageTask loads
 * the image in the background. A non-empty quaternary value shows a forward arrow, to match
 * MessageItemClickListener, which opens that value as a link only when it is non-empty.
 */
package com.ixvario.gui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvario.R;
import com.ixvario.lib.AppSettings;
import com.ixvario.lib.DetailRecord;

import java.util.ArrayList;

public final class MessageAdapter extends ArrayAdapter {
    private Context context;
    /**
     * A font file name under assets/fonts, or AppSettings.noneValue for the default font.
     */
    private String fontName;
    private ArrayList items;
    private int layoutResId;

    public MessageAdapter(Context context, int layoutId, ArrayList items, String fontName) {
        super(context, R.layout.list_message, items);
        this.context = context;
        this.layoutResId = R.layout.list_message;
        this.items = items;
        this.fontName = fontName;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup viewGroup) {
        View inflate;
        if (view == null) {
            // Inflated only when no recycled row is offered.
            inflate = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(this.layoutResId, (ViewGroup) null);
        } else {
            inflate = view;
        }
        DetailRecord detailRecord = (DetailRecord) this.items.get(position);
        if (detailRecord != null) {
            TextView textView = (TextView) inflate.findViewById(R.id.msgTitle);
            TextView textView2 = (TextView) inflate.findViewById(R.id.msgBody);
            if (!this.fontName.equals(AppSettings.noneValue)) {
                // The typeface is created from assets again on every bind.
                Typeface createFromAsset = Typeface.createFromAsset(this.context.getAssets(), "fonts/" + this.fontName);
                textView.setTypeface(createFromAsset);
                textView2.setTypeface(createFromAsset);
            }
            textView.setText(detailRecord.getPrimary());
            textView2.setText(detailRecord.getSecondary());
            ImageView imageView = (ImageView) inflate.findViewById(R.id.msgImage);
            if (detailRecord.getTertiary().length() == 0) {
                imageView.setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ico_content_email));
            } else {
                // The task tags the view with this position and clears its image, so a late result
                // from an earlier binding of this view is dropped.
                new MessageImageTask(this, detailRecord.getTertiary(), imageView, position, this.context).execute(new Void[0]);
            }
            // Both branches set the arrow, so a recycled row never keeps an arrow from another
            // record.
            if (detailRecord.getQuaternary().length() > 0) {
                ((ImageView) inflate.findViewById(R.id.msgArrow)).setImageBitmap(BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ico_navigation_forward));
            } else {
                ((ImageView) inflate.findViewById(R.id.msgArrow)).setImageBitmap(null);
            }
        }
        return inflate;
    }
}
