/*
 * Renders a department tree. Type-1 rows use a header holder; every other row shows a department
 * with its staff count, loading state, expand icon, member list and nested sub-departments. An
 * open row builds a fresh AddrMemberAdapter and a child AddrDeptAdapter on each bind, and passes
 * the same click listener down, so taps at any depth reach one listener. Tapping a closed row only
 * notifies the listener, while tapping an open row closes it here. In edit mode, a select icon
 * shows and toggles the department's state in the shared AddrSelectDataHolder.
 */
package com.drarodor.ysz.addressbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrDeptBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.bean.GovArchBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.viewHolder.ArchTopLayoutViewHolder;

import app.ui.helper.DensityUtils;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * 通讯录部门展示分类
 */
public class AddrDeptAdapter extends CommonBaseAdapter<GovArchBean> {

    /**
     * Indent per tree level in pixels; the constructor replaces the initial 40 with 24dp converted
     * to pixels.
     */
    private int indentPx = 40;

    /**
     * Handed to every child adapter, so nested rows report to the same listener.
     */
    ObjectClickListener<GovArchBean> itemClickListener8;

    public AddrDeptAdapter(Context context, List<GovArchBean> dataLists, int layoutId) {
        super(context, dataLists, layoutId);

        this.indentPx = DensityUtils.dp2px(context, 24.0F);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BaseViewHolder holder = null;

        // View types other than 0 and 1 leave the holder null.
        if(viewType == 1){
            View v = LayoutInflater.from(context).inflate(R.layout.arch_top_layout, parent, false);
            holder = new ArchTopLayoutViewHolder(v);
        }else if(viewType == 0){
            holder = BaseViewHolder.create(context, R.layout.addr_dept_item, parent);
        }

        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        int viewType = 0 ;
        GovArchBean govArchBean = data.get(position);
        if(govArchBean != null){
            viewType = govArchBean.getViewType();
        }

        return viewType;
    }

    @Override
    public void convert(BaseViewHolder holder, GovArchBean item, int position) {

        // Any row that is not a type-1 row with a matching header holder is bound as a department
        // row.
        if(item.getViewType() == 1 && holder != null && holder instanceof ArchTopLayoutViewHolder){
            ArchTopLayoutViewHolder headerViewHolder = (ArchTopLayoutViewHolder) holder;
            headerViewHolder.bindHeader(item , position);
        }else if(holder != null){
            AddrDeptBean addrDeptBean = item.getAddrDeptBean();

            TextView deptNameText = holder.getView(R.id.dept_name_text);
            TextView numText = holder.getView(R.id.num_text);

            RecyclerView memberRecyclerView = holder.getView(R.id.member_recycler_view);
            RecyclerView subArchRecyclerView = holder.getView(R.id.sub_arch_recycler_view);

            // Nested lists do not scroll on their own, so the outer list does the scrolling.
            memberRecyclerView.setNestedScrollingEnabled(false);
            subArchRecyclerView.setNestedScrollingEnabled(false);

            LoadView loadView = holder.getView(R.id.loadview);

            ImageView addIconImg = holder.getView(R.id.add_icon_img);

            View deptLayout = holder.getView(R.id.dept_layout);

            deptNameText.setText(addrDeptBean.getDeptName());

            int staffNum = addrDeptBean.getStaffNum();
            // A negative count clears the text: 5 shows "(5人)", 0 still shows "(0人)", and -1 shows
            // nothing.
            if(staffNum >= 0 ){
                numText.setText("(" + staffNum + "人)");
            }else{
                numText.setText("");
            }

            boolean loading = item.isLoading();
            // INVISIBLE keeps the indicator's space. The add icon is hidden while loading and
            // shown again afterwards.
            loadView.setVisibility(loading?View.VISIBLE:View.INVISIBLE);
            if(loading){
                loadView.start();
                addIconImg.setVisibility(View.GONE);
            }
            else{
                loadView.stop();
                addIconImg.setVisibility(View.VISIBLE);
            }

            boolean open = item.isOpened();
            if(open){
                addIconImg.setImageResource(R.mipmap.addr_reduce_icon);
            }else{
                addIconImg.setImageResource(R.mipmap.addr_add_icon);
            }

            List<AddressPersonBean> memberBeanList = item.getMemberBeanList();


            // Members appear only when the row is open and the list is non-empty; a new adapter is
            // created on every bind.
            if(open){
                if(memberBeanList != null && memberBeanList.size() != 0){
                    memberRecyclerView.setVisibility(View.VISIBLE);
                    AddrMemberAdapter addrMemberAdapter = new AddrMemberAdapter(context, memberBeanList, R.layout.addr_member_item);
                    memberRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    memberRecyclerView.setAdapter(addrMemberAdapter);
                }else{
                    memberRecyclerView.setVisibility(View.GONE);
                }
            }else{
                memberRecyclerView.setVisibility(View.GONE);
            }

            List<GovArchBean> subArchList = item.getSubArchList();

            if(open){
                if(subArchList != null && subArchList.size() != 0){
                    subArchRecyclerView.setVisibility(View.VISIBLE);
                    // The child adapter gets layoutId 0 and the same listener, and it creates its
                    // own children in turn, so nesting goes as deep as the data.
                    AddrDeptAdapter addrDeptAdapter = new AddrDeptAdapter(context, subArchList, 0);
                    addrDeptAdapter.setItemClickListener(itemClickListener8);
                    subArchRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                    subArchRecyclerView.setAdapter(addrDeptAdapter);
                }else{
                    subArchRecyclerView.setVisibility(View.GONE);
                }
            }else{
                subArchRecyclerView.setVisibility(View.GONE);
            }

            // Left padding grows with tree level; with 24dp = 72 px, level 2 gets 144 px.
            deptLayout.setPadding(item.getArchLevel() * indentPx , 0,0,0);
            // The click waits 150 ms and then uses the loading and open values captured at the
            // last bind. A loading row ignores it, a closed row goes to the listener, and an open
            // row is marked closed and this adapter is refreshed.
            deptLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    deptLayout.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if(null == deptLayout){
                                return ;
                            }

                            if(loading){
                                return;
                            }

                            if(!open){
                                if(itemClickListener8 != null){
                                    itemClickListener8.onItemClick(item);
                                }
                            }else{
                                item.setOpened(false);
                                AddrDeptAdapter.this.notifyDataSetChanged();
                            }
                        }
                    },150);

                }
            });


            AppCompatImageView imgSelect = holder.getView(R.id.img_select);

            // Edit mode and the icon both come from the shared singleton, looked up by department
            // code. A tap toggles the selection and posts an event with code 2313 carrying the
            // code. This adapter does not refresh itself afterwards.
            if(AddrSelectDataHolder.getInstance().isEditMode()){
                imgSelect.setVisibility(View.VISIBLE);

                imgSelect.setImageResource(AddrSelectDataHolder.getInstance().getDisplayImgForDept(item.getAddrDeptBean().getDeptCode()));
                imgSelect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AddrSelectDataHolder.getInstance().checkOrExitCheckDept(item);

                        MsgEvent<String> msgEvent = new MsgEvent<>(2313);
                        msgEvent.setMsg(item.getAddrDeptBean().getDeptCode());

                        EventBusHelper.post(msgEvent);

                    }
                });

            }else{
                imgSelect.setVisibility(View.GONE);
            }


        }
    }

    /**
     * Set this before binding, since each bind hands it to newly created child adapters.
     */
    public void setItemClickListener(ObjectClickListener<GovArchBean> itemClickListener8) {
        this.itemClickListener8 = itemClickListener8;
    }
}
