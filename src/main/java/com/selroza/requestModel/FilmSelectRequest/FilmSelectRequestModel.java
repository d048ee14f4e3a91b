/*
 * Request envelope that adds one FilmSelectRequestParam, held in param, to whatever
 * BaseRequestModel supplies; param is null until set.
 */
package com.selroza.requestModel.FilmSelectRequest;

import com.selroza.requestModel.BaseRequestModel;

public class FilmSelectRequestModel extends BaseRequestModel {
    private FilmSelectRequestParam param;

    public FilmSelectRequestParam getParam() {
        return param;
    }

    public void setParam(FilmSelectRequestParam param) {
        this.param = param;
    }
}
