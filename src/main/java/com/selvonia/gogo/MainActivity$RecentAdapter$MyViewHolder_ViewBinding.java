/*
 * Fills the image and name fields of a recent-list row holder from the row view. unbind nulls
 * both, so the holder stops referencing that row.
 */
package com.selvonia.gogo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class MainActivity$RecentAdapter$MyViewHolder_ViewBinding implements Unbinder {

	private MainActivity.RecentAdapter.MyViewHolder target;

	public MainActivity$RecentAdapter$MyViewHolder_ViewBinding(MainActivity.RecentAdapter.MyViewHolder target, View source) {
		this.target = target;

		target.imgRecent = Utils.findRequiredViewAsType(source, R.id.img_recent, "field 'imgRecent'", ImageView.class);
		// This id is resolved inside the recent row's own layout, so other row layouts may reuse
		// the same id without clashing.
		target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
	}

	@Override
	public void unbind() {
		target.imgRecent = null;
		target.tvName = null;
	}
}
