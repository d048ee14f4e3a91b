/*
 * Holds the fields of one response: an int nErrCode, a single NResult from this package, and the
 * Strings outerOrderId and key. Each is stored and returned unchanged, with no checks or
 * conversion, and any unset field reads 0 or null.
 */
package com.selroza.ui.viewModel.GetAppointOrderInfoModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetAppointOrderInfoModel extends BaseResponseModel{

	private int nErrCode;
	private NResult nResult;
	private String outerOrderId;
	private String key;
	
	public void setNErrCode(int nErrCode){
		this.nErrCode = nErrCode;
	}
	public int getNErrCode(){
		return this.nErrCode;
	}
	public void setNResult(NResult nResult){
		this.nResult = nResult;
	}
	public NResult getNResult(){
		return this.nResult;
	}
	public void setOuterOrderId(String outerOrderId){
		this.outerOrderId = outerOrderId;
	}
	public String getOuterOrderId(){
		return this.outerOrderId;
	}
	public void setKey(String key){
		this.key = key;
	}
	public String getKey(){
		return this.key;
	}
	
}
