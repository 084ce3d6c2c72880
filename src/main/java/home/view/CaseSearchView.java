/*
 * View contract for case search, extending the action listener: it receives a recycler view, shows
 * case info or a case number, and clears them.
 */
package home.view;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.casesearch.bean.CaseBaseInfo;

public interface CaseSearchView extends ActionListener {

    void setRecyclerView(RecyclerView recyclerView);

    void showCaseInfo(CaseBaseInfo caseInfo);

    void showCaseNo(String caseNo);

    void clearCaseInfo();
}
