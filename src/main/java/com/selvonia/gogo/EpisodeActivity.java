package com.selvonia.gogo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.selvonia.gogo.customview.VideoEnabledWebView;

/**
 * Plays the episode page at the "url" extra; its video can go fullscreen over the page.
 */
public class EpisodeActivity extends AppCompatActivity {
    public VideoEnabledWebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        webView = new VideoEnabledWebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new VideoEnabledWebView.ChromeClient(webView, layout));
        layout.addView(webView);
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
