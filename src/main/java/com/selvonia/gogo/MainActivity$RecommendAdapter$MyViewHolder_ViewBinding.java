/*
 * Fills the image and name fields of a recommended-row holder from its row view, and unbind nulls
 * both. A required view that is missing or of the wrong type makes the constructor throw.
 */
package com.selvonia.gogo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity$RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {

	private MainActivity.RecommendAdapter.MyViewHolder target;

	public MainActivity$RecommendAdapter$MyViewHolder_ViewBinding(MainActivity.RecommendAdapter.MyViewHolder target, View source) {
		this.target = target;

		target.img_recommend = Utils.findRequiredViewAsType(source, R.id.img_recommend, "field 'img_recommend'", ImageView.class);
		// Same id as the recent row's name, but looked up only within this row's view.
		target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
	}

	@Override
	public void unbind() {
		target.img_recommend = null;
		target.tv_name = null;
	}
}
