/*
 * Wraps a memoData list whose MemoData type comes from the ScoreActRoastModel package, not this
 * one.
 */
package com.selroza.ui.viewModel.RoastModel;

import com.selroza.ui.viewModel.ScoreActRoastModel.MemoData;
import java.util.List;

public class RoastData {

    private List<MemoData> memoData;

    public List<MemoData> getMemoData() {
        return memoData;
    }

    public void setMemoData(List<MemoData> memoData) {
        this.memoData = memoData;
    }
}
