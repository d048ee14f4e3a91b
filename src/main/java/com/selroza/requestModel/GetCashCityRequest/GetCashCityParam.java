/*
 * Holds a long user ID and an int voucher ID.
 */
package com.selroza.requestModel.GetCashCityRequest;

public class GetCashCityParam {

   /**
    * Package access lets classes in this package bypass the accessors.
    */
   long iUserID;
   int iVoucherID;

    public int getiVoucherID() {
        return iVoucherID;
    }

    public void setiVoucherID(int iVoucherID) {
        this.iVoucherID = iVoucherID;
    }

    public long getiUserID() {
        return iUserID;
    }

    public void setiUserID(long iUserID) {
        this.iUserID = iUserID;
    }
}
