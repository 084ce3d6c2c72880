/*
 * Declares the view side of a DalsaVex signing detail screen: sign errors and codes, progress,
 * cancel or completion, the result bean, resetting the sign state and list setup.
 */
package ui.contract;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.framework.common.base.ActionListener;

public interface DalsaVexDetailView extends ActionListener {
    void showSignError(String s);

    void clearSignState();

    void showSignResult(DalsaVexResultBean dalsaVexData);

    void onSignCancel();

    void onSignComplete();

    void hideSignProgress();

    void showSignCode(String signCode);

    void initList(RecyclerView recyclerView);//初始化

}
