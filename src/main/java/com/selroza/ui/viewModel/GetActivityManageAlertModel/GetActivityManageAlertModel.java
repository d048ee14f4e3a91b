/*
 * Holds an activity-manage alert response as an error code, a key and a result. Unlike the other
 * models here, the result is a plain string rather than a nested object, and the class does not
 * extend BaseResponseModel.
 */
package com.selroza.ui.viewModel.GetActivityManageAlertModel;

public class GetActivityManageAlertModel {

	private int nErrCode;

	private String nResult;

	private String key;
	public void setNErrCode(int nErrCode){
		this.nErrCode = nErrCode;
	}
	
	public int getNErrCode(){
		return this.nErrCode;
	}
	
	public void setNResult(String nResult){
		this.nResult = nResult;
	}
	
	public String getNResult(){
		return this.nResult;
	}
	
	public void setKey(String key){
		this.key = key;
	}
	
	public String getKey(){
		return this.key;
	}
}
