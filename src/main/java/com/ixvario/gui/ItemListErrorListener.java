/*
 * Volley error callback for ItemListFragment's request. It hides the fragment's progress bar and,
 * when the fragment is attached to a MainActivity, shows a connection error alert. An error that
 * arrives after the fragment is detached sees a null activity, fails the instanceof check and
 * shows nothing.
 */
package com.ixvario.gui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.ixvario.MainActivity;
import com.ixvario.R;
import com.ixvario.util.ResponseHelper;

final class ItemListErrorListener implements Response.ErrorListener {

    //~ Instance fields ------------------------------------------------------------------------------------------------

    private ItemListFragment fragment;


    //~ Constructors ---------------------------------------------------------------------------------------------------

    ItemListErrorListener(ItemListFragment fragment) {
        this.fragment = fragment;
    }


    //~ Methods --------------------------------------------------------------------------------------------------------

    @Override
    public final void onErrorResponse(VolleyError error) {

        fragment.progressBar.setVisibility(View.INVISIBLE);

        if (fragment.getActivity() instanceof MainActivity) {
            ResponseHelper.showAlert(fragment.getActivity(),
                ((MainActivity) fragment.getActivity()).getString(R.string.msg_error_connection),"");
        }

    }

}
