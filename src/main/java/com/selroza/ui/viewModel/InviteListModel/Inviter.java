/*
 * Holds an inviter's nick and headimage as given, both null until set; the getters return the
 * stored strings unchanged.
 */
package com.selroza.ui.viewModel.InviteListModel;

public class Inviter {

    private String nick;
    private String headimage;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadimage() {
        return headimage;
    }

    public void setHeadimage(String headimage) {
        this.headimage = headimage;
    }
}
