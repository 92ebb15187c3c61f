/*
 * Finds the five views of an ongoing-list row and stores them in the holder's fields. These are
 * the image, the show name and summary, the episode name and the tappable episode area. The
 * constructor must finish before the adapter's onBindViewHolder reads these fields, and unbind
 * clears all five.
 */
package com.selvonia.gogo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity$PopularAdapter$MyViewHolder_ViewBinding implements Unbinder {

	private MainActivity.PopularAdapter.MyViewHolder target;

	public MainActivity$PopularAdapter$MyViewHolder_ViewBinding(MainActivity.PopularAdapter.MyViewHolder target, View source) {
		this.target = target;

		// Each lookup throws at once if the id is missing or the view has a different type, so a
		// broken row layout fails at creation rather than at bind.
		target.imgPopular = Utils.findRequiredViewAsType(source, R.id.img_popular, "field 'imgPopular'", ImageView.class);
		target.tvNameAnime = Utils.findRequiredViewAsType(source, R.id.tv_name_anime, "field 'tvNameAnime'", TextView.class);
		target.tvSumAnime = Utils.findRequiredViewAsType(source, R.id.tv_sum_anime, "field 'tvSumAnime'", TextView.class);
		target.tvNameEpisode = Utils.findRequiredViewAsType(source, R.id.tv_name_episode, "field 'tvNameEpisode'", TextView.class);
		target.item_episode = Utils.findRequiredViewAsType(source, R.id.item_episode, "field 'item_episode'", RelativeLayout.class);
	}

	@Override
	public void unbind() {
		// Fields are nulled in the same set they were filled, leaving no view reference behind in
		// the holder.
		target.imgPopular = null;
		target.tvNameAnime = null;
		target.tvSumAnime = null;
		target.tvNameEpisode = null;
		target.item_episode = null;
	}
}
