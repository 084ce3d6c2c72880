/*
 * Shows the e-signature management menu as a vertical list whose entries depend on the CA state.
 * processDatas creates the backing list and adapter, fills them through refreshFunctions, and
 * registers on the event bus; message type 2118 rebuilds the list. buildFunctionList uses
 * CaManager to pick the state. If CA is not ready, the list is hidden and a no-content message
 * appears. If no certificate is downloaded, only the download entry is offered. Otherwise five
 * certificate and stamp entries are offered. Item clicks pass through WeakItemClickListener to
 * onFunctionClick, which dispatches on the item's display name to CaManager.
 */
package com.drarodor.ysz.ca.ui.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;
import app.util2.LogUtil2;

import app.ca.CaManager;

import callbacks.ObjectClickListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ca.R;
import com.drarodor.ysz.ca.adapter.CaManagerItemAdapter;
import com.drarodor.ysz.ca.bean.CaFunctionItem;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route("ca://CaManagerActivity")
public class CaManagerActivity extends BaseActivity {
    private RecyclerView recyclerView;
    private ImageView nameImageView;

    private CaManagerItemAdapter adapter;
    /**
     * The same list instance is handed to the adapter, so refreshFunctions edits it in place
     * instead of replacing it.
     */
    private List<CaFunctionItem> functionItems;

    @Override
    protected void findId() {
        recyclerView = (RecyclerView) findViewById(R.id.ca_recyclerview);
        nameImageView = (ImageView) findViewById(R.id.name_imageview);
    }


    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.ca_manager_activity);
        setCommonImmersive(true);
        setTitleBarIsShow(true);
        setShownTitle("电子签章管理");
        LogUtil2.debug("openId==" + CaManager.getOpenId());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call at the end of processDatas.
        EventBusHelper.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        switch (msgEvent.getMsgType()) {
            // Any other message type is ignored.
            case 2118:
                refreshFunctions();
                break;
        }
    }

    @Override
    protected void processDatas() {
        functionItems = new ArrayList<>();
        // The cast holds because functionItems was just created as an ArrayList.
        adapter = new CaManagerItemAdapter((ArrayList<CaFunctionItem>) functionItems, this);
        ObjectClickListener<CaFunctionItem> listener = new WeakItemClickListener(this, this);
        adapter.setItemClickListener(listener);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        refreshFunctions();
        // Registration comes after the first refresh, so events posted before this point are not
        // received.
        EventBusHelper.register(this);
    }

    @Override
    protected void addOnListener() {

    }

    private void refreshFunctions() {
        List<CaFunctionItem> list = buildFunctionList();
        // When the result is empty, the previous items stay in the adapter; buildFunctionList has
        // already hidden the list for the not-ready case.
        if (list == null || list.size() == 0) {
            return;
        }
        functionItems.clear();
        functionItems.addAll(list);
        adapter.notifyDataSetChanged();
    }


    private void onFunctionClick(CaFunctionItem item) {
        if (item == null) {
            return;
        }
        // Dispatch is by display name, not id (items 3 and 4 both carry id "2"), so renaming an
        // entry in buildFunctionList needs the same change here.
        String functionName = item.getFunctionName();
        if ("下载证书".equals(functionName)) {
            CaManager.downloadCert(this, null);
        } else if ("查看证书".equals(functionName)) {
            CaManager.showCertManager(this);
        } else if ("证书更新".equals(functionName)) {
            CaManager.checkDeviceBinding(this);
        } else if ("密码重置".equals(functionName)) {
            CaManager.resetPin(this);
        } else if ("设置个人签章".equals(functionName)) {
            CaManager.drawStamp(this);
        } else if ("查看个人签章".equals(functionName)) {
            // The stamp is drawn into this screen's own image view, not a separate page.
            showCertificateImage();
        }
    }

    /**
     * Besides building the list, this changes the list's visibility and the no-content layout, and
     * it can call requireCa. These side effects repeat on every refresh.
     */
    private List<CaFunctionItem> buildFunctionList() {
        List<CaFunctionItem> result = new ArrayList<>();
        CaFunctionItem item2 = new CaFunctionItem();
        item2.setFunctionName("下载证书");
        item2.setFunctionId("1");

        CaFunctionItem item3 = new CaFunctionItem();
        item3.setFunctionName("查看证书");
        item3.setFunctionId("2");


        CaFunctionItem item4 = new CaFunctionItem();
        item4.setFunctionName("证书更新");
        item4.setFunctionId("2");

        CaFunctionItem item5 = new CaFunctionItem();
        item5.setFunctionName("密码重置");
        item5.setFunctionId("3");

        CaFunctionItem item6 = new CaFunctionItem();
        item6.setFunctionName("设置个人签章");
        item6.setFunctionId("4");

        CaFunctionItem item7 = new CaFunctionItem();
        item7.setFunctionName("查看个人签章");
        item7.setFunctionId("5");
        // Example: ready with no certificate gives one item ("下载证书"); ready with a certificate
        // gives five; not ready gives an empty list and the "手机号未维护" message.
        if (CaManager.checkCaReady(this)) {
            if (!CaManager.isCertDownloaded()) {
                // Triggered on each rebuild while the certificate is still missing.
                CaManager.requireCa(this, "");
                //下载证书
                result.add(item2);
            } else {
                result.add(item3);
                result.add(item4);
                result.add(item5);
                result.add(item6);
                result.add(item7);
            }
            recyclerView.setVisibility(View.VISIBLE);
            showBaseNoContentLayout(false, "");
        } else {
            recyclerView.setVisibility(View.GONE);
            showBaseNoContentLayout(true, "手机号未维护");
        }
        return result;
    }

    /**
     * onItemClick forwards to the activity taken from the weak reference at construction; clicks
     * are dropped if that was null.
     */
    private static class WeakItemClickListener implements ObjectClickListener<CaFunctionItem> {
        private WeakReference<CaManagerActivity> activityRef;
        private Context context;
        private CaManagerActivity activity;

        public WeakItemClickListener(Context context, CaManagerActivity ac) {
            activityRef = new WeakReference<>(ac);
            this.context = context;
            this.activity = activityRef.get();
        }

        @Override
        public void onItemClick(CaFunctionItem item) {
            if (activity != null) {
                activity.onFunctionClick(item);
            }
        }
    }

    private void showCertificateImage() {
        // A null bitmap leaves the image view showing whatever it had before.
        Bitmap bitmap = CaManager.getStampBitmap(this);
        if (bitmap != null) {
            nameImageView.setImageBitmap(bitmap);
        }
    }


}
