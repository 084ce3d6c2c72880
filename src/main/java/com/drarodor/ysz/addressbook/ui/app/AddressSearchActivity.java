/*
 * Searches the current hospital's address book by name and lists the matches. Tapping a match does
 * one of three things, checked in this order. In edit mode it toggles the person's selection in
 * the shared AddrSelectDataHolder. If a shareTime extra is present it opens a share-confirmation
 * dialog. Otherwise it routes to the person's profile page. Searches are started by
 * CommonSearchActivity through onSearch, and each reply replaces the adapter's data.
 */
package com.drarodor.ysz.addressbook.ui.app;

import com.drarodor.ysz.addressbook.R;
import app.router.RouterNavigator;

import android.os.Bundle;
import android.view.View;

import app.util2.StringUtils;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.ui.app.CommonSearchActivity;
import com.drarodor.ysz.addressbook.adapter.AddrSearchAdapter;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.models.QueryAddrKeyArgs;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import app.addressbook.AddressBookRepository;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import callbacks.ObjectClickListener;

import app.network4.ApiObserver;

@Route("addressBook://AddressSearchActivity")
public class AddressSearchActivity extends CommonSearchActivity {

    /**
     * Holds the last result list so a tapped bean can be mapped back to its adapter position.
     */
    private List<AddressPersonBean> results;
    private AddrSearchAdapter searchAdapter;
    /**
     * Non-empty when the screen was opened to share a consultation record; it switches taps from
     * opening a profile to opening the share dialog.
     */
    private String shareTime;

    @Override
    protected void processDatas() {
        shareTime = getIntent().getStringExtra("shareTime");
        searchView.getEditText().setHint("搜索姓名");
        // In edit mode the close action reads as completing, and a back arrow is added that
        // finishes the screen.
        if (AddrSelectDataHolder.getInstance().isEditMode()) {
            searchView.getTvClose().setText("完成");
            searchView.getImgBack().setVisibility(View.VISIBLE);
            searchView.getImgBack().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishActivityWithAnim();
                }
            });
        }
        searchView.setMinimumHeight((int) getResources().getDimension(R.dimen.titlebar_height));
        focusEditText();
        searchAdapter = new AddrSearchAdapter(this, new ArrayList<>(), R.layout.item_addr_search);
        setupRecyclerView(searchAdapter);
        searchAdapter.setOnItemClickListener(new ObjectClickListener<AddressPersonBean>() {
            @Override
            public void onItemClick(AddressPersonBean addressPersonBean) {
                if (AddrSelectDataHolder.getInstance().isEditMode()) {
                    AddrSelectDataHolder.getInstance().checkOrExitCheckPerson(addressPersonBean);
                    // Only the tapped row is redrawn, at the bean's index in results, so its
                    // checked state updates without rebinding the whole list.
                    searchAdapter.notifyItemChanged(results.indexOf(addressPersonBean));
                } else {
                    if (StringUtils.isEmpty(shareTime)) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("AddressPresonBean", addressPersonBean);
                        RouterNavigator.navigateWithBundleReversed("addressBook://AddressPersonActivity", bundle, AddressSearchActivity.this);
                    } else {// 分享咨询记录
                        Bundle bundle = new Bundle();
                        bundle.putString("shareTime", shareTime);
                        // The chat is marked person-to-person, and the tapped person's account id
                        // is passed as the share target.
                        bundle.putInt("SessionTypeEnum", SessionTypeEnum.P2P.getValue());
                        bundle.putString("AccId", addressPersonBean.getAccId());
                        BaseDialogFragment popFragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("addressBook://AddrSharePatientComfirmDialog", bundle, AddressSearchActivity.this);
                        popFragment.show(getSupportFragmentManager(), "AddrSharePatientComfirmDiglog");
                    }
                }
            }
        });
        showContentLayout();
    }

    /**
     * 搜索监听
     */
    @Override
    public void onSearch(String keyword) {
        // Empty keywords are ignored, so clearing the box sends no request and keeps the previous
        // results.
        if (StringUtils.isEmpty(keyword))
            return;
        QueryAddrKeyArgs queryAddrKeyArgs = new QueryAddrKeyArgs();
        queryAddrKeyArgs.setHosId(CommonBusiConstant.getHosId());
        queryAddrKeyArgs.setSearchContent(keyword);
        searchRequest = AddressBookRepository.getInstance().searchPersons(queryAddrKeyArgs);
        searchRequest.subscribe(new ApiObserver<List<AddressPersonBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(@NonNull List<AddressPersonBean> persons) {
                super.onNext(persons);
                // Guards against a reply arriving when no adapter is set.
                if (null == searchAdapter) return;
                results = persons;
                searchAdapter.setDataAndState(AddressSearchActivity.this, persons, true);
            }
        });
    }

    private Observable searchRequest;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (searchRequest != null) {
            searchRequest.unsubscribeOn(Schedulers.io());
            searchRequest = null;
        }
    }
}
