package com.drarodor.mobilenurse_library.mvp.critical_value;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.util2.DateUtils;

import butterknife.BindView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.CommonToDoTaskItem;
import com.drarodor.mobilenurse_library.criteria.entity.CriticalValueInfoBean;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import app.di.component2.DaggerCriticalValueComponent;

import app.ui.helper.SoundPlayUtils;

import criticalvalue.factory.CriticalValueViewContract;

import scan2.ScanResultMsg;

/**
 * 危急值通知单
 */
@Route(value = "mobilenurse://CriticalValueActivity")
public class CriticalValueActivity extends BasicBusinessActivity<CriticalValuePresenter> implements CriticalValueViewContract {
    /**
     * These fields are assigned by CriticalValueActivity_ViewBinding, which requires every id to
     * be present in the layout with the declared view type.
     */
    @BindView(R2.id.tv_criticalValue_patient)
    TextView mTv_patient;
    @BindView(R2.id.tv_criticalValue_patientId)
    TextView mTv_patientId;
    @BindView(R2.id.tv_criticalValue_sex)
    TextView mTv_sex;
    @BindView(R2.id.tv_criticalValue_age)
    TextView mTv_age;
    @BindView(R2.id.tv_criticalValue_diagnose)
    TextView mTv_diagnose;
    @BindView(R2.id.image_criticalValue_status)
    ImageView mImg_status;
    @BindView(R2.id.tv_criticalValue_sendDateTime)
    TextView mTv_sendDateTime;
    @BindView(R2.id.tv_criticalValue_content)
    TextView mTv_content;

    /**
     * Each doctor value sits inside its own LinearLayout row, so the whole row, label included,
     * can be hidden when the value is missing.
     */
    @BindView(R2.id.ll_sendDoctor)
    LinearLayout mLl_sendDoctor;
    @BindView(R2.id.tv_criticalValue_sendDoctor)
    TextView mTv_sendDoctor;
    @BindView(R2.id.ll_sendDoctorPhone)
    LinearLayout mLl_sendDoctorPhone;
    @BindView(R2.id.tv_criticalValue_sendDoctorPhone)
    TextView mTv_sendDoctorPhone;

    @BindView(R2.id.ll_confirmInfo)
    LinearLayout mLl_confirmInfo;
    @BindView(R2.id.tv_criticalValue_confirmInfo)
    TextView mTv_confirmInfo;

    @BindView(R2.id.btn_criticalValue_sure)
    Button mBtn_sure;

