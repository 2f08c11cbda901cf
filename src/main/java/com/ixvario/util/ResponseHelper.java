/*
 * Combines a small result type for Volley responses, holding either a value with its cache entry
 * or an error, with static helpers for preference reads, a blocking HTTP GET, string joining,
 * UTF-8 repair and three kinds of dialog. The result constructors are private, so results come
 * only from success and failure.
 */
package com.ixvario.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.Cache;
import com.android.volley.VolleyError;
import com.ixvario.R;
import com.ixvario.lib.AppSettings;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;

public class ResponseHelper {
	
	// PROPERTIES
	
	public final Object value;
	public final VolleyError error;
	public final Cache.Entry cacheEntry;
	public boolean done = false;

	// CONSTRUCTOR
	
	private ResponseHelper(final VolleyError error) {
		this.value = null;
		this.cacheEntry = null;
		this.error = error;
	}

    private ResponseHelper(final Object value, Cache.Entry cacheEntry) {
        this.value = value;
        this.cacheEntry = cacheEntry;
        this.error = null;
    }
    
    // GET
    
    public boolean isSuccess() {
    	// Success depends on the error alone, so a success result with a null value still counts
    	// as success.
    	return error == null;
    }
    
    public static ResponseHelper failure(final VolleyError error) {
        return new ResponseHelper(error);
    }

    public static ResponseHelper success(final Object value, Cache.Entry cacheEntry) {
        return new ResponseHelper(value, cacheEntry);
    }
    
    // HELPER
    
    public static String currentTimestamp() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // time uses the default time zone and a 24-hour clock.
        java.text.SimpleDateFormat simpleDateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return simpleDateFormat.format(java.util.Calendar.getInstance().getTime());
    }
    
    public static String getPreference(final Context context, final String key, final String defaultValue) {
    	// Reads the app's private preference file and returns the default when the key is absent.
    	final SharedPreferences preferences = context.getSharedPreferences(AppSettings.preferencesName, Context.MODE_PRIVATE);
    	return preferences.getString(key, defaultValue);
    }
    
    /**
     * Blocks the calling thread for the whole request, so it must run off the main thread. For
     * status 200 it returns the body with line breaks removed; for other codes or errors it
     * returns an empty string, or the lines read so far if reading fails midway.
     */
    public static String downloadString(final String url) {
        final BasicHttpParams httpParams = new BasicHttpParams();
        final StringBuilder stringBuilder = new StringBuilder();
        final HttpClient httpClient = new DefaultHttpClient(httpParams);
        final HttpGet httpGet = new HttpGet(url);
        try {
            final HttpResponse httpResponse = httpClient.execute(httpGet);
            final StatusLine statusLine = httpResponse.getStatusLine();
            if (statusLine.getStatusCode() == 200) {
                final HttpEntity httpEntity = httpResponse.getEntity();
                final InputStream content = httpEntity.getContent();
                // The stream is decoded with the platform default charset.
                final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(content));
                String str;
                while ((str = bufferedReader.readLine()) != null) {
                    stringBuilder.append(str);
                }
            } else {
                Log.e("JSON", "Failed to download file");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return stringBuilder.toString();
    }
    
    /**
     * join(", ", [a, b, c]) gives "a, b, c": the delimiter is empty before the first element, and
     * an empty list gives "". Elements go through string concatenation, so null becomes "null".
     */
    public static String join(final String delimiter, final ArrayList arrayList) {
        String result = "";
        final Iterator iterator = arrayList.iterator();
        String delim = "";
        while (iterator.hasNext()) {
            result = result + delim + iterator.next();
            delim = delimiter;
        }
        return result;
    }
    
    public static boolean isFeatureEnabled(final Context context) {
    	// Enabled unless the stored value is exactly "false"; a missing or any other value counts
    	// as enabled.
    	String notificationEnabled = "true";
    	notificationEnabled = getPreference(context, AppSettings.notificationEnabledKey, notificationEnabled);
        return !notificationEnabled.equals("false");
    }
    
    /**
     * Linear scan; an empty array gives false.
     */
    public static boolean contains(final int[] array, final int index) {
        for (int nextIndex : array) {
            if (index == nextIndex) {
            	return true;
            }
        }
        return false;
    }
    
    // re-decodes text whose UTF-8 bytes were read as ISO-8859-1
    public static String repairUtf8(final String text) {
    	// Returns null if either charset is unsupported. Example: "Ã©" becomes "é", since its two
    	// ISO-8859-1 bytes are the UTF-8 encoding of é.
    	String newText = null;
        try {
            final byte[] bytes = text.toString().getBytes("ISO-8859-1");
            newText = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        }
        return newText;
    }

    // ALERT DIALOG

    public static void showAlert(final Activity activity, final String title, final String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        // Dismissal goes through DialogDismissListener, and setCancelable also lets the back key
        // close the alert.
        builder.setNegativeButton("OK", new DialogDismissListener(builder));
        builder.setCancelable(true);
        builder.create().show();
    }

    public static void showImageDialog(final Context context, final String image) {
        // An empty image string shows nothing.
        if (!image.equals("")) {
            final Dialog imageDialog = new Dialog(context);
            // 1 is Window.FEATURE_NO_TITLE, which must be requested before setContentView.
            imageDialog.requestWindowFeature(1);
            imageDialog.setContentView(R.layout.dialog_image);
            final Window window = imageDialog.getWindow();
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, with height fitted to the
            // content.
            window.setLayout(-1, -2);
            imageDialog.setCancelable(true);
            final ImageView feedImage = (ImageView) imageDialog.findViewById(R.id.full_image);
            ImageDisplayHelper.display(feedImage, image, null);
            ((Button) imageDialog.findViewById(R.id.btn_close)).setOnClickListener(new CloseDialogListener(imageDialog));
            imageDialog.show();
        }
    }

    public static void showMessage(final Context context, final String type, final String title, final String message) {
        AlertDialog.Builder errorAlert = new AlertDialog.Builder(context).setPositiveButton("OK", new NoOpClickListener());
        // Only the error type gets the error icon, and every other type shows the warning icon; an
        // empty title or message is left out.
        if (type.equals(AppSettings.errorKey)) {
            errorAlert.setIcon(R.drawable.alert_error);
        } else {
            errorAlert.setIcon(R.drawable.alert_warning);
        }
        if (!title.equals("")) {
            errorAlert.setTitle(title);
        }
        if (!message.equals("")) {
            errorAlert.setMessage(message);
        }
        errorAlert.show();
    }
}
