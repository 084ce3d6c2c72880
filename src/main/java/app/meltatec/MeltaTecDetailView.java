/*
 * Screen callbacks for the transfer detail: show the loaded detail, or report that loading failed.
 */
package app.meltatec;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.escort.MeltaTecDetailInfoBean;

/**
 * 描述：转院详情
 */
public interface MeltaTecDetailView extends IView {

    void onLoadFailed();

    void showTransferDetail(MeltaTecDetailInfoBean info);

}