    private String criticalValueId;

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_critical_value;
    }

    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        // Listeners are wired before the first load is started.
        initView();
        initData();
    }

    private void initView() {
        // The confirm button sends whatever criticalValueId holds at click time.
        // displayCriticalValueInfo hides the button once the record is confirmed, so a second
        // confirm cannot start from this screen.
        mBtn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.confirmCriticalValue(criticalValueId);
            }
        });

        // This row is only visible when a phone number was loaded. The displayed text is trimmed
        // when it is non-empty, then handed to callPhone.
        mLl_sendDoctorPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = mTv_sendDoctorPhone.getText().toString();
                if (!TextUtils.isEmpty(phone)) {
                    phone = phone.trim();
                }
                callPhone(phone);
            }
        });
    }

    private void initData() {
        // The extra must be a CommonToDoTaskItem. Any other Serializable type here throws
        // ClassCastException at this cast.
        CommonToDoTaskItem todo = (CommonToDoTaskItem) getIntent().getSerializableExtra("todoTask");
        if (todo != null) {
            // 获取危急值详情
            criticalValueId = todo.getId();
            mPresenter.loadCriticalValueInfo(criticalValueId);
        }
    }

    @Override
    protected void applyTitleBar() {
        super.applyTitleBar();
        setTitleLeftIcon(R.mipmap.ic_title_back_black);
        // The back icon only finishes the activity, with no confirmation.
        setTitleLeftClickListener(this::onBackClicked);

        setTitleCenterText(ArmsUtils.getString(context, R.string.title_criticalValueNotice));
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection graph with this activity as the module's view, which supplies the
        // presenter and its dependencies.
        DaggerCriticalValueComponent.builder().module(this).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }

    /**
     * Scan results are ignored on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg scanResultMessage) {

    }

    @Override
    public void showError(String title, String msg) {
        MvpViewHelper.showError(this, title, msg);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showError(String msg) {
        MvpViewHelper.showError(this, msg);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showCriticalValueInfo(Result<CriticalValueInfoBean> result) {
        // A failed load shows the server message as a toast and leaves the views exactly as they
        // were.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            return;
        }

        displayCriticalValueInfo(result.getData());
    }

    @Override
    public void showCriticalValueProcessResult(Result<CriticalValueInfoBean> result) {
        // A failed confirm shows the message, plays a sound through SoundPlayUtils and skips the
        // reload. A successful confirm shows a toast and then reloads the record, so the status
        // image, the button and the confirmer row all come from the server's new state.
        if (!result.isSuccessful()) {
            showErrorToast(result.getMessage());
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }

        showNormalToast(ArmsUtils.getString(context, R.string.message_dataSaveSuccess));

        // 重新获取已经确认的危急值详情
        mPresenter.loadCriticalValueInfo(criticalValueId);
    }

    /**
     * Null data switches to the no-data view. Otherwise every field is rewritten on each call,
     * with either its value, an empty string or a visibility change, so a reload after confirming
     * never leaves stale text behind.
     */
    private void displayCriticalValueInfo(CriticalValueInfoBean data) {
        if (data == null) {
            showNoDataView();
            return;
        }

        showContentView();

        // Adopts the id returned by the server, so later confirms and reloads use that id.
        criticalValueId = data.getId();

        // 患者姓名
        String patientName = "";
        // The name is prefixed with the bed label when one exists. For example, bed label "12" and
        // name "N" give "12 N"; an empty or null label gives just "N".
        if (TextUtils.isEmpty(data.getBedLabel())) {
            patientName = data.getPatientName();
        } else {
            patientName = data.getBedLabel() + " " + data.getPatientName();
        }
        mTv_patient.setText(patientName);

        // TextUtils.isEmpty treats null as empty, so a missing value clears the view instead of
        // keeping the old text.
        if (!TextUtils.isEmpty(data.getPatientId())) {
            mTv_patientId.setText(data.getPatientId());
        } else {
            mTv_patientId.setText("");
        }

        if (!TextUtils.isEmpty(data.getPatientSex())) {
            mTv_sex.setText(data.getPatientSex());
        } else {
            mTv_sex.setText("");
        }

        if (!TextUtils.isEmpty(data.getPatientAge())) {
            mTv_age.setText(data.getPatientAge());
        } else {
            mTv_age.setText("");
        }

        if (!TextUtils.isEmpty(data.getDiagnosis())) {
            mTv_diagnose.setText(data.getDiagnosis());
        } else {
            mTv_diagnose.setText("");
        }

        // 通知时间
        if (data.getInitiateDateTime() != null) {
            mTv_sendDateTime.setText(DateUtils.formatDateTime(data.getInitiateDateTime()));
        } else {
            mTv_sendDateTime.setText("");
        }

        if (!TextUtils.isEmpty(data.getCriticalMemo())) {
            mTv_content.setText(data.getCriticalMemo());
        } else {
            mTv_content.setText("");
        }

        // 通知医生
        if (!TextUtils.isEmpty(data.getSendDocName())) {
            mLl_sendDoctor.setVisibility(View.VISIBLE);
            mTv_sendDoctor.setText(data.getSendDocName());
        } else {
            mLl_sendDoctor.setVisibility(View.GONE);
        }
        // 通知医生联系方式
        if (!TextUtils.isEmpty(data.getSendDocPhone())) {
            mLl_sendDoctorPhone.setVisibility(View.VISIBLE);
            mTv_sendDoctorPhone.setText(data.getSendDocPhone());
        } else {
            mLl_sendDoctorPhone.setVisibility(View.GONE);
        }

        // 状态
        if (data.isConfirmed()) {
            mBtn_sure.setVisibility(View.GONE);
            mImg_status.setImageResource(R.drawable.image_status_confirmed);
        } else {
            mBtn_sure.setVisibility(View.VISIBLE);
            mImg_status.setImageResource(R.drawable.image_status_unconfirmed);
        }

        // 被通知人信息
        if (!TextUtils.isEmpty(data.getConfirmName())) {
            mLl_confirmInfo.setVisibility(View.VISIBLE);

            String confirmInfo = data.getConfirmName();
            if (data.getConfirmDateTime() != null) {
                confirmInfo += " | " + DateUtils.formatDateTime(data.getConfirmDateTime());
            }
            mTv_confirmInfo.setText(confirmInfo);
        } else {
            mLl_confirmInfo.setVisibility(View.GONE);
        }
    }
}
