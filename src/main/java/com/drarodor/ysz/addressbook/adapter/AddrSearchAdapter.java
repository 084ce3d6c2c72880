/*
 * Binds a person search result row: an avatar or a placeholder, the name, the sub-name, a hospital
 * and department line, and a selection icon while the shared AddrSelectDataHolder is in edit mode.
 * It attaches no click handlers itself. Row taps arrive through the item click listener that the
 * caller sets on this adapter, as AddrSelectAdapter does.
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
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;

import java.util.List;

import image.ImageLoader2;

public class AddrSearchAdapter extends CommonBaseAdapter<AddressPersonBean> {
    public AddrSearchAdapter(Context context, List<AddressPersonBean> data, int layoutId) {
        super(context, data, layoutId);
    }

    @Override
    public void convert(BaseViewHolder holder, AddressPersonBean bean, int position) {
        FrameLayout noImgBg = holder.getView(R.id.no_img_layout);
        AppCompatTextView subNameText = (AppCompatTextView)holder.getView(R.id.sub_name_text);
        CircleImageView uiImg = holder.getView(R.id.img_user);

        String uri = bean.getPicture();
        // Same rule as the other person rows: only values starting with "http" are loaded, and
        // empty or other values show the no-image layout.
        if (StringUtils.isEmpty(uri) || !uri.startsWith("http")) {
            noImgBg.setVisibility(View.VISIBLE);
            uiImg.setVisibility(View.GONE);

        }else {
            noImgBg.setVisibility(View.GONE);
            uiImg.setVisibility(View.VISIBLE);
            ImageLoader2.load(context,uri,uiImg,R.drawable.icon_addr_user_img);
        }
        subNameText.setText(bean.getSubName());
        AppCompatTextView tvName=holder.getView(R.id.tv_name);
        tvName.setText(bean.getName());

        AppCompatTextView tvDesc = holder.getView(R.id.tv_desc);
        String hosName = bean.getHosName();
        String departName = bean.getDeptName();
        // Builds "hospital | department". With no hospital it reads " | department", with no
        // department just the hospital, and with neither it is an empty string.
        StringBuilder desc =new StringBuilder();
        desc.append(StringUtils.isEmpty(hosName)?"":hosName);
        if(!StringUtils.isEmpty(departName)){
            desc.append(" | ").append(departName);
        }
        tvDesc.setText(desc.toString());

        AppCompatImageView img = holder.getView(R.id.img_select);
        if (AddrSelectDataHolder.getInstance().isEditMode()){
            img.setVisibility(View.VISIBLE);
            // The icon only displays state here. Toggling happens in the click listener
            // AddrSelectAdapter sets on this adapter, which then rebinds the row.
            img.setImageResource(AddrSelectDataHolder.getInstance().getDisplayImgForPerson(bean.getAccId()));

        }else {
            img.setVisibility(View.GONE);
        }
    }
}
