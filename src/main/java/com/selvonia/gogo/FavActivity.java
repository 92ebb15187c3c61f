/*
 * Reads the stored favourite urls once, in onCreate, and shows them in a plain list, with a text
 * in their place when none are stored; tapping a row opens AnimeActivity with that url.
 */
package com.selvonia.gogo;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.core.PrefsHelper;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Lists the favourites that AnimeActivity keeps; a tap opens the anime again.
 */
public class FavActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The urls are copied into a list so rows can be reached by position; a set has no fixed
        // order, so the rows may come in a different order on each visit.
        ArrayList<String> urls = new ArrayList<>(getSharedPreferences(PrefsHelper.prefsName, MODE_PRIVATE)
                .getStringSet(AnimeActivity.favouritesKey, new HashSet<>()));
        FrameLayout layout = new FrameLayout(this);
        ListView listView = new ListView(this);
        TextView tvEmpty = new TextView(this);
        tvEmpty.setText("No favourites yet");
        layout.addView(listView);
        layout.addView(tvEmpty);
        // Both views sit in one FrameLayout; the ListView hides the text while it has rows and
        // shows it when it has none.
        listView.setEmptyView(tvEmpty);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, urls));
        // The position indexes the same list the adapter shows, so a row and its url always match.
        listView.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, AnimeActivity.class).putExtra("url", urls.get(position))));
        setContentView(layout);
    }
}
