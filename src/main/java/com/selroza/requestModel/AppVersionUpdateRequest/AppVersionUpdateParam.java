/*
 * Carries two strings, a type and a version, as request parameters; both stay null until their
 * setters are called.
 */
package com.selroza.requestModel.AppVersionUpdateRequest;

public class AppVersionUpdateParam {

    private String type;
    private String version;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
