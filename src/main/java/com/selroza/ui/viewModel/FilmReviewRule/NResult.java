/*
 * Wraps a single string, filmReviewRule, which FilmReviewRule reaches through its getNResult()
 * getter.
 */
package com.selroza.ui.viewModel.FilmReviewRule;

public class NResult {

    private String filmReviewRule;

    public void setFilmReviewRule(String filmReviewRule) {
        this.filmReviewRule = filmReviewRule;
    }

    public String getFilmReviewRule() {
        return filmReviewRule;
    }
}
