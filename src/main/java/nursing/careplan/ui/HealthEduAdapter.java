/*
 * Binds each health-education record to the item_health_edu row. The education target and the
 * assessing nurse each get a fixed Chinese label prefix, and the record time is formatted by
 * DateUtils.
 */
package nursing.careplan.ui;

import android.content.Context;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.HealthEduMode;

import java.util.List;

public class HealthEduAdapter extends CommonAdapter<HealthEduMode.HealthEduItem> {


    public HealthEduAdapter(Context context, List<HealthEduMode.HealthEduItem> datas) {
        // The layout and view ids are the same as in IntentionAssessAdapter, so the two lists look
        // alike.
        super(context, datas, R.layout.item_health_edu);
    }


    @Override
    protected void convert(ViewHolder viewHolder, HealthEduMode.HealthEduItem item, int position) {
        //宣教对象
        viewHolder.setText(R.id.tv_item_healthEdu_assessObject, "宣教对象：" + item.getEduObject());
        //评估日期
        viewHolder.setText(R.id.tv_item_healthEdu_recordDateTime, DateUtils.formatDateTime(item.getRecordTime()));
        //评价护士
        viewHolder.setText(R.id.tv_item_healthEdu_assessNurseName, "评价人：" + item.getAssessmentNurseName());


    }
}
