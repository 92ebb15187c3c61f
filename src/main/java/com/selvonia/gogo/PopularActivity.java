package com.selvonia.gogo;

import android.os.Bundle;

/**
 * A list page of the site (popular, new season, movies or a genre) under the "title" extra.
 */
public class PopularActivity extends AnimeAdActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
