/*
 * Binds views from the activity's layout to MainActivity's fields and wires eight click listeners
 * to its methods. The constructor must run after the layout is set. unbind clears the fields when
 * the views go away.
 */
package com.selvonia.gogo;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {

	/**
	 * Kept so that unbind clears the fields of the same activity.
	 */
	private MainActivity target;

	public MainActivity_ViewBinding(MainActivity target, View source) {
		this.target = target;

		// Every id here must exist in activity_main.
		target.rRecent = Utils.findRequiredViewAsType(source, R.id.r_recent, "field 'rRecent'", RecyclerView.class);
		target.rPopular = Utils.findRequiredViewAsType(source, R.id.r_popular, "field 'rPopular'", RecyclerView.class);
		target.rDrawerListGenres = Utils.findRequiredViewAsType(source, R.id.r_drawer_list_genres, "field 'rDrawerListGenres'", RecyclerView.class);
		target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ImageView.class);
		target.tvNameHeader = Utils.findRequiredViewAsType(source, R.id.tv_name_header, "field 'tvNameHeader'", TextView.class);
		target.tvSumHeader = Utils.findRequiredViewAsType(source, R.id.tv_sum_header, "field 'tvSumHeader'", TextView.class);
		// The description string is used only in the error raised when an id is missing or its
		// view has another type; here it also names the click method.
		target.left_view = Utils.findRequiredViewAsType(source, R.id.left_view, "field 'left_view' and method 'left_viewClick'", LinearLayout.class);
		target.item_recommend = Utils.findRequiredViewAsType(source, R.id.item_recommend, "field 'item_recommend'", LinearLayout.class);
		target.recycler_recommend = Utils.findRequiredViewAsType(source, R.id.recycler_recommend, "field 'recycler_recommend'", RecyclerView.class);
		target.mDrawer = Utils.findRequiredViewAsType(source, R.id.m_drawer, "field 'mDrawer'", DrawerLayout.class);
		target.bannerview = Utils.findRequiredViewAsType(source, R.id.bannerview, "field 'bannerview'", FrameLayout.class);

		// left_view is both a field and a click target, so its listener goes on the view that was
		// just bound, with no second lookup.
		target.left_view.setOnClickListener(view -> target.left_viewClick());
		// These views get no field: each is looked up only to attach a listener that calls the
		// matching method on target.
		Utils.findRequiredView(source, R.id.btn_drawer, "method 'btnDrawerClick'").setOnClickListener(view -> target.btnDrawerClick());
		Utils.findRequiredView(source, R.id.item_drawer_fav, "method 'itemDrawerFavClick'").setOnClickListener(view -> target.itemDrawerFavClick());
		Utils.findRequiredView(source, R.id.item_drawer_genres, "method 'itemDrawerGenresClick'").setOnClickListener(view -> target.itemDrawerGenresClick());
		Utils.findRequiredView(source, R.id.item_drawer_movies, "method 'itemDrawerMoviesClick'").setOnClickListener(view -> target.itemDrawerMoviesClick());
		Utils.findRequiredView(source, R.id.item_drawer_new_seasson, "method 'itemDrawerNewSeassonClick'").setOnClickListener(view -> target.itemDrawerNewSeassonClick());
		Utils.findRequiredView(source, R.id.item_drawer_popular, "method 'itemDrawerPopularClick'").setOnClickListener(view -> target.itemDrawerPopularClick());
		Utils.findRequiredView(source, R.id.item_drawer_search, "method 'itemDrawerSearchClick'").setOnClickListener(view -> target.itemDrawerSearchClick());
	}

	@Override
	public void unbind() {
		// Only the eleven fields are cleared; the click listeners stay on their views and target
		// is kept.
		target.rRecent = null;
		target.rPopular = null;
		target.rDrawerListGenres = null;
		target.imgHeader = null;
		target.tvNameHeader = null;
		target.tvSumHeader = null;
		target.left_view = null;
		target.item_recommend = null;
		target.recycler_recommend = null;
		target.mDrawer = null;
		target.bannerview = null;
	}
}
