/*
 * Lists nursing records from item_nursing_list with creator, last modifier and record time. Each
 * row's edit text posts the whole record bean to the event key that EventCenter.get returns for
 * the adapter's context string and the fixed name "to_web_nursing_record".
 */
package com.drarodor.mobilenurse_library.custom.adapter.nur_doc;

import android.content.Context;
import android.view.View;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.CytaNexItemBean;

import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

public class CytaNexAdapter extends CommonAdapter<CytaNexItemBean> {


    public CytaNexAdapter(Context context, List<CytaNexItemBean> datas) {
        super(context, R.layout.item_nursing_list, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CytaNexItemBean item, final int position) {
        holder.setText(R.id.tv_nursing_list_creator_name, "创建人：" + item.getCreatorName());
        holder.setText(R.id.tv_nursing_list_modifier_name, "最近修改人：" + item.getModifierName());
        holder.setText(R.id.tv_nursing_list_time, DateUtils.formatDate(item.getRecordTime()));
        holder.setOnClickListener(R.id.tv_nursing_list_edit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key comes from mContext.toString(), so it depends on which context the
                // adapter was built with.
                String key = EventCenter.get(mContext.toString(), "to_web_nursing_record");
                // Sends the bean itself, looked up by the bound position at click time, rather
                // than an id.
                EventCenter.postEvent(key, mDatas.get(position));
            }
        });
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
