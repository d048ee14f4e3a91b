/*
 * Holds a list response: an int nErrCode, a List of this package's NResult records and a key
 * String. Unlike the info model, it does not extend BaseResponseModel.
 */
package com.selroza.ui.viewModel.GetAppointOrderListModel;

import java.util.List;

public class GetAppointOrderListModel {

	private int nErrCode;
	private List<NResult> nResult;
	private String key;
	public void setNErrCode(int nErrCode){
		this.nErrCode = nErrCode;
	}
	public int getNErrCode(){
		return this.nErrCode;
	}
	public void setNResult(List<NResult> nResult){
		this.nResult = nResult;
	}
	public List<NResult> getNResult(){
		return this.nResult;
	}
	public void setKey(String key){
		this.key = key;
	}
	public String getKey(){
		return this.key;
	}
}
