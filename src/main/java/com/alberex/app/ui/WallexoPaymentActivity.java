/*
 * Opens a payment screen for the amount passed in the "amount" intent extra. A missing or blank
 * amount ends the activity with a toast. Otherwise it sets up a WebView with JavaScript and DOM
 * storage, attaches an ActivityWebViewClient built with this activity and 2, and enqueues a
 * create-order request whose response goes to a CallbackDispatcher built with 1. onDestroy stops
 * and destroys the WebView before calling super.
 */
package com.alberex.app.ui;

import app.callback.ActivityWebViewClient;
import app.callback.CallbackDispatcher;

import app.util.compat.ChartWebBinding;
import app.util.compat.TaggedHolder;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.alberex.app.api.RetrofitClient;
import com.alberex.app.model.WallexoCreateOrderRequest;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WallexoPaymentActivity extends AppCompatActivity {

    public ChartWebBinding binding;

    public TaggedHolder prefs;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.prefs = new TaggedHolder(this, 26);

        ChartWebBinding c = ChartWebBinding.inflate(getLayoutInflater());
        binding = c;
        // binding is assigned before the amount check, so onDestroy still finds it after the early
        // finish below.
        setContentView((FrameLayout) c.root);

        String amount = getIntent().getStringExtra("amount");
        // A missing extra becomes "" so the blank check covers both null and whitespace-only
        // input.
        if (amount == null) amount = "";
        if (StringsKt.isBlank(amount)) {
            Toast.makeText(this, "Invalid amount", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }

        ChartWebBinding b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        WebView web = (WebView) b.webView;
        WebSettings settings = web.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        ChartWebBinding b2 = binding;
        if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((WebView) b2.webView).setWebViewClient(new ActivityWebViewClient(this, 2));

        TaggedHolder p = prefs;
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("prefs"); throw null; }
        // The amount is sent exactly as received, as a string, with no parsing or range check
        // here.
        WallexoCreateOrderRequest request = new WallexoCreateOrderRequest(p.getToken(), p.getUsername(), "YOUR_APP_ID", amount);
        RetrofitClient.INSTANCE.getApi().createWallexoOrder(request).enqueue(new CallbackDispatcher(1, this));
    }

    /**
     * Loading is stopped and the WebView destroyed before super.onDestroy, so the view is released
     * while the activity is still being torn down.
     */
    @Override
    public final void onDestroy() {
        ChartWebBinding b = binding;
        if (b == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((WebView) b.webView).stopLoading();
        ChartWebBinding b2 = binding;
        if (b2 == null) { Intrinsics.throwUninitializedPropertyAccessException("binding"); throw null; }
        ((WebView) b2.webView).destroy();
        super.onDestroy();
    }
}
