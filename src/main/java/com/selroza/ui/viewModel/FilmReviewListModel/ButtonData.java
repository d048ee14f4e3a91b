/*
 * Serializable holder for a boolean flag and a status triple of int id, name and memo, read and
 * written only through accessors.
 */
package com.selroza.ui.viewModel.FilmReviewListModel;

import java.io.Serializable;

public class ButtonData implements Serializable {

    private boolean isActComment;
    private int sStatusId;
    private String sStatusName;
    private String sStatusMemo;

    public String getsStatusMemo() {
        return sStatusMemo;
    }

    public void setsStatusMemo(String sStatusMemo) {
        this.sStatusMemo = sStatusMemo;
    }


    public String getsStatusName() {
        return sStatusName;
    }

    public void setsStatusName(String sStatusName) {
        this.sStatusName = sStatusName;
    }

    public int getsStatusId() {
        return sStatusId;
    }

    public void setsStatusId(int sStatusId) {
        this.sStatusId = sStatusId;
    }

    /**
     * The isActComment field maps to the isActComment and setActComment pair, and it reads false
     * until set.
     */
    public boolean isActComment() {
        return isActComment;
    }

    public void setActComment(boolean actComment) {
        isActComment = actComment;
    }
}
