/*
 * Screen that takes a scanned booking id, shows the visit booking it names, and confirms which
 * booked visitors actually arrived. A scan stores the id in one shared query object, which the
 * presenter uses to fetch the booking. The result comes back through showVisitReceptionInfo, which
 * fills the patient header, visitor list and visit details. Confirming sends the chosen visitors
 * with the booking's id, and a successful confirm reloads the booking with the same query. The
 * visitor list field is the one handed to the adapter in initView, so initView must run before any
 * result is bound.
 */
package com.drarodor.mobilenurse_library.mvp.visitor_reception;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;

import scan2.ScanResultMsg;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.VisitReceptionInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.VisitReceptionInfoQuery;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.VisitPersonnelAdapter;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.dialog.VisitConfirmDialog;
import com.drarodor.mobilenurse_library.mvp.visitor_reception.dialog.VisitFailedDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import app.listener.DialogCallback;

import app.injection.DaggerVisitorReceptionComponent;

import visitor.VisitorReceptionContractView;

import app.ui.helper.SoundPlayUtils;
import app.ui.helper.ViewUtils;

@Route("mobilenurse://VisitorReceptionActivity")
public class VisitorReceptionActivity extends BasicBusinessActivity<VisitorReceptionPresenter>
        implements VisitorReceptionContractView {

    @BindView(R2.id.srl_visitorReception_refreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R2.id.blv_visitorReception_bedLabel)
    BedLabelView mBlv_bedLabel;
    @BindView(R2.id.tv_visitorReception_patientName)
    TextView mTv_patientName;
    @BindView(R2.id.img_visitorReception_sex)
    ImageView mImg_patientSex;
    @BindView(R2.id.tv_visitorReception_patientId)
    TextView mTv_patientId;

    @BindView(R2.id.tv_visitorReception_visitDateTime)
    TextView mTv_visitDateTime;
    @BindView(R2.id.tv_visitorReception_visitPlace)
    TextView mTv_visitPlace;
    @BindView(R2.id.tv_visitorReception_visitWard)
    TextView mTv_visitWard;
    @BindView(R2.id.tv_visitorReception_wardRoom)
    TextView mTv_wardRoom;
    @BindView(R2.id.tv_visitorReception_appointmentNo)
    TextView mTv_appointmentNo;
    @BindView(R2.id.img_visitorReception_visitStatus)
    ImageView mImg_visitStatus;
    @BindView(R2.id.tv_visitorReception_sureVisit)
    TextView mTv_sureVisit;

    @BindView(R2.id.rv_visitorReception_visitPersonnelList)
    RecyclerView mRv_visitPersonnelList;

    /**
     * This is the same instance the adapter receives in initView; bindVisitors refills it in place
     * and never replaces it.
     */
    private List<VisitReceptionInfoBean.VisitorEntity> visitors = new ArrayList<>();

    private VisitPersonnelAdapter personnelAdapter;

    /**
     * One query is reused by the scan, by pull-to-refresh and by the reload after a confirm. Only
     * onScanResult sets its id, so a refresh repeats the last scanned id.
     */
    private VisitReceptionInfoQuery query = new VisitReceptionInfoQuery();

    /**
     * Holds the last successfully fetched booking. It is null before one arrives, or after a
     * successful result with no data, and submitVisitConfirm does nothing while it is null.
     */
    private VisitReceptionInfoBean receptionInfo;

    private void initView() {

        // The text is ten characters, a newline at index 10, then nine more, twenty in all.
        SpannableString spannableString = new SpannableString("\u8bf7\u626b\u63cf\u6765\u8bbf\u4eba\u5458\u51fa\u793a\u7684\n\u8bbf\u5ba2\u4e8c\u7ef4\u7801\u786e\u8ba4\u63a2\u89c6");

        // Span ends are exclusive: 0 to 20 covers all twenty characters, and the colour span's 11
        // to 16 takes the five characters right after the newline.
        spannableString.setSpan(
                new AbsoluteSizeSpan(ArmsUtils.getDimens(context, R.dimen.text_size_20)),
                0,
                20,
                0
        );

        // highlight the QR code wording on the second line
        spannableString.setSpan(
                new ForegroundColorSpan(ArmsUtils.getColor(context, R.color.color_00bb68)),
                11,
                16,
                0
        );

        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0,
                20,
                0);

        // Shows the scan prompt as the empty state until showVisitReceptionInfo calls
        // showContentView.
        showEmptyWithStyledMessage(R.drawable.icon_common_scan_hint, spannableString);

        personnelAdapter = new VisitPersonnelAdapter(context, visitors);
        mRv_visitPersonnelList.setAdapter(personnelAdapter);
        mRv_visitPersonnelList.setLayoutManager(new LinearLayoutManager(context));
        // A tap flips that row's checked flag; submitVisitConfirm reads the flags only when more
        // than one visitor is booked.
        personnelAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                personnelAdapter.toggleChecked(position);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        mTv_sureVisit.setOnClickListener(this::onSureVisitClick);

        mRefreshLayout.setOnRefreshListener(this::onRefresh);

    }

    private void onBackClick(View v) {
        finish();
    }

    private void onScanClick(View v) {
        openScanner();
    }

    private void onSureVisitClick(View view) {
        submitVisitConfirm();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        if (query != null)
            mPresenter.queryVisitInfo(query, true);
        // Schedules the refresh indicator to close after 10000 ms as a fallback;
        // showVisitReceptionInfo closes it sooner when a result comes in.
        mRefreshLayout.finishRefresh(10000);
    }

    /**
     * There are three outcomes. A single booked visitor is confirmed at once, with no dialog and
     * regardless of its checked flag. With several visitors and none checked, the failure dialog
     * and error sound are shown. Otherwise a confirm dialog opens. For example, 3 booked and 2
     * checked puts 3 and 2 into the dialog text and sends only those 2.
     */
    private void submitVisitConfirm() {

        // Nothing can be confirmed until a booking with visitors has been bound.
        if (receptionInfo == null) return;
        if (visitors.isEmpty()) return;

        List<VisitReceptionInfoBean.VisitorEntity> selected = new ArrayList<>();

        if (visitors.size() == 1) {
            selected.addAll(visitors);
            mPresenter.confirmVisit(selected, receptionInfo.getZjid());
            return;
        }

        for (VisitReceptionInfoBean.VisitorEntity visitor : visitors) {
            if (visitor.isChecked()) {
                selected.add(visitor);
            }
        }

        if (selected.isEmpty()) {
            showErrorVoice();
            showVisitFailedDialog(
                    ArmsUtils.getString(context, R.string.title_dialog_visitFailed),
                    "\u60a8\u6ca1\u6709\u9009\u62e9\u4efb\u4f55\u5230\u8bbf\u63a2\u89c6\u4eba\u5458\uff0c\u65e0\u6cd5\u5b8c\u6210\u63a2\u89c6"
            );
            return;
        }

        String dialogMessage = "\u672c\u6b21\u63a2\u89c6\u9884\u7ea6\u4eba\u6570\u4e3a "
                + visitors.size()
                + "\u4eba\n\u5b9e\u9645\u5230\u8bbf\u63a2\u89c6\u4eba\u6570\u4e3a "
                + selected.size()
                + "\u4eba\n\u786e\u8ba4\u63a2\u89c6\u5417\uff1f";

        showConfirmDialog(selected, dialogMessage);

    }

    private void bindPatient(Soldevik patient) {

        // A null patient leaves the previous header as it was.
        if (patient == null) return;

        mBlv_bedLabel.setPatient(patient);

        mTv_patientName.setText(patient.getPatientName());

        // The icon resource is looked up from the sex code through SexDictEnum.
        mImg_patientSex.setImageResource(
                SexDictEnum.getIconRes(patient.getPatientSex())
        );

        mTv_patientId.setText(patient.getPatientId());

    }

    /**
     * The visitors parameter hides the field of the same name, so only the chosen subset is sent
     * on confirm.
     */
    private void showConfirmDialog(List<VisitReceptionInfoBean.VisitorEntity> visitors, String message) {

        final VisitReceptionInfoBean info = receptionInfo;

        final VisitConfirmDialog dialog = new VisitConfirmDialog.ConfirmBuilder(this.context)
                .setMessage(message)
                .build();

        dialog.bindListeners(new DialogCallback() {

            @Override
            public void onPositive() {
                dialog.dismiss();
                // The id is taken from the record held when the dialog opened, so a newer result
                // that arrives in between does not change the id sent.
                mPresenter.confirmVisit(visitors, info.getZjid());
            }

            @Override
            public void onNegative() {
                dialog.dismiss();
            }

        });

        dialog.show();

    }

    /**
     * Builds a new dialog on each call; nothing keeps a reference to it afterwards.
     */
    private void showVisitFailedDialog(String title, String message) {
        new VisitFailedDialog.FailedBuilder(context)
                .setVisitTitle(title)
                .setMessage(message)
                .build()
                .show();
    }

    private void bindVisitInfo(VisitReceptionInfoBean visitReceptionInfo) {

        if (visitReceptionInfo == null) return;

        // The text is the date, two spaces and the weekday, then two spaces and the start time if
        // set, then a tilde and the stop time if set. With only a stop time, the tilde follows the
        // weekday directly.
        StringBuilder dateTime = new StringBuilder();

        dateTime.append(visitReceptionInfo.getVisitDate())
                .append("  ")
                .append(visitReceptionInfo.getVisitWeek());

        Long visitStartDateTime = visitReceptionInfo.getVisitStartDateTime();

        if (visitStartDateTime != null) {
            dateTime.append("  ")
                    .append(DateUtils.formatTime(visitStartDateTime));
        }

        Long visitStopDateTime = visitReceptionInfo.getVisitStopDateTime();

        if (visitStopDateTime != null) {
            dateTime.append("~")
                    .append(DateUtils.formatTime(visitStopDateTime));
        }

        mTv_visitDateTime.setText(dateTime.toString());

        // Cancelled is tested before visited, so a booking flagged as both shows as cancelled.
        if (visitReceptionInfo.haveCanceled()) {
            mImg_visitStatus.setImageResource(R.drawable.image_visit_status_canceled);
            mTv_visitDateTime.setTextColor(ArmsUtils.getColor(context, R.color.color_111111));
        } else if (visitReceptionInfo.haveVisited()) {
            mImg_visitStatus.setImageResource(R.drawable.image_visit_status_have_visited);
            mTv_visitDateTime.setTextColor(ArmsUtils.getColor(context, R.color.color_111111));
        } else {
            mImg_visitStatus.setImageResource(R.drawable.image_visit_status_not_visited);
            // For a pending visit, the time turns color_296fff only while now lies within start
            // and stop, both ends included. Outside that window, or when either bound is missing,
            // it turns color_ff5040.
            long now = DateUtils.now().getTime();
            if (visitStartDateTime != null && visitStopDateTime != null
                    && now >= visitStartDateTime && now <= visitStopDateTime) {
                mTv_visitDateTime.setTextColor(ArmsUtils.getColor(context, R.color.color_296fff));
            } else {
                mTv_visitDateTime.setTextColor(ArmsUtils.getColor(context, R.color.color_ff5040));
            }
        }

        mTv_visitPlace.setText(visitReceptionInfo.getHospital());

        mTv_visitWard.setText(visitReceptionInfo.getWardName());

        // The booking number shown here is the same id that is later sent with the confirm.
        mTv_appointmentNo.setText("\u9884\u7ea6\u5355\u53f7\uff1a" + visitReceptionInfo.getZjid());

        // The confirm button shows only for a booking that is neither visited nor cancelled.
        ViewUtils.setVisibleOrGone(
                mTv_sureVisit,
                !visitReceptionInfo.haveVisited() && !visitReceptionInfo.haveCanceled()
        );

    }

    /**
     * isVisited tells the adapter whether rows show their visit status. personnelAdapter must
     * already exist, so initView has to have run first.
     */
    private void bindVisitors(List<VisitReceptionInfoBean.VisitorEntity> visitors, boolean isVisited) {

        this.visitors.clear();

        // A null list leaves the screen with no visitors.
        if (visitors != null)
            this.visitors.addAll(visitors);

        personnelAdapter.setShowVisitStatus(isVisited);

        // A lone visitor is pre-checked, which matches submitVisitConfirm confirming a single
        // visitor without reading its flag.
        if (this.visitors.size() == 1) {
            this.visitors.get(0).setChecked(true);
        }

        personnelAdapter.notifyDataSetChanged();

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_visitor_reception;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // initView runs here, before any result can reach the bind methods that use
        // personnelAdapter.
        initView();
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        // The title comes from the launching intent's CommonFunctionBean extra and falls back to
        // the default title when that extra is absent.
        CommonFunctionBean functionBean = (CommonFunctionBean) getIntent().getSerializableExtra("CommonFunctionBean");
        setTitleCenterText(functionBean != null ? functionBean.getFunctionName() : ArmsUtils.getString(context, R.string.title_activity_visitAppointment));
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        setTitleLeftClickListener(this::onBackClick);
        setTitleRight1Icon(R.mipmap.ic_title_scan_black);
        setTitleRight1ClickListener(this::onScanClick);
    }

    @Override
    public void showVisitReceptionInfo(Result<VisitReceptionInfoBean> result) {
        // The refresh indicator is closed first, whether the result succeeded or failed.
        mRefreshLayout.finishRefresh(true);
        // A failed result keeps the earlier booking and views; only a toast and the error sound
        // report it.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            showErrorVoice();
            return;
        }
        // This is assigned before the null check, so a successful result without data clears the
        // held booking while the old views stay on screen.
        receptionInfo = result.getData();
        if (receptionInfo == null) return;
        showContentView();
        bindPatient(receptionInfo.getMnBedPatVPOJO());
        bindVisitors(
                receptionInfo.getMnVisitorPOJOList(),
                receptionInfo.haveVisited()
        );
        bindVisitInfo(receptionInfo);
    }

    @Override
    public void showConfirmVisitResult(Result result) {
        // After a successful confirm the booking is fetched again with the same query, so the list
        // and status reflect the confirm.
        if (result.isSuccessful()) {
            showMessage(ArmsUtils.getString(context, R.string.message_visitSuccess));
            if (query != null) {
                mPresenter.queryVisitInfo(query, false);
            }
        } else {
            showVisitFailedDialog(
                    ArmsUtils.getString(context, R.string.title_dialog_visitFailed),
                    result.getMessage()
            );
            showErrorVoice();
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

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // The scanned content is stored as the query id, overwriting any earlier scan, and is
        // queried at once.
        String id = scanResultMsg.getContent();
        query.setZjid(id);
        mPresenter.queryVisitInfo(query, false);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's Dagger component with this activity as the module argument plus the
        // app component, then injects this activity's fields.
        DaggerVisitorReceptionComponent
                .builder()
                .visitorReceptionModule(this)
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void showErrorVoice() {
        // This sound serves each error path in this class: a failed query, a failed confirm and an
        // empty selection.
        SoundPlayUtils.getInstance().playExecuteResult();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void killMyself() {
        com.drarodor.arms.mvp.MvpViewHelper.killMyself(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.drarodor.arms.mvp.MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showError(String errorMessage) {
        com.drarodor.arms.mvp.MvpViewHelper.showError(this, errorMessage);
    }

    @Override
    public void showError(String title, String message) {
        com.drarodor.arms.mvp.MvpViewHelper.showError(this, title, message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.drarodor.arms.mvp.MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        com.drarodor.arms.mvp.MvpViewHelper.showSuccessVoice(this);
    }
}
