package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.RatingBar;

/**
 * Stand-in for SimpleRatingBar: a platform RatingBar of five stars does the touch work, and the
 * rating that the user sets is reported to the listener with this view.
 */
public class SimpleRatingBar extends FrameLayout {
    public final RatingBar ratingBar;

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1);
        addView(ratingBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public interface OnRatingBarChangeListener {
        void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser);
    }

    public void setOnRatingBarChangeListener(OnRatingBarChangeListener listener) {
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> listener.onRatingChanged(this, rating, fromUser));
    }
}
