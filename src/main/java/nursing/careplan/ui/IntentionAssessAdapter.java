/*
 * Binds each intention-assessment record into the item_health_edu layout it shares with
 * HealthEduAdapter. The first line gets the labelled assessment target, the second the record time
 * formatted by DateUtils, and the third the labelled assessing nurse.
 */
package nursing.careplan.ui;

import android.content.Context;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.List;

public class IntentionAssessAdapter extends CommonAdapter<HealthEduMode.IntentionAssessItem> {


    public IntentionAssessAdapter(Context context, List<HealthEduMode.IntentionAssessItem> datas) {
        // Because the row layout is reused, its view ids carry healthEdu names although the data
        // here is an intention assessment.
        super(context, datas, R.layout.item_health_edu);
    }


    @Override
    protected void convert(ViewHolder viewHolder, HealthEduMode.IntentionAssessItem item, int position) {
        //评估对象
        viewHolder.setText(R.id.tv_item_healthEdu_assessObject, "评估对象：" + item.getAssessmentObject());
        //评估日期
        viewHolder.setText(R.id.tv_item_healthEdu_recordDateTime, DateUtils.formatDateTime(item.getRecordTime()));
        //评价护士
        viewHolder.setText(R.id.tv_item_healthEdu_assessNurseName, "评价人：" + item.getAssessmentNurseName());


    }
}
