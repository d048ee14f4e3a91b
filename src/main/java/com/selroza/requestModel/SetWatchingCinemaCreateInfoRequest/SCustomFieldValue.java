/*
 * Carries the custom form answers for a cinema create-info request as two lists, Textarea entries
 * and Filearea entries, each null until its setter is called.
 */
package com.selroza.requestModel.SetWatchingCinemaCreateInfoRequest;

import java.util.List;

public class SCustomFieldValue {

    private List<Textarea> textarea;
    private List<Filearea> file;

    public List<Textarea> getTextarea() {
        return textarea;
    }

    public void setTextarea(List<Textarea> textarea) {
        this.textarea = textarea;
    }

    public List<Filearea> getFile() {
        return file;
    }

    public void setFile(List<Filearea> file) {
        this.file = file;
    }
}
