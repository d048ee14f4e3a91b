/*
 * Carries two int values, status and type, as request parameters; both are zero when left unset.
 */
package com.selroza.requestModel.CancelPathRequest;

public class CancelPathParam {

    private int status;
    private int type;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
