/*
 * Plain holder for one appSource string, null until set, carried as the param of JgSdkInitRequest.
 */
package com.selroza.requestModel.JgSdkInit;

public class JgSdkInitParam {

    private String appSource;

    public String getAppSource() {
        return appSource;
    }

    public void setAppSource(String appSource) {
        this.appSource = appSource;
    }
}
