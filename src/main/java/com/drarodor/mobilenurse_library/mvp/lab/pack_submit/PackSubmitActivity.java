/*
 * Shows one lab specimen so the user can pack or submit it. A scan of a digits-only barcode, or a
 * pull-to-refresh once a specimen is loaded, asks the presenter to reload. The presenter answers
 * through showSpecimen, which stores the item in specimenItem, rebuilds the flow-line nodes and
 * fills the patient and specimen fields. Taps on flow-line nodes arrive as event-bus events and go
 * to onNodeClick. After checking that a sample time exists, it stamps the current user and time
 * for pack or submit and hands the item back to the presenter. Errors are reported with a sound
 * and either a toast or a reusable dialog.
 */
package com.drarodor.mobilenurse_library.mvp.lab.pack_submit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.DateUtils;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.Event;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.BaseFlowLineNode;
import com.drarodor.mobilenurse_library.criteria.entity.flow_line.SpecimenNode;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.SpecimenNodeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.injection.activity.PackSubmitComponentImpl;

import app.raldatec.SpecimenView;

import app.listener.DialogCallback;

import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.StringUtils;

import org.greenrobot.eventbus.Subscribe;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import scan2.ScanResultMsg;

import app.dictcache.AppConstants;

import app.flowline.SpecimenFlowAdapter;

import java.util.List;

import javax.inject.Inject;

@Route("mobilenurse://PackSubmitActivity")
public class PackSubmitActivity extends BasicBusinessActivity<PackSubmitPresenter> implements SpecimenView {

    @BindView(R2.id.srl_packSubmit_refreshLayout)
    SmartRefreshLayout mSrl_refreshLayout;
    @BindView(R2.id.tv_packSubmit_labItemName)
    TextView mTv_labItemName;
    @BindView(R2.id.tv_packSubmit_specimen)
    TextView mTv_specimen;
    @BindView(R2.id.tv_packSubmit_labNo)
    TextView mTv_labNo;
    @BindView(R2.id.tv_packSubmit_bedLabelAndName)
    TextView mTv_bedLabelAndName;
    @BindView(R2.id.tv_packSubmit_patientId)
    TextView mTv_patientId;
    @BindView(R2.id.tv_packSubmit_patientAge)
    TextView mTv_patientAge;
    @BindView(R2.id.tv_packSubmit_patientSex)
    TextView mTv_patientSex;
    @BindView(R2.id.elv_packSubmit_specimenFlowLine)
    ExpandableListView mElv_specimenFlowLine;
    /**
     * Adapter for the flow-line list. It is attached in initBusinessData and refreshed at the end
     * of each updateFlowLine.
     */
    @Inject
    SpecimenFlowAdapter specimenAdapter;
    /**
     * Holds the current flow-line nodes. updateFlowLine replaces its contents in place rather than
     * the reference, and onNodeClick indexes it by group position.
     */
    @Inject
    List<SpecimenNode> specimenNodes;

