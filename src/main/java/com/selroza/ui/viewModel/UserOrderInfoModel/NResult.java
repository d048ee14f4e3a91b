/*
 * Groups a user's orders into unfinished and finished lists, both of FinishOrder, plus a banner
 * flag. Either list is null until set, and each getter hands back the stored list itself, not a
 * copy.
 */
package com.selroza.ui.viewModel.UserOrderInfoModel;

import java.util.List;

public class NResult {
    private List<FinishOrder> unfinishOrder;

    public List<FinishOrder> getUnfinishOrder() {
        return unfinishOrder;
    }

    public void setUnfinishOrder(List<FinishOrder> unfinishOrder) {
        this.unfinishOrder = unfinishOrder;
    }

    private boolean isShowBanner;

    public boolean isShowBanner() {
        return isShowBanner;
    }

    public void setShowBanner(boolean showBanner) {
        isShowBanner = showBanner;
    }

    private List<FinishOrder> finishOrder;

    public void setFinishOrder(List<FinishOrder> finishOrder) {
        this.finishOrder = finishOrder;
    }

    public List<FinishOrder> getFinishOrder() {
        return finishOrder;
    }

}
