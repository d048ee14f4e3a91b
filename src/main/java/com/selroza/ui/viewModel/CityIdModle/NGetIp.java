package com.selroza.ui.viewModel.CityIdModle;

/**
 * Reached through NResult.nGetIP. isBall is an int rather than a boolean, and reads 0 when never
 * set.
 */
public class NGetIp {
	private int isBall;
	private String ipPositionName;

	/**
	 * @return the isBall
	 */
	public int getIsBall() {
		return isBall;
	}

	/**
	 * @param isBall
	 *            the isBall to set
	 */
	public void setIsBall(int isBall) {
		this.isBall = isBall;
	}

	/**
	 * @return the ipPositionName
	 */
	public String getIpPositionName() {
		return ipPositionName;
	}

	/**
	 * @param ipPositionName
	 *            the ipPositionName to set
	 */
	public void setIpPositionName(String ipPositionName) {
		this.ipPositionName = ipPositionName;
	}

}
