/*
 * Carries a film review detail request's parameters: a long user ID, and an int ID serialized
 * under the JSON key ID.
 */
package com.selroza.requestModel.FilmReviewDetailRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class FilmReviewDetailParam {

	@Deprecated
	private int ID;
	private long iUserID;

	public long getiUserID() {
		return iUserID;
	}

	public void setiUserID(long iUserID) {
		this.iUserID = iUserID;
	}

	@JSONField(name = "ID")
	public int getID() {
		return ID;
	}

	public void setID(int iD) {
		ID = iD;
	}

}
