/*
 * Describes one cinema feature as a name and a description string. ACinemaList keeps a list of
 * these.
 */
package com.selroza.ui.viewModel.CinemaByMovieModel;

/**
 * 影院状态
 * 
 */
public class SFeatures {

    private String featureDesc;
    private String featureName;

    public void setFeatureDesc(String featureDesc) {
        this.featureDesc = featureDesc;
    }

    public String getFeatureDesc() {
        return featureDesc;
    }

    public void setFeatureName(String featureName) {
        this.featureName = featureName;
    }

    public String getFeatureName() {
        return featureName;
    }

}
