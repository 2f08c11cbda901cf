/*
 * Builds the navigation drawer rows from a list of DrawerItem objects. getView picks one of two
 * layouts per item: an item whose key is "header" gets the header layout with an optional remote
 * image and a title that is hidden when empty. Any other item with a title gets the standard row,
 * with either a bundled icon resource or a remote icon. Remote images load through
 * DrawerImageLoadTask, which tags each ImageView with its row index. Text views get the activity's
 * font through applyFont, so the context must be a MainActivity.
 */
package com.ixvario.gui;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvario.MainActivity;
import com.ixvario.R;
import com.ixvario.lib.DrawerItem;

import java.util.ArrayList;

public final class DrawerAdapter extends ArrayAdapter {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private Context        context;
    private int            layoutId = R.layout.drawer_item;
    private ArrayList      items;
    private LayoutInflater inflater;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    public DrawerAdapter(Context context, int layout, ArrayList objects, String fontName) {

        // The base adapter holds the same list, so its count and items follow the items field.
        super(context, R.layout.drawer_item, objects);
        this.context  = context;
        this.layoutId = R.layout.drawer_item;
        this.items    = objects;
        this.inflater = LayoutInflater.from(context);

    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final View getView(int index, View view, ViewGroup parent) {

        // The passed-in view survives only when the item is null or has neither the header key nor
        // a title; both branches below replace it with a freshly inflated view.
        View v = view;

        if (v == null) {

            LayoutInflater inflater2 = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater2.inflate(layoutId, null);

        }

        DrawerItem drawerItem = (DrawerItem) items.get(index);

        if (drawerItem != null) {

            String iconUrl;

            if (drawerItem.getKey() != null && drawerItem.getKey().equals("header")){

                v = inflater.inflate(R.layout.drawer_header, parent, false);

                ImageView headerImg = (ImageView) v.findViewById(R.id.header_img);

                if (headerImg != null) {

                    // getImageUrl must not return null here, since length() is called on it; an
                    // empty URL skips the load and leaves the header image as the layout defines
                    // it.
                    if (drawerItem.getImageUrl().length() != 0) {

                        iconUrl = drawerItem.getImageUrl();

                        new DrawerImageLoadTask(
                            this, iconUrl, headerImg, index, context
                        ).execute(new Void[0]);

                    }

                    TextView headerText = (TextView) v.findViewById(R.id.header_title);
                    headerText.setText(drawerItem.getTitle());

                    // INVISIBLE keeps the title's space in the header layout, unlike GONE.
                    if(drawerItem.getTitle().equals("")) {
                        headerText.setVisibility(View.INVISIBLE);
                    }

                    ((MainActivity) context).applyFont(headerText);
                }

            } else if (drawerItem != null && drawerItem.getTitle() != null) {

                v = inflater.inflate(R.layout.drawer_item, parent, false);

                ImageView iconView = (ImageView) v.findViewById(R.id.menuIcon);

                if (iconView != null) {

                    // Example: an item with an empty image URL shows the drawable named by
                    // getIconRes, decoded synchronously, while a non-empty URL starts an
                    // asynchronous load instead.
                    if (drawerItem.getImageUrl().length() == 0) {

                        iconView.setImageBitmap(
                            BitmapFactory.decodeResource(context.getResources(), drawerItem.getIconRes())
                        );

                    } else {

                        iconUrl = drawerItem.getImageUrl();

                        new DrawerImageLoadTask(
                            this, iconUrl, iconView, index, context
                        ).execute(new Void[0]);

                    }

                }

                TextView titleView = (TextView) v.findViewById(R.id.menuName);

                if (titleView != null){
                    //set text
                    titleView.setText(drawerItem.getTitle());
                    ((MainActivity) context).applyFont(titleView);
                }

            }

        }

        return v;

    }

}
