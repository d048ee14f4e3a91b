/*
 * Wraps a single RecordInfo; getRecordInfo returns null until setRecordInfo has stored one.
 */
package com.selroza.ui.viewModel.QueryTicketSuccessModel;

public class NResult {

    private RecordInfo recordInfo;

    public void setRecordInfo(RecordInfo recordInfo) {
        this.recordInfo = recordInfo;
    }

    public RecordInfo getRecordInfo() {
        return recordInfo;
    }

}
