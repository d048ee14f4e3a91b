/*
 * Gives each response model a shared nDescription text with plain accessors.
 */
package com.selroza.ui.viewModel;

//最大的对象
public class BaseResponseModel {
    private String nDescription;

    public String getnDescription() {
        return nDescription;
    }

    public void setnDescription(String nDescription) {
        this.nDescription = nDescription;
    }
}
