/*
 * Runnable that asks the chrome client attached to a web view to leave fullscreen custom video
 * view.
 */
package app.webview;

import com.selvonia.gogo.customview.VideoEnabledWebView;

public class FullscreenExitTask implements Runnable {
    public final VideoEnabledWebView.ChromeClient chromeClient;

    public FullscreenExitTask(VideoEnabledWebView.ChromeClient chromeClient) {
        this.chromeClient = chromeClient;
    }

    @Override
    public void run()
    {

        // Looks up the client for chromeClient.webView through VideoEnabledWebView on each run and
        // calls onHideCustomView only when that lookup is non-null.
        if (VideoEnabledWebView.getChromeClient(chromeClient.webView) != null)
        {
            VideoEnabledWebView.getChromeClient(chromeClient.webView).onHideCustomView();
        }
    }
}
