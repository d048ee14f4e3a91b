/*
 * Wraps one response of the city and region lookup: an int error code, a key string and a payload
 * object, added to whatever BaseResponseModel declares. The sample in the doc comment nests
 * provinces, each province's cities and each city's areas. Province, City and Area in this package
 * model that tree. Each field has a plain setter and getter with no checks, so the values are read
 * back exactly as set.
 */
package com.selroza.ui.viewModel.GetCityRegModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class GetCityRegModel extends BaseResponseModel{


    /**
     * nErrCode : 0
     * nResult : [{"iProID":"1","sProName":"广东","ProPY":"a","city":[{"iCityID":"1","sCityName":"广州","area":[{"iRegionID":"1","sRegionName":"市辖区"},{"iRegionID":"108","sRegionName":"从化县"},{"iRegionID":"110","sRegionName":"番禺区"},{"iRegionID":"113","sRegionName":"荔湾区"},{"iRegionID":"114","sRegionName":"番禺区"},{"iRegionID":"120","sRegionName":"天河区"},{"iRegionID":"202","sRegionName":"天河"}]}]},{"iProID":"2","sProName":"河北","ProPY":"a","city":[{"iCityID":"2","sCityName":"河北","area":[{"iRegionID":"107","sRegionName":"市辖区"},{"iRegionID":"708","sRegionName":"长安区"},{"iRegionID":"710","sRegionName":"井陉矿区"}]}]},{"iProID":"3","sProName":"湖南","ProPY":"a","city":[{"iCityID":"3","sCityName":"湖南","area":[{"iRegionID":"117","sRegionName":"玉田县"}]}]},{"iProID":"4","sProName":"辽宁","ProPY":"a","city":[{"iCityID":"4","sCityName":"辽宁","area":[{"iRegionID":"102","sRegionName":"海城市"},{"iRegionID":"103","sRegionName":"东港市"},{"iRegionID":"104","sRegionName":"台安县"},{"iRegionID":"105","sRegionName":"岫岩满族自治县"},{"iRegionID":"106","sRegionName":"长海县"},{"iRegionID":"109","sRegionName":"沈北新区"},{"iRegionID":"116","sRegionName":"灵河口开发区"}]}]},{"iProID":"5","sProName":"上海","ProPY":"s","city":[{"iCityID":"5","sCityName":"上海","area":[{"iRegionID":"1","sRegionName":"市辖区"}]}]}]
     */

    private int nErrCode;
    /**
     * The key is absent from the sample response, so it stays null until setKey is called.
     */
    private String key;
    /**
     * The payload is null until setNResult is called, so callers of getNResult must handle a
     * missing payload.
     */
    private NResult nResult;

    public void setNErrCode(int nErrCode) {
        this.nErrCode = nErrCode;
    }

    public int getNErrCode() {
        return nErrCode;
    }

    public void setNResult(NResult nResult) {
        this.nResult = nResult;
    }

    public NResult getNResult() {
        return nResult;
    }

    public void setKey(String key){
        this.key=key;
    }
    public String getKey(){
        return key;
    }
}
