package views;

import androidx.fragment.app.FragmentManager;

import com.drarodor.framework.common.base.BaseView;

/**
 * The nursing-record list screen as NurseRecordPresenter drives it: the list states, the chosen
 * record type's name, and the fragment managers its dialogs are shown in.
 */
public interface MedNurListView extends BaseView {

    void showSchemaName(String schemaName);

    FragmentManager getDialogFragmentManager();

    FragmentManager getSupportFragmentManager();
}
