package app.vital_signs;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VitalSignsItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.view.VitalSignsViewItem;

import io.reactivex.Observable;

import java.util.List;

/**
 **描述：生命体征模型类定义
 */
public interface VitalSignsModel extends IModel {


    /**
     * 保存生命体征
     * @param vitalSignsItems
     * @return
     */
    Observable<Result> saveVitalSigns(List<VitalSignsItem> vitalSignsItems);

    /**
     * 查询配置的患者页面生命体征项目
     * @param soldevik
     * @return
     */
    Observable<Result<List<VitalSignsViewItem>>> queryVitalSignsViews(Soldevik soldevik);
}
