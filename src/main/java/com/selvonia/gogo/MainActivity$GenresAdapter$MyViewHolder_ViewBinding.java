package com.selvonia.gogo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

public class MainActivity$GenresAdapter$MyViewHolder_ViewBinding implements Unbinder {

	public MainActivity$GenresAdapter$MyViewHolder_ViewBinding(MainActivity.GenresAdapter.MyViewHolder target, View source) {

		// R.id.tv_drawer_genres must exist in genres_list_row, the layout this holder is inflated
		// from.
		target.tvDrawerGenres = c_2.b(source, R.id.tv_drawer_genres, "field 'tvDrawerGenres'", TextView.class);
	}
}
