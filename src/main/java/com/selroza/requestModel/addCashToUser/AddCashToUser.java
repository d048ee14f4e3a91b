/*
 * Wraps an AddCashToUserParam as the param of a BaseRequestModel request; the param is null until
 * setParam is called.
 */
package com.selroza.requestModel.addCashToUser;

import com.selroza.requestModel.BaseRequestModel;

public class AddCashToUser extends BaseRequestModel {
	private AddCashToUserParam param;
	
	public AddCashToUserParam getParam () {
		return param;
	}
	
	public void setParam (AddCashToUserParam param) {
		this.param = param;
	}
}
