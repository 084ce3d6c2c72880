/*
 * Binds the hospital header row of the address list. It makes the search bar a read-only tap
 * target that opens the address search screen, then fills the hospital photo and name from the
 * GovArchBean's hospital data. The bar is set up again on every bind, while the photo and name are
 * filled only when a hospital bean is present.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import app.router.RouterNavigator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util2.ActivityStackManager;

import image.ImageLoader2;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;
import com.drarodor.ysz.addressbook.bean.GovArchBean;

/**
 * 医院标题
 */
public class ArchTopLayoutViewHolder extends BaseViewHolder {

    public ArchTopLayoutViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 绑定医院标题数据
     */
    public void bindHeader(GovArchBean govArchBean, int position) {
        final ImageView hosImgIV = (ImageView) getView(R.id.hos_img);
        //医院名称
        final TextView hisNameText = (TextView)getView(R.id.hos_name_text);
        CommomSearchView searchView = (CommomSearchView)getView(R.id.common_seach_view);
        // With text entry off, the bar only shows the hint and reacts to taps instead of opening
        // the keyboard.
        searchView.setEditTextEnable(false);
        searchView.getTvEdit().setText("搜索姓名");
        searchView.getEditLayout().setBackgroundResource(R.drawable.gray_search_bg);

        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity at the top of ActivityStackManager is used as the launching
                // context, not the item view's own context.
                RouterNavigator.navigateSlideRight("addressBook://AddressSearchActivity",ActivityStackManager.getInstance().getCurrentActivity());
            }
        });

        AddressHospitalBean addressHospitalBean = govArchBean.getAddressHospitalBean();
        // With no hospital bean, the image and name views are left as they were; otherwise the
        // default hospital icon resource is passed to the loader together with the photo.
        if (addressHospitalBean != null) {
            //加载医院图片
            ImageLoader2.loadImage(BaseApplication.getAppContext(), addressHospitalBean.getHosPhoto(), hosImgIV, R.mipmap.addr_default_hos_icon);
            //加载医院名称
            hisNameText.setText(addressHospitalBean.getHosName());
        }
    }
}
