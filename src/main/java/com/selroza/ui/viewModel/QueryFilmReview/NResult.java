/*
 * Wraps one FilmReview; getFilmReview returns null until setFilmReview has stored a reference, and
 * afterwards returns that same object.
 */
package com.selroza.ui.viewModel.QueryFilmReview;

public class NResult {

    private FilmReview filmReview;

    public void setFilmReview(FilmReview filmReview) {
        this.filmReview = filmReview;
    }

    public FilmReview getFilmReview() {
        return filmReview;
    }

}
