/*
 * Shows a MessageFragment, added once under the tag "messageFragTag" in this activity's own
 * container, and on the home button finishes with RESULT_OK and an empty data Uri.
 */
package com.ixvario;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;

import com.ixvario.gui.MessageFragment;

public class MessageActivity extends AppInfoProvider {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        if (findViewById(R.id.fragment_container) != null) {
            // On re-creation the restored fragment is reused instead of adding a second one.
            if (savedInstanceState != null) {
                return;
            }
            MessageFragment messageFragment = new MessageFragment();
            getFragmentManager().beginTransaction().add(R.id.fragment_container, messageFragment, "messageFragTag").commit();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home-as-up, enabled in onCreate, is what delivers android.R.id.home here.
            case android.R.id.home:
                Intent data = new Intent();
                data.setData(Uri.parse(""));
                setResult(RESULT_OK, data);
                finish();
                overridePendingTransition(R.anim.slide_farleft_to_right, R.anim.slide_left_to_right);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
