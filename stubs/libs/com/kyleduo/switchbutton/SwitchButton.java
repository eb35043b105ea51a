/* Replacement for kyleduo SwitchButton (com.kyleduo.switchbutton, not served by any reachable
   registry): an on/off switch drawn as a rounded track with a round thumb. */
package com.kyleduo.switchbutton;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

import androidx.core.content.ContextCompat;

/**
 * A CompoundButton that toggles on click; the track takes the back colour, the thumb the thumb
 * colour (both may depend on the checked state).
 */
public class SwitchButton extends CompoundButton {
    private static final int DEFAULT_WIDTH_DP = 48;
    private static final int DEFAULT_HEIGHT_DP = 28;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private ColorStateList backColor = new ColorStateList(
            new int[][]{{android.R.attr.state_checked}, {}}, new int[]{0xFF3F8CFF, 0xFFBDBDBD});
    private ColorStateList thumbColor = ColorStateList.valueOf(Color.WHITE);

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setFocusable(true);
    }

    /** Colour (or colour state list) resource of the track. */
    public void setBackColorRes(int backColorRes) {
        backColor = ContextCompat.getColorStateList(getContext(), backColorRes);
        invalidate();
    }

    /** Colour (or colour state list) resource of the thumb. */
    public void setThumbColorRes(int thumbColorRes) {
        thumbColor = ContextCompat.getColorStateList(getContext(), thumbColorRes);
        invalidate();
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int w = (int) (DEFAULT_WIDTH_DP * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (DEFAULT_HEIGHT_DP * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] state = getDrawableState();
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        float radius = track.height() / 2f;
        paint.setColor(backColor.getColorForState(state, backColor.getDefaultColor()));
        canvas.drawRoundRect(track, radius, radius, paint);

        float inset = 2 * getResources().getDisplayMetrics().density;
        // The thumb jumps straight to the checked or unchecked end. The kyleduo SwitchButton
        // animates the move.
        float cx = isChecked() ? track.right - radius : track.left + radius;
        paint.setColor(thumbColor.getColorForState(state, thumbColor.getDefaultColor()));
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }
}
