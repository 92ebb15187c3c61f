package com.selvonia.gogo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import c.a.c_2;

public class MainActivity$RecommendAdapter$MyViewHolder_ViewBinding implements Unbinder {

	public MainActivity$RecommendAdapter$MyViewHolder_ViewBinding(MainActivity.RecommendAdapter.MyViewHolder target, View source) {

		// R.id.img_recommend and R.id.tv_name must both be present in recommend_list_row, the
		// layout this holder is inflated from.
		target.img_recommend = c_2.b(source, R.id.img_recommend, "field 'img_recommend'", ImageView.class);
		target.tv_name = c_2.b(source, R.id.tv_name, "field 'tv_name'", TextView.class);
	}
}
