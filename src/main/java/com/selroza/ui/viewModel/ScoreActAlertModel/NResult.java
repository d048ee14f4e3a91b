/*
 * Wraps a single ScoreData object as the nResult payload of ScoreActAlertModel in this package.
 */
package com.selroza.ui.viewModel.ScoreActAlertModel;

public class NResult {

    private ScoreData scoreData;

    public void setScoreData(ScoreData ScoreData) {
        this.scoreData = ScoreData;
    }

    public ScoreData getScoreData() {
        return this.scoreData;
    }

}
