/*
 * Binds nursing document menu entries to rows of item_nursing_menu, each showing an icon loaded
 * with Glide and the document type name. Icon paths without a scheme are prefixed with the base
 * URL read from NurseUrls when the adapter is built.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nur_doc;

import android.content.Context;
import android.widget.ImageView;

import app.util2.DateUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;
import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.NursingMenuBean;

import net.norvilor.NurseUrls;

import java.util.List;
import java.util.Map;

public class NursingMenuAdapter extends CommonAdapter<NursingMenuBean> {

    /**
     * 图片的基地址：图标地址不是完整的http地址时，需要拼接
     */
    private String iconBaseUrl;

    public NursingMenuAdapter(Context context, List<NursingMenuBean> datas) {
        super(context, R.layout.item_nursing_menu, datas);
        iconBaseUrl = NurseUrls.getBaseUrl();
    }


    @Override
    protected void convert(ViewHolder holder, NursingMenuBean item, int position) {
        ImageView icon = holder.getView(R.id.iv_item_nursing_menu_icon);
        String iconUrl = item.getIconUrl();
        if (iconUrl != null && !iconUrl.contains("http:") && !iconUrl.contains("https:")) {
            iconUrl = iconBaseUrl + iconUrl;
        }

        // 以地址加当前时间作为缓存签名
        Glide.with(mContext)
                .load(iconUrl)
                .signature(new ObjectKey(iconUrl + "&" + DateUtils.getCurrentDate().getTime()))
                .into(icon);

        // The row name shows the document type name.
        holder.setText(R.id.tv_item_nursing_menu_name, item.getDocTypeName());
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int position) {

    }
}
