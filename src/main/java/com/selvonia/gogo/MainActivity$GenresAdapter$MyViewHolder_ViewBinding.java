/*
 * Finds the genre label in a drawer row and stores it in the holder. unbind sets that field back
 * to null so the holder stops referencing the row's view.
 */
package com.selvonia.gogo;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity$GenresAdapter$MyViewHolder_ViewBinding implements Unbinder {

	private MainActivity.GenresAdapter.MyViewHolder target;

	public MainActivity$GenresAdapter$MyViewHolder_ViewBinding(MainActivity.GenresAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Throws if the row layout lacks this id or the view is not a TextView. The error message
		// names the field.
		target.tvDrawerGenres = Utils.findRequiredViewAsType(source, R.id.tv_drawer_genres, "field 'tvDrawerGenres'", TextView.class);
	}

	@Override
	public void unbind() {
		target.tvDrawerGenres = null;
	}
}
