/*
 * Attaches one YbcReckonrPriceParam to a BaseRequestModel request; the param is stored by
 * reference and is null until set.
 */
package com.selroza.requestModel.YbcReckonrPriceRequest;

import com.selroza.requestModel.BaseRequestModel;

public class YbcReckonrPriceRequest extends BaseRequestModel {
	private YbcReckonrPriceParam param;
	
	public YbcReckonrPriceParam getParam () {
		return param;
	}
	
	public void setParam (YbcReckonrPriceParam param) {
		this.param = param;
	}
}
