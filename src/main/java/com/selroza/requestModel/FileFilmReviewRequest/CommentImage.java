/*
 * Describes one image for a comment: the image string plus two ints, source and groupNum, which
 * are zero when unset and are passed through by this class without any check.
 */
package com.selroza.requestModel.FileFilmReviewRequest;

public class CommentImage {

    private String image;
    private int source;
    private int groupNum;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getSource() {
        return source;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }
}
