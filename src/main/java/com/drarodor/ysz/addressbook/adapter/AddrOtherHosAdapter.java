/*
 * Binds each hospital row with its name and its photo, loaded through ImageLoader2 with a default
 * hospital icon as the placeholder.
 */
package com.drarodor.ysz.addressbook.adapter;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;

import java.util.List;

import image.ImageLoader2;

public class AddrOtherHosAdapter extends CommonBaseAdapter<AddressHospitalBean> {
    public AddrOtherHosAdapter(Context context, List<AddressHospitalBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, AddressHospitalBean bean, int position) {
        AppCompatImageView imgHos =holder.getView(R.id.img_hos);
        // Unlike the person rows, the photo value goes to the loader without an emptiness or
        // "http" check.
        ImageLoader2.load(context,bean.getHosPhoto(),imgHos, R.mipmap.addr_default_hos_icon);
        AppCompatTextView tvName=holder.getView(R.id.tv_hosName);
        tvName.setText(bean.getHosName());
    }
}
