/*
 * Lets a page's video go fullscreen. ChromeClient hides the web view, puts the video view into a
 * given layout and injects a script that calls notifyVideoEnd when the video ends. That call comes
 * through the JavaScript bridge and posts a FullscreenExitTask to the main thread with the current
 * client.
 */
package com.selvonia.gogo.customview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.webview.FullscreenExitTask;

/**
 * A WebView whose ChromeClient shows the page's video fullscreen, and leaves fullscreen when the
 * video ends.
 */
public class VideoEnabledWebView extends WebView {
    public ChromeClient chromeClient;

    public VideoEnabledWebView(Context context) {
        super(context);
        // Exposes this view to page scripts under the name the injected script calls.
        addJavascriptInterface(this, "VideoEnabledWebView");
    }

    public static ChromeClient getChromeClient(WebView webView) {
        // Returns null for a plain WebView, or when the client that was set is not a ChromeClient.
        return webView instanceof VideoEnabledWebView ? ((VideoEnabledWebView) webView).chromeClient : null;
    }

    @Override
    public void setWebChromeClient(WebChromeClient client) {
        // Any other client, or null, clears the field, so a video end after that carries a null
        // client.
        chromeClient = client instanceof ChromeClient ? (ChromeClient) client : null;
        super.setWebChromeClient(client);
    }

    /**
     * Called by the page when its fullscreen video ends.
     */
    @JavascriptInterface
    public void notifyVideoEnd() {
        // Bridge calls arrive off the main thread, so the exit is posted to the main thread before
        // any view is touched.
        new Handler(Looper.getMainLooper()).post(new FullscreenExitTask(chromeClient));
    }

    public static class ChromeClient extends WebChromeClient {
        public final WebView webView;
        public final ViewGroup videoLayout;
        public View videoView;
        public CustomViewCallback callback;

        public ChromeClient(WebView webView, ViewGroup videoLayout) {
            this.webView = webView;
            this.videoLayout = videoLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            videoView = view;
            this.callback = callback;
            webView.setVisibility(View.INVISIBLE);
            // In EpisodeActivity, videoLayout is the FrameLayout that holds the web view, so the
            // video covers the hidden page.
            videoLayout.addView(view);
            // The page tells the web view when the video ends.
            webView.loadUrl("javascript:var v=document.querySelector('video');"
                    + "if(v)v.addEventListener('ended',function(){VideoEnabledWebView.notifyVideoEnd();});");
        }

        @Override
        public void onHideCustomView() {
            // Only the first hide after a show acts; later calls find videoView null and do
            // nothing.
            if (videoView != null) {
                videoLayout.removeView(videoView);
                videoView = null;
                webView.setVisibility(View.VISIBLE);
                callback.onCustomViewHidden();
            }
        }
    }
}
