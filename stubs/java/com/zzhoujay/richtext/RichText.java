/*
 * Stand-in for the RichText library (com.zzhoujay.richtext): puts an HTML text into a TextView as
 * Html.fromHtml renders it. Images are not fetched, so there is no cache directory to set and the
 * image options (bind, showBorder, size) only keep the call chain. Only the calls the app makes
 * are here.
 */
package com.zzhoujay.richtext;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

public class RichText {

    private final String text;

    private RichText(String text) {
        this.text = text;
    }

    public static void initCacheDir(Context context) {
    }

    public static RichText from(String text) {
        return new RichText(text);
    }

    public RichText bind(Object tag) {
        return this;
    }

    public RichText showBorder(boolean showBorder) {
        return this;
    }

    public RichText size(int width, int height) {
        return this;
    }

    public void into(TextView textView) {
        textView.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }
}
