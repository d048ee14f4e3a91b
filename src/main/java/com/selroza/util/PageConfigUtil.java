/*
 * Applies colors and icons from server configuration to views, leaving each view's local styling
 * in place when a value is missing or cannot be parsed. isValidColor gates every color setter, and
 * setImageIcon loads remote images through Glide.
 */
package com.selroza.util;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * 按服务端页面配置（Constant.pageConfigModel）设置颜色与图标；配置缺失或无效时保留本地样式
 */
public class PageConfigUtil {

    /**
     * 是否为可解析的颜色值（#RRGGBB、#AARRGGBB 等）
     */
    public static boolean isValidColor(String color) {
        // Blank text is rejected before Color.parseColor is called, since parseColor throws
        // IllegalArgumentException for input it cannot read.
        if (color == null || color.trim().isEmpty()) {
            return false;
        }
        try {
            Color.parseColor(color.trim());
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public static void setTextColor(String color, TextView textView) {
        if (isValidColor(color)) {
            // An invalid color leaves the current text color in place.
            textView.setTextColor(Color.parseColor(color.trim()));
        }
    }

    public static void setBtTextColor(String color, Button button) {
        // Button is a TextView, so the same rule applies.
        setTextColor(color, button);
    }

    /**
     * 以 drawableRes 为背景，颜色有效时把它染成该颜色（保留形状与圆角）
     */
    public static void setBackgroundDrawable(String color, int drawableRes, View view) {
        // A missing resource leaves the view's background untouched.
        Drawable drawable = ContextCompat.getDrawable(view.getContext(), drawableRes);
        if (drawable == null) {
            return;
        }
        // mutate gives this view its own drawable state, so tinting does not change other views
        // that loaded the same resource.
        drawable = drawable.mutate();
        if (isValidColor(color)) {
            int value = Color.parseColor(color.trim());
            // A shape drawable has its fill replaced, which keeps its corners. Any other drawable
            // gets a SRC_ATOP filter, which recolors only its non-transparent pixels.
            if (drawable instanceof GradientDrawable) {
                ((GradientDrawable) drawable).setColor(value);
            } else {
                drawable.setColorFilter(value, PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The drawable is set even when the color is invalid, so the resource's own look is the
        // fallback.
        view.setBackground(drawable);
    }

    /**
     * 加载网络图标：ImageView 设为图片，其他 View 设为背景；地址为空时不变
     */
    public static void setImageIcon(String url, final View view) {
        if (url == null || url.isEmpty()) {
            return;
        }
        if (view instanceof ImageView) {
            // Glide.with(view) ties the request to the view's lifecycle.
            Glide.with(view).load(url).into((ImageView) view);
        } else {
            // A plain View cannot be a Glide image target, so a custom target sets the loaded
            // drawable as the view's background.
            Glide.with(view).load(url).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }
            });
        }
    }
}
