/*
 * Inflates activity_privacy when created, finds its webview and loads into it the address held in
 * the privacy_url string resource, with no further WebView settings applied.
 */
package com.lorralix.srnfctool.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorralix.srnfctool.R;

/**
 * Shows the privacy policy page in a WebView.
 */
public class PrivacyActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getString(R.string.privacy_url));
    }
}
