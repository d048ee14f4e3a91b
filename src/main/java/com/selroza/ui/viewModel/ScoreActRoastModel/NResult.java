/*
 * Carries the list of MemoData entries for ScoreActRoastModel; the setter stores the given list
 * reference as is.
 */
package com.selroza.ui.viewModel.ScoreActRoastModel;

import java.util.List;

public class NResult {

    private List<MemoData> memoData;

    public void setMemoData(List<MemoData> memoData) {
        this.memoData = memoData;
    }

    public List<MemoData> getMemoData() {
        return this.memoData;
    }

}
