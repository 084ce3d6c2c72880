/*
 * Binds the header row of a contacts list: organisation, department, other hospitals, a search box
 * and "my group" entries. Each tap reports a fixed index through one shared listener. The current
 * hospital's name and image come from the CommonBusiConstant singleton. The bean supplies only the
 * other-hospital list. The listener is read at click time, so setClickListener works whether it is
 * called before or after bind.
 */
package com.drarodor.ysz.addressbook.viewHolder;

import android.view.View;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.CircleImageView;
import com.drarodor.framework.common.widget.CommomSearchView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;

import java.util.List;

import callbacks.ObjectClickListener;
import image.ImageLoader2;

public class AddrListLayoutViewHolder extends BaseViewHolder {
    /**
     * Receives the index of the tapped entry. While it is null, every tap is ignored.
     */
    private ObjectClickListener<Integer> clickListener;

    public AddrListLayoutViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Reattaches every handler on each call. The indices are 0 organisation, 1 department, 2 other
     * hospitals, 3 search and 4 my group.
     */
    public void bind(AddrContactsBean bean, int postion) {
        View orgLayout = getView(R.id.org_layout);
        View deptLayout = getView(R.id.dept_layout);
        orgLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(0);
                }
            }
        });
        deptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(1);
                }
            }
        });

        View otherHosLayout = getView(R.id.other_hos_layout);
        List otherHosList = bean.getOtherHosList();
        // A null list and an empty list both hide the row. A list of 3 entries shows "(3)" and
        // makes the row tappable.
        if (otherHosList != null && otherHosList.size() != 0) {
            TextView otherHosNumText = getView(R.id.other_hos_num_text);
            otherHosNumText.setText("(" + otherHosList.size() + ")");
            otherHosLayout.setVisibility(View.VISIBLE);
            otherHosLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null) {
                        clickListener.onItemClick(2);
                    }
                }
            });
        } else {
            // The hidden row gets no new handler here, but as GONE it cannot be tapped.
            otherHosLayout.setVisibility(View.GONE);
        }

        TextView myHosNameText = getView(R.id.my_hos_name_text);
        myHosNameText.setText(CommonBusiConstant.getInstance().getHosName());

        CircleImageView hosImg = getView(R.id.hos_img);
        ImageLoader2.loadImage(BaseApplication.getAppContext(), CommonBusiConstant.getInstance().getHosImage(), hosImg, R.mipmap.addr_default_hos_icon);

        CommomSearchView searchView = getView(R.id.mCommomSearchView);
        // Editing is turned off, so the box only reports a tap as index 3 and shows a fixed hint.
        searchView.setEditTextEnable(false);
        searchView.getTvEdit().setText("搜索姓名");
        searchView.getEditLayout().setBackgroundResource(R.drawable.gray_search_bg);
        searchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(3);
                }
            }
        });

        View myGroupLayout = getView(R.id.my_group_layout);
        myGroupLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(4);
                }
            }
        });
    }

    /**
     * Stored in a field that the handlers read when clicked, so it also applies to handlers
     * attached by earlier bind calls.
     */
    public void setClickListener(ObjectClickListener<Integer> listener) {
        this.clickListener = listener;
    }
}
