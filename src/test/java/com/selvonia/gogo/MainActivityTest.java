/*
 * Starts MainActivity under Robolectric with remote config values that each test sets, then checks
 * its dialogs, counters, lists, drawer and the intents it starts. start() writes the current
 * config to a new temporary file named by the remoteconfig.file system property, builds the
 * activity and pumps the main looper until the home lists load. Preferences last across start()
 * calls within one test, so repeated starts behave as successive launches. The other helpers pick
 * shown dialogs by type, run the drawer animation, take the next started intent and reach a list
 * row.
 */
package com.selvonia.gogo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import app.LoadingProgressDialog;
import app.core.PrefsHelper;
import app.model.HomeData;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.io.File;
import java.io.FileWriter;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home screen as the app starts it, fed by the site stand-in (stubs/site) and remote config
 * values that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Gives each test a new folder, removed afterwards, for the config files that start() writes.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Remote config values; start() stores them as they are at that moment, so a property changed
     * between starts applies from the next start on.
     */
    public Properties config = new Properties();
    public SharedPreferences prefs;

    /**
     * Resets the static ad fields that tests change, so each test begins with the splash enabled
     * and no native ads served, then sets the two remote values that every test uses.
     */
    @Before
    public void setUp() {
        StartAppAd.splashDisabled = false;
        StartAppNativeAd.served = null;
        // Two recommended entries; the recommend test expects row 1 to read "(Ad) Naruto".
        config.setProperty("recommend", "{\"data\":[{\"title\":\"Bleach\",\"url\":\"https://gogoanimes.ai/category/bleach\",\"img\":\"i1\"},"
                + "{\"title\":\"Naruto\",\"url\":\"https://gogoanimes.ai/category/naruto\",\"img\":\"i2\"}]}");
        // The tests expect this suffix on popular image urls: cover.png is passed on as
        // cover.png?s=1.
        config.setProperty("img_fake2", "?s=1");
        // The file whose counters and rating flag the tests read; mode 0 is MODE_PRIVATE.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("gogoanimes.tv", 0);
    }

    public MainActivity start() throws Exception {
        // A new file on each call, so a config from an earlier start is never reused.
        File file = tmp.newFile();
        try (FileWriter writer = new FileWriter(file)) {
            config.store(writer, null);
        }
        System.setProperty("remoteconfig.file", file.getPath());
        // setup() takes the activity through create, start and resume.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Polls up to 200 times at 50 ms each, about 10 seconds. The sleep lets the background
        // load run and idle() runs what it posted. The loop stops as soon as popularAdapter is
        // set; if it never is, the activity is returned anyway and the later checks fail.
        for (int i = 0; i < 200 && activity.popularAdapter == null; i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        // One more simulated second lets delayed posts run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    public List<Dialog> shown(Class<?> type) {
        List<Dialog> dialogs = new ArrayList<>();
        // getShownDialogs keeps dialogs that were shown and later dismissed, which is why a closed
        // loading dialog is still found. isInstance separates LoadingProgressDialog, a framework
        // ProgressDialog, from the support AlertDialog.
        ShadowDialog.getShownDialogs().stream().filter(type::isInstance).forEach(dialogs::add);
        return dialogs;
    }

    // Lets the drawer's animation run to its end.
    public void settle(MainActivity activity) {
        // 60 steps of 20 ms give 1.2 seconds of simulated time; each computeScroll advances the
        // drawer's slide by one step.
        for (int i = 0; i < 60; i++) {
            activity.mDrawer.computeScroll();
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    public Intent nextStarted(MainActivity activity) {
        // Runs posted work first, so a startActivity queued by a click has already happened.
        shadowOf(getMainLooper()).idle();
        // Consumes the intent: the next call returns the one after it, or null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    public View row(android.support.v7.widget.RecyclerView list, int position) {
        // The row must be laid out; for a position that is off screen or not yet bound, the holder
        // is null.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startInitsAdsCountsAndLoadsBehindTheLoadingDialog() throws Exception {
        // A numeric id checks that the value reaches the ad SDK exactly as written in config.
        config.setProperty("app_id_startapp", "200000001");
        start();
        assertEquals("200000001", StartAppSDK.appId);
        // After the first start, the splash ad counter and the session counter both read 1.
        assertEquals(1, prefs.getInt("SPLASH_ADS", 0));
        assertEquals(1, prefs.getInt("SESSION_COUNT", 0));
        Dialog loading = shown(LoadingProgressDialog.class).get(0);
        // The loading dialog was shown, and it is closed once the lists have loaded.
        assertFalse(loading.isShowing());
        // Neither the update notice nor the rating dialog appears on a first start.
        assertTrue(shown(AlertDialog.class).isEmpty());
    }

    @Test
    public void splashIsDisabledOnEvenStartsOnly() throws Exception {
        start();
        // First start, count 1: the splash stays on.
        assertFalse(StartAppAd.splashDisabled);
        start();
        // The second start turns the splash off.
        assertTrue(StartAppAd.splashDisabled);
        // The flag is cleared by hand so the next check shows whether the third start sets it; 3
        // is odd, so it must not.
        StartAppAd.splashDisabled = false;
        start();
        assertFalse(StartAppAd.splashDisabled);
        assertEquals(3, prefs.getInt("SESSION_COUNT", 0));
    }

    @Test
    public void homeListsShowTheScrapedSite() throws Exception {
        MainActivity activity = start();
        // The recent list holds three rows from the site page.
        assertEquals(3, activity.recentItems.size());
        assertEquals("https://gogoanimes.ai/naruto-episode-220", activity.recentItems.get(1).anime.url);
        assertEquals("Naruto", ((TextView) row(activity.rRecent, 1).findViewById(R.id.tv_name)).getText().toString());
        HomeData first = activity.popularItems.get(0);
        assertEquals("https://gogoanimes.ai/cover.png", first.anime.imgUrl);
        assertEquals("Episode 1100", first.episode.name);
        View popular = row(activity.rPopular, 0);
        assertEquals("Pirates sail for a treasure.", ((TextView) popular.findViewById(R.id.tv_sum_anime)).getText().toString());
        assertTrue(((android.widget.ImageView) popular.findViewById(R.id.img_popular)).getDrawable() != null);
        // Popular rows alternate their background: row 0 uses colorPrimary and row 1 uses
        // colorBackground.
        assertEquals(activity.getResources().getColor(R.color.colorPrimary), ((ColorDrawable) popular.getBackground()).getColor());
        assertEquals(activity.getResources().getColor(R.color.colorBackground), ((ColorDrawable) row(activity.rPopular, 1).getBackground()).getColor());
        // The header repeats the name and summary of the first popular anime.
        assertEquals("One Piece", activity.tvNameHeader.getText().toString());
        assertEquals("Pirates sail for a treasure.", activity.tvSumHeader.getText().toString());
    }

    @Test
    public void headerNeedsTheFirstPopularUrlAndName() throws Exception {
        MainActivity activity = start();
        // Blanking the first popular name and the header, then running the end of the task again,
        // shows that the header is left untouched when that name is empty.
        activity.popularItems.get(0).anime.name = "";
        activity.tvNameHeader.setText("");
        // LoadListTask is an inner class, so it needs the activity as its outer instance;
        // onPreExecute runs first, as in AsyncTask, and then onPostExecute runs with a null
        // result.
        MainActivity.LoadListTask task = activity.new LoadListTask();
        task.onPreExecute();
        task.onPostExecute(null);
        assertEquals("", activity.tvNameHeader.getText().toString());
    }

    @Test
    public void recommendRowShowsParsedItemsAndHidesOnMalformedJson() throws Exception {
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.item_recommend.getVisibility());
        // Recommended titles carry the "(Ad) " prefix.
        assertEquals("(Ad) Naruto", ((TextView) row(activity.recycler_recommend, 1).findViewById(R.id.tv_name)).getText().toString());
        // An unclosed array makes the JSON invalid, so the next start must hide the whole
        // recommend row.
        config.setProperty("recommend", "{\"data\":[");
        assertEquals(View.GONE, start().item_recommend.getVisibility());
    }

    @Test
    public void drawerListsGenresAndOpensAndCloses() throws Exception {
        MainActivity activity = start();
        // The drawer lists 43 genres.
        assertEquals(43, activity.genresAdapter.getItemCount());
        // The genres item toggles its list: the first click shows it and the second hides it.
        activity.findViewById(R.id.item_drawer_genres).performClick();
        assertEquals(View.VISIBLE, activity.rDrawerListGenres.getVisibility());
        activity.findViewById(R.id.item_drawer_genres).performClick();
        assertEquals(View.GONE, activity.rDrawerListGenres.getVisibility());
        activity.findViewById(R.id.btn_drawer).performClick();
        // The drawer slides, so its state is checked only after settle().
        settle(activity);
        assertTrue(activity.mDrawer.isDrawerOpen(activity.left_view));
        activity.findViewById(R.id.btn_drawer).performClick();
        settle(activity);
        assertFalse(activity.mDrawer.isDrawerOpen(activity.left_view));
    }

    @Test
    public void drawerItemsOpenTheirScreens() throws Exception {
        MainActivity activity = start();
        activity.findViewById(R.id.btn_drawer).performClick();
        settle(activity);
        // Parallel arrays: index i pairs a drawer item with the title and url its screen must
        // receive.
        int[] items = {R.id.item_drawer_movies, R.id.item_drawer_new_seasson, R.id.item_drawer_popular};
        String[] titles = {"Movies", "New Season", "Popular"};
        String[] urls = {activity.moviesUrl, activity.newSeasonUrl, activity.popularUrl};
        for (int i = 0; i < items.length; i++) {
            activity.findViewById(items[i]).performClick();
            Intent intent = nextStarted(activity);
            assertEquals(PopularActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(urls[i], intent.getStringExtra("url"));
            assertEquals(titles[i], intent.getStringExtra("title"));
        }
        settle(activity);
        // After those taps the drawer has closed.
        assertFalse(activity.mDrawer.isDrawerOpen(activity.left_view));
        activity.findViewById(R.id.item_drawer_genres).performClick();
        // Lets the genres list lay out, so row 27 exists.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Row 27 is the School genre.
        row(activity.rDrawerListGenres, 27).performClick();
        Intent genre = nextStarted(activity);
        assertEquals("https://gogoanimes.ai/genre/school", genre.getStringExtra("url"));
        assertEquals("School", genre.getStringExtra("title"));
        activity.findViewById(R.id.item_drawer_fav).performClick();
        // Favourites and search open their screens; their extras are not checked.
        assertEquals(FavActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        activity.findViewById(R.id.item_drawer_search).performClick();
        assertEquals(SearchAniActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
    }

    @Test
    public void rowTapsOpenTheAnimeEpisodeAndAdScreens() throws Exception {
        MainActivity activity = start();
        // Recent row 2 opens AnimeActivity with that row's episode url.
        row(activity.rRecent, 2).performClick();
        Intent intent = nextStarted(activity);
        assertEquals(AnimeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://gogoanimes.ai/bleach-episode-366", intent.getStringExtra("url"));
        // The header image opens the page of the first popular anime.
        activity.imgHeader.performClick();
        assertEquals("https://gogoanimes.ai/category/one-piece", nextStarted(activity).getStringExtra("url"));
        row(activity.rPopular, 1).performClick();
        intent = nextStarted(activity);
        assertEquals("https://gogoanimes.ai/category/naruto", intent.getStringExtra("url"));
        // The popular row passes on its image url with the "?s=1" suffix from config.
        assertEquals("https://gogoanimes.ai/cover.png?s=1", intent.getStringExtra("img"));
        // The episode part inside a popular row opens EpisodeActivity instead, with the episode
        // url, the anime url and the image.
        row(activity.rPopular, 1).findViewById(R.id.item_episode).performClick();
        intent = nextStarted(activity);
        assertEquals(EpisodeActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://gogoanimes.ai/naruto-episode-220", intent.getStringExtra("url"));
        assertEquals("https://gogoanimes.ai/category/naruto", intent.getStringExtra("anime_url"));
        assertEquals("https://gogoanimes.ai/cover.png?s=1", intent.getStringExtra("img"));
        // A recommended row opens AnimeAdActivity with the url from the recommend JSON.
        row(activity.recycler_recommend, 0).performClick();
        intent = nextStarted(activity);
        assertEquals(AnimeAdActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://gogoanimes.ai/category/bleach", intent.getStringExtra("url"));
    }

    @Test
    public void ratingDialogFromTheFourthStartWhileNotRated() throws Exception {
        // Starts one to three show no rating dialog.
        start();
        start();
        start();
        assertTrue(shown(AlertDialog.class).isEmpty());
        MainActivity activity = start();
        // The fourth start shows the rating dialog, since nothing has been rated yet.
        Dialog dialog = shown(AlertDialog.class).get(0);
        ((SimpleRatingBar) dialog.findViewById(R.id.rating_bar)).ratingBar.setRating(5);
        // Five stars closes the dialog, stores IS_RATING and opens the app's page in the store
        // app.
        assertFalse(dialog.isShowing());
        assertTrue(prefs.getBoolean("IS_RATING", false));
        assertEquals("market://details?id=com.selvonia.gogo", nextStarted(activity).getDataString());
        // Forgets the shown dialogs, so the last check sees only the fifth start, which shows
        // nothing once the app is rated.
        ShadowDialog.reset();
        start();
        assertTrue(shown(AlertDialog.class).isEmpty());
    }

    @Test
    public void lowRatingOrTextTapOnlyCloses() throws Exception {
        // Sets the stored session count to 3, so the next start counts as the fourth without three
        // extra starts.
        PrefsHelper.putInt(RuntimeEnvironment.getApplication(), PrefsHelper.sessionCountKey, 3);
        MainActivity activity = start();
        Dialog dialog = shown(AlertDialog.class).get(0);
        ((SimpleRatingBar) dialog.findViewById(R.id.rating_bar)).ratingBar.setRating(3);
        // Three stars closes the dialog without storing IS_RATING or starting anything.
        assertFalse(dialog.isShowing());
        assertFalse(prefs.contains("IS_RATING"));
        assertNull(nextStarted(activity));
        ShadowDialog.reset();
        start();
        dialog = shown(AlertDialog.class).get(0);
        // Tapping the rating text also just closes the dialog.
        dialog.findViewById(R.id.tv_rating).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void highRatingFallsBackToTheWebStoreWithoutAMarketApp() throws Exception {
        PrefsHelper.putInt(RuntimeEnvironment.getApplication(), PrefsHelper.sessionCountKey, 3);
        // With checks on, startActivity fails for an intent that no activity resolves. Only the
        // web store url has a handler, so the market intent fails and the app falls back to the
        // web url.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        String web = "http://play.google.com/store/apps/details?id=com.selvonia.gogo";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        // Four stars counts as a high rating.
        MainActivity activity = start();
        ((SimpleRatingBar) shown(AlertDialog.class).get(0).findViewById(R.id.rating_bar)).ratingBar.setRating(4);
        assertEquals(web, nextStarted(activity).getDataString());
    }

    @Test
    public void noNetworkShowsTheWifiDialogInsteadOfLoading() throws Exception {
        // No active network makes AppUtils.isNetworkConnected return false.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        MainActivity activity = start();
        // No loading dialog appears, so the load never starts.
        assertTrue(shown(LoadingProgressDialog.class).isEmpty());
        AlertDialog dialog = (AlertDialog) shown(AlertDialog.class).get(0);
        // The Wi-Fi settings button opens the system Wi-Fi screen and closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, nextStarted(activity).getAction());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void updateNoticeOnlyWhenItsFlagIsOn() throws Exception {
        // Any value other than "true" shows no notice.
        config.setProperty("update2", "false");
        start();
        assertTrue(shown(AlertDialog.class).isEmpty());
        config.setProperty("update2", "true");
        config.setProperty("update_description", "Version 2 is out");
        config.setProperty("update_url", "https://gogoanimes.ai/app.apk");
        MainActivity activity = start();
        AlertDialog dialog = (AlertDialog) shown(AlertDialog.class).get(0);
        assertEquals("Version 2 is out", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // Update opens the url from config.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("https://gogoanimes.ai/app.apk", nextStarted(activity).getDataString());
        // Shown again to test Later, which closes the dialog without starting anything.
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Runs any work posted by the click before the checks.
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertNull(nextStarted(activity));
    }

    @Test
    public void nativeAdFillsTheAdViewsAndAnEmptyListLeavesThemHidden() throws Exception {
        // An empty list of served ads leaves the native ad block hidden.
        StartAppNativeAd.served = new ArrayList<>();
        assertEquals(View.GONE, start().findViewById(R.id.llNativeAd).getVisibility());
        NativeAdDetails ad = new NativeAdDetails();
        ad.title = "Ad title";
        ad.description = "Ad text";
        ad.rating = 4;
        // With one ad served, its title, text and rating fill the block, and the block becomes
        // visible.
        StartAppNativeAd.served.add(ad);
        MainActivity activity = start();
        View block = activity.findViewById(R.id.llNativeAd);
        assertEquals(View.VISIBLE, block.getVisibility());
        assertEquals("Ad title", ((TextView) activity.findViewById(R.id.tvNativeTitle)).getText().toString());
        assertEquals("Ad text", ((TextView) activity.findViewById(R.id.tvNativeDes)).getText().toString());
        assertEquals(4, ((android.widget.RatingBar) activity.findViewById(R.id.ratingBarNative)).getRating(), 0);
        // The ad is registered on the whole block view.
        assertEquals(block, ad.registeredView);
    }
}
