/*
 * Top-level seat-map response. It pairs an error code, which is 0 until set, with the NResult of
 * this same package.
 */
package com.selroza.ui.viewModel.CinemaSeatModel;

public class CinemaSeatModel{

	private int nErrCode;
	private NResult nResult;

	public void setNErrCode(int nErrCode){
		this.nErrCode = nErrCode;
	}
	public int getNErrCode(){
		return nErrCode;
	}

	public void setNResult(NResult nResult){
		this.nResult = nResult;
	}
	public NResult getNResult(){
		return nResult;
	}

}
