/*
 * Binds feed-order records into cards for a feeding record list. The patient header holds the bed
 * label, nursing class, name, age, baby sex avatar and a premature tag, followed by an optional
 * feed label, the birth-order text, and two optional sections for subpackaging and feeding. Each
 * section joins a nurse name with a short-formatted time and shows a volume with its unit. A
 * section is hidden when the joined text is empty.
 */
package com.drarodor.mobilenurse_library.custom.adapter.breast_milk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import java.util.List;
import java.util.Map;

/**
 * 喂养记录Adapter
 */
public class FeedRecordAdapter extends CommonAdapter<RendaNexOrderBean> {

    public FeedRecordAdapter(Context context, List<RendaNexOrderBean> datas) {
        super(context, R.layout.item_feed_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, RendaNexOrderBean item, int position) {
        BedLabelView bedLabelView = (BedLabelView) holder.getView(R.id.blv_item_feedRecord_bedLabel);
        bedLabelView.setBedLabel(item.getBedLabel());
        bedLabelView.setNursingClass(item.getNursingClassCode());
        holder.setText(R.id.tv_item_feedRecord_patientName, item.getPatientName());
        holder.setText(R.id.tv_item_feedRecord_patientAge, item.getPatientAge());
        holder.setImageResource(R.id.img_item_feedRecord_patientSex,
                SexDictEnum.getBabySexAvatarRes(item.getPatientSex()));
        // The premature tag shows whenever the prematureDelivery value is non-empty, whatever its
        // content.
        holder.setVisible(R.id.tv_item_feedRecord_premature, !TextUtils.isEmpty(item.getPrematureDelivery()));

        TextView feedOrderBarcode = (TextView) holder.getView(R.id.tv_item_feedRecord_feedOrderBarcode);
        // With no feed record id the label is hidden; otherwise it reads "喂养标签：" (feed label)
        // followed by the id.
        if (TextUtils.isEmpty(item.getFeedRecordId())) {
            feedOrderBarcode.setVisibility(View.GONE);
        } else {
            feedOrderBarcode.setVisibility(View.VISIBLE);
            feedOrderBarcode.setText("喂养标签：" + item.getFeedRecordId());
        }


        // 婴儿第几胎
        holder.setText(R.id.tv_item_feedRecord_babyNumber, item.getBabyFlagSort());
        //分装
        LinearLayout subpackage = (LinearLayout) holder.getView(R.id.ll_item_feedRecord_subpackageInfo);
        String subpackageTime = item.getSubpackageNurseName();
        // The time is appended after " | " only when present, giving "<nurse name> | <short
        // time>". With a null name and a null time the string stays null, TextUtils.isEmpty treats
        // it as empty, and the whole section is hidden.
        if (item.getSubpackageDateTime() != null) {
            subpackageTime += (" | " + DateUtils.formatShortDateTime(item.getSubpackageDateTime()));
        }
        if (TextUtils.isEmpty(subpackageTime)) {
            subpackage.setVisibility(View.GONE);
        } else {
            subpackage.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_feedRecord_subpackageInfo, "分装：" + subpackageTime);
            // The unit is appended only to a non-empty volume, so "120" with unit "ml" shows
            // "120ml", while an empty volume stays empty.
            String volume = item.getSubpackageVolume();
            if (!TextUtils.isEmpty(volume)) {
                volume += item.getSubpackageVolumeUnit();
            }
            holder.setText(R.id.tv_item_feedRecord_subpackageVolume, volume);
        }

        //喂养
        LinearLayout feed = (LinearLayout) holder.getView(R.id.ll_item_feedRecord_feedInfo);
        // The feeding section follows the same rules as the subpackage section above, applied to
        // the feeding nurse, the feeding time and the feed volume.
        String feedTime = item.getFeedNurseName();
        if (item.getFeedDateTime() != null) {
            feedTime += (" | " + DateUtils.formatShortDateTime(item.getFeedDateTime()));
        }
        if (TextUtils.isEmpty(feedTime)) {
            feed.setVisibility(View.GONE);
        } else {
            feed.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_item_feedRecord_feedInfo, "喂养：" + feedTime);
            String volume = item.getFeedVolume();
            if (!TextUtils.isEmpty(volume)) {
                volume += item.getFeedVolumeUnit();
            }
            holder.setText(R.id.tv_item_feedRecord_feedVolume, volume);
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
