/*
 * A TextView that always starts collapsed to two lines ending in an ellipsis; it has only the
 * constructor used when inflating from layout XML.
 */
package com.selroza.util.TextExpandable;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.AttributeSet;

/**
 * 收起显示的长文本：最多两行，超出部分以省略号结尾（点击由调用方处理，进入完整列表）
 */
public class ExpandableTextView extends AppCompatTextView {

    private static final int COLLAPSED_LINES = 2;

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // These are set after super, so they override any maxLines or ellipsize given in the
        // layout XML.
        setMaxLines(COLLAPSED_LINES);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
