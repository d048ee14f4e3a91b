/*
 * Holds one ShowButton entry: an int eStatus, two Strings and a boolean flag, each stored and
 * returned unchanged. Unset values read 0, null or false.
 */
package com.selroza.ui.viewModel.GetAppointOrderListModel;

public class ShowButton {

	private int eStatus;
	private String eStatusName;
	private String eStatusMemo;
	private boolean isButtonClick;

	public void setEStatus(int eStatus) {
		this.eStatus = eStatus;
	}

	public int getEStatus() {
		return this.eStatus;
	}

	public void setEStatusName(String eStatusName) {
		this.eStatusName = eStatusName;
	}

	public String getEStatusName() {
		return this.eStatusName;
	}

	public void setEStatusMemo(String eStatusMemo) {
		this.eStatusMemo = eStatusMemo;
	}

	public String getEStatusMemo() {
		return this.eStatusMemo;
	}

	/**
	 * This get/set pair makes JavaBeans introspection report the property as isButtonClick. There
	 * is no isIsButtonClick accessor.
	 */
	public void setIsButtonClick(boolean isButtonClick) {
		this.isButtonClick = isButtonClick;
	}

	public boolean getIsButtonClick() {
		return this.isButtonClick;
	}
}
