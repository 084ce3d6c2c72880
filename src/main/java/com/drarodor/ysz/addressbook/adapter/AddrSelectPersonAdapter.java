/*
 * Binds each already selected person, wrapped in an AddrSelectBean, with an avatar or a
 * placeholder, the name, the sub-name and a hospital and department line. Each row also has a
 * close icon. Tapping it removes the entry from this adapter's list and from the shared
 * AddrSelectDataHolder, then animates the removal.
 */
package com.drarodor.ysz.addressbook.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.util2.StringUtils;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrSelectBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;

import java.util.List;

import image.ImageLoader2;

public class AddrSelectPersonAdapter extends CommonBaseAdapter<AddrSelectBean> {
    public AddrSelectPersonAdapter(Context context, List<AddrSelectBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, AddrSelectBean beanSelect, int position) {
        // The row is drawn entirely from the wrapped person. The wrapper is used only to reach it.
        AddressPersonBean bean= beanSelect.getInfoBean();
        FrameLayout noImgBg = holder.getView(R.id.no_img_layout);
        AppCompatTextView subNameText = (AppCompatTextView)holder.getView(R.id.sub_name_text);
        CircleImageView uiImg = holder.getView(R.id.img_user);

        String uri = bean.getPicture();
        if (StringUtils.isEmpty(uri) || !uri.startsWith("http")) {
            noImgBg.setVisibility(View.VISIBLE);
            uiImg.setVisibility(View.GONE);

        } else {
            noImgBg.setVisibility(View.GONE);
            uiImg.setVisibility(View.VISIBLE);
            ImageLoader2.load(context, uri, uiImg, R.drawable.icon_addr_user_img);
        }
        subNameText.setText(bean.getSubName());
        AppCompatTextView tvName = holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());



        AppCompatTextView tvDesc = holder.getView(R.id.tv_desc);
        String hosName = bean.getHosName();
        String departName = bean.getDeptName();
        StringBuilder desc = new StringBuilder();
        // Same rule as the search rows: a missing department is left out, but a missing hospital
        // still leaves the leading " | ".
        desc.append(StringUtils.isEmpty(hosName)? "" : hosName);
        if (!StringUtils.isEmpty(departName)) {
            desc.append(" | ").append(departName);
        }
        tvDesc.setText(desc.toString());


        AppCompatImageView img=holder.getView(R.id.img_close);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list and the holder are both changed so that the visible rows and the stored
                // selection stay in step.
                data.remove(position);
                AddrSelectDataHolder.getInstance().removePerson(bean);
                notifyItemRemoved(position);
                // Each close listener keeps the position from its bind, so every row after the
                // removed one is rebound here to refresh those positions. For example, removing
                // index 1 of 4 items rebinds indices 1 and 2 of the 3 that remain.
                notifyItemRangeChanged(position, data.size() - position);

            }
        });

    }
}
