/*
 * Fills the six view fields of BookingMovieInviteActivity by id from a source view, and sets them
 * back to null on unbind. ButterKnife.bind in the activity reaches this class by its name, which
 * is the activity's name plus _ViewBinding.
 */
package com.selroza.ui.BookingMovie;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selroza.R;

/**
 * Class Notes:
 * #01  这个类用于封装，请不要在这个类下写逻辑代码
 */

public class BookingMovieInviteActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind is detected and throws.
     */
    private BookingMovieInviteActivity target;

    /**
     * Uses the decor view, so the activity must call setContent before ButterKnife.bind.
     */
    public BookingMovieInviteActivity_ViewBinding(BookingMovieInviteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The lookup throws, naming the field, when an id is missing or its view has another class.
     */
    public BookingMovieInviteActivity_ViewBinding(BookingMovieInviteActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_head_back, "field 'ivBack'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.iv_book_movie_share= Utils.findRequiredViewAsType(source, R.id.iv_book_movie_share, "field 'iv_book_movie_share'", ImageView.class);
        target.iv_book_movie_share_bg= Utils.findRequiredViewAsType(source, R.id.iv_book_movie_share_bg, "field 'iv_book_movie_share_bg'", ImageView.class);
        // Despite its rl_ prefix, this id is bound as an ImageView, so the layout element must be
        // an ImageView.
        target.rl_book_movie_share_code_bg= Utils.findRequiredViewAsType(source, R.id.rl_book_movie_share_code_bg, "field 'rl_book_movie_share_code_bg'", ImageView.class);
        target.ll_book_room_poster_share_share= Utils.findRequiredViewAsType(source, R.id.ll_book_room_poster_share_share, "field 'll_book_room_poster_share_share'", LinearLayout.class);


    }

    @Override
    public void unbind() {
        BookingMovieInviteActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are nulled, so the guard above rejects any later call.
        this.target = null;

        // Nulls the same six fields the constructor filled; a new binding needs a matching line
        // here.
        target.ivBack = null;
        target.tv_title = null;
        target.iv_book_movie_share=null;
        target.iv_book_movie_share_bg=null;
        target.rl_book_movie_share_code_bg=null;
        target.ll_book_room_poster_share_share=null;

    }
}
