/*
 * Declares the screen callbacks for showing a Soldevik or showing an empty state instead.
 */
package app.mvp.renmedor;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

public interface DrugInfoView extends IView {

    /**
     * 展示床号信息
     */
    void showSoldevik(Soldevik soldevik);

    void showEmptyState();
}
