/*
 * Presenter for the address-book home list: a single "self" item whose other-hospital list is
 * loaded from AddressBookRepository. The constructor builds a one-item contacts list and an
 * adapter whose top listener sends the clicked index to removeItem. removeItem dispatches
 * positions 0–4 to archive, other-hospital, search and group screens. onLifecycleResume calls
 * refreshHospitals, which fetches only until one response has arrived, while refreshList always
 * fetches. A non-empty response has the current hospital removed and is attached to the self item.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.router.RouterNavigator;
import app.util2.ToastUtils;
import app.addressbook.AddressBookRepository;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.addressbook.adapter.AddrContactsAdapter;
import com.drarodor.ysz.addressbook.bean.AddrContactsBean;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;
import com.drarodor.ysz.addressbook.models.GetAddrHosListArgs;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import activity_view.PlainView;

import app.contacts.SwipeListView;

import callbacks.ObjectClickListener;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network4.ApiObserver;

public class AddrListPI extends BasePI<PlainView> implements SwipeListView {
    /**
     * Last non-empty response with the current hospital removed. Position 2 copies it for
     * navigation.
     */
    private List<AddressHospitalBean> otherHospitals;

    private List<AddrContactsBean> contacts;
    private AddrContactsAdapter contactsAdapter;

    /**
     * Set on any successful response, even an empty one, which stops later resumes from fetching
     * again.
     */
    private boolean hospitalsLoaded = false;

    /**
     * Reassigned on every load; only the latest observable is kept.
     */
    private Observable hospitalsObservable;

    /**
     * Created lazily with type 0. The same instance sits in the contacts list and receives the
     * hospital list.
     */
    private AddrContactsBean selfItem;

    public AddrListPI(LifecycleOwner owner, Context context, PlainView view, boolean isInLifecycleManager) {
        super(owner, context, view, isInLifecycleManager);

        contacts = new ArrayList<>();
        // The contacts list holds exactly this one item; the adapter is built over it.
        contacts.add(getSelfItem());
        contactsAdapter = new AddrContactsAdapter(context, contacts, 0);
        // IndexClickListener passes the clicked index on to removeItem.
        contactsAdapter.setTopListener(new IndexClickListener(this));
    }

    private AddrContactsBean getSelfItem() {
        if (null == selfItem) {
            // 自己的通讯录
            selfItem = new AddrContactsBean();
            selfItem.setType(0);
        }

        return selfItem;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
    }


    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        // Called on every resume, but refreshHospitals returns early once a response has arrived.
        refreshHospitals(true);
    }

    @Override
    public void onAction() {
        super.onAction();

    }

    @Override
    public void setSwipeMenuRecyclerView(SwipeRecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(contactsAdapter);
    }

    @Override
    public void refreshList() {
        // Bypasses the hospitalsLoaded guard, so pull-to-refresh always fetches.
        loadOtherHospitals();
    }

    @Override
    public void onEventComming(MsgEvent eventCallBack) {

    }

    // 打开本医院的政府档案库
    private void openGovArch() {
        Bundle bundle = new Bundle();
        bundle.putString("hosId", CommonBusiConstant.getHosId());
        bundle.putString("hosName", CommonBusiConstant.getInstance().getHosName());
        bundle.putString("hosImage", CommonBusiConstant.getInstance().getHosImage());

        RouterNavigator.navigateWithBundleReversed("addressBook://GovArchActivity", bundle, context);
    }

    // 打开本人科室档案库
    private void openMyDeptArch() {
        Bundle bundle = new Bundle();
        bundle.putString("hosId", CommonBusiConstant.getHosId());
        // Same route and extras as openGovArch, plus isMeDept set to true.
        bundle.putBoolean("isMeDept", true);
        bundle.putString("hosName", CommonBusiConstant.getInstance().getHosName());
        bundle.putString("hosImage", CommonBusiConstant.getInstance().getHosImage());

        RouterNavigator.navigateWithBundleReversed("addressBook://GovArchActivity", bundle, context);
    }

    public void refreshHospitals(boolean showBusy) {
        // After one successful response, resume-driven loads stop; refreshList still fetches.
        if (hospitalsLoaded) return;

        // showBusy only controls the loading dialog; the fetch runs either way.
        if (showBusy)
            view.showMyLoadingDialog();
        loadOtherHospitals();
    }

    // 加载其他医院列表
    private void loadOtherHospitals() {
        GetAddrHosListArgs args = new GetAddrHosListArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        hospitalsObservable = AddressBookRepository.getInstance().getHospitals(args);
        hospitalsObservable.subscribe(new ApiObserver<List<AddressHospitalBean>>() {
            @Override
            public void onError(Throwable e) {
                // An error stops refresh and the dialog but leaves hospitalsLoaded false, so the
                // next resume retries.
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.stopRefresh();
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<AddressHospitalBean> contactses) {
                super.onNext(contactses);
                // Set before the view check, so a response arriving after the view is gone still
                // counts as loaded.
                hospitalsLoaded = true;

                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();

                // A null or empty response leaves the previous otherHospitals and the adapter
                // unchanged.
                if (contactses != null && contactses.size() != 0) {
                    // Removes the current hospital from the received list in place, before the
                    // list is stored.
                    removeCurrentHospital(contactses);
                    otherHospitals = contactses;
                    //一次传的引用
                    getSelfItem().setOtherHosList(otherHospitals);
                    contactsAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    // 去除本医院数据
    private void removeCurrentHospital(List<AddressHospitalBean> aHospitals) {
        // Removes only the first entry whose id equals the current hosId, then stops. Example: ids
        // [H1, H2, H1] with hosId H1 become [H2, H1].
        if (null == aHospitals || aHospitals.size() == 0) return;

        String hosId = CommonBusiConstant.getHosId();
        Iterator<AddressHospitalBean> it = aHospitals.iterator();
        while (it.hasNext()) {
            if (TextUtils.equals(hosId, it.next().getId())) {
                it.remove();
                return;
            }
        }
    }


    /**
     * Adapter top-area click listener that forwards the clicked index to the view's removeItem.
     */
    private static class IndexClickListener implements ObjectClickListener<Integer> {
        private WeakReference<SwipeListView> viewRef;
        private SwipeListView view;

        public IndexClickListener(SwipeListView view) {
            this.viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void onItemClick(Integer integer) {
            if (view != null) {
                view.removeItem(integer);
            }
        }
    }

    @Override
    public void removeItem(int position) {

        // Each index 0–4 maps to one target; any other index does nothing.
        if (position == 0) {
            // 政府档案管理库
            openGovArch();
        }

        if (position == 1) {
            // 科室档案管理库
            openMyDeptArch();
        }


        if (position == 2) {

            // The data is copied into an ArrayList so it can be stored as one Serializable extra.
            // With no other hospitals, a toast is shown instead.
            if (null != otherHospitals && otherHospitals.size() > 0) {
                ArrayList<AddressHospitalBean> list = new ArrayList<>();
                list.addAll(otherHospitals);
                Bundle bundle = new Bundle();
                bundle.putSerializable("data", list);
                RouterNavigator.navigateWithBundleReversed("addressBook://AddressOtherHosActivity", bundle, context);
            } else {
                ToastUtils.showShortToast("未获取到其他医院数据");
            }
        }

        if (position == 3) {
            // 搜索
            RouterNavigator.navigateSlideRight("addressBook://AddressSearchActivity", context);
        }

        if (position == 4) {
            // 群组 专家群
            RouterNavigator.navigateSlideRight("addressBook://MyGroupListActivity", context);
        }
    }

}
