/*
 * ViewModel exposing a LiveData list of Sort items; the constructor creates the LiveData, then
 * initData sets it to a new empty list.
 */
package com.elrino.logomaker.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.elrino.logomaker.model.Sort;

import java.util.ArrayList;
import java.util.List;

public class SortViewModel extends ViewModel {
    private MutableLiveData<List<Sort>> listSortsLiveData;
    private List<Sort> sortsList;

    public SortViewModel() {
        this.listSortsLiveData = new MutableLiveData<>();
        initData();
    }

    private void initData() {
        sortsList = new ArrayList<>();

        listSortsLiveData.setValue(sortsList);
    }

    public MutableLiveData<List<Sort>> getListSortsLiveData() {
        return listSortsLiveData;
    }

    /**
     * Replaces the LiveData object itself, so observers attached to the old one stop receiving its
     * updates.
     */
    public void setListSortsLiveData(MutableLiveData<List<Sort>> listSortsLiveData) {
        this.listSortsLiveData = listSortsLiveData;
    }
}
