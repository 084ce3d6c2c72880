/*
 * Builds one row of the offline upload history from an OfflineUploadRecord: who created it and
 * when, an upload status icon, the record description, an optional error line and an optional
 * upload time. Timestamps go through DateUtils.formatTimestamp. The error and upload lines are set
 * to GONE when there is nothing to show, so they take no space.
 */
package com.drarodor.mobilenurse_library.custom.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonbusiness.dict.OfflineUploadRecord;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

/**
 * 离线数据上传记录
 */
public class OfflineUploadRecordAdapter extends CommonAdapter<OfflineUploadRecord> {

    public OfflineUploadRecordAdapter(Context context, List<OfflineUploadRecord> datas) {
        super(context, R.layout.item_offline_upload_record, datas);
    }

    @Override
    protected void convert(ViewHolder holder, OfflineUploadRecord data, int position) {
        // 操作信息
        String createInfo = data.getUserName();
        // With a creation time the line reads "userName | formatted time"; without one it is just
        // the user name.
        if (data.getCreateTime() != null) {
            createInfo = createInfo + " | " + DateUtils.formatTimestamp(data.getCreateTime());
        }
        holder.setText(R.id.tv_offlineUploadRecord_createInfo, createInfo);

        // 上传状态
        ImageView imageView = holder.getView(R.id.img_offlineUploadRecord_status);
        // The flags are tested in order and the first true one wins; a record with none of the
        // three set falls back to the not-uploaded icon.
        if (data.isUploaded()) {
            imageView.setImageResource(R.drawable.icon_upload_ok);
        } else if (data.isNotUpload()) {
            imageView.setImageResource(R.drawable.icon_upload_not);
        } else if (data.isUploadError()) {
            imageView.setImageResource(R.drawable.icon_upload_error);
        } else {
            imageView.setImageResource(R.drawable.icon_upload_not);
        }

        // 数据信息
        holder.setText(R.id.tv_offlineUploadRecord_content, data.getRecordDesc());

        // 上传错误提示
        TextView tvErrorMessage = holder.getView(R.id.tv_offlineUploadRecord_errorMessage);
        // Null and empty messages both count as no error, since TextUtils.isEmpty is true for
        // either.
        if (!TextUtils.isEmpty(data.getErrorMessage())) {
            tvErrorMessage.setVisibility(View.VISIBLE);
            tvErrorMessage.setText(data.getErrorMessage());
        } else {
            tvErrorMessage.setVisibility(View.GONE);
        }

        // 上传信息
        TextView tvUploadInfo = holder.getView(R.id.tv_offlineUploadRecord_uploadInfo);
        // Without an upload time the line is hidden instead of showing a blank label.
        if (data.getUploadTime() == null) {
            tvUploadInfo.setVisibility(View.GONE);
        } else {
            tvUploadInfo.setVisibility(View.VISIBLE);
            tvUploadInfo.setText("上传：" + DateUtils.formatTimestamp(data.getUploadTime()));
        }
    }

    /**
     * Empty override; rows are filled by the typed convert above.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> object, int position) {

    }
}
