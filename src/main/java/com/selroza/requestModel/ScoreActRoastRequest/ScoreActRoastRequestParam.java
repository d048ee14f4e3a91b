/*
 * Carries a single scoreId string for a ScoreActRoastRequest; it is null unless setScoreId is
 * called.
 */
package com.selroza.requestModel.ScoreActRoastRequest;

/**
 * 评分活动  吐槽请求
 */

public class ScoreActRoastRequestParam {
    private String scoreId;

    public String getScoreId() {
        return scoreId;
    }

    public void setScoreId(String scoreId) {
        this.scoreId = scoreId;
    }
}
