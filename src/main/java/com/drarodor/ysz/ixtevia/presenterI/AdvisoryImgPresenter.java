/*
 * Shows a consultation's images in a three-column grid and opens a full-screen reader when one is
 * tapped. setRegistDetail stores the registration whose patient and register ids go into the fetch
 * in loadRegistImgs. The reply flows through showImgs, which refills both the list the adapter
 * draws from and a parallel list of file URLs. A tap reaches openImageAt through ImgClickListener,
 * which sends the tapped index and the whole URL list to the reader route, and onAction drops the
 * stored request.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import api.NethosApiClient;
import app.network4.ApiObserver;

import app.router.RouterNavigator;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.AdvisoryImgAdapter;
import com.drarodor.ysz.ixtevia.bean.ImgBean;
import com.drarodor.ysz.ixtevia.bean.ImgSubject;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.ixtevia.models.GetRegistImgsArgs;
import ui.contract.RegistDetailView;
import com.drarodor.ysz.ixtevia.ui.widget.AdvisoryImgItemDecoration;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Presenter for the consultation image grid. setRegistDetail must run before loadRegistImgs,
 * otherwise no request is sent.
 */
public class AdvisoryImgPresenter implements RegistDetailView {

    /**
     * 图片列表
     */
    private List<ImgBean> imgBeans;
    /**
     * 图片链接列表
     */
    private ArrayList<String> imgUrls;

    private Context context;
    private BaseView view;
    private AdvisoryImgAdapter adapter;

    /**
     * Observable from the latest loadRegistImgs call, kept so onAction can release it; it is null
     * before any load and after onAction.
     */
    private Observable request;
    /**
     * 当前指定的挂号详情
     */
    private RegistDetail registDetail;
    public AdvisoryImgPresenter(Context context, BaseView view){
        this.context = context;
        this.view = view;
        this.imgBeans = new ArrayList<>();
        this.imgUrls = new ArrayList<>();
        // The adapter is given imgBeans itself, not a copy, so showImgs changes the grid by
        // mutating that list and calling notifyDataSetChanged; assigning a new list to the field
        // would leave the adapter drawing the old one.
        this.adapter = new AdvisoryImgAdapter(context, imgBeans);
        adapter.setOnImgClickListener(new ImgClickListener(this));
    }

    @Override
    public void loadRegistImgs() {
        if(registDetail != null){
            GetRegistImgsArgs args = new GetRegistImgsArgs();
            args.setPatientId(registDetail.getPatientId());
            args.setRegisterId(registDetail.getRegisterId());
            request = NethosApiClient.getInstance().fetchRegistImgs(args);
            request.subscribe(new ApiObserver<ImgSubject>(){
                @Override
                public void onNext(ImgSubject data) {
                    super.onNext(data);
                    // A null reply is ignored, and the file list inside a reply goes to showImgs,
                    // which also skips a null or empty list.
                    if(data != null){
                        List<ImgBean> records = data.getFileList();
                        showImgs(records);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                }
            });
        }
    }

    @Override
    public void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Spacing comes from the advisory_item_space dimension, truncated to whole pixels by the
        // int cast.
        recyclerView.addItemDecoration(new AdvisoryImgItemDecoration((int)context.getResources().
                getDimension(R.dimen.advisory_item_space)));
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void openImageAt(int index) {
        // Grid positions line up with imgUrls because showImgs fills both lists from the same
        // reply in the same order, so the tapped index picks the matching URL; an empty list or an
        // index past the end does nothing.
        if(imgUrls != null && imgUrls.size()!= 0){
            if(index < imgUrls.size()){
                Bundle bundle = new Bundle();
                // The reader gets the start position and every URL, e.g. tapping the third of five
                // images sends position 2 with all five URLs so it can page through them.
                bundle.putInt("position", index);
                bundle.putStringArrayList("imgUrlList", imgUrls);
                String route = "common://CommonImgReaderActivity";
                RouterNavigator.navigateWithBundleReversed(route, bundle, context);
            }

        }
    }

    public void showImgs(List<ImgBean> data){
        // A null or empty reply keeps the previously shown images and URLs rather than clearing
        // the grid.
        if(data != null && data.size() != 0){
            imgBeans.clear();
            imgBeans.addAll(data);
            imgUrls.clear();
            for(ImgBean bean : data){
                String url = bean.getFileUrl();
                imgUrls.add(url);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setRegistDetail(RegistDetail detail) {
        this.registDetail = detail;
    }

    @Override
    public void onAction() {
        if (request != null) {
            request.unsubscribeOn(Schedulers.io());
            request = null;
        }
    }


    /**
     * Keeps the presenter it gets at construction in presenter and forwards each adapter click to
     * openImageAt on it; the null check covers a presenter that was null when passed in.
     */
    private static class ImgClickListener implements AdvisoryImgAdapter.OnImgClickListener {
        private WeakReference<RegistDetailView> ref;
        private RegistDetailView presenter;

        public ImgClickListener(RegistDetailView presenter){
            ref = new WeakReference<>(presenter);
            this.presenter = ref.get();
        }
        @Override
        public void onImgClick(int index) {
            if(presenter != null){
                presenter.openImageAt(index);
            }
        }
    }
}
