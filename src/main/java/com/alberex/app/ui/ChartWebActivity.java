/*
 * Shows a chart page for the market named in the "gamename" extra inside a WebView with JavaScript
 * enabled and a custom WebViewClient, and tears the WebView down in onDestroy.
 */
package com.alberex.app.ui;

import app.util.compat.ChartWebBinding;

import android.annotation.SuppressLint;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.FrameLayout;

import app.callback.ActivityWebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public final class ChartWebActivity extends AppCompatActivity {

    public ChartWebBinding binding;
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = ChartWebBinding.inflate(getLayoutInflater());
        setContentView((FrameLayout) binding.root);

        // A missing extra becomes an empty market; Uri.encode escapes spaces and symbols, so
        // "Milan Day" is sent as "Milan%20Day".
        final String gameName = getIntent().getStringExtra("gamename");
        String url = "https://charts.example/e.php?market=" + Uri.encode(gameName != null ? gameName : "");

        ((WebView) binding.webView).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.webView).setWebViewClient(new ActivityWebViewClient(this, 0));

        ((WebView) binding.webView).loadUrl(url);
    }
    /**
     * Loading is stopped and the WebView destroyed before super.onDestroy, while the binding still
     * refers to it.
     */
    @Override
    public final void onDestroy() {
        ((WebView) binding.webView).stopLoading();
        ((WebView) binding.webView).destroy();
        super.onDestroy();

    }
}
