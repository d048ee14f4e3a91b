/*
 * Bundles four order-detail values, two ints, a boolean flag and an image string, with plain
 * accessors; unset values read 0, false or null.
 */
package com.selroza.ui.viewModel.OrderDetailModel;

public class Give {

	private int aid;
	private boolean is_show;
	private int times;
	private String tc_image;

	public int getAid() {
		return aid;
	}

	public void setAid(int aid) {
		this.aid = aid;
	}

	public boolean isIs_show() {
		return is_show;
	}

	public void setIs_show(boolean is_show) {
		this.is_show = is_show;
	}

	public int getTimes() {
		return times;
	}

	public void setTimes(int times) {
		this.times = times;
	}

	public String getTc_image() {
		return tc_image;
	}

	public void setTc_image(String tc_image) {
		this.tc_image = tc_image;
	}
}
