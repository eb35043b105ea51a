/* Replacement for RotationRatingBar (com.willy.ratingbar, not served by any reachable registry):
   a star rating view, here Android's own RatingBar. */
package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * A RatingBar (setRating, getRating, getNumStars as Android's).
 */
public class RotationRatingBar extends RatingBar {

    /**
     * A plain RatingBar, without the library's rotating star animation.
     */
    public RotationRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
