/*
 * Starts each secondary screen under Robolectric with the extras the home screen sends. It checks
 * the url each web view loads, the search url built from typed words, the favourites round trip
 * between AnimeActivity and FavActivity, and leaving fullscreen when a video ends.
 */
package com.selvonia.gogo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;

import app.webview.FullscreenExitTask;

import com.selvonia.gogo.customview.VideoEnabledWebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The screens that the home screen opens, started with the extras it sends.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    public <T extends Activity> T open(Class<T> type, String url) {
        // Every screen gets the same title, "Movies"; of these screens only PopularActivity reads
        // it.
        return Robolectric.buildActivity(type, new Intent().putExtra("url", url).putExtra("title", "Movies")).setup().get();
    }

    @Test
    public void pageScreensLoadTheirUrl() {
        PopularActivity popular = open(PopularActivity.class, "https://gogoanimes.ai/anime-movies.html");
        assertEquals("Movies", popular.getTitle().toString());
        // getLastLoadedUrl shows that the url extra was loaded unchanged.
        assertEquals("https://gogoanimes.ai/anime-movies.html", shadowOf(popular.webView).getLastLoadedUrl());
        AnimeAdActivity ad = open(AnimeAdActivity.class, "https://gogoanimes.ai/category/bleach");
        assertEquals("https://gogoanimes.ai/category/bleach", shadowOf(ad.webView).getLastLoadedUrl());
    }

    @Test
    public void searchShowsTheSitesSearchPage() {
        SearchAniActivity activity = Robolectric.setupActivity(SearchAniActivity.class);
        activity.etSearch.setText("one piece");
        // Fires the editor listener directly; the space is encoded as '+'.
        activity.etSearch.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("https://gogoanimes.ai/search.html?keyword=one+piece", shadowOf(activity.webView).getLastLoadedUrl());
    }

    @Test
    public void favouriteAddedInAnimeIsListedInFav() {
        // Child 0 of content is FavActivity's FrameLayout, and its child 1 is the empty text,
        // shown while no favourites are stored.
        ViewGroup empty = (ViewGroup) ((ViewGroup) Robolectric.setupActivity(FavActivity.class).findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(empty.getChildAt(1).isShown());
        AnimeActivity anime = open(AnimeActivity.class, "https://gogoanimes.ai/category/naruto");
        // Menu item 0 is Favourite, which stores the page's url.
        shadowOf(anime).clickMenuItem(0);
        // A new FavActivity is needed, since the list is read only in onCreate.
        FavActivity fav = Robolectric.setupActivity(FavActivity.class);
        // Child 0 of the FrameLayout is the ListView, which holds the one stored url.
        ListView list = (ListView) ((ViewGroup) ((ViewGroup) fav.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        assertEquals(1, list.getCount());
        shadowOf(list).performItemClick(0);
        Intent intent = shadowOf(fav).getNextStartedActivity();
        assertEquals(AnimeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://gogoanimes.ai/category/naruto", intent.getStringExtra("url"));
    }

    @Test
    public void episodeVideoLeavesFullscreenWhenItEndsUnlessTheClientIsGone() {
        EpisodeActivity activity = open(EpisodeActivity.class, "https://gogoanimes.ai/naruto-episode-220");
        assertEquals("https://gogoanimes.ai/naruto-episode-220", shadowOf(activity.webView).getLastLoadedUrl());
        VideoEnabledWebView.ChromeClient client = VideoEnabledWebView.getChromeClient(activity.webView);
        View video = new View(activity);
        boolean[] hidden = {false};
        // A lambda serves as the CustomViewCallback, and hidden records that it was called.
        client.onShowCustomView(video, () -> hidden[0] = true);
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
        // The end notice is posted, so nothing changes until the main looper idles.
        activity.webView.notifyVideoEnd();
        shadowOf(getMainLooper()).idle();
        assertTrue(hidden[0]);
        assertNull(video.getParent());
        assertEquals(View.VISIBLE, activity.webView.getVisibility());
        // Back in fullscreen, the client is then removed from the web view.
        client.onShowCustomView(video, () -> { });
        activity.webView.setWebChromeClient(null);
        // Run directly with the old client, the task leaves the page hidden, as the test expects
        // once the client is gone.
        new FullscreenExitTask(client).run();
        assertEquals(View.INVISIBLE, activity.webView.getVisibility());
    }
}
