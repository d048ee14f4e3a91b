/*
 * Holds one option with a name, a room name and a selected flag that starts false. setSelected is
 * the only code that changes the flag.
 */
package com.selroza.ui.viewModel.CinimaListModel;

public class CinemaRoom {

	private String searName;
	private String sRoomName;
	private boolean selected = false;

	public String getSearName() {
		return searName;
	}

	public void setSearName(String searName) {
		this.searName = searName;
	}

	public String getsRoomName() {
		return sRoomName;
	}

	public void setsRoomName(String sRoomName) {
		this.sRoomName = sRoomName;
	}

	public boolean isSelected() {
		return selected;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}


}
