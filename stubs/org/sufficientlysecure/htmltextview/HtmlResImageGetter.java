// Stand-in for the html-textview library's HtmlResImageGetter: an img tag's src names one of the
// app's drawables.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

public class HtmlResImageGetter implements Html.ImageGetter {

    private final Context context;

    public HtmlResImageGetter(TextView textView) {
        context = textView.getContext();
    }

    /** The drawable named by source, bounded to its own size, or null when the app has none. */
    @Override
    public Drawable getDrawable(String source) {
        int id = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable drawable = context.getDrawable(id);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
