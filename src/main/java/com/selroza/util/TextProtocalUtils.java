/*
 * Builds a SpannableString in which chosen phrases of a text become colored, non-underlined tap
 * targets, then installs it in a TextView. Call click first, because it stores the result in the
 * builder, and then clickInto. Each tap reports the phrase's position among the varargs to the
 * listener.
 */
package com.selroza.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * 协议文字中的可点击链接（如《用户协议》《隐私权政策》）
 */
public class TextProtocalUtils {

    public interface OnClickListener {
        /**
         * @param index 被点击的链接文字在 click(...) 参数中的序号
         */
        void onClick(int index);
    }

    /**
     * click sets this and clickInto reads it; each call to click replaces it.
     */
    private SpannableString spannable;

    public static TextProtocalUtils getBuilder() {
        return new TextProtocalUtils();
    }

    /**
     * 把 text 中每个 linkTexts 的首次出现标成 color 色的可点击文字
     */
    public TextProtocalUtils click(String text, final int color, final OnClickListener listener, String... linkTexts) {
        spannable = new SpannableString(text);
        for (int i = 0; i < linkTexts.length; i++) {
            // Only the first occurrence is linked, and phrases absent from the text are skipped
            // but keep their index, so with phrases A, B, C where B is missing, tapping C still
            // reports 2.
            int start = text.indexOf(linkTexts[i]);
            if (start < 0) {
                continue;
            }
            final int index = i;
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    listener.onClick(index);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, start + linkTexts[i].length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public void clickInto(TextView textView) {
        textView.setText(spannable);
        // LinkMovementMethod is what routes touches to the ClickableSpans; the transparent
        // highlight hides the pressed background.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(android.graphics.Color.TRANSPARENT);
    }
}
