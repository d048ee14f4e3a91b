/*
 * Holds a single String Id, whose getter is annotated to serialize under the JSON key Id.
 */
package com.selroza.requestModel.GetActiveInfoRequest;

import com.alibaba.fastjson.annotation.JSONField;

public class GetActiveInfoParam {

	private String Id;

	@JSONField(name = "Id")
	public String getId() {
		return Id;
	}

	public void setId(String id) {
		Id = id;
	}

}
