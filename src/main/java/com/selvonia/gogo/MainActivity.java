/*
 * Home screen showing two lists of shows scraped from web pages, a genre drawer, and an optional
 * row of recommended entries read from remote config. onCreate sets up ads, the genre list and the
 * recommended row, may show a rating prompt, and then starts LoadListTask. That task downloads and
 * parses two pages on a worker thread into recentItems and popularItems. Only when it finishes
 * does onPostExecute attach RecentAdapter and PopularAdapter and fill the header from the first
 * ongoing item. Every inner adapter reads the activity's lists by position, and taps open other
 * screens with the target address in a "url" extra.
 */
package com.selvonia.gogo;

import android.support.v7.app.AlertDialog;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.startapp.android.publish.ads.banner.Banner;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.LoadingProgressDialog;
import app.core.AppKeys;
import app.core.AppUtils;
import app.core.NativeAdListener;
import app.core.PrefsHelper;
import app.model.Anime;
import app.model.Episode;
import app.model.Genre;
import app.model.HomeData;

import com.bumptech.glide.Glide;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class MainActivity extends AppCompatActivity {

    public static String TAG = "Tag_mainactivity";
    /**
     * Scraped hrefs are trimmed and appended to this prefix as they are. For example, an href of
     * "category/x" becomes baseUrl followed by "category/x".
     */
    public String baseUrl = "https://gogoanimes.ai/";
    /**
     * Opened from the drawer, not used for scraping. doInBackground declares a local variable of
     * the same name that shadows this field.
     */
    public String popularUrl = "https://gogoanimes.ai/popular.html";
    public String newSeasonUrl = "https://gogoanimes.ai/new-season.html";
    public String moviesUrl = "https://gogoanimes.ai/anime-movies.html";
    public RecentAdapter recentAdapter;
    public PopularAdapter popularAdapter;
    public RecommendAdapter recommendAdapter;
    public GenresAdapter genresAdapter;
    /**
     * Written by LoadListTask on a worker thread. RecentAdapter reads it only after onPostExecute
     * has created that adapter.
     */
    public ArrayList<HomeData> recentItems;
    /**
     * Each entry pairs a show with its latest episode. Entry 0 also feeds the header in
     * onPostExecute.
     */
    public ArrayList<HomeData> popularItems;
    /**
     * Filled once in onCreate in the order of genreTitles. GenresAdapter shows it in that order.
     */
    public ArrayList<Genre> genresList;
    public RecyclerView rRecent;

    public RecyclerView rPopular;

    public RecyclerView rDrawerListGenres;

    public ImageView imgHeader;

    public TextView tvNameHeader;

    public TextView tvSumHeader;


    public LinearLayout left_view;

    public LinearLayout item_recommend;

    public RecyclerView recycler_recommend;

    public DrawerLayout mDrawer;

    public AlertDialog.Builder dialogBuilder;
    public AlertDialog ratingDialog;
    public FirebaseRemoteConfig remoteConfig;
    public FrameLayout bannerview;
    /**
     * Parsed from remote-config JSON in onCreate. The recommended row is shown only when this
     * holds at least one entry.
     */
    public ArrayList<Anime> recommendItems;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values come from whatever remote config currently holds. The ad app id, the
        // recommendation JSON and the image suffix are all read through this instance.
        remoteConfig = FirebaseRemoteConfig.getInstance();

        StartAppSDK.init(this, remoteConfig.getString(AppKeys.appIdStartappKey), false);

        // Counts launches in preferences and disables the splash ad on every even count. With
        // counts 1, 2 and 3 the splash is disabled only at 2, so it shows on alternate launches.
        PrefsHelper.putInt(MainActivity.this, PrefsHelper.splashAdsKey, PrefsHelper.getInt(MainActivity.this, PrefsHelper.splashAdsKey) + 1);
        if (PrefsHelper.getInt(MainActivity.this, PrefsHelper.splashAdsKey) % 2 == 0){
            Log.e("splash", PrefsHelper.getInt(MainActivity.this, PrefsHelper.splashAdsKey)+" tes");
            StartAppAd.disableSplash();
        }

        setContentView(R.layout.activity_main);
        // Must run after setContentView, because view lookup searches the layout that call
        // inflates. The view fields used below depend on it.
        ButterKnife.bind(this);
        AppUtils.showUpdateDialog(MainActivity.this);
        // Created before the task starts, so the worker thread can add to them and the adapters
        // never see null.
        popularItems = new ArrayList<>();
        recentItems = new ArrayList<>();
        genresList = new ArrayList<>();

        // genreUrls and genreTitles are paired by index: genreTitles[i] is the label for
        // genreUrls[i]. The loop runs to genreTitles.length, so genreUrls must have at least as many
        // entries or it throws ArrayIndexOutOfBoundsException. Both hold 43 now.
        String[] genreUrls = {
                "https://gogoanimes.ai/genre/action",
                "https://gogoanimes.ai/genre/adventure",
                "https://gogoanimes.ai/genre/cars",
                "https://gogoanimes.ai/genre/comedy",
                "https://gogoanimes.ai/genre/dementia",
                "https://gogoanimes.ai/genre/demons",
                "https://gogoanimes.ai/genre/drama",
                "https://gogoanimes.ai/genre/dub",
                "https://gogoanimes.ai/genre/ecchi",
                "https://gogoanimes.ai/genre/fantasy",
                "https://gogoanimes.ai/genre/game",
                "https://gogoanimes.ai/genre/harem",
                "https://gogoanimes.ai/genre/historical",
                "https://gogoanimes.ai/genre/horror",
                "https://gogoanimes.ai/genre/josei",
                "https://gogoanimes.ai/genre/kids",
                "https://gogoanimes.ai/genre/magic",
                "https://gogoanimes.ai/genre/martial-arts",
                "https://gogoanimes.ai/genre/mecha",
                "https://gogoanimes.ai/genre/military",
                "https://gogoanimes.ai/genre/music",
                "https://gogoanimes.ai/genre/mystery",
                "https://gogoanimes.ai/genre/parody",
                "https://gogoanimes.ai/genre/police",
                "https://gogoanimes.ai/genre/psychological",
                "https://gogoanimes.ai/genre/romance",
                "https://gogoanimes.ai/genre/samurai",
                "https://gogoanimes.ai/genre/school",
                "https://gogoanimes.ai/genre/sci-fi",
                "https://gogoanimes.ai/genre/seinen",
                "https://gogoanimes.ai/genre/shoujo",
                "https://gogoanimes.ai/genre/shoujo-ai",
                "https://gogoanimes.ai/genre/shounen",
                "https://gogoanimes.ai/genre/shounen-ai",
                "https://gogoanimes.ai/genre/slice-of-life",
                "https://gogoanimes.ai/genre/space",
                "https://gogoanimes.ai/genre/sports",
                "https://gogoanimes.ai/genre/super-power",
                "https://gogoanimes.ai/genre/supernatural",
                "https://gogoanimes.ai/genre/thriller",
                "https://gogoanimes.ai/genre/vampire",
                "https://gogoanimes.ai/genre/yaoi",
                "https://gogoanimes.ai/genre/yuri",
        };

        String[] genreTitles = { "Action", "Adventure", "Cars", "Comedy", "Dementia", "Demons", "Drama", "Dub", "Ecchi", "Fantasy", "Game", "Harem", "Historical", "Horror", "Josei", "Kids", "Magic", "Martial Arts", "Mecha", "Military", "Music", "Mystery", "Parody", "Police", "Psychological", "Romance", "Samurai", "School", "Sci-Fi", "Seinen", "Shoujo", "Shoujo Ai", "Shounen", "Shounen Ai", "Slice of Life", "Space", "Sports", "Super Power", "Supernatural", "Thriller", "Vampire", "Yaoi", "Yuri" };

        // Pairs each title with the URL at the same index. For example, i = 17 gives "Martial
        // Arts" with the martial-arts URL.
        for (int i = 0; i < genreTitles.length; i++) {
            Genre genre = new Genre();
            genre.name = genreTitles[i];
            genre.url = genreUrls[i];
            genresList.add(genre);
        }

        recommendItems = new ArrayList<>();

        genresAdapter = new GenresAdapter();
        // The genre list is vertical and starts visible. itemDrawerGenresClick toggles it between
        // VISIBLE and GONE.
        rDrawerListGenres.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rDrawerListGenres.setAdapter(genresAdapter);
        // With nested scrolling off, the genre list moves with its scrolling parent in the drawer
        // instead of scrolling on its own.
        rDrawerListGenres.setNestedScrollingEnabled(false);
        bannerview.addView(new Banner(this));
        StartAppNativeAd nativeAd = new StartAppNativeAd(this);
        // Starts loading a native ad. Its result goes to NativeAdListener, which is given both the
        // ad and this activity.
        nativeAd.loadAd(new NativeAdListener(nativeAd, this));

        try {
            // Expects an object whose "data" array holds entries with "title", "url" and "img"
            // strings.
            JSONObject jsonObject = new JSONObject(remoteConfig.getString(AppKeys.recommendKey));
            JSONArray jArr = jsonObject.getJSONArray("data");
            for (int i = 0; i < jArr.length(); i++) {
                JSONObject json = jArr.getJSONObject(i);
                Anime anime = new Anime();
                // Each title is prefixed with "(Ad) ", so a title "X" is shown as "(Ad) X".
                anime.name = "(Ad) "+json.getString("title");
                anime.url = json.getString("url");
                anime.imgUrl = json.getString("img");
                recommendItems.add(anime);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        showRatingDialog();

        // The recommended adapter is only created here, so recommendAdapter stays null whenever
        // the row is hidden.
        if (recommendItems.size() > 0) {
            recycler_recommend.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));
            recommendAdapter = new RecommendAdapter();
            recycler_recommend.setAdapter(recommendAdapter);
            item_recommend.setVisibility(View.VISIBLE);
        } else {
            item_recommend.setVisibility(View.GONE);

        }

        // The genre list is made unfocusable and the left panel takes focus, so the list does not
        // hold the initial focus.
        rDrawerListGenres.setFocusable(false);
        left_view.requestFocus();
        LoadListTask loadListTask = new LoadListTask();
        // Runs the scraping once per onCreate. The lists are never cleared, so only a fresh
        // activity instance refreshes them.
        loadListTask.execute();
        // If the count starts at 0, the rating check (count > 2) first passes on the fourth
        // launch: the reads are 0, 1, 2, then 3.
        PrefsHelper.putInt(this, PrefsHelper.sessionCountKey, PrefsHelper.getInt(this, PrefsHelper.sessionCountKey) + 1);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void left_viewClick() {

    }

    /**
     * Toggles the start-edge drawer: it opens if closed and closes otherwise.
     */
    public void btnDrawerClick() {

        if (!mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.openDrawer(GravityCompat.START);
        } else {
            mDrawer.closeDrawer(GravityCompat.START);
        }
    }

    public void showRatingDialog() {

        // Ask only while the app has not been rated yet and after a few sessions
        if ((PrefsHelper.hasKey(this, PrefsHelper.ratingKey) ? !getSharedPreferences(PrefsHelper.prefsName, MODE_PRIVATE).getBoolean(PrefsHelper.ratingKey, false) : true) && PrefsHelper.getInt(this, PrefsHelper.sessionCountKey) > 2) {
            dialogBuilder = new AlertDialog.Builder(this);
            // Inflated with no parent, because the dialog supplies the container once setView is
            // applied.
            View dialogView = getLayoutInflater().inflate(R.layout.app_rating_dialog, null);

            TextView tv_rating = dialogView.findViewById(R.id.tv_rating);
            SimpleRatingBar ratingBar = dialogView.findViewById(R.id.rating_bar);
            tv_rating.setText("If you like to use " + getResources().getString(R.string.app_name) + ", could you take a moment and give us your review?");

            // Any change to the rating closes the dialog. Only 4 stars or more saves the rated
            // flag and opens the store, so a lower rating lets the prompt return on a later
            // launch.
            ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> {

                if (rating >= 4) {
                    PrefsHelper.putBool(MainActivity.this, PrefsHelper.ratingKey, true);
                    final String appPackageName = getPackageName();
                    try {
                        // Tries the store app's market scheme first. When no activity handles it,
                        // ActivityNotFoundException triggers the web page for the same package.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
                    }
                }
                ratingDialog.dismiss();
            });
            // Tapping the message text closes the prompt without saving anything, so it can appear
            // again later.
            tv_rating.setOnClickListener(view -> ratingDialog.dismiss());
            // The view must be set before dialogBuilder.create() creates the dialog;
            // setting it afterwards has no effect on ratingDialog.
            dialogBuilder.setView(dialogView);
            ratingDialog = dialogBuilder.create();
            ratingDialog.show();
        }

    }


    public void itemDrawerFavClick() {
        Intent intent = new Intent(this, FavActivity.class);
        startActivity(intent);
    }

    /**
     * Shows or hides the genre list inside the drawer. It does not close the drawer, so the user
     * can pick a genre next.
     */
    public void itemDrawerGenresClick() {
        if (rDrawerListGenres.getVisibility() == View.GONE) {
            rDrawerListGenres.setVisibility(View.VISIBLE);
        } else {
            rDrawerListGenres.setVisibility(View.GONE);
        }
    }

    /**
     * The movies, new-season and popular drawer items each open PopularActivity with a "url" and a
     * "title" extra, then close the drawer.
     */
    public void itemDrawerMoviesClick() {

        Intent intent = new Intent(MainActivity.this, PopularActivity.class);
        intent.putExtra("url", moviesUrl);
        intent.putExtra("title", "Movies");
        startActivity(intent);
        mDrawer.closeDrawers();
    }

    public void itemDrawerNewSeassonClick() {
        Intent intent = new Intent(MainActivity.this, PopularActivity.class);
        intent.putExtra("url", newSeasonUrl);
        intent.putExtra("title", "New Season");
        startActivity(intent);
        mDrawer.closeDrawers();
    }

    public void itemDrawerPopularClick() {

        Intent intent = new Intent(MainActivity.this, PopularActivity.class);
        intent.putExtra("url", popularUrl);
        intent.putExtra("title", "Popular");
        startActivity(intent);
        mDrawer.closeDrawers();
    }

    /**
     * Unlike the list-opening items, this leaves the drawer open when the search screen starts.
     */
    public void itemDrawerSearchClick() {
        Intent intent = new Intent(this, SearchAniActivity.class);
        startActivity(intent);
    }

    /**
     * onPreExecute and onPostExecute run on the main thread and doInBackground on a worker thread.
     * The lists are filled only in doInBackground and bound to views only in onPostExecute, so no
     * adapter reads a list while it is being filled.
     */
    public class LoadListTask extends AsyncTask<Void, Void, Void> {

        public ProgressDialog progressDialog;

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            progressDialog = new LoadingProgressDialog(this, MainActivity.this, R.style.full_screen_dialog);
            // Not cancelable, so the user cannot dismiss the loading dialog before onPostExecute
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(false);

            // The dialog is shown only when the network is connected; otherwise the no-connection
            // dialog shows. onPostExecute dismisses it in both cases.
            if (AppUtils.isNetworkConnected(MainActivity.this)) {
                progressDialog.show();
            } else {
                AppUtils.showNoConnectionDialog(MainActivity.this);
            }

        }

        @Override
        public Void doInBackground(Void... voids) {

            // The two pages are fetched in separate try blocks. A failure on the first page still
            // lets the second page load, and each list keeps the rows added before its failure.
            try {
                Document rowData = AppUtils.getDocument(baseUrl);
                // Selects each li directly under ul.items inside div.last_episodes. Each li
                // becomes one recent entry.
                Elements rows = rowData.select("div.last_episodes>ul.items>li");
                for (Element element : rows) {
                    Anime anime = new Anime();
                    // Each field is set only when its element exists. A row missing one element
                    // still produces an entry, with that field left unset.
                    Element elmName = element.getElementsByClass("name").first();
                    if (elmName != null) {
                        anime.name = elmName.text();
                    }
                    Element elmUrl = element.getElementsByTag("a").first();
                    if (elmUrl != null) {
                        anime.url = baseUrl + elmUrl.attr("href").trim();
                    }
                    Element elmImg = element.getElementsByTag("img").first();
                    if (elmImg != null) {
                        // The image src is stored as written. The remote-config suffix is appended
                        // later, when it is loaded.
                        anime.imgUrl = elmImg.attr("src");
                    }

                    HomeData item = new HomeData();
                    item.anime = anime;
                    recentItems.add(item);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // This local shadows the popularUrl field, so the drawer's Popular item and this
                // scrape use different addresses.
                String popularUrl = "https://www20.gogoanimes.tv//page-recent-release-ongoing.html?page=1";
                Document rowData = AppUtils.getDocument(popularUrl);
                // Each li under ul inside div.added_series_body becomes one ongoing entry, with
                // both a show and an episode.
                Elements rows = rowData.select("div.added_series_body>ul>li");

                for (Element element : rows) {
                    Anime anime = new Anime();
                    Element elmName = element.getElementsByTag("a").first();
                    if (elmName != null) {
                        // The name comes from the anchor's title attribute, not its text. The
                        // episode below uses the text instead.
                        anime.name = elmName.attr("title");
                        anime.url = baseUrl + elmName.attr("href").trim();
                        // Captures what sits between url(' and ') in the anchor's HTML. For
                        // example, style="background: url('a.jpg');" yields a.jpg. With one group
                        // the inner loop runs once per match, and a later match overwrites an
                        // earlier one.
                        Pattern pattern = Pattern.compile("url\\('(.*)'\\)", Pattern.MULTILINE);
                        Log.e(TAG, "elemment: " + elmName.outerHtml());
                        Matcher matcher = pattern.matcher(elmName.outerHtml());
                        while (matcher.find()) {
                            for (int i = 1; i <= matcher.groupCount(); i++) {
                                anime.imgUrl = matcher.group(i);
                            }
                        }
                    }

                    Element elmSum = element.getElementsByTag("p").first();
                    if (elmSum != null) {
                        anime.summary = elmSum.text();
                    }

                    Episode episode = new Episode();
                    // Takes the last anchor in the row. When a row has only one anchor, the
                    // episode gets that anchor's text and the show's own URL.
                    Element elmEpisodeName = element.getElementsByTag("a").last();
                    if (elmEpisodeName != null) {
                        episode.name = elmEpisodeName.text();
                        episode.url = baseUrl + elmEpisodeName.attr("href").trim();
                    }


                    HomeData homeData = new HomeData();
                    homeData.anime = anime;
                    homeData.episode = episode;
                    popularItems.add(homeData);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {

            // Adapters are attached only here, after doInBackground has finished, so both lists
            // are complete when first read.
            rRecent.setLayoutManager(new LinearLayoutManager(MainActivity.this, RecyclerView.HORIZONTAL, false));
            recentAdapter = new RecentAdapter();
            rRecent.setAdapter(recentAdapter);
            rPopular.setLayoutManager(new LinearLayoutManager(MainActivity.this));
            popularAdapter = new PopularAdapter();
            rPopular.setAdapter(popularAdapter);
            rPopular.setNestedScrollingEnabled(false);


            // The header uses the first ongoing entry only when it has both a non-empty URL and a
            // non-empty name. Otherwise the header keeps its layout defaults.
            if (popularItems.size() > 0) {
                HomeData item = popularItems.get(0);
                if (!item.anime.url.equals("") && !item.anime.name.equals("")) {
                    // The remote-config suffix is appended to the scraped image URL, and the
                    // placeholder shows until the image loads.
                    Glide.with(MainActivity.this).load(item.anime.imgUrl + remoteConfig.getString(AppKeys.imgFakeKey)).placeholder(getResources().getDrawable(R.drawable.placeholder)).into(imgHeader);
                    imgHeader.setOnClickListener(view -> {
                        Intent intent = new Intent(MainActivity.this, AnimeActivity.class);
                        intent.putExtra("url", item.anime.url);
                        startActivity(intent);
                    });


                    tvNameHeader.setText(item.anime.name);
                    tvSumHeader.setText(item.anime.summary);
                }
            }


            // Called whether the dialog was shown or not. Without a connection it was never shown,
            // and the no-connection dialog appeared instead.
            progressDialog.dismiss();
            Log.e(TAG, recentItems.toString());

        }
    }

    /**
     * Horizontal row of recent shows backed by recentItems. A tap opens AnimeActivity with the
     * show's URL.
     */
    public class RecentAdapter extends RecyclerView.Adapter<RecentAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView;
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recent_list_row, viewGroup, false);
            return new RecentAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecentAdapter.MyViewHolder Holder, int i) {

            HomeData data = recentItems.get(i);

            // Scraped image URLs get the remote-config suffix here, as in the header and in
            // PopularAdapter.
            Glide.with(MainActivity.this).load(data.anime.imgUrl + remoteConfig.getString(AppKeys.imgFakeKey)).placeholder(getResources().getDrawable(R.drawable.placeholder)).into(Holder.imgRecent);
            Holder.tvName.setText(data.anime.name);
            Holder.itemView.setOnClickListener(view -> {
                // Re-reads the list at the position captured at bind time. This is correct only
                // while recentItems does not change after binding.
                HomeData item = recentItems.get(i);
                Intent intent = new Intent(MainActivity.this, AnimeActivity.class);
                intent.putExtra("url", item.anime.url);
                startActivity(intent);

            });
        }

        @Override
        public int getItemCount() {
            return recentItems.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public ImageView imgRecent;

            public TextView tvName;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * Row of remote-config recommendations. Images load without the suffix or a placeholder, and a
     * tap opens AnimeAdActivity rather than AnimeActivity.
     */
    public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView;
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recommend_list_row, viewGroup, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecommendAdapter.MyViewHolder Holder, int i) {

            Anime data = recommendItems.get(i);

            Glide.with(MainActivity.this).load(data.imgUrl).into(Holder.img_recommend);
            Holder.tv_name.setText(data.name);
            Holder.itemView.setOnClickListener(view -> {
                Anime item = recommendItems.get(i);
                Intent intent = new Intent(MainActivity.this, AnimeAdActivity.class);
                intent.putExtra("url", item.url);
                startActivity(intent);

            });
        }

        @Override
        public int getItemCount() {
            return recommendItems.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public ImageView img_recommend;

            public TextView tv_name;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }

    /**
     * Vertical list backed by popularItems. It has two tap targets: the whole row opens the show,
     * and the episode area opens that episode.
     */
    public class PopularAdapter extends RecyclerView.Adapter<PopularAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView;
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.popular_list_row, viewGroup, false);
            return new PopularAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull PopularAdapter.MyViewHolder Holder, int i) {

            HomeData data = popularItems.get(i);

            Glide.with(MainActivity.this).load(data.anime.imgUrl + remoteConfig.getString(AppKeys.imgFakeKey)).placeholder(getResources().getDrawable(R.drawable.placeholder)).into(Holder.imgPopular);

            Holder.tvNameAnime.setText(data.anime.name);
            Holder.tvSumAnime.setText(data.anime.summary);
            Holder.tvNameEpisode.setText(data.episode.name);

            // Rows alternate colours by position: 0, 2, 4 get colorPrimary and 1, 3, 5 get
            // colorBackground.
            if (i % 2 == 0) {
                Holder.itemView.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            } else {
                Holder.itemView.setBackgroundColor(getResources().getColor(R.color.colorBackground));
            }

            Holder.itemView.setOnClickListener(view -> {
                HomeData item = popularItems.get(i);
                Intent intent = new Intent(MainActivity.this, AnimeActivity.class);
                intent.putExtra("url", item.anime.url);
                // Passes the image URL with its suffix already appended, so the next screen
                // receives a ready-to-load address.
                intent.putExtra("img", item.anime.imgUrl + remoteConfig.getString(AppKeys.imgFakeKey));
                startActivity(intent);
            });

            // This listener on the child view takes the tap from the row listener, so a tap here
            // opens EpisodeActivity with the episode URL, the show URL and the image.
            Holder.item_episode.setOnClickListener(v -> {
                HomeData homeData = popularItems.get(i);
                Intent intent = new Intent(MainActivity.this, EpisodeActivity.class);
                intent.putExtra("url", homeData.episode.url);
                intent.putExtra("anime_url", homeData.anime.url);
                intent.putExtra("img", homeData.anime.imgUrl + remoteConfig.getString(AppKeys.imgFakeKey));
                startActivity(intent);
            });
        }

        @Override
        public int getItemCount() {
            return popularItems.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public ImageView imgPopular;

            public TextView tvNameAnime;

            public TextView tvSumAnime;

            public TextView tvNameEpisode;

            public RelativeLayout item_episode;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * Drawer list backed by genresList. A tap opens PopularActivity with the genre's URL as "url"
     * and its name as "title", then closes the drawer.
     */
    public class GenresAdapter extends RecyclerView.Adapter<GenresAdapter.MyViewHolder> {

        @NonNull
        @Override
        public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View itemView;
            itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.genres_list_row, viewGroup, false);
            return new GenresAdapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull GenresAdapter.MyViewHolder Holder, int i) {


            Genre genre = genresList.get(i);
            Holder.tvDrawerGenres.setText(genre.name);

            Holder.itemView.setOnClickListener(view -> {

                Genre mgenre = genresList.get(i);
                Intent intent = new Intent(MainActivity.this, PopularActivity.class);
                intent.putExtra("url", mgenre.url);
                intent.putExtra("title", mgenre.name);
                startActivity(intent);
                mDrawer.closeDrawers();
            });

        }

        @Override
        public int getItemCount() {
            return genresList.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            public TextView tvDrawerGenres;

            public MyViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * Only passes the key to the default handling. An open drawer is not closed here first.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
