/*
 * Dialog for choosing a hospital from a searchable, indexed list run by HospitalListPresenter.
 * preInit binds views from the base class's rootView, loadData creates the presenter and hands it
 * the list, index bar and search box, and bindEvents wires close and refresh. After loadData,
 * every resume calls loadHospitalData. That syncs server time first when a cached hospital with an
 * id exists, and it switches the API base URL to a fallback on a network error before loading. The
 * presenter reports through ResultView: showSuccess dismisses, showContent and showNoContent swap
 * the list and empty layout, and showRetry and showFailure start and stop the load animation.
 */
package com.drarodor.hrd.zljy.ui.app;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.view.ResultView;
import app.util2.ErrorHandler;
import app.util2.LogUtil2;
import app.util2.ServerAddressResolver;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonBean.ServerAddress;
import com.drarodor.framework.common.widget.LoadView;
import com.drarodor.hrd.zljy.ui.widget.IndexBar;
import com.drarodor.mobilenurse.R;

import api.ApiClientManager;

import login.HospitalListPresenter;
import login.HospitalListView;

@Route("login://HospitalDialogFragment")
public class HospitalDialogFragment extends BaseDialogFragment implements ResultView {
    /**
     * 医院列表
     */
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private View emptyLayout;
    private TextView noticeText;
    private LoadView loadView;
    private EditText searchInput;
    private IndexBar indexBar;
    private ImageView refreshButton;
    /**
     * Also stored as the base class's presenter; null until loadData runs, which is why onResume
     * checks it.
     */
    private HospitalListView listView;

    private void loadHospitalData() {
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        // Only a cached hospital with a non-empty id triggers the server sync; otherwise the list
        // loads at once.
        if (hospital != null && !TextUtils.isEmpty(hospital.getHosId())) {
            // Starts the load animation while the sync runs.
            showRetry();
            ServerAddressResolver.getInstance().syncServerTime(new ServerAddressResolver.ServerAddressCallback() {
                @Override
                public void onSuccess() {
                    // The animation stops and the list loads whether the sync succeeds or fails.
                    showFailure();
                    listView.loadHospitals();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    showFailure();
                    // Only network errors switch the API client to the fallback base URL, and only
                    // when a fallback address exists; other failures keep the current URL.
                    if (ErrorHandler.isNetworkError(throwable)) {
                        ServerAddress serverAddress = ServerAddressResolver.getInstance().getFallbackAddress();
                        if (serverAddress != null) {
                            ApiClientManager.getInstance().setBaseUrl(serverAddress.getBaseUrl());
                        }
                    }
                    // Loaded after any base URL change, so the request uses the fallback address
                    // when one was set.
                    listView.loadHospitals();

                }
            });
        } else {
            listView.loadHospitals();
        }
    }

    @Override
    public void setStatusBarTransparent() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = getDialog().getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void showSuccess() {
        dismiss();
    }

    @Override
    public void showFailure() {
        // Set visible, then hideLoadView stops it and sets GONE, so the end state is a stopped,
        // hidden LoadView.
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            hideLoadView();
        }
    }

    @Override
    public void stopRefresh() {

    }

    @Override
    public void loadData() {
        LogUtil2.debug(this + "processData====");
        listView = new HospitalListPresenter(this);
        // Shared with the base class's presenter field.
        presenter = listView;
        listView.bindRecyclerView(recyclerView);
        listView.bindIndexBar(indexBar);
        listView.bindSearchInput(searchInput);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, com.drarodor.mobilenurse.R.style.MyDialogFragment);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Animation and transparent bars are set before the base class builds the view.
        getDialog().getWindow().getAttributes().windowAnimations = com.iflytek.voicedemo.R.style.commomDialogAnimStyle;
        setStatusBarTransparent();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil2.debug(this + "onresume");
        // Skips loading until loadData has created the presenter.
        if (listView != null) {
            loadHospitalData();
        }
    }

    @Override
    public void preInit() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view);
        closeButton = (ImageView) rootView.findViewById(R.id.login_image_close);
        emptyLayout = rootView.findViewById(com.iflytek.voicedemo.R.id.no_content_layout);
        noticeText = (TextView) rootView.findViewById(com.iflytek.voicedemo.R.id.notice_text);
        loadView = (LoadView) rootView.findViewById(R.id.hos_loadview);
        searchInput = (EditText) rootView.findViewById(R.id.et_hos_search);
        indexBar = (IndexBar) rootView.findViewById(R.id.indexbar);
        refreshButton = (ImageView) rootView.findViewById(R.id.iv_refresh);
    }

    @Override
    public void showRetry() {
        // The INVISIBLE state is immediately replaced by VISIBLE in showLoadView, so the view ends
        // up shown and animating.
        if (loadView != null) {
            loadView.setVisibility(View.INVISIBLE);
            showLoadView();
        }
    }

    @Override
    public void showContent() {
        // The noticeText check stands in for all three views being bound, since preInit binds them
        // together.
        if (noticeText != null) {
            emptyLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String msg) {
        if (noticeText != null) {
            noticeText.setText(msg);
            emptyLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.login_fragment_hospital_selected_new;
    }

    public void showLoadView() {
        if (loadView != null) {
            loadView.setVisibility(View.VISIBLE);
            loadView.start();
        }
    }

    @Override
    public void bindEvents() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refresh resets the presenter's list and then empties the search field.
                listView.reset();
                searchInput.setText("");
            }
        });
    }

    /**
     * Stops the animation before hiding so it does not keep running while gone.
     */
    public void hideLoadView() {
        if (loadView != null) {
            loadView.stop();
            loadView.setVisibility(View.GONE);
        }
    }
}
