/*
 * Loads the staff accounts of one department of a hospital and passes them to the address-book
 * selection flow. loadAddMembers shows a loading dialog and subscribes to the repository request.
 * On success it either adds the list to the shared AddrSelectDataHolder under the department code
 * or removes those people from it, then broadcasts the list on the event bus. Call setAddMode and
 * setUpdateHolder before loadAddMembers, because the success callback reads both flags when it
 * runs.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import app.addressbook.AddressBookRepository;
import app.util2.EventBusHelper;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.models.GetAddMemberListArgs;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.network4.ApiObserver;

/**
 * 根据科室code 获取所有该科室下 账号
 */

public class AddrSelectReqDataPI extends BasePI<BaseView> {

    private Observable request;
    /**
     * When false, results are only broadcast and the shared holder is left unchanged; defaults to
     * true.
     */
    private boolean updateHolder = true;
    /**
     * True (the default) adds the loaded people under their department; false removes them from
     * the holder.
     */
    private boolean addMode = true;

    public AddrSelectReqDataPI(LifecycleOwner owner, Context context, BaseView view, boolean eventEnable) {
        super(owner, context, view, eventEnable);
    }

    @Override
    public void initView() {

    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {

    }

    public void loadAddMembers(String hosCode, String deptCode) {
        GetAddMemberListArgs memberListArgs = new GetAddMemberListArgs();
        memberListArgs.setHosId(hosCode);
        memberListArgs.setDeptCode(deptCode);
        view.showMyLoadingDialog();
        request = AddressBookRepository.getInstance().getStaffsByDeptCode(memberListArgs);
        // If the view is gone when a result arrives, the dialog handling, the holder update and
        // the event are all skipped.
        request.subscribe(new ApiObserver<List<AddressPersonBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // On failure only the dialog is dismissed; neither the holder nor event listeners
                // hear about it.
                if (view != null) {
                    view.cancelMyLoadingDialog();
                }
            }

            @Override
            public void onNext(@NonNull final List<AddressPersonBean> addressPersonBeans) {
                super.onNext(addressPersonBeans);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                // 保存到 holder
                if (updateHolder) {
                    if (addMode) {
                        AddrSelectDataHolder.getInstance().addDeptPerson(deptCode, addressPersonBeans);
                    } else {
                        AddrSelectDataHolder.getInstance().removePersonList(addressPersonBeans);
                    }
                }

                // 通知外部页面
                final MsgEvent<List> event = new MsgEvent<>(2321);
                // Listeners for event id 2321 get the full list whether or not the holder was
                // updated.
                event.setMsgBean(addressPersonBeans);
                EventBusHelper.post(event);
            }
        });
    }

    public void setAddMode(boolean addMode) {
        this.addMode = addMode;
    }

    public void setUpdateHolder(boolean updateHolder) {
        this.updateHolder = updateHolder;
    }

    @Override
    public void onAction() {
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
        super.onAction();
    }
}
