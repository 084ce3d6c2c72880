/*
 * Binds rows of devices that can be bound to a patient, and reports unbind and waveform clicks
 * through EventCenter rather than callbacks. A row counts as bound when its operating time is set.
 * A bound row shows the operator and bind time and an unbind action, plus a waveform action if the
 * device has a waveform. The sourceTag given at construction goes into every posted event, so a
 * listener must use the same tag to receive this adapter's clicks.
 */
package com.drarodor.mobilenurse_library.custom.adapter.device;

import com.drarodor.mobilenurse_library.R;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.util2.DateUtils;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.criteria.entity.device.DeviceBindEntity;

import java.util.List;
import java.util.Map;

import app.ui.helper.EventCenter;

/**
 * 绑定设备适配器。
 */
public class DeviceBindAdapter extends CommonAdapter<DeviceBindEntity> {

    /**
     * Passed to EventCenter.put with each action name, so that adapters built with different tags
     * post events that can be told apart.
     */
    private String sourceTag;

    public DeviceBindAdapter(Context context, List<DeviceBindEntity> datas, String sourceTag) {
        super(context, R.layout.item_device_bind, datas);
        this.sourceTag = sourceTag;
    }

    @Override
    protected void convert(ViewHolder holder, DeviceBindEntity data, final int position) {
        holder.setText(R.id.tv_item_deviceBind_deviceType, data.getProductName());
        holder.setText(R.id.tv_item_deviceBind_deviceName, data.getSpecName());
        holder.setText(R.id.tv_item_deviceBind_deviceNo, "设备编号：" + data.getSerialCode());

        // A null operating time is the only thing that marks a device as unbound.
        Long bindTimeInMills = data.getOperatingDateTime();
        TextView bindInfoView = holder.getView(R.id.tv_item_deviceBind_bindInfo);
        TextView moreActionView = holder.getView(R.id.tv_item_deviceBind_waveform);
        TextView unBindView = holder.getView(R.id.tv_item_deviceBind_unBind);

        if (bindTimeInMills == null) {
            // 未绑定设备
            bindInfoView.setVisibility(View.GONE);
            moreActionView.setVisibility(View.GONE);
            unBindView.setVisibility(View.GONE);

            // Removes any listener left on this recycled view by an earlier bound row.
            unBindView.setOnClickListener(null);
        } else {
            // 已绑定设备，显示绑定信息
            bindInfoView.setVisibility(View.VISIBLE);
            bindInfoView.setText("绑定信息：" + data.getOperatorName() +
                    " | " + DateUtils.formatDateTime(bindTimeInMills));
            unBindView.setVisibility(View.VISIBLE);
            // The lambda keeps the adapter position from bind time, and that value is what gets
            // posted with the event.
            unBindView.setOnClickListener(view -> onUnBindClick(position, view));

            if (data.haveWaveform()) {
                // 有波形，显示波形按钮
                moreActionView.setVisibility(View.VISIBLE);
                moreActionView.setOnClickListener(view -> onWaveformClick(position, view));
            } else {
                // The listener is cleared before the view is hidden, so a recycled row without a
                // waveform cannot post an open request.
                moreActionView.setOnClickListener(null);
                moreActionView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> map, int i) {

    }

    private void onUnBindClick(int position, View unBindView) {
        // Only the list position travels with the event, not the entity itself.
        EventCenter.postEvent(EventCenter.put(sourceTag, "unbind"), position);
    }

    private void onWaveformClick(int position, View waveformView) {
        EventCenter.postEvent(EventCenter.put(sourceTag, "open_waveform"), position);
    }

}
