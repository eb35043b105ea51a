/*
 * Turns each 《...》 pair in the text into a ClickableSpan while setText runs, numbering the pairs
 * in order of appearance. LinkMovementMethod routes taps to the spans, and each span calls the
 * current callback with its number.
 */
package com.norvarix.mylibrary.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * TextView whose keywords are clickable. The keywords are the parts of its text written in book
 * title marks, e.g. "《用户协议》" and "《隐私政策》"; a click reports the keyword's position in
 * the text, counted from 0, to the ClickCallBack.
 */
public class AutoLinkStyleTextView extends TextView {

    /**
     * Told which keyword was clicked.
     */
    public interface ClickCallBack {
        void onClick(int position);
    }

    private ClickCallBack clickCallBack;

    public AutoLinkStyleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLinkStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Without this movement method ClickableSpans get no clicks; the transparent highlight
        // hides the tap background.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setOnClickCallBack(ClickCallBack clickCallBack) {
        this.clickCallBack = clickCallBack;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Text with no opening mark skips span building.
        if (text == null || text.toString().indexOf('《') < 0) {
            super.setText(text, type);
            return;
        }
        String plain = text.toString();
        SpannableString spannable = new SpannableString(text);
        int position = 0;
        int from = 0;
        while (true) {
            int start = plain.indexOf('《', from);
            // Each search starts after the last closing mark; a 《 with no 》 after it ends the loop
            // and stays plain.
            int end = start < 0 ? -1 : plain.indexOf('》', start);
            if (end < 0) {
                break;
            }
            // The span covers both marks, e.g. in 同意《用户协议》和《隐私政策》 the first pair gets 0 and the
            // second 1.
            spannable.setSpan(new KeywordSpan(position), start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            position++;
            from = end + 1;
        }
        // Passed as SPANNABLE so the spans stay clickable.
        super.setText(spannable, BufferType.SPANNABLE);
    }

    private class KeywordSpan extends ClickableSpan {
        private final int position;

        KeywordSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View widget) {
            if (clickCallBack != null) {
                clickCallBack.onClick(position);
            }
        }
    }
}
