/*
 * Binds each person row of an address book list: name, sub-name, an avatar or a placeholder, a
 * left indent by organisation level, and a tap that opens the person's detail route. When the
 * shared AddrSelectDataHolder singleton is in edit mode, the row also shows a selection icon.
 * Tapping that icon toggles the person in the holder, redraws the row and posts an event. Outside
 * edit mode the icon is hidden.
 */
package com.drarodor.ysz.addressbook.adapter;

import app.router.RouterNavigator;
import app.util2.EventBusHelper;
import app.util2.StringUtils;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;

import app.ui.helper.DensityUtils;

import java.util.List;

import image.ImageLoader2;

/**
 * 人员列表适配器
 */
public class AddrMemberAdapter extends CommonBaseAdapter<AddressPersonBean> {
    /**
     * Pixels of left padding per organisation level. The constructor replaces this default with
     * 24dp converted for the device, for example 48px at density 2.
     */
    private int indentPx =40;

    public AddrMemberAdapter(Context context, List<AddressPersonBean> data, int layoutId) {
        super(context, data, layoutId);
        this.indentPx = DensityUtils.dp2px(context,24);
    }

    @Override
    public void convert(BaseViewHolder holder, final AddressPersonBean bean, final int position) {
        // A null bean or holder leaves the recycled row showing whatever it was last bound with.
        if (bean == null || holder == null){
            return;
        }
        TextView nameText = (TextView)holder.getView(R.id.name_text);
        TextView subNameText = (TextView)holder.getView(R.id.sub_name_text);
        ImageView uiImg = (ImageView) holder.getView(R.id.head_img);
        View noImgBg = holder.getView(R.id.no_img_layout);
        View memberLayout = holder.getView(R.id.member_layout);
        View ll = holder.getView(R.id.parent_layout);

        nameText.setText(bean.getName());
        subNameText.setText(bean.getSubName());
        String uri = bean.getPicture();
        // Only values starting with "http", which includes "https", are loaded as images. Empty,
        // null or other values show the no-image layout instead.
        if (StringUtils.isEmpty(uri) || !uri.startsWith("http")) {
            noImgBg.setVisibility(View.VISIBLE);
            uiImg.setVisibility(View.GONE);

        }else {
            noImgBg.setVisibility(View.GONE);
            uiImg.setVisibility(View.VISIBLE);
            ImageLoader2.load(context,uri,uiImg,R.drawable.icon_addr_user_img);
        }

        int departLevel = bean.getArchLevel();
        // Padding grows linearly with the level. At 48px per level, level 0 gets none and level 3
        // gets 144px.
        memberLayout.setPadding(departLevel*indentPx, 0, 0, 0);

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The whole bean is passed as a Serializable under the key exactly as spelled
                // here, so the receiving screen must read that same key.
                bundle.putSerializable("AddressPresonBean", bean);
                RouterNavigator.navigateWithBundleReversed("addressBook://AddressPersonActivity", bundle, context);
            }
        });

        AppCompatImageView img = holder.getView(R.id.img_select);
        if (AddrSelectDataHolder.getInstance().isEditMode()){
            img.setVisibility(View.VISIBLE);
            // The holder picks the icon from the account id, so the shown state follows the id
            // rather than this bean instance.
            img.setImageResource(AddrSelectDataHolder.getInstance().getDisplayImgForPerson(bean.getAccId()));
            img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddrSelectDataHolder.getInstance().checkOrExitCheckPerson(bean);
                    // Rebinding this row makes the icon show the toggled state now stored in the
                    // holder.
                    AddrMemberAdapter.this.notifyItemChanged(position);
                    EventBusHelper.post(new MsgEvent(2320));
                }
            });
        }else {
            img.setVisibility(View.GONE);
        }
    }

}
