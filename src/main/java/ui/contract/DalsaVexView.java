/*
 * Declares a DalsaVex signing screen's callbacks for start, cancel, completion and result. It adds
 * clearing data, drug limit checks, saved drug results, messages, and a dialog shown with two
 * strings and hidden again.
 */
package ui.contract;

import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitSubject;
import com.drarodor.ysz.ixtevia.bean.SavedDrugResult;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

public interface DalsaVexView extends ActionListener {
    void onSignStart();

    void onSignCancel();

    void hideSignProgress();

    void onSignComplete();

    void showSignResult(DalsaVexResultBean dalsaVexData);

    void clearData();

    void showDrugLimit(CheckDrugLimitSubject drugLimitList);

    void showMessage(String msg);
    void showDialog(String what, String mDrugLimitShow);
    void hideDialog();
    void showSavedDrugs(List<SavedDrugResult> mSavedDrugList);
}
