/*
 * Describes one source entry with an int id, a name, two image address strings and an int
 * groupNum. toString is the only method that does more than read or write a single field.
 */
package com.selroza.ui.viewModel.UploadFileCommentMovieGroupModel;

public class PlatformSource {
    private int sourceId;
    private String sourceName;
    private String sourceImage;
    /**
     * Separate from sourceImage; each has its own accessors and neither is derived from the other.
     */
    private String image;
    private int groupNum;

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setSourceId(int sourceId) {
        this.sourceId = sourceId;
    }

    public int getSourceId() {
        return this.sourceId;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceName() {
        return this.sourceName;
    }

    public void setSourceImage(String sourceImage) {
        this.sourceImage = sourceImage;
    }

    public String getSourceImage() {
        return this.sourceImage;
    }

    /**
     * Builds a one-line text of every field, putting single quotes around strings but not around
     * ints, and a null string prints as null. For sourceId 3, sourceName "A", sourceImage null,
     * image "x" and groupNum 2 it returns PlatformSource{sourceId=3, sourceName='A',
     * sourceImage='null', image='x', groupNum=2}.
     */
    @Override
    public String toString() {
        return "PlatformSource{" +
                "sourceId=" + sourceId +
                ", sourceName='" + sourceName + '\'' +
                ", sourceImage='" + sourceImage + '\'' +
                ", image='" + image + '\'' +
                ", groupNum=" + groupNum +
                '}';
    }
}
