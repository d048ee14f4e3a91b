/*
 * Parameters for active city info: a String Id serialized under the key Id, and an int city ID
 * that defaults to 0.
 */
package com.selroza.requestModel.GetActiveCityInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class GetActiveCityInfoParam {

	private String Id;
	private int iCityID;

	@JSONField(name = "Id")
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

	public int getiCityID() {
		return iCityID;
	}

	public void setiCityID(int iCityID) {
		this.iCityID = iCityID;
	}

}
