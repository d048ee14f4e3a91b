/*
 * Holds a single boolean flag. It stays false until setShow stores a value, and getShow returns
 * it.
 */
package com.selroza.ui.viewModel.ShowPasswordLoginModel;

public class NResult {
    private boolean show;

    public void setShow(boolean show){
        this.show = show;
    }
    public boolean getShow(){
        return this.show;
    }
}
