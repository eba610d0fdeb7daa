// Stand-in for androidx.emoji2.viewsintegration.EmojiTextViewHelper.HelperInternal19 (package-private); only what callers use.
package app.emoji;

import android.widget.TextView;

public class EmojiTextHelper {
    /**
     * Ignores the view, unlike emoji2's helper, which keeps it and gives it an emoji input filter.
     */
    public EmojiTextHelper(TextView textView) {
    }
}
