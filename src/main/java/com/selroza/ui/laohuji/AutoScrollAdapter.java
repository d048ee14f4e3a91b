/*
 * Supplies full-height image rows for a RecyclerView reel. The constructor sorts the products by
 * slot index once, and every bind wraps its position back onto that sorted list. The item count is
 * effectively endless, so the reel can keep scrolling forward.
 */
package com.selroza.ui.laohuji;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

/**
 * A slot machine reel: the prize pictures repeated without end, one picture as tall as the reel,
 * so position n shows products.get(n % size).
 */
public class AutoScrollAdapter extends RecyclerView.Adapter<AutoScrollAdapter.Holder> {

    private List<Product> products;
    private Context context;

    /**
     * Collections.sort works in place, so the caller's own list is reordered by index, and the
     * adapter keeps that same list.
     */
    public AutoScrollAdapter(List<Product> products, Context context) {
        this.products = products;
        this.context = context;
        // Pictures arrive in load order; the reel shows them in slot order.
        Collections.sort(products, (a, b) -> a.getIndex() - b.getIndex());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Before the parent is laid out its height is 0, so the row falls back to wrap_content
        // instead of getting zero height.
        int height = parent.getHeight() > 0 ? parent.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT;
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        return new Holder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((ImageView) holder.itemView).setImageBitmap(products.get(position % products.size()).getBitmap());
    }

    @Override
    public int getItemCount() {
        // An empty list reports no rows. This also keeps the modulo in onBindViewHolder from
        // dividing by zero.
        return products.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
