/*
 * Shows one catheter needle record and its patient, both taken from intent extras, and lets the
 * nurse run the catheter operation that the record's status allows. updateViews fills the text
 * rows and stores an operation code in each visible button's tag. A click hands that tag to
 * submitOperation, which builds an UpdateCatheterNeedleParam with the chosen execution time and
 * sends it through NeedleInfoPresenter. The execution time lives only in the text of
 * mTv_executeDateTime: the picker writes it and submitting parses it back. On a successful Result
 * the exam id is returned to the caller and the screen closes; on failure the screen stays open.
 */
package com.drarodor.mobilenurse_library.mvp.catheter.needle.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DateUtils;

import butterknife.BindView;

import com.drarodor.arms.di.component.AppComponent;
import com.drarodor.arms.mvp.MvpViewHelper;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.app.ui.BasicBusinessActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterNeedleItem;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterOperationEnum;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.CatheterStatusEnum;
import com.drarodor.mobilenurse_library.criteria.entity.catheter.UpdateCatheterNeedleParam;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoCardView;

import needle.NeedleInfoView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import ui.datepicker.TimePickerBuilder;

import app.dictcache.AppConstants;

import app.ui.helper.SoundPlayUtils;

import app.di.catheter.DaggerNeedleInfoComponent;

import scan2.ScanResultMsg;

import java.util.Calendar;
import java.util.Date;

/**
 * @className NeedleInfoActivity
 * @description:穿刺详情Activity
 */
public class NeedleInfoActivity extends BasicBusinessActivity<NeedleInfoPresenter> implements NeedleInfoView {
    /**
     * These fields are filled from the layout by NeedleInfoActivity_ViewBinding and set back to
     * null by its unbind, so they are only usable between those two points.
     */
    @BindView(R2.id.picv_needleInfo_patientCard)
    PatientInfoCardView mPatientCard;
    @BindView(R2.id.ll_needleInfo_executeDateTime)
    LinearLayout mLl_executeDateTime;
    @BindView(R2.id.tv_needleInfo_executeDateTime)
    TextView mTv_executeDateTime;
    @BindView(R2.id.image_needleInfo_status)
    ImageView mImg_status;
    @BindView(R2.id.tv_needleInfo_examName)
    TextView mTv_examName;
    @BindView(R2.id.tv_needleInfo_examType)
    TextView mTv_examType;
    @BindView(R2.id.tv_needleInfo_examStatus)
    TextView mTv_examStatus;
    @BindView(R2.id.tv_needleInfo_scheduledDateTime)
    TextView mTv_scheduledDateTime;
    @BindView(R2.id.tv_needleInfo_consentSignDateTime)
    TextView mTv_consentSignDateTime;
    @BindView(R2.id.tv_needleInfo_intubateInfo)
    TextView mTv_intubateInfo;
    @BindView(R2.id.tv_needleInfo_extubateInfo)
    TextView mTv_extubateInfo;
    @BindView(R2.id.cl_needleInfo_bottomLayout)
    ConstraintLayout mCl_bottomLayout;
    @BindView(R2.id.tv_needleInfo_negativeButton)
    TextView mTv_negativeButton;
    @BindView(R2.id.tv_needleInfo_positiveButton)
    TextView mTv_positiveButton;

    /**
     * Patient handed to the patient card. It is null when the extra is missing, and the card is
     * then left untouched.
     */
    private Soldevik soldevik;

