/*
 * Wraps a single rechargeLog list of RechargeLog entries; the list reference is stored and
 * returned as is, null until set.
 */
package com.selroza.ui.viewModel.MineBanlanceLogModel;

import java.util.List;

public class NResult {

    private List<RechargeLog> rechargeLog;

    public List<RechargeLog> getRechargeLog() {
        return rechargeLog;
    }

    public void setRechargeLog(List<RechargeLog> rechargeLog) {
        this.rechargeLog = rechargeLog;
    }
}
