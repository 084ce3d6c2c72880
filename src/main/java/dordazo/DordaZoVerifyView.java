/*
 * Declares the callbacks of a DordaZo verify screen. The screen hands out its scan checker and
 * receives the results of putting drugs, of the later verify, of ward dispensing queries and
 * submits, and of patient order lookups. It can also reset its input.
 */
package dordazo;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.order.Order;
import com.drarodor.mobilenurse_library.criteria.entity.submit.PutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VerifyAfterPutDrugParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.WardDispensing;

import java.util.List;

import scan2.ScanResultMsg;

/**
 * 备药检核Activity的视图接口。
 *
 */

public interface DordaZoVerifyView extends IView {

    /**
     * 获取检核扫描结果信息，初始必须给此页面关闭标记
     *
     * @return 扫描结果信息 {@link ScanResultMsg}
     */
    ScanResultMsg getVerifyChecker();

    /**
     * 显示备药记录提交结果
     * @param result a {@link Result}
     */
    void showPutDrugResult(Result result);
    /**
     * 系统管理-全局参数-科室级-备药模式-需要绑定药品-弹出输入栏
     *
     */
    void showPutDrugDetail(Result<PutDrugParam> result);

    /**
     * 备药检核操作完成后，显示该操作相关信息
     *
     * @param result a {@link Result}
     */
    void showVerifyAfterPutDrugResult(Result<VerifyAfterPutDrugParam> result);
    void showWardDispensings(Result<List<WardDispensing>> result);
    /**
     * Unlike the other callbacks, this one takes the plain list rather than a Result.
     */
    void showWardDispensingsSubmitted(List<WardDispensing> result);
    /**
     * Besides the Result, the caller passes a singlePatientMode flag that the view receives
     * unchanged.
     */
    void showPatientOrders(Result<List<Order>> result, boolean singlePatientMode);

    /**
     * 清空录入内容、焦点
     */
    void clearVerifyState();
}