    /**
     * Record on display. Its examId goes into every update request and into the result intent, and
     * while it is null submitOperation sends nothing.
     */
    private CatheterNeedleItem catheterNeedleItem;


    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_needle_info;
    }


    @Override
    protected void initBusinessData(Bundle savedInstanceState) {
        initView();
        initData();
    }

    private void initView() {
        mTv_negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is the operation code set in updateViews. A hidden button has a null
                // tag, which submitOperation ignores.
                submitOperation(((String) mTv_negativeButton.getTag()));
            }
        });
        mTv_positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOperation(((String) mTv_positiveButton.getTag()));
            }
        });
        mLl_executeDateTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateTimePicker();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        // With no intent nothing is read, and every view keeps its layout state.
        if (intent != null) {
            // Both extras may be missing; updateViews tolerates a null soldevik and stops early on
            // a null item.
            soldevik = (Soldevik) intent.getSerializableExtra("soldevik");
            catheterNeedleItem = (CatheterNeedleItem) intent.getSerializableExtra("catheterNeedleItem");
            updateViews();
        }
    }

    /**
     * Gives the time used both as the picker's starting point and as the submitted process time.
     * The existing fallback means an unset or unreadable time becomes the current time.
     */
    private Date parseExecuteDateTime() {
        String text = mTv_executeDateTime.getText().toString();
        Date date = null;
        if (text != null) {
            // This pattern has to match what showDateTimePicker writes through
            // DateUtils.formatDateTimeMinute, or a picked time cannot be read back.
            date = DateUtils.parseDate("yyyy-MM-dd HH:mm", text);
        }
        // 未选择执行时间时取当前时间
        if (date == null) {
            date = DateUtils.getNowDate();
        }
        return date;
    }

    /**
     * Each optional row is hidden when its value is null or empty, so no row shows text for a
     * value the record lacks.
     */
    private void updateViews() {
        if (soldevik != null) {
            mPatientCard.setPatient(soldevik);
        }
        // A null record returns here, leaving the text rows, status icon and buttons as the layout
        // has them.
        if (catheterNeedleItem == null) {
            return;
        }

        mTv_examName.setText(catheterNeedleItem.getExamName());
        if (!TextUtils.isEmpty(catheterNeedleItem.getExamTypeName())) {
            mTv_examType.setText("检查类型：" + catheterNeedleItem.getExamTypeName());
            mTv_examType.setVisibility(View.VISIBLE);
        } else {
            mTv_examType.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(catheterNeedleItem.getAppointStatusName())) {
            mTv_examStatus.setText("检查状态：" + catheterNeedleItem.getAppointStatusName());
            mTv_examStatus.setVisibility(View.VISIBLE);
        } else {
            mTv_examStatus.setVisibility(View.GONE);
        }
        if (catheterNeedleItem.getScheduledDateTime() != null) {
            // The scheduled time is a boxed number, unwrapped with longValue before formatting;
            // the sign time below is handled the same way.
            mTv_scheduledDateTime.setText("预约时间：" + DateUtils.formatDateTime(catheterNeedleItem.getScheduledDateTime().longValue()));
            mTv_scheduledDateTime.setVisibility(View.VISIBLE);
        } else {
            mTv_scheduledDateTime.setVisibility(View.GONE);
        }

        if (catheterNeedleItem.getSignDateTime() !=null){
            mTv_consentSignDateTime.setText("知情同意时间：" + DateUtils.formatDateTime(catheterNeedleItem.getSignDateTime().longValue()));
            mTv_consentSignDateTime.setVisibility(View.VISIBLE);
        } else {
            mTv_consentSignDateTime.setVisibility(View.GONE);
        }

        // The placement name and formatted placement time are joined with " | " when a time
        // exists. The row is hidden when the joined text is null or empty.
        String intubateInfo = catheterNeedleItem.getPlacementName();
        if (catheterNeedleItem.getPlacementDateTime() != null) {
            intubateInfo += " | " + DateUtils.formatDateTime(catheterNeedleItem.getPlacementDateTime());
        }
        if (!TextUtils.isEmpty(intubateInfo)) {
            mTv_intubateInfo.setText("置管信息：" + intubateInfo);
            mTv_intubateInfo.setVisibility(View.VISIBLE);
        } else {
            mTv_intubateInfo.setVisibility(View.GONE);
        }
        // Built like intubateInfo, from the draw name and draw time.
        String extubateInfo = catheterNeedleItem.getDrawName();
        if (catheterNeedleItem.getDrawDateTime() != null) {
            extubateInfo += " | " + DateUtils.formatDateTime(catheterNeedleItem.getDrawDateTime());
        }
        if (!TextUtils.isEmpty(extubateInfo)) {
            mTv_extubateInfo.setText("拔管信息：" + extubateInfo);
            mTv_extubateInfo.setVisibility(View.VISIBLE);
        } else {
            mTv_extubateInfo.setVisibility(View.GONE);
        }

        // The status code picks the enum whose icon is shown and whose branch below configures the
        // buttons.
        CatheterStatusEnum statusEnum = CatheterStatusEnum.getStatusByCode(catheterNeedleItem.getStatus());
        mImg_status.setImageResource(statusEnum.getStatusIcon());
        // The status decides the operations offered: no catheter allows only intubate; intubated
        // allows cancel-intubate or extubate; extubated allows only cancel-extubate.
        if (statusEnum == CatheterStatusEnum.NO_CATHETER) {
            mCl_bottomLayout.setVisibility(View.VISIBLE);
            mTv_negativeButton.setVisibility(View.GONE);
            // Clearing the tag of a hidden button means a stray click on it would give
            // submitOperation an empty code.
            mTv_negativeButton.setTag(null);
            mTv_positiveButton.setVisibility(View.VISIBLE);
            mTv_positiveButton.setTag(CatheterOperationEnum.INTUBATE.getOperationCode());
            mTv_positiveButton.setText(CatheterOperationEnum.INTUBATE.getOperationName());
        } else if (statusEnum == CatheterStatusEnum.INTUBATED) {
            mCl_bottomLayout.setVisibility(View.VISIBLE);
            mTv_negativeButton.setVisibility(View.VISIBLE);
            mTv_negativeButton.setTag(CatheterOperationEnum.CANCEL_INTUBATE.getOperationCode());
            mTv_negativeButton.setText(CatheterOperationEnum.CANCEL_INTUBATE.getOperationName());
            mTv_positiveButton.setVisibility(View.VISIBLE);
            mTv_positiveButton.setTag(CatheterOperationEnum.EXTUBATE.getOperationCode());
            mTv_positiveButton.setText(CatheterOperationEnum.EXTUBATE.getOperationName());
        } else if (statusEnum == CatheterStatusEnum.EXTUBATED) {
            mCl_bottomLayout.setVisibility(View.VISIBLE);
            mTv_negativeButton.setVisibility(View.VISIBLE);
            mTv_negativeButton.setTag(CatheterOperationEnum.CANCEL_EXTUBATE.getOperationCode());
            mTv_negativeButton.setText(CatheterOperationEnum.CANCEL_EXTUBATE.getOperationName());
            mTv_positiveButton.setVisibility(View.GONE);
            mTv_positiveButton.setTag(null);
        } else {
            mCl_bottomLayout.setVisibility(View.GONE);
        }
    }

    private void showDateTimePicker() {
        // The picker opens at the time currently in the text, or at the current time through
        // parseExecuteDateTime's fallback.
        Calendar c = DateUtils.getCalendar();
        c.setTime(parseExecuteDateTime());
        //时间选择器
        new TimePickerBuilder(context, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked time is kept only as this text; parseExecuteDateTime reads it back
                // when the picker reopens and on submit.
                mTv_executeDateTime.setText(DateUtils.formatDateTimeMinute(date));
            }
        })
                .setCyclic(true)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setGravity(Gravity.CENTER)
                .setDate(c)
                .build()
                .show();
    }


    private void submitOperation(String operationCode) {
        // An empty code, as a hidden button's null tag gives, sends nothing.
        if (TextUtils.isEmpty(operationCode)) {
            return;
        }
        if (catheterNeedleItem == null) {
            return;
        }
        UpdateCatheterNeedleParam param = new UpdateCatheterNeedleParam();
        // The field named status carries the operation code from the clicked button, not the
        // record's current status.
        param.setStatus(operationCode);
        param.setExamId(catheterNeedleItem.getExamId());
        // Milliseconds of the time from parseExecuteDateTime.
        param.setProcessDateTime(parseExecuteDateTime().getTime());
        // The nurse id and name are read from AppConstants at the moment of submitting.
        param.setProcessNurseId(AppConstants.getDoctorHisId());
        param.setProcessNurseName(AppConstants.getDoctorName());
        // The presenter shows loading, sends the request and calls showUpdateResult with the
        // response.
        mPresenter.updateNeedle(param);

    }


    @Override
    public void showUpdateResult(Result result) {
        // On an unsuccessful Result the screen stays open and shows the Result's message, so the
        // nurse can submit again.
        if (!result.isSuccessful()) {
            SoundPlayUtils.getInstance().playExecuteResult();
            showErrorToast(result.getMessage());
        } else {
            SoundPlayUtils.getInstance().playSoundOk();
            showNormalNoticeToast(ArmsUtils.getString(context, R.string.message_dataUpdateSuccess));
            Intent intent = new Intent();
            // catheterNeedleItem is non-null here, because submitOperation sends nothing without
            // it. The exam id goes back with RESULT_OK under the key common_String.
            intent.putExtra("common_String", catheterNeedleItem.getExamId());
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    @Override
    public void hideLoading() {
        // Paired with showLoading. The presenter calls hideLoading from doFinally, so the dialog
        // closes on success, on error or on disposal.
        dismissLoadingDialog();
    }


    @Override
    protected TitleBarTypeEnum getTitleBarType() {
        return TitleBarTypeEnum.IMG_TV_NULL;
    }

    @Override
    protected void applyTitleBar() {
        // The base title bar is applied first, and then its left icon is set to the back drawable.
        super.applyTitleBar();
        setTitleLeftIcon(R.drawable.common_titlebar_back_black);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component, passes this activity as the
        // module and injects into this activity.
        DaggerNeedleInfoComponent
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        this.showLoadingDialog();
    }


    /**
     * This and the following view callbacks, apart from onScanResult, forward to MvpViewHelper
     * with this activity.
     */
    @Override
    public void showError(String message) {
        MvpViewHelper.showError(this, message);
    }

    @Override
    public void showError(String title, String message) {
        MvpViewHelper.showError(this, title, message);
    }

    /**
     * Scan results have no effect on this screen.
     */
    @Override
    public void onScanResult(ScanResultMsg msg) {
    }

    @Override
    public void showMessage(String message) {
        MvpViewHelper.showMessage(this, message);
    }

    @Override
    public void showSuccessVoice() {
        MvpViewHelper.showSuccessVoice(this);
    }

    @Override
    public void showErrorVoice() {
        MvpViewHelper.showErrorVoice(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        MvpViewHelper.launchActivity(this, intent);
    }


    @Override
    public void killMyself() {
        MvpViewHelper.killMyself(this);
    }
}
