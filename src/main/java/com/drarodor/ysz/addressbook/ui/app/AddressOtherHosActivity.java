/*
 * Lists other hospitals passed in the "data" intent extra, using the layout of the shared search
 * activity. The search box is made non-editable and acts as a button that opens the address search
 * activity, which is why onSearch does nothing. Tapping a hospital opens GovArchActivity with that
 * hospital's id, name and photo in a bundle. With no data, only a toast is shown and no adapter is
 * set.
 */
package com.drarodor.ysz.addressbook.ui.app;

import app.router.RouterNavigator;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import app.util2.ToastUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.ui.app.CommonSearchActivity;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.adapter.AddrOtherHosAdapter;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;

import app.ui.helper.DensityUtils;

import java.util.ArrayList;

import callbacks.ObjectClickListener;

@Route("addressBook://AddressOtherHosActivity")
public class AddressOtherHosActivity extends CommonSearchActivity {

    /**
     * Typed searches are not handled here; the search bar only navigates elsewhere.
     */
    @Override
    public void onSearch(String content) {
    }

    /**
     * Passes the hospital under the keys "hosId", "hosName" and "hosImage" for the destination
     * screen.
     */
    private void openHospitalDetail(AddressHospitalBean addrHospitalBean) {
        Bundle bundle = new Bundle();
        bundle.putString("hosId", addrHospitalBean.getId());
        bundle.putString("hosName", addrHospitalBean.getHosName());
        bundle.putString("hosImage", addrHospitalBean.getHosPhoto());
        RouterNavigator.navigateWithBundleReversed("addressBook://GovArchActivity", bundle, this);
    }

    @Override
    protected void processDatas() {
        setTitleBarIsShow(true);
        tv_title.setText("其他医院");
        int padding_8dp = DensityUtils.dp2px(this, 4.0F);
        int padding_12dp = DensityUtils.dp2px(this, 12.0F);
        // Editing is disabled and the close and clear icons are hidden, so the search view works
        // only as a tap target.
        searchView.setEditTextEnable(false);
        tvClose.setVisibility(View.GONE);
        clearIcon.setVisibility(View.GONE);
        searchView.setMinimumHeight(DensityUtils.dp2px(this, 64.0F));
        searchView.getTvEdit().setText("搜索姓名");
        searchView.getEditLayout().setBackgroundResource(R.drawable.gray_search_bg);
        searchView.setBackgroundColor(Color.WHITE);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RouterNavigator.navigateSlideRight("addressBook://AddressSearchActivity", AddressOtherHosActivity.this);
            }
        });
        // The extra is expected to be a serialized ArrayList of AddressHospitalBean; when it is
        // null or empty, the else branch shows "未查询到数据".
        ArrayList<AddressHospitalBean> data = (ArrayList<AddressHospitalBean>) getIntent().getSerializableExtra("data");
        if (data != null && data.size() > 0) {
            CommonBaseAdapter<AddressHospitalBean> otherHosAdapter = new AddrOtherHosAdapter(this, data, R.layout.item_other_hos);
            setupRecyclerView(otherHosAdapter);
            // The click listener receives the tapped item's bean directly and passes it to
            // openHospitalDetail.
            otherHosAdapter.setOnItemClickListener(new ObjectClickListener<AddressHospitalBean>() {
                @Override
                public void onItemClick(AddressHospitalBean addrHospitalBean) {
                    openHospitalDetail(addrHospitalBean);
                }
            });
        } else {
            ToastUtils.showShortToast("未查询到数据");
        }
        // The content layout is shown in both cases, including when no adapter was set up.
        showContentLayout();
    }
}
