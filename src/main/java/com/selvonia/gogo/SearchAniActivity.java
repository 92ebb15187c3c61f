/*
 * Builds a vertical layout with a one-line search field above a WebView. Submitting the field
 * loads the site's search page for the typed words, and links followed from there stay inside the
 * view.
 */
package com.selvonia.gogo;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * A search field above a web view: the words submitted open the site's search page for them.
 */
public class SearchAniActivity extends AppCompatActivity {
    public EditText etSearch;
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = new EditText(this);
        etSearch.setHint("Search anime");
        etSearch.setSingleLine();
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        webView = new WebView(this);
        // Without a WebViewClient, links on the loaded page would open outside the app.
        webView.setWebViewClient(new WebViewClient());
        etSearch.setOnEditorActionListener((view, actionId, event) -> {
            // Every editor action loads, whatever its id. The words are form-encoded as UTF-8, so
            // "one piece" becomes keyword=one+piece.
            webView.loadUrl(new MainActivity().baseUrl + "search.html?keyword="
                    + URLEncoder.encode(etSearch.getText().toString(), StandardCharsets.UTF_8));
            return true;
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(etSearch);
        layout.addView(webView);
        setContentView(layout);
    }
}
