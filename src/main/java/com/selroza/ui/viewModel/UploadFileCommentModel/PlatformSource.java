/*
 * Holds an integer sourceId with two image strings, sourceImage and image; sourceId reads 0 until
 * set, the strings stay null, and no link between them is enforced.
 */
package com.selroza.ui.viewModel.UploadFileCommentModel;

public class PlatformSource {

    private int sourceId;
    private String sourceImage;
    private String image;

    public int getSourceId() {
        return sourceId;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public String getSourceImage() {
        return sourceImage;
    }

    public void setSourceImage(String sourceImage) {
        this.sourceImage = sourceImage;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
