package app.core;

import android.text.TextUtils;
import android.widget.TextView;

/** Lets a long one-line hint scroll instead of being cut. */
public final class TextViewUtils {
    private TextViewUtils() {
    }

    public static void decorate(TextView textView) {
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setMarqueeRepeatLimit(-1);
        textView.setSelected(true);
    }
}
