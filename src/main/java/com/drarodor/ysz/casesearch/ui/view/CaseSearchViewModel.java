/*
 * Holds the search keyword in a lazily created MutableLiveData, so every caller of the getter
 * observes and updates one shared instance.
 */
package com.drarodor.ysz.casesearch.ui.view;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class CaseSearchViewModel extends ViewModel {
    private MutableLiveData<String> keywordLiveData;

    public MutableLiveData<String> getKeywordLiveData() {
        if (keywordLiveData == null) {
            keywordLiveData = new MutableLiveData<>();
        }
        return keywordLiveData;
    }

}
