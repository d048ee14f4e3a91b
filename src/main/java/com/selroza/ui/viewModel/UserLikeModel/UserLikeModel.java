/*
 * Carries a reply that extends BaseResponseModel with three extra values: an integer error code, a
 * result object and a key string. Each one has a plain getter and setter pair with no checks.
 */
package com.selroza.ui.viewModel.UserLikeModel;

import com.selroza.ui.viewModel.BaseResponseModel;

public class UserLikeModel extends BaseResponseModel {

        private int nErrCode;
        private NResult nResult;
        private String key;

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

        public void setKey(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

}
