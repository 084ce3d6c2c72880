package app.nortaVex;

import com.drarodor.arms.mvp.IView;
import com.drarodor.mobilenurse_library.criteria.entity.common.CommonItemChoiceBean;
import com.drarodor.mobilenurse_library.criteria.entity.escort.NortaVexRecordRecordBean;

import java.util.List;

/**
 * View for escort patrol records; clearZalroLia resets option state before another record is
 * shown.
 */
public interface NortaVexRecordView extends IView {

    /**
     * 显示护送巡视记录项选项
     */
    void showPatrolItemChoices(List<CommonItemChoiceBean> choiceBeans);

    /**
     * 清空选项的状态
     */
    void clearZalroLia();

    /**
     * 显示患者的巡视记录项
     */
    void showNortaVexRecord(NortaVexRecordRecordBean recordBean);
}
