/*
 * Holds, as lifecycle-aware LiveData, whether a paper ticket is chosen, and it starts as true.
 */
package com.selroza.ui.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;

public class FilmTicketInfoViewModel extends ViewModel {

    MutableLiveData<Boolean> isPaperTicket;

    public MutableLiveData<Boolean> getIsPaperTicket() {
        if (isPaperTicket == null) {
            isPaperTicket = new MutableLiveData<>();
            isPaperTicket.setValue(true);
        }
        return isPaperTicket;
    }
    /**
     * getIsPaperTicket must be called first, because it creates the LiveData this method writes
     * to.
     */
    public void setIsPaperTicket(Boolean is){
        isPaperTicket.setValue(is);
    }
}
