/*
 * Handles WebView callbacks for three different screens, choosing its behaviour from kind, which
 * is fixed at construction. Kind 0 and kind 2 hide the owner's progress bar when a page finishes
 * loading. Kind 1 and kind 2 send links with certain schemes to another app through an ACTION_VIEW
 * intent, and let every other URL load in the WebView. Any other kind uses the default
 * WebViewClient behaviour. For each kind, owner is cast to one specific activity class, so a kind
 * that does not match its owner throws ClassCastException.
 */
package app.callback;

import kotlin.text.StringsKt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alberex.app.ui.ChartWebActivity;
import com.alberex.app.ui.InfoActivity;
import com.alberex.app.ui.WallexoPaymentActivity;

public final class ActivityWebViewClient extends WebViewClient {
    /**
     * Selects the branch: 0 is the chart screen, 1 the info screen, 2 the payment screen, and any
     * other value uses the default behaviour.
     */
    public final int kind;
    public final AppCompatActivity owner;

    public ActivityWebViewClient(final AppCompatActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageFinished(final WebView wv, final String url) {
        final int kind = this.kind;
        if (kind == 0) {
            final ChartWebActivity chartWebActivity = (ChartWebActivity) owner;
            // The page can finish loading after the activity has started closing, so the binding
            // is only touched while the activity is still alive.
            if (!chartWebActivity.isFinishing() && !chartWebActivity.isDestroyed()) {
                chartWebActivity.binding.progressBar.setVisibility(View.GONE);
            }
        }
        else if (kind == 2) {
            final WallexoPaymentActivity paymentActivity = (WallexoPaymentActivity) owner;
            if (!paymentActivity.isFinishing() && !paymentActivity.isDestroyed()) {
                paymentActivity.binding.progressBar.setVisibility(View.GONE);
            }
        }
        else {
            // Kind 1, and any kind other than 0 and 2, keeps the default finish handling.
            super.onPageFinished(wv, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(final WebView wv, final WebResourceRequest webResourceRequest) {
        // Returning true tells the WebView that the URL was handled here; b is set to false for
        // URLs the WebView should load itself.
        boolean b = true;

        final int kind = this.kind;

        if (kind == 1) {
            // Telegram and phone links are handed to the installed apps
            Uri url = null;
            if (webResourceRequest != null) {
                url = webResourceRequest.getUrl();
            }
            String urlString;
            if (url != null) {
                urlString = url.toString();
            }
            else {
                urlString = null;
            }
            final String target;
            if (urlString != null) {
                target = urlString;
            }
            else {
                // A null request or URL becomes an empty string, which matches none of the
                // prefixes, so the method returns false.
                target = "";
            }
            final Context activity = (InfoActivity) owner;
            // The prefix checks are case-sensitive because ignoreCase is false, so a link such as
            // "TEL:123" loads in the WebView instead of being handed off.
            if (!StringsKt.startsWith(target, "tg://", false) && !StringsKt.startsWith(target, "https://t.me/", false) && !StringsKt.startsWith(target, "http://t.me/", false) && !StringsKt.startsWith(target, "tel:", false)) {
                b = false;
            }
            else {
                try {
                    final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(target));

                    activity.startActivity(intent);

                }
                catch (Exception ex) {
                    Toast.makeText(activity, "App not installed on device", Toast.LENGTH_SHORT).show();
                }
            }
            return b;
        }
        else {
            if (kind != 2) {
                // Kind 0 and any unrecognised kind fall through to the default URL handling.
                return super.shouldOverrideUrlLoading(wv, webResourceRequest);
            }
            // UPI payment links are handed to the installed payment apps
            Uri url2 = null;
            if (webResourceRequest != null) {
                url2 = webResourceRequest.getUrl();
            }
            String urlString2;
            if (url2 != null) {
                urlString2 = url2.toString();
            }
            else {
                urlString2 = null;
            }
            final String target2;
            if (urlString2 != null) {
                target2 = urlString2;
            }
            else {
                target2 = "";
            }
            // Only these four scheme prefixes leave the WebView; ordinary http and https pages
            // keep loading in place.
            if (!StringsKt.startsWith(target2, "upi://", false) && !StringsKt.startsWith(target2, "tez://", false) && !StringsKt.startsWith(target2, "phonepe://", false) && !StringsKt.startsWith(target2, "paytmmp://", false)) {
                b = false;
            }
            else {
                final Context activity2 = (WallexoPaymentActivity) owner;
                try {
                    activity2.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(target2)));
                }
                catch (ActivityNotFoundException ex) {
                    Toast.makeText(activity2, "No UPI app installed to handle payment", Toast.LENGTH_SHORT).show();
                }
            }
            return b;
        }
    }
}