    /**
     * The specimen from the last successful load. It is null before the first load and after a
     * load returns no data. Refresh and onNodeClick check it before using it.
     */
    private SpecimenItem specimenItem;
    private CommonFunctionBean functionBean;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pack_submit;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The centre title comes from a serializable extra. Without that extra, the title is not
        // changed here.
        functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        if (functionBean != null) {
            setTitleCenterText(functionBean.getFunctionName());
        }
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openScanner();
            }
        });
        // Until a specimen is scanned, the screen shows a scan prompt instead of the content.
        showEmptyWithMessage(R.mipmap.ic_remind_scan_specimen,
                ArmsUtils.getString(context, R.string.message_pleaseScanRaldaTecNoToPackSubmit));
        mSrl_refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // With nothing loaded there is no barcode to reload, so the refresh indicator is
                // stopped at once.
                if (specimenItem == null) {
                    mSrl_refreshLayout.finishRefresh();
                } else {
                    mPresenter.reloadSpecimen(specimenItem.getBarCode(), true);
                    // The indicator ends by itself after 10000 ms unless showSpecimen calls
                    // finishRefresh first when a response arrives.
                    mSrl_refreshLayout.finishRefresh(10000, false);//传入false表示刷新失败
                }
            }
        });
        mElv_specimenFlowLine.setAdapter(specimenAdapter);
    }

    @Override
    public void showSpecimen(Result<SpecimenItem> result) {
        // Any response ends a pull-to-refresh, whether it succeeded or not.
        mSrl_refreshLayout.finishRefresh();
        if (!result.isSuccessful()) {
            showError(result.getMessage());
            return;
        }
        // specimenItem is overwritten before the null check, so an empty result also clears the
        // previously loaded specimen.
        specimenItem = result.getData();
        if (specimenItem == null) {
            showNoDataView();
            return;
        }
        showContentView();
        // The presenter builds the node list from the new specimen before the text fields are
        // filled.
        updateFlowLine(mPresenter.buildFlowLineNodes(specimenItem));
        if (specimenItem != null) {
            mTv_labItemName.setText(TextUtils.isEmpty(specimenItem.getLabItemName()) ? "" : specimenItem.getLabItemName());
            mTv_specimen.setText(TextUtils.isEmpty(specimenItem.getSpecimen()) ? "" : specimenItem.getSpecimen());
            mTv_labNo.setText(TextUtils.isEmpty(specimenItem.getBarCode()) ? "" : specimenItem.getBarCode());
            String bedLabelAndPatientNameStr = "";
            // The bed label comes first when present. For example, bed label "12" and name N give
            // "12床  N"; without a bed label only the name is shown.
            if (!TextUtils.isEmpty(specimenItem.getBedLabel()))
                bedLabelAndPatientNameStr += (specimenItem.getBedLabel() + "床" + "  ");
            bedLabelAndPatientNameStr += specimenItem.getPatientName();
            mTv_bedLabelAndName.setText(bedLabelAndPatientNameStr);
            mTv_patientId.setText(TextUtils.isEmpty(specimenItem.getPatientId()) ? "" : specimenItem.getPatientId());
            mTv_patientAge.setText(TextUtils.isEmpty(specimenItem.getPatientAge()) ? "" : specimenItem.getPatientAge());
            mTv_patientSex.setText(TextUtils.isEmpty(specimenItem.getPatientSex()) ? "" : specimenItem.getPatientSex());
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_IMG;
    }

    @Subscribe
    public void onReceiveScanResult(Event msgEvent) {
        // The event id is the lookup key. Events with no id, or whose id EventCenter.get does not
        // map for this activity's toString(), are ignored.
        String source = msgEvent.getId();
        if (TextUtils.isEmpty(source))
            return;
        String string = EventCenter.get(toString(), source);
        if (TextUtils.isEmpty(string))
            return;
        // For "specimen_execute" the message must be an Integer group position. Any other type
        // throws ClassCastException, and null throws NullPointerException on unboxing.
        if (string.equals("specimen_execute"))
            onNodeClick((Integer) msgEvent.getMessage());
    }

    @Override
    public void onScanResult(ScanResultMsg msg) {
        String barcode = msg.getContent();
        // Only non-empty barcodes that StringUtils.isDigits accepts are reloaded. Anything else
        // reports the scan prompt as an error and keeps the current specimen.
        if (TextUtils.isEmpty(barcode) || !(StringUtils.isDigits(barcode))) {
            showError(ArmsUtils.getString(context, R.string.message_pleaseScanRaldaTecNo));
            return;
        }
        mPresenter.reloadSpecimen(barcode, false);
    }

    /**
     * 更新检验信息环
     */
    public void updateFlowLine(List<SpecimenNode> toBeUpdate) {
        // The list is cleared and refilled in place, so anything holding the same list reference
        // sees the new nodes. A null argument leaves it empty.
        specimenNodes.clear();
        if (toBeUpdate != null) {
            specimenNodes.addAll(toBeUpdate);
        }
        // Groups are expanded by index, so node i must match group i in the adapter. Foldable
        // nodes are not expanded here.
        for (int i = 0; i < specimenNodes.size(); i++) {
            if (!specimenNodes.get(i).isFoldable())
                mElv_specimenFlowLine.expandGroup(i);
        }
        // Consuming every group click keeps the expansion set above fixed. This listener is set
        // again on each call.
        mElv_specimenFlowLine.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;// ture 表示无法伸展
            }
        });
        specimenAdapter.notifyDataSetChanged();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the activity's component from the app component with this activity as the view,
        // then injects the @Inject fields such as specimenAdapter and specimenNodes.
        PackSubmitComponentImpl.newBuilder().appComponent(appComponent).view(this).build().inject(this);
    }

    /**
     * Both dialogs are created lazily on first use and reused after that.
     */
    private NoticeDialog errorDialog;
    private NoticeDialog confirmDialog;

    private void onNodeClick(int groupPos) {
        // groupPos must lie within specimenNodes. An out-of-range index throws
        // IndexOutOfBoundsException before any of the checks below.
        BaseFlowLineNode node = specimenNodes.get(groupPos);
        if (node == null || specimenItem == null)
            return;
        // A specimen without a sample time can be neither packed nor submitted, and the user is
        // told to finish gathering first.
        if (specimenItem.getSpcmSampleDateTime() == null) {
            showError(ArmsUtils.getString(context, R.string.error_packOrSubmitError),
                    ArmsUtils.getString(context, R.string.message_pleaseFinishGatherFirst));
            return;
        }
        // Node codes other than pack and submit do nothing.
        if (SpecimenNodeEnum.NODE_PACK.nodeId().equals(node.getNodeCode())) {
            packSpecimen();
        } else if (SpecimenNodeEnum.NODE_SUBMIT.nodeId().equals(node.getNodeCode())) {
            // Submitting an unpacked specimen needs confirmation first; a packed one is submitted
            // straight away.
            if (!specimenItem.isPacked())
                showConfirmDialog(ArmsUtils.getString(context, R.string.title_dialog_warning),
                        ArmsUtils.getString(context, R.string.message_pleaseSureSubmitNotPack),
                        new DialogCallback() {
                            @Override
                            public void onNegative() {
                                confirmDialog.dismiss();
                            }

                            @Override
                            public void onPositive() {
                                confirmDialog.dismiss();
                                submitSpecimen();
                            }
                        });
            else
                submitSpecimen();
        }
    }


    /**
     * 封装标本
     */
    private void packSpecimen() {
        // The packer id, name and time are written onto specimenItem itself, so they stay on it
        // until the next reload replaces the item.
        String hisId = AppConstants.getDoctorHisId();
        String name = AppConstants.getDoctorName();
        specimenItem.setPackerId(hisId);
        specimenItem.setPacker(name);
        specimenItem.setPackDateTime(DateUtils.now().getTime());
        mPresenter.packOrSubmit(specimenItem);
    }

    /**
     * 送检标本
     */
    private void submitSpecimen() {
        // Works like packSpecimen but fills the submitter fields. Packer fields already on the
        // item are sent along unchanged.
        String hisId = AppConstants.getDoctorHisId();
        String name = AppConstants.getDoctorName();
        specimenItem.setSubmiterId(hisId);
        specimenItem.setSubmiter(name);
        specimenItem.setSubmitDateTime(DateUtils.now().getTime());
        mPresenter.packOrSubmit(specimenItem);
    }

    private void showConfirmDialog(String titleStr, String messageStr, DialogCallback callback) {
        // The callback is attached only when the dialog is first created. Later calls change the
        // title and message but keep the first callback.
        if (confirmDialog == null) {
            confirmDialog = createSimpleNoticeDialog(titleStr, messageStr);
            confirmDialog.setDialogCallback(callback);
        } else {
            confirmDialog.setTitle(titleStr);
            confirmDialog.setMessage(messageStr);
        }
        confirmDialog.show();
    }

    @Override
    public void showError(@NonNull String errorTitle, @Nullable String errorMessage) {
        showErrorVoice();
        // Each error plays the error sound first. The dialog's only action, dismissing it, is
        // attached once when the dialog is created.
        if (errorDialog == null) {
            errorDialog = createErrorNoticeDialog(errorTitle, errorMessage);
            errorDialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive() {
                    errorDialog.dismiss();
                }
            });
        } else {
            errorDialog.setTitle(errorTitle);
            errorDialog.setMessage(errorMessage);
        }
        errorDialog.show();
    }

    @Override
    public void showErrorVoice() {
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showNormalToast(message);
    }

    @Override
    public void showError(@NonNull String errorMessage) {
        // This short form plays the sound and shows a toast, with no dialog.
        showErrorVoice();
        showErrorToast(errorMessage);
    }

}
