package com.norvarix.mylibrary.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * TextView that counts from one number to another. The running value keeps as many decimals as
 * the target string, and the finished text is the target string itself. A string that is not a
 * number is shown at once.
 */
public class NumberAnimTextView extends TextView {

    private long duration = 1000L;
    private ValueAnimator animator;

    public NumberAnimTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Length of the count in milliseconds.
     */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /**
     * Counts from numberStart to numberEnd, e.g. "0" to "1234.50".
     */
    public void setNumberString(String numberStart, final String numberEnd) {
        // Stops an earlier count. Its end listener still fires on cancel and briefly sets the old
        // target text before the new count starts.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal start;
        final BigDecimal end;
        try {
            // A null argument throws NullPointerException, which is also caught, so the end text
            // is shown at once.
            start = new BigDecimal(numberStart.trim());
            end = new BigDecimal(numberEnd.trim());
        } catch (RuntimeException e) {
            setText(numberEnd);
            return;
        }
        // A negative scale, as in "1E+3" (scale -3), is raised to 0, so the running value prints
        // as a whole number.
        final int scale = Math.max(end.scale(), 0);
        final BigDecimal span = end.subtract(start);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Going through Float.toString keeps 0.1f as 0.1 rather than its exact binary
                // value 0.100000001490116...
                BigDecimal fraction = new BigDecimal(Float.toString(animation.getAnimatedFraction()));
                // From "0" to "1234.50" at fraction 0.5: 0 + 1234.50 × 0.5 = 617.250, rounded to
                // scale 2 gives "617.25".
                BigDecimal value = start.add(span.multiply(fraction)).setScale(scale, RoundingMode.HALF_UP);
                setText(value.toPlainString());
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Ends on the caller's exact string, keeping its own form, e.g. "1E+3" or
                // surrounding spaces.
                setText(numberEnd);
            }
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops updating the text once the view leaves the window.
        if (animator != null) {
            animator.cancel();
        }
    }
}
