/*
 * Binds each CatheterRecord in a list to one row of the item_catheter_record layout, filling four
 * text views with the catheter name, parts, depth and a formatted date-time. The constructor
 * passes the context, list and layout to CommonAdapter, which calls convert for each row it shows.
 */
package app.catheter.adapter;

import android.content.Context;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.lv.CommonAdapter;
import com.drarodor.arms.base.adapter.lv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterRecord;

import java.util.List;

/**
 * 管道记录列表Adapter类
 */

public class CatheterRecordAdapter extends CommonAdapter<CatheterRecord> {

    public CatheterRecordAdapter(Context context,List<CatheterRecord> recordList){
        super(context,recordList, R.layout.item_catheter_record);
    }

    @Override
    protected void convert(ViewHolder holder, CatheterRecord record,int position) {
        holder.setText(R.id.tv_item_catheterRecord_catheterName,record.getCatheterName());
        // TextUtils.isEmpty is true for null as well as "", so a missing parts or depth value
        // shows as an empty string.
        holder.setText(R.id.tv_item_catheterRecord_catheterPart, TextUtils.isEmpty(record.getCatheterParts()) ?"":record.getCatheterParts());
        holder.setText(R.id.tv_item_catheterRecord_catheterDepth,TextUtils.isEmpty(record.getCatheterDepth()) ?"":record.getCatheterDepth());
        // A null date-time shows as "" and is never passed to DateUtils.formatDateTime.
        holder.setText(R.id.tv_item_catheterRecord_catheterDateTime,record.getCatheterDateTime() !=null ? DateUtils.formatDateTime(record.getCatheterDateTime()):"");
    }
}
