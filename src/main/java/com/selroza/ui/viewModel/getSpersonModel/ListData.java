/*
 * Holds one role label, the list of RoleItem entries under it and an open flag, all as plain
 * mutable fields with no checks.
 */
package com.selroza.ui.viewModel.getSpersonModel;

import java.util.List;

public class ListData{
    private boolean isOpen; // 是否打开
    private String role;
    private List<RoleItem> data;

    /**
     * Getter and setter follow the boolean bean pattern, so the property is named open.
     */
    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setRole(String role){
        this.role = role;
    }
    public String getRole(){
        return role;
    }
    public void setData(List<RoleItem> data){
        this.data = data;
    }
    public List<RoleItem> getData(){
        return data;
    }

}
