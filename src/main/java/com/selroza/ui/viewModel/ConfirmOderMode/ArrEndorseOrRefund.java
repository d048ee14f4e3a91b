/*
 * Holds refund and endorsement flags with their info text lists, a notice and a link, as a
 * serializable value object whose accessors store and return fields unchanged; setters keep the
 * given list references rather than copying them.
 */
package com.selroza.ui.viewModel.ConfirmOderMode;

import java.io.Serializable;
import java.util.List;

public class ArrEndorseOrRefund  implements Serializable  {
	/**
	 * 退改标识
	 */
	private boolean isRefund;
	private boolean isEndorse;
	private List<String> sRefundInfo;
	private List<String> sEndorseInfo;
	private String notice;
	/**
	 * 点击提示字眼进入的连接
	 */
	private String url;
	public String getNotice() {
		return notice;
	}
	public void setNotice(String notice) {
		this.notice = notice;
	}
	public String getUrl() {
		return url;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	/**
	 * The is-prefixed field with getIsRefund/setIsRefund gives the JavaBeans property name
	 * isRefund, and an unset flag reads false.
	 */
	public void setIsRefund(boolean isRefund) {
		this.isRefund = isRefund;
	}
	public boolean getIsRefund() {
		return isRefund;
	}
	public void setSRefundInfo(List<String> sRefundInfo) {
		this.sRefundInfo = sRefundInfo;
	}
	public List<String> getSRefundInfo() {
		return sRefundInfo;
	}
	public void setIsEndorse(boolean isEndorse) {
		this.isEndorse = isEndorse;
	}
	public boolean getIsEndorse() {
		return isEndorse;
	}
	public void setSEndorseInfo(List<String> sEndorseInfo) {
		this.sEndorseInfo = sEndorseInfo;
	}
	public List<String> getSEndorseInfo() {
		return sEndorseInfo;
	}

}
