/*
 * Drug search screen contract: it reads its launch intent, sets the search, title, allergy and
 * diagnosis text, adds or removes single drug layouts, clears the drugs and closes itself.
 */
package ui.view;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

public interface DrugSearchView extends BaseView {
    Intent getIntent();

    void setSearchText(String keywords);
    void setShownTitle(String title);

    FragmentManager getSupportFragmentManager();

    void clearDrugs();

    void addOneDrugLayout(View layout);

    void removeOneDrugLayout(View layout);

    void setAllergyText(String message);

    void setDiagnosisText(String message);

    void finishPage();
}
