package com.selvonia.gogo;

import android.content.SharedPreferences;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Toast;

import app.core.PrefsHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * An anime's page, whose Favourite action adds its "url" to the favourites that FavActivity lists.
 */
public class AnimeActivity extends AnimeAdActivity {

    // The favourites are kept as a set of urls in the PrefsHelper preferences file.
    public static String favouritesKey = "FAVOURITES";

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add("Favourite").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        SharedPreferences prefs = getSharedPreferences(PrefsHelper.prefsName, MODE_PRIVATE);
        Set<String> favourites = new HashSet<>(prefs.getStringSet(favouritesKey, new HashSet<>()));
        favourites.add(getIntent().getStringExtra("url"));
        prefs.edit().putStringSet(favouritesKey, favourites).commit();
        Toast.makeText(this, "Added to favourites", Toast.LENGTH_SHORT).show();
        return true;
    }
}
