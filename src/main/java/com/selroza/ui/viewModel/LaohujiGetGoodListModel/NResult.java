/*
 * Groups All entries into five lists that are each set on their own: all, plus one list per
 * status_ name. Nothing here fills one list from another or checks that an entry's status matches
 * the list it sits in.
 */
package com.selroza.ui.viewModel.LaohujiGetGoodListModel;

import java.util.List;

public class NResult {
    /**
     * Each list field is null until its setter runs. Each setter keeps the caller's list
     * reference, so later changes to that list show through the getter.
     */
    private List<All> all;

    private List<All> status_wait_submit;
    private List<All> status_wait_post;
    private List<All> status_posted;
    private List<All> status_finished;

    public List<All> getAll() {
        return all;
    }

    public void setAll(List<All> all) {
        this.all = all;
    }

    public List<All> getStatus_wait_submit() {
        return status_wait_submit;
    }

    public void setStatus_wait_submit(List<All> status_wait_submit) {
        this.status_wait_submit = status_wait_submit;
    }

    public List<All> getStatus_wait_post() {
        return status_wait_post;
    }

    public void setStatus_wait_post(List<All> status_wait_post) {
        this.status_wait_post = status_wait_post;
    }

    public List<All> getStatus_posted() {
        return status_posted;
    }

    public void setStatus_posted(List<All> status_posted) {
        this.status_posted = status_posted;
    }

    public List<All> getStatus_finished() {
        return status_finished;
    }

    public void setStatus_finished(List<All> status_finished) {
        this.status_finished = status_finished;
    }

}
