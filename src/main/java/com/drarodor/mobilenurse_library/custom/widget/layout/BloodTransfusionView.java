/*
 * Builds a blood transfusion observation form whose rows are switched on by a style configuration,
 * fills it from a stored record and dictionaries, and turns the user's input back into a
 * CalveRelExecutedRecord. The constructor inflates the layout, binds views, hides every row and
 * then shows and wires only the rows named in the style's child list. fillData must come next: it
 * clears inputs, keeps the record and dictionary for later, fills only visible rows, and loads the
 * option lists that the popups and the catheter dialog read. buildRecord then reads only visible
 * rows and validates vital signs against configured limits, and release unbinds the views when the
 * form is discarded.
 */
package com.drarodor.mobilenurse_library.custom.widget.layout;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ControlNodeParser;
import app.util2.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.framework.common.commonbusiness.dict.HISCommonDict;
import com.drarodor.framework.common.enums.IndicatorStatus;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.AdverseReactions;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRel;
import com.drarodor.mobilenurse_library.criteria.entity.blood.CalveRelExecutedRecord;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionDict;
import com.drarodor.mobilenurse_library.criteria.entity.blood.BloodTransfusionStyle;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStatusEnum;
import com.drarodor.mobilenurse_library.criteria.enums.BloodStyleEnum;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.adapter.blood.BloodTransfusionADRAdapter;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.input.LimitScopeEditText;

import ui.datepicker.TimePickerBuilder;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.core.handle.Releasable;
import app.listener.ConfirmDialogs;

import app.listener.DialogCallback;

import app.ui.helper.EventCenter;
import app.ui.helper.SoundPlayUtils;
import app.ui.helper.CommonUtils;
import app.ui.helper.ViewUtils;

import app.adapter3.SelectableNameCodeAdapter;
import app.adapter3.MultiSelectAdapter;

import app.dictcache.AppConstants;

/**
 * Row visibility is the state that ties the stages together: initSubViews sets it once, and
 * fillData, updateAdrVisibility and buildRecord all check it through ViewUtils.isViewVisible
 * before touching a row. A row the style leaves hidden is therefore neither filled nor saved.
 * Dropdown rows use this view itself as their click listener.
 */
public class BloodTransfusionView extends LinearLayout implements Releasable, View.OnClickListener {
    protected Context context;
    /**
     * Chosen execution time. It stays null until fillData runs with the execution-time row
     * visible. Until then a click on the time label does nothing, and buildRecord falls back to
     * the current time.
     */
    protected Date executeDateTime;
    /**
     * Backing list of the ADR adapter. It is created only when the style has an ADR item and is
     * refilled in place by fillAdrData, so the adapter keeps the same list instance.
     */
    protected List<AdverseReactions> adrList;
    protected BloodTransfusionADRAdapter adrAdapter;
    /**
     * Root style node. getStep parses its item code as the step number, and its child list names
     * the rows to show.
     */
    private BloodTransfusionStyle transfusionStyle;
    @BindView(R.id.ll_bloodTransfusion_executeDateTime)
    LinearLayout mLL_executeDateTime;
    @BindView(R.id.tv_bloodTransfusion_executeDateTime)
    protected TextView mTv_executeDateTime;
    @BindView(R.id.tv_bloodTransfusion_executor)
    protected TextView mTv_executor;
    @BindView(R.id.ll_bloodTransfusion_bloodId)
    LinearLayout mLL_bloodId;
    @BindView(R.id.et_bloodTransfusion_bloodId)
    EditText mEt_bloodId;
    @BindView(R.id.ll_bloodTransfusion_componentCode)
    LinearLayout mLL_componentCode;
    @BindView(R.id.et_bloodTransfusion_componentCode)
    EditText mEt_componentCode;
    @BindView(R.id.tv_bloodTransfusion_calveRelDesc)
    TextView mTv_calveRelDesc;
    @BindView(R.id.tv_bloodTransfusion_ioDate)
    TextView mTv_ioDate;
    @BindView(R.id.ll_bloodTransfusion_drippingSpeed)
    LinearLayout mLl_drippingSpeed;
    @BindView(R.id.et_bloodTransfusion_drippingSpeed)
    EditText mEt_drippingSpeed;
    @BindView(R.id.ll_bloodTransfusion_diseaseObservation)
    LinearLayout mLl_diseaseObservation;
    @BindView(R.id.et_bloodTransfusion_diseaseObservation)
    EditText mEt_diseaseObservation;
    @BindView(R.id.ll_bloodTransfusion_TEMP)
    LinearLayout mLl_TEMP;
    /**
     * Range-limited vital sign input. initSubViews gives it a type and lower and upper bounds from
     * the style, and buildRecord rejects the whole form when its indicator status is ERROR.
     */
    @BindView(R.id.et_bloodTransfusion_TEMP)
    LimitScopeEditText mEt_TEMP;
    @BindView(R.id.ll_bloodTransfusion_pulse)
    LinearLayout mLl_pulse;
    @BindView(R.id.et_bloodTransfusion_pulse)
    LimitScopeEditText mEt_pulse;
    @BindView(R.id.ll_bloodTransfusion_heartRate)
    LinearLayout mLl_heartRate;
    @BindView(R.id.et_bloodTransfusion_heartRate)
    LimitScopeEditText mEt_heartRate;
    @BindView(R.id.ll_bloodTransfusion_breath)
    LinearLayout mLl_breath;
    @BindView(R.id.et_bloodTransfusion_breath)
    LimitScopeEditText mEt_breath;
    @BindView(R.id.ll_bloodTransfusion_breathStr)
    LinearLayout mLl_breathStr;
    @BindView(R.id.et_bloodTransfusion_breathStr)
    EditText mEt_breathStr;
    @BindView(R.id.ll_bloodTransfusion_bp)
    LinearLayout mLl_bp;
    /**
     * Systolic and diastolic inputs share one BP style item, whose lower and upper limit strings
     * are each split between them.
     */
    @BindView(R.id.et_bloodTransfusion_bp1)
    LimitScopeEditText mEt_bp1;
    @BindView(R.id.et_bloodTransfusion_bp2)
    LimitScopeEditText mEt_bp2;
    @BindView(R.id.ll_bloodTransfusion_SpO2)
    LinearLayout mLl_SpO2;
    @BindView(R.id.et_bloodTransfusion_SpO2)
    EditText mEt_SpO2;
    @BindView(R.id.ll_bloodTransfusion_urineVolume)
    LinearLayout mLl_urineVolume;
    @BindView(R.id.et_bloodTransfusion_urineVolume)
    EditText mEt_urineVolume;
    @BindView(R.id.ll_bloodTransfusion_catheter)
    LinearLayout mLl_catheter;
    @BindView(R.id.tv_bloodTransfusion_catheter)
    TextView mTv_catheter;
    /**
     * Catheter options. fillCatheter creates this list lazily, and it is the data of the
     * multi-select dialog's adapter, so it is cleared and refilled in place rather than replaced.
     */
    List<HISCommonDict> catheterDicts;
    /**
     * Built on first open and then reused; its adapter keeps reading catheterDicts, so later
     * refills still show up.
     */
    ListDialog catheterDialog;
    MultiSelectAdapter catheterAdapter;
    @BindView(R.id.ll_bloodTransfusion_spirituality)
    LinearLayout mLl_spirituality;
    @BindView(R.id.tv_bloodTransfusion_spirituality)
    TextView mTv_spirituality;
    @BindView(R.id.ll_bloodTransfusion_memo)
    LinearLayout mLl_memo;
    @BindView(R.id.et_bloodTransfusion_memo)
    EditText mEt_memo;
    @BindView(R.id.rg_bloodTransfusion_patrolStatus)
    RadioGroup mRg_patrolStatus;
    @BindView(R.id.ll_bloodTransfusion_patrolStatus)
    LinearLayout mLl_patrolStatus;
    @BindView(R.id.et_bloodTransfusion_nsFlush)
    EditText mEt_nsFlush;
    @BindView(R.id.ll_bloodTransfusion_nsFlush)
    LinearLayout mLl_nsFlush;
    /**
     * Dictionary from the last fillData call. buildRecord uses it to resolve the pre-transfusion
     * medication name back to a dictionary entry.
     */
    protected BloodTransfusionDict transfusionDict;
    @BindView(R.id.tv_bloodTransfusion_infusionMethods1)
    TextView mTv_infusionMethods1;
    @BindView(R.id.tv_bloodTransfusion_infusionMethods2)
    TextView mTv_infusionMethods2;
    /**
     * Option lists for the infusion method and infusion part popups, filled by
     * fillInfusionMethods. A popup selection's position indexes straight into the matching list.
     */
    List<HISCommonDict> infusionModeDicts = new ArrayList<>();
    List<HISCommonDict> infusionPartsDicts = new ArrayList<>();
    @BindView(R.id.ll_bloodTransfusion_infusionMethods)
    LinearLayout mLl_infusionMethods;
    @BindView(R.id.ll_bloodTransfusion_transfusionReaction)
    protected LinearLayout mLl_transfusionReaction;
    @BindView(R.id.tv_bloodTransfusion__beforeTransactionBloodMedication)
    TextView mTv_beforeTransactionBloodMedication;
    /**
     * Pre-transfusion medication options, filled by fillBloodMedication and indexed by popup
     * position in onPopupItemSelected.
     */
    List<HISCommonDict> bloodMedicationDicts = new ArrayList<>();
    @BindView(R.id.ll_bloodTransfusion_beforeTransactionBloodMedicationDosage)
    LinearLayout mLl_beforeTransactionBloodMedicationDosage;
    @BindView(R.id.et_bloodTransfusion_beforeTransactionBloodMedication)
    EditText mEt_beforeTransactionBloodMedication;
    @BindView(R.id.ll_bloodTransfusion_beforeTransactionBloodMedication)
    LinearLayout mLl_beforeTransactionBloodMedication;
    @BindView(R.id.et_bloodTransfusion_beforeTransactionBloodMedicationDosage)
    EditText mEt_beforeTransactionBloodMedicationDosage;
    @BindView(R.id.tv_bloodTransfusion_fieldBeforeTransactionBloodMedication)
    TextView mTv_fieldBeforeTransactionBloodMedication;
    @BindView(R.id.rg_bloodTransfusion_puncture)
    RadioGroup mRg_puncture;      // 穿刺部位红肿
    @BindView(R.id.ll_bloodTransfusion_puncture)
    LinearLayout mLl_puncture;
    @BindView(R.id.ll_bloodTransfusion_isAdverseReaction)
    LinearLayout mLl_isAdverseReaction;
    @BindView(R.id.cb_bloodTransfusion_transactionBloodEducation)
    CheckBox mCb_transactionBloodEducation;
    @BindView(R.id.rg_bloodTransfusion_isAdverseReaction)
    RadioGroup mRg_isAdverseReaction;
    @BindView(R.id.ll_bloodTransfusion_educationResult)
    LinearLayout mLl_educationResult;
    @BindView(R.id.cb_bloodTransfusion_patientIsUnderstand)
    CheckBox mCb_patientIsUnderstand;
    @BindView(R.id.cb_bloodTransfusion_relativeIsUnderstand)
    CheckBox mCb_relativeIsUnderstand;
    @BindView(R.id.rg_bloodTransfusion_ADR)
    RadioGroup mRg_ADR;
    @BindView(R.id.ll_bloodTransfusion_ADR)
    LinearLayout mLl_ADR;
    /**
     * True while the ADR radio is on "have ADR". The radio listener and fillAdrData set it, and
     * updateAdrVisibility reads it to show or hide the ADR detail block.
     */
    protected boolean hasAdr = false;
    @BindView(R.id.rv_bloodTransfusion_ADR)
    RecyclerView mRv_ADR;
    @BindView(R.id.ll_bloodTransfusion_ADRContent)
    LinearLayout mLl_ADRList;
    @BindView(R.id.cb_bloodTransfusion_stopTransfusion)
    CheckBox mCb_stopTransfusion;
    @BindView(R.id.ll_bloodTransfusion_residualBloodVolume)
    LinearLayout mLl_residualBloodVolume;
    @BindView(R.id.et_bloodTransfusion_residualBloodVolume)
    EditText mEt_residualBloodVolume;
    @BindView(R.id.ll_bloodTransfusion_ADRManifestation)
    protected LinearLayout mLl_ADRManifestationLayout;
    /**
     * Title and input of the ADR manifestation panel. The three text panels reuse one sub-layout,
     * so initSubViews looks these up inside each container instead of binding them with
     * ButterKnife.
     */
    protected TextView adrManifestationTitle;          //ADR表现
    protected EditText adrManifestationContent;        //ADR表现输入
    @BindView(R.id.ll_bloodTransfusion_ADRDisposal)
    protected LinearLayout mLl_ADRDisposalLayout;
    protected TextView adrDisposalTitle;              //ADR处置
    protected EditText adrDisposalContent;            //ADR处置输入
    protected TextView transfusionReactionTitle;      //输血反应
    protected EditText transfusionReactionContent;    //输血反应输入
    /**
     * Record passed to the last fillData call. When it is non-null, buildRecord copies its ids and
     * marks the new record as an edit.
     */
    private CalveRelExecutedRecord executedRecord;
    protected Unbinder unbinder;
    /**
     * Set when the style also lists the transfusion reaction item. In that case the ADR block
     * shows only the transfusion reaction panel, instead of the ADR list and the manifestation and
     * disposal panels.
     */
    private boolean hasTransfusionReaction = false;//是否有输血反应
    /**
     * Codes of the ADR text panels that may appear. By default both manifestation and disposal are
     * allowed; setAdrStateTreatmentControl narrows this from the control item.
     */
    private List<String> adrStateTreatmentTypes = new ArrayList<>();
    /**
     * Delimiter used both to join checked ADR item values into transEffect in buildRecord and to
     * split them again in fillAdrData, so saving and refilling agree.
     */
    private final String separator = ";";

    /**
     * 重置输入项
     */
    private void clearInputs() {
        // Resets every input to blank before a new fill, so values from a previous record never
        // carry into the next one. It touches all inputs regardless of which rows are visible.
        mEt_drippingSpeed.setText("");
        mEt_TEMP.setText("");

        mEt_pulse.setText("");
        mEt_heartRate.setText("");
        mEt_breath.setText("");
        mEt_breathStr.setText("");

        mEt_bp1.setText("");
        mEt_bp2.setText("");

        mEt_SpO2.setText("");
        // check(0) unchecks the current button. No button has id 0, so getCheckedRadioButtonId
        // then matches neither option, and buildRecord saves the false code for puncture and for
        // the adverse reaction flag.
        mRg_puncture.check(0);
        mRg_isAdverseReaction.check(0);
        mCb_transactionBloodEducation.setChecked(false);
        mCb_patientIsUnderstand.setChecked(false);
        mCb_relativeIsUnderstand.setChecked(false);
        mEt_urineVolume.setText("");
        mTv_catheter.setText("");
        mTv_catheter.setTag(null);
        mTv_spirituality.setText("");

        mEt_memo.setText("");

        // With no option matched, buildRecord saves an empty patrol status.
        mRg_patrolStatus.check(0);
        mEt_diseaseObservation.setText("");

        mEt_nsFlush.setText("");
        mTv_infusionMethods1.setText("");
        mTv_infusionMethods1.setTag(null);
        mTv_infusionMethods2.setText("");
        mTv_infusionMethods2.setTag(null);

        mTv_beforeTransactionBloodMedication.setText("");
        mEt_beforeTransactionBloodMedication.setText("");
        mEt_beforeTransactionBloodMedicationDosage.setText("");

        // The ADR list and adapter exist only when the style has an ADR item, hence the null
        // checks.
        if (adrList != null) {
            adrList.clear();
        }
        if (adrAdapter != null) {
            adrAdapter.notifyDataSetChanged();
        }
        adrManifestationContent.setText("");
        transfusionReactionContent.setText("");
        mCb_stopTransfusion.setChecked(false);
        mEt_residualBloodVolume.setText("");
        adrDisposalContent.setText("");
        // Selecting "no ADR" fires the radio listener only when the selection actually changes and
        // the listener is registered. hasAdr and updateAdrVisibility are therefore also set
        // directly, so the ADR block collapses in every case.
        mRg_ADR.check(R.id.rb_bloodTransfusion_notHaveADR);
        hasAdr = false;
        updateAdrVisibility();
    }

    /**
     * 隐藏所有项
     */
    private void hideAllItems() {
        // Starts from a blank form. Every configurable row is hidden, so initSubViews only needs
        // to turn on the rows named in the style, and visibility checks elsewhere treat
        // unconfigured rows as absent.
        mLL_executeDateTime.setVisibility(GONE);
        mTv_executor.setVisibility(GONE);
        mLL_bloodId.setVisibility(GONE);
        mLL_componentCode.setVisibility(GONE);
        mTv_calveRelDesc.setVisibility(GONE);
        mLl_drippingSpeed.setVisibility(GONE);
        mLl_TEMP.setVisibility(GONE);
        mLl_pulse.setVisibility(GONE);
        mLl_heartRate.setVisibility(GONE);
        mLl_breath.setVisibility(GONE);
        mLl_breathStr.setVisibility(GONE);
        mLl_bp.setVisibility(GONE);
        mLl_SpO2.setVisibility(GONE);
        mLl_urineVolume.setVisibility(GONE);
        mLl_catheter.setVisibility(GONE);
        mLl_spirituality.setVisibility(GONE);
        mLl_memo.setVisibility(GONE);
        mLl_patrolStatus.setVisibility(GONE);
        mLl_diseaseObservation.setVisibility(GONE);
        mLl_nsFlush.setVisibility(GONE);
        mLl_infusionMethods.setVisibility(GONE);
        mLl_beforeTransactionBloodMedication.setVisibility(GONE);
        mEt_beforeTransactionBloodMedication.setVisibility(GONE);
        mLl_beforeTransactionBloodMedicationDosage.setVisibility(GONE);
        mLl_puncture.setVisibility(GONE);
        mLl_isAdverseReaction.setVisibility(GONE);
        mCb_transactionBloodEducation.setVisibility(GONE);
        mLl_educationResult.setVisibility(GONE);
        mLl_ADR.setVisibility(GONE);
        mRg_ADR.setVisibility(GONE);
        mLl_ADRList.setVisibility(GONE);
        mCb_stopTransfusion.setVisibility(GONE);
        mLl_residualBloodVolume.setVisibility(GONE);
        mLl_transfusionReaction.setVisibility(GONE);
        mLl_ADRManifestationLayout.setVisibility(GONE);
        mLl_ADRDisposalLayout.setVisibility(GONE);
    }


    /**
     * The style must be passed here, because initSubViews reads it during construction. A null
     * style leaves every row hidden.
     */
    public BloodTransfusionView(@NonNull Context context, BloodTransfusionStyle transfusionStyle) {
        super(context);
        this.transfusionStyle = transfusionStyle;
        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;
        // Inflating with this view as root attaches the layout to it. Binding must happen before
        // initSubViews, which reads the bound containers.
        View root = LayoutInflater.from(context).inflate(R.layout.layout_blood_transfusion_view, this);
        unbinder = ButterKnife.bind(this, root);
        initSubViews();
    }

    private void initSubViews() {
        // The three ADR text panels include one shared sub-layout, so each title and input pair is
        // found within its own container.
        adrManifestationTitle = mLl_ADRManifestationLayout.findViewById(R.id.tv_bloodTransfusion_ADRContentName);
        adrManifestationContent = mLl_ADRManifestationLayout.findViewById(R.id.et_bloodTransfusion_ADRContent);
        adrDisposalTitle = mLl_ADRDisposalLayout.findViewById(R.id.tv_bloodTransfusion_ADRContentName);
        adrDisposalContent = mLl_ADRDisposalLayout.findViewById(R.id.et_bloodTransfusion_ADRContent);
        transfusionReactionTitle = mLl_transfusionReaction.findViewById(R.id.tv_bloodTransfusion_ADRContentName);
        transfusionReactionContent = mLl_transfusionReaction.findViewById(R.id.et_bloodTransfusion_ADRContent);

        // Hiding comes before the style loop, so a row ends up visible only if some item in the
        // list turns it on.
        hideAllItems();

        if (transfusionStyle == null) {
            return;
        }
        // getStep parses the root style's item code, so that code must be numeric whenever a style
        // is given.
        Integer step = getStep();
        List<BloodTransfusionStyle> styleList = transfusionStyle.getMnBloodTransfusionStylePOJOList();
        if (styleList != null && !styleList.isEmpty()) {
            // Each child item shows the row matching its code. Stop-transfusion, residual blood
            // volume and transfusion reaction have no branch here; they act only through
            // containsStyle inside the ADR branch, so their position in the list does not matter.
            for (BloodTransfusionStyle item : styleList) {
                String itemCode = item.getItemCode();
                if (BloodStyleEnum.EXECUTE_DATE_TIME.getCode().equals(itemCode)) {
                    // 执行时间选择
                    mLL_executeDateTime.setVisibility(VISIBLE);
                    // Once BloodStatusEnum reports the step as after start-observe or after
                    // finish-observe, the time label is disabled and gets no click listener, so
                    // the stored time cannot be changed.
                    if (BloodStatusEnum.isAfterStartObserve(step)
                            || BloodStatusEnum.isAfterFinishObserve(step)) {
                        mTv_executeDateTime.setEnabled(false);
                    } else {
                        mTv_executeDateTime.setEnabled(true);
                        // 点击设置执行时间
                        mTv_executeDateTime.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Six column flags for the picker: the first five columns are
                                // enabled and the last is disabled.
                                boolean[] type = new boolean[]{true, true, true, true, true, false};
                                // 默认选中时间
                                if (executeDateTime == null) {
                                    return;
                                }
                                Calendar calendar = DateUtils.getCalendarInstance();
                                calendar.setTime(executeDateTime);
                                new TimePickerBuilder(context, new OnTimeSelectListener() {
                                    @Override
                                    public void onTimeSelect(Date date, View v) {
                                        // The picked date replaces executeDateTime, which
                                        // buildRecord later saves as the operate time in
                                        // milliseconds.
                                        executeDateTime = date;
                                        mTv_executeDateTime.setText(DateUtils.formatDate(date));
                                    }
                                }).isDialog(true).setDate(calendar).setType(type).build().show();
                            }
                        });
                    }
                } else if (BloodStyleEnum.BLOOD_ID.getCode().equals(itemCode)) {
                    // 血袋号
                    mLL_bloodId.setVisibility(VISIBLE);
                    // Blood id and component code are display-only. fillData writes them from the
                    // CalveRel, and buildRecord reads them back unchanged.
                    mEt_bloodId.setEnabled(false);
                } else if (BloodStyleEnum.COMPONENT_CODE.getCode().equals(itemCode)) {
                    // 血液成分编码
                    mLL_componentCode.setVisibility(VISIBLE);
                    mEt_componentCode.setEnabled(false);
                } else if (BloodStyleEnum.BLOOD_INFO.getCode().equals(itemCode)) {
                    // 血袋信息
                    mTv_calveRelDesc.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.DRIPPING_SPEED.getCode().equals(itemCode)) {
                    // 滴速
                    mLl_drippingSpeed.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.TEMP.getCode().equals(itemCode)) {
                    // 体温
                    mLl_TEMP.setVisibility(VISIBLE);
                    // Limits are passed as the configured strings. LimitScopeEditText judges the
                    // input against them, and buildRecord checks its indicator status.
                    mEt_TEMP.setInputTextType("TEMP");
                    mEt_TEMP.setInputValueLimitLower(item.getInputLowerLimit());
                    mEt_TEMP.setInputValueLimitUpper(item.getInputUpperLimit());
                } else if (BloodStyleEnum.PULSE.getCode().equals(itemCode)) {
                    // 脉搏
                    mLl_pulse.setVisibility(VISIBLE);
                    mEt_pulse.setInputTextType("Number");
                    mEt_pulse.setInputValueLimitLower(item.getInputLowerLimit());
                    mEt_pulse.setInputValueLimitUpper(item.getInputUpperLimit());
                } else if (BloodStyleEnum.HR.getCode().equals(itemCode)) {
                    // 心率
                    mLl_heartRate.setVisibility(VISIBLE);
                    mEt_heartRate.setInputTextType("Number");
                    mEt_heartRate.setInputValueLimitLower(item.getInputLowerLimit());
                    mEt_heartRate.setInputValueLimitUpper(item.getInputUpperLimit());
                } else if (BloodStyleEnum.RESPIRATION.getCode().equals(itemCode)) {
                    // 呼吸
                    mLl_breath.setVisibility(VISIBLE);
                    mEt_breath.setInputTextType("Number");
                    mEt_breath.setInputValueLimitLower(item.getInputLowerLimit());
                    mEt_breath.setInputValueLimitUpper(item.getInputUpperLimit());
                } else if (BloodStyleEnum.RESPIRATION_STR.getCode().equals(itemCode)) {
                    // 呼吸(普通输入值)
                    mLl_breathStr.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.BP.getCode().equals(itemCode)) {
                    // 血压
                    mLl_bp.setVisibility(VISIBLE);
                    String inputLowerLimit = item.getInputLowerLimit();
                    String inputUpperLimit = item.getInputUpperLimit();
                    // Blood pressure limits come as one configured string each for lower and
                    // upper, and are split into a pair. Index 0 is the systolic bound and index 1
                    // the diastolic bound. A missing part leaves that bound unset.
                    String[] lowerLimits = ControlNodeParser.splitToArray(inputLowerLimit);
                    String[] upperLimits = ControlNodeParser.splitToArray(inputUpperLimit);
                    mEt_bp1.setInputTextType("Number");
                    mEt_bp2.setInputTextType("Number");
                    mEt_bp1.setInputValueLimitUpper(limitAt(upperLimits, 0));
                    mEt_bp1.setInputValueLimitLower(limitAt(lowerLimits, 0));
                    mEt_bp2.setInputValueLimitUpper(limitAt(upperLimits, 1));
                    mEt_bp2.setInputValueLimitLower(limitAt(lowerLimits, 1));
                } else if (BloodStyleEnum.SPOZ.getCode().equals(itemCode)) {
                    // 血氧饱和度
                    mLl_SpO2.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.URINE_VOLUME.getCode().equals(itemCode)) {
                    // 尿量
                    mLl_urineVolume.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.CATHETER.getCode().equals(itemCode)) {
                    // 管路
                    mLl_catheter.setVisibility(VISIBLE);
                    mTv_catheter.setMovementMethod(ScrollingMovementMethod.getInstance());//对于TextView里面的文字，太长，需要滚动，移动方法
                    mTv_catheter.setHorizontallyScrolling(true);    //对于TextView ，设置水平滚动，设置为false表示禁止水平滚动
                    // The catheter row opens the multi-select dialog through onClick rather than a
                    // list popup.
                    mTv_catheter.setOnClickListener(this);
                } else if (BloodStyleEnum.SPIRITUALITY.getCode().equals(itemCode)) {
                    // 精神状态
                    mLl_spirituality.setVisibility(VISIBLE);
                    mTv_spirituality.setOnClickListener(this);
                } else if (BloodStyleEnum.MEMO.getCode().equals(itemCode)) {
                    // 备注
                    mLl_memo.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.PATROL_STATUS.getCode().equals(itemCode)) {
                    mLl_patrolStatus.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.DISEASE_OBSERVATION.getCode().equals(itemCode)) {
                    // 病情观察
                    mLl_diseaseObservation.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.NS_FLUSH.getCode().equals(itemCode)) {
                    // 生理盐水冲洗管
                    mLl_nsFlush.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.TRANSFUSION_METHODS.getCode().equals(itemCode)) {
                    // 输血方式
                    mLl_infusionMethods.setVisibility(VISIBLE);
                    mTv_infusionMethods1.setOnClickListener(this);
                    mTv_infusionMethods2.setOnClickListener(this);
                } else if (BloodStyleEnum.DRUG_BEFORE_TRANSFUSION.getCode().equals(itemCode)) {
                    // 输血前用药
                    mLl_beforeTransactionBloodMedication.setVisibility(VISIBLE);
                    // A non-empty configured item name replaces the default label of the
                    // medication field.
                    if (!TextUtils.isEmpty(item.getItemName())) {
                        mTv_fieldBeforeTransactionBloodMedication.setText(item.getItemName());
                    }
                    mEt_beforeTransactionBloodMedication.setVisibility(VISIBLE);
                    mLl_beforeTransactionBloodMedicationDosage.setVisibility(VISIBLE);
                    // The free-text drug name starts disabled. Only a custom dictionary entry, or
                    // a stored name missing from the dictionary, enables it.
                    CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, false);
                    mTv_beforeTransactionBloodMedication.setOnClickListener(this);
                } else if (BloodStyleEnum.PUNCTURE.getCode().equals(itemCode)) {
                    // 穿刺部位红肿
                    mLl_puncture.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.ADR_RADIO_GROUP.getCode().equals(itemCode)) {
                    // 是否有不良反应
                    mLl_isAdverseReaction.setVisibility(VISIBLE);
                } else if (BloodStyleEnum.EDUCATION.getCode().equals(itemCode)) {
                    // 输血知识 已接受教育/患者理解/患家属理解
                    mCb_transactionBloodEducation.setVisibility(VISIBLE);
                    mLl_educationResult.setVisibility(VISIBLE);
                    mCb_transactionBloodEducation.setChecked(false);
                    // Unchecking education also clears both understanding boxes, so buildRecord
                    // never saves understanding without education.
                    mCb_transactionBloodEducation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                mLl_educationResult.setVisibility(VISIBLE);
                            } else {
                                mCb_patientIsUnderstand.setChecked(false);
                                mCb_relativeIsUnderstand.setChecked(false);
                                mLl_educationResult.setVisibility(GONE);
                            }
                        }
                    });
                } else if (BloodStyleEnum.ADR.getCode().equals(itemCode)) {
                    // ADR
                    mLl_ADR.setVisibility(VISIBLE);
                    mRg_ADR.setVisibility(VISIBLE);
                    mLl_ADRList.setVisibility(VISIBLE);

                    // Stop-transfusion and residual blood volume appear only together with the ADR
                    // row, and only when the style also lists them.
                    if (containsStyle(styleList, BloodStyleEnum.STOP_TRANSFUSION)) {
                        mCb_stopTransfusion.setVisibility(VISIBLE);
                    } else {
                        mCb_stopTransfusion.setVisibility(GONE);
                    }

                    if (containsStyle(styleList, BloodStyleEnum.RESIDUAL_BLOOD_VOLUME)) {
                        mLl_residualBloodVolume.setVisibility(VISIBLE);
                    } else {
                        mLl_residualBloodVolume.setVisibility(GONE);
                    }

                    // The isChecked guard ignores calls where the button for the given id is not
                    // actually checked. Only the two known ADR ids change hasAdr.
                    mRg_ADR.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            RadioButton button = group.findViewById(checkedId);
                            if (!button.isChecked()) {
                                return;
                            }
                            if (checkedId == R.id.rb_bloodTransfusion_haveADR) {
                                //有不良反应
                                hasAdr = true;
                                updateAdrVisibility();
                            } else if (checkedId == R.id.rb_bloodTransfusion_notHaveADR) {
                                //无不良反应
                                hasAdr = false;
                                updateAdrVisibility();
                            }
                        }
                    });
                    // Vertical scrolling is turned off here, and nested scrolling below, so the
                    // list lays out at full height inside the form instead of scrolling on its
                    // own.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            // 设置禁止垂直滚动
                            return false;
                        }
                    };
                    // The list is created empty here and filled later by fillAdrData; the adapter
                    // keeps this same instance.
                    adrList = new ArrayList<>();
                    adrAdapter = new BloodTransfusionADRAdapter(context, adrList, EventCenter.put(context.toString(), "blood_transfusion_ADRA"));
                    mRv_ADR.setLayoutManager(linearLayoutManager);
                    mRv_ADR.setAdapter(adrAdapter);
                    mRv_ADR.setNestedScrollingEnabled(false);
                    adrAdapter.notifyDataSetChanged();
                    adrManifestationTitle.setText(R.string.common_ADRManifestations);
                    adrDisposalTitle.setText(R.string.common_ADRDisposal);
                    transfusionReactionTitle.setText(R.string.common_transfusionReaction);

                    // Both values must be set before updateAdrVisibility, which reads them to
                    // decide which ADR panels appear.
                    hasTransfusionReaction = containsStyle(styleList, BloodStyleEnum.TRANSFUSION_REACTION);
                    setAdrStateTreatmentControl(styleList);
                    updateAdrVisibility();
                }
            }
        }
    }

    /**
     * 判断集合中是否包含指定配置项
     *
     * @param styleList 列表
     * @param styleEnum 配置项
     * @return true: 包含; false: 不包含
     */
    private static String limitAt(String[] limits, int index) {
        // Returns the part at index, or null when the array is null or too short. For example, a
        // one-part array gives null for index 1.
        return limits != null && index < limits.length ? limits[index] : null;
    }

    /**
     * Linear scan comparing item codes. It returns false for a null or empty list or a null enum.
     */
    private boolean containsStyle(List<BloodTransfusionStyle> styleList, BloodStyleEnum styleEnum) {
        if (styleList == null || styleList.isEmpty() || styleEnum == null) {
            return false;
        }
        for (BloodTransfusionStyle style : styleList) {
            if (styleEnum.getCode().equals(style.getItemCode())) {
                return true;
            }
        }
        return false;
    }


    /**
     * 点击条目时
     *
     * @param popupWindow PopupWindow
     * @param v           v
     * @param parent      parent
     * @param view        view
     * @param position    position
     * @param id          id
     */
    private void onPopupItemSelected(ListPopupWindow popupWindow, View v, AdapterView<?> parent, View view, int position, long id) {
        // The popup is closed first. v is the anchor that opened it, and position indexes the same
        // list that onClick gave the adapter, so that list must not change while the popup is
        // open.
        popupWindow.dismiss();
        if (v.getId() == R.id.tv_bloodTransfusion_infusionMethods1) {
            mTv_infusionMethods1.setText(infusionModeDicts.get(position).getName());
            // The tag keeps the dictionary code, which buildRecord saves; the text only shows the
            // name.
            mTv_infusionMethods1.setTag(infusionModeDicts.get(position).getCode());
        } else if (v.getId() == R.id.tv_bloodTransfusion_infusionMethods2) {
            mTv_infusionMethods2.setText(infusionPartsDicts.get(position).getName());
            mTv_infusionMethods2.setTag(infusionPartsDicts.get(position).getCode());
        } else if (v.getId() == R.id.tv_bloodTransfusion__beforeTransactionBloodMedication) {
            // 输血前用药
            HISCommonDict dict = bloodMedicationDicts.get(position);
            mTv_beforeTransactionBloodMedication.setText(dict.getName());
            // An entry whose codeId is "无" clears and disables both drug name and dosage. Any
            // other entry enables dosage, and only a custom entry also enables the free-text drug
            // name.
            if ("无".equals(dict.getCodeId())) {
                mEt_beforeTransactionBloodMedication.setText("");
                mEt_beforeTransactionBloodMedicationDosage.setText("");
                CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, false);
                CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedicationDosage, false);
            } else {
                CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedicationDosage, true);
                if (dict.isCustom()) {
                    CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, true);
                } else {
                    mEt_beforeTransactionBloodMedication.setText("");
                    CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, false);
                }
            }
        } else if (v.getId() == R.id.tv_bloodTransfusion_spirituality) {
            // Spirituality keeps only the name, and buildRecord saves the label text.
            mTv_spirituality.setText(spiritualityDicts.get(position).getName());
        }
    }

    /**
     * 处理ADR列表的显隐
     */
    private void updateAdrVisibility() {
        // Does nothing unless the ADR row is shown, which happens only when the style has an ADR
        // item.
        if (!ViewUtils.isViewVisible(mLl_ADR)) {
            return;
        }

        // With hasAdr and a transfusion reaction item, only the reaction panel shows. With hasAdr
        // and no such item, the ADR list shows plus whichever of manifestation and disposal
        // adrStateTreatmentTypes allows. With no ADR, all of them are hidden.
        if (hasAdr) {
            if (hasTransfusionReaction) {
                // 有输血反应, 则显示输血反应整块
                mLl_transfusionReaction.setVisibility(VISIBLE);
                mLl_ADRManifestationLayout.setVisibility(GONE);
                mLl_ADRDisposalLayout.setVisibility(GONE);
                mRv_ADR.setVisibility(GONE);
            } else {
                mLl_transfusionReaction.setVisibility(GONE);
                // 否则, 传入哪个显示哪个
                if (adrStateTreatmentTypes.contains(BloodStyleEnum.ADR_STATE.getCode())) {
                    mLl_ADRManifestationLayout.setVisibility(VISIBLE);
                } else {
                    mLl_ADRManifestationLayout.setVisibility(GONE);
                }
                if (adrStateTreatmentTypes.contains(BloodStyleEnum.ADR_TREATMENT.getCode())) {
                    mLl_ADRDisposalLayout.setVisibility(VISIBLE);
                } else {
                    mLl_ADRDisposalLayout.setVisibility(GONE);
                }
                mRv_ADR.setVisibility(VISIBLE);
            }
            mLl_ADRList.setVisibility(VISIBLE);
        } else {
            mLl_ADRList.setVisibility(GONE);
            mRv_ADR.setVisibility(GONE);
            mLl_transfusionReaction.setVisibility(GONE);
            mLl_ADRManifestationLayout.setVisibility(GONE);
            mLl_ADRDisposalLayout.setVisibility(GONE);
        }
    }


    /**
     * 显示管路对话框
     */
    private void showCatheterDialog() {
        // There is nothing to choose until fillCatheter has loaded at least one option.
        if (catheterDicts == null || catheterDicts.isEmpty()) {
            return;
        }
        // The adapter wraps catheterDicts itself, so later refills by fillCatheter reach the
        // cached dialog.
        if (catheterDialog == null) {
            catheterAdapter = new MultiSelectAdapter<>(context, catheterDicts);
            catheterDialog = new ListDialog.ListDialogBuilder(context)
                    .setChoiceType(ChoiceTypeEnum.MULTIPLE)
                    .setTitle("管路选择")
                    .setAdapter(catheterAdapter)
                    .build();
            catheterDialog.setCallback(new DialogCallback() {
                @Override
                public void onNegative() {
                    catheterDialog.dismiss();
                }

                @Override
                public void onPositive(Object... objects) {
                    catheterDialog.dismiss();
                    StringBuilder codesBuilder = new StringBuilder();
                    StringBuilder namesBuilder = new StringBuilder();
                    // The dialog is expected to return one argument: a list of selected indexes
                    // into catheterDicts. Anything else leaves the previous selection untouched.
                    if (objects == null || objects.length != 1) {
                        return;
                    }
                    List<Integer> selectedIndexList = (List<Integer>) objects[0];
                    if (selectedIndexList != null && !selectedIndexList.isEmpty()) {
                        for (int i = 0; i < selectedIndexList.size(); i++) {
                            int selectedIndex = selectedIndexList.get(i);
                            HISCommonDict selectedDict = catheterDicts.get(selectedIndex);
                            // Codes are joined with "|" into the tag that buildRecord saves, and
                            // names with a full-width semicolon into the label. Indexes 0 and 2
                            // with codes A and C give the tag "A|C". An empty selection sets both
                            // tag and label to empty.
                            if (i != 0) {
                                codesBuilder.append("|");
                                namesBuilder.append("；");
                            }
                            codesBuilder.append(selectedDict.getCode());
                            namesBuilder.append(selectedDict.getName());
                        }
                    }
                    mTv_catheter.setTag(codesBuilder.toString());
                    mTv_catheter.setText(namesBuilder.toString());
                    //设置文字从第一行第一位开始显示
                    mTv_catheter.scrollTo(0, 0);
                }

                @Override
                public void onNegative(Object... objects) {
                    // The varargs overloads are forwarded to the ConfirmDialogs helpers.
                    ConfirmDialogs.callNegativeWithArgs(this, objects);
                }

                @Override
                public void onPositive() {
                    ConfirmDialogs.callPositive(this);
                }
            });
        }
        catheterDialog.show();
    }


    /**
     * 填入ADR相关数据
     *
     * @param executedRecord 血液自理记录
     * @param transfusionDict 血液自理相关字典
     */
    private void fillAdrData(CalveRelExecutedRecord executedRecord, BloodTransfusionDict transfusionDict) {
        // code stays empty when no record is given, so every ADR item ends unchecked.
        String code = "";

        if (executedRecord != null) {
            // hasAdr is set before check() because the radio listener also writes it.
            // updateAdrVisibility is called directly for the case where check() does not change
            // the selection and so fires no listener.
            hasAdr = executedRecord.haveADR();
            if (hasAdr) {
                mRg_ADR.check(R.id.rb_bloodTransfusion_haveADR);
            } else {
                mRg_ADR.check(R.id.rb_bloodTransfusion_notHaveADR);
            }
            updateAdrVisibility();

            adrManifestationContent.setText(TextUtils.isEmpty(executedRecord.getReactionSymptoms()) ? "" : executedRecord.getReactionSymptoms());
            adrDisposalContent.setText(TextUtils.isEmpty(executedRecord.getTreatment()) ? "" : executedRecord.getTreatment());
            transfusionReactionContent.setText(TextUtils.isEmpty(executedRecord.getTransfusionReaction()) ? "" : executedRecord.getTransfusionReaction());
            // Stop infusion is checked only for a stored value of 1, matching the 1 or 0 that
            // buildRecord writes.
            boolean stopTransfusionChecked = executedRecord.getStopInfusion() != null && executedRecord.getStopInfusion() == 1;
            mCb_stopTransfusion.setChecked(stopTransfusionChecked);
            mEt_residualBloodVolume.setText(TextUtils.isEmpty(executedRecord.getResidueBlood()) ? "" : executedRecord.getResidueBlood());
        }

        // Without a dictionary, the ADR list keeps what clearInputs left, which is empty.
        if (transfusionDict == null) {
            return;
        }

        if (executedRecord != null) {
            code = executedRecord.getTransEffect();
        }

        List<AdverseReactions> allADRList = transfusionDict.getAdverseReactionsInfoList();
        if (allADRList != null) {
            // Dictionary ADR items are reset before marking, so checks from an earlier fill of a
            // reused dictionary do not remain.
            for (AdverseReactions adrBean : allADRList) {
                //先清除 后赋值
                adrBean.setItemValue("");
                adrBean.setCheck(false);
            }
        }
        if (TextUtils.isEmpty(code)) {
            if (allADRList != null) {
                for (AdverseReactions ar : allADRList) {
                    ar.setCheck(false);
                    ar.setItemValue("");
                }
            }
        } else {
            // 选中指定项
            String[] adrNameStringArray = code.split(separator);
            // transEffect holds item values joined by the separator. Each part is looked up by
            // name, then checked with that name as its value. For "X;Y", both items are checked
            // when found; unknown names are skipped.
            for (String name : adrNameStringArray) {
                AdverseReactions adr = transfusionDict.getADRByName(name);
                if (adr != null) {
                    adr.setItemValue(name);
                    adr.setCheck(true);
                }
            }
        }
        // The adapter list is refilled in place with every dictionary item, checked or not.
        adrList.clear();
        if (allADRList != null) {
            adrList.addAll(allADRList);
        }

        adrAdapter.notifyDataSetChanged();
    }


    /**
     * 输入知识 已接受教育/患者理解/患家属理解
     *
     * @param executedRecord 血液自理记录
     */
    private void fillEducation(CalveRelExecutedRecord executedRecord) {
        // Called only with a non-null record. education holds three parts split on "|": education
        // given, patient understands, relative understands. Empty text, any other part count, or a
        // false first part clears all three boxes and hides the result row.
        String education = executedRecord.getEducation();
        if (TextUtils.isEmpty(education)) {
            mCb_transactionBloodEducation.setChecked(false);
            mCb_patientIsUnderstand.setChecked(false);
            mCb_relativeIsUnderstand.setChecked(false);
            mLl_educationResult.setVisibility(GONE);
        } else {
            // split drops trailing empty strings, so the form that buildRecord writes for
            // unchecked education, which ends in "|", still yields three parts.
            String[] splits = education.split("\\|");
            if (splits == null || splits.length != 3) {
                mCb_transactionBloodEducation.setChecked(false);
                mCb_patientIsUnderstand.setChecked(false);
                mCb_relativeIsUnderstand.setChecked(false);
                mLl_educationResult.setVisibility(GONE);
            } else {
                boolean finishEducation = BooleanConvertEnum.booleanConvert(splits[0]);
                if (finishEducation) {
                    mCb_transactionBloodEducation.setChecked(true);
                    mCb_patientIsUnderstand.setChecked(BooleanConvertEnum.booleanConvert(splits[1]));
                    mCb_relativeIsUnderstand.setChecked(BooleanConvertEnum.booleanConvert(splits[2]));
                    mLl_educationResult.setVisibility(VISIBLE);
                } else {
                    mCb_transactionBloodEducation.setChecked(false);
                    mCb_patientIsUnderstand.setChecked(false);
                    mCb_relativeIsUnderstand.setChecked(false);
                    mLl_educationResult.setVisibility(GONE);
                }
            }
        }
    }

    /**
     * 填充输血方式
     *
     * @param executedRecord  血液自理记录
     * @param bloodTransDict 血液自理相关字典
     */
    private void fillInfusionMethods(CalveRelExecutedRecord executedRecord, BloodTransfusionDict bloodTransDict) {
        // The field lists are cleared first so popups never show options from a previous
        // dictionary. The local names below shadow the fields, hence this. on the copies.
        infusionModeDicts.clear();
        infusionPartsDicts.clear();
        if (bloodTransDict != null) {
            // 输血方式
            List<HISCommonDict> infusionModeDicts = bloodTransDict.getInfusionModeDict();
            // 输血部位
            List<HISCommonDict> infusionPartsDicts = bloodTransDict.getInfusionPartsDict();
            if (infusionModeDicts != null) {
                this.infusionModeDicts.addAll(infusionModeDicts);
            }
            if (infusionPartsDicts != null) {
                this.infusionPartsDicts.addAll(infusionPartsDicts);
            }
            if (executedRecord != null) {
                // 输血方式
                HISCommonDict dict = bloodTransDict.getInfusionModeByCode(executedRecord.getInfusionMethod());
                // The stored infusion method and note are codes, each resolved to a dictionary
                // entry for its name. The code goes into the tag that buildRecord reads; an
                // unknown code leaves blank text and a null tag.
                mTv_infusionMethods1.setText(dict == null ? "" : dict.getName());
                mTv_infusionMethods1.setTag(dict == null ? null : dict.getCode());
                // 输血部位
                dict = bloodTransDict.getInfusionPartsByCode(executedRecord.getInfusionNote());
                mTv_infusionMethods2.setText(dict == null ? "" : dict.getName());
                mTv_infusionMethods2.setTag(dict == null ? null : dict.getCode());
            }
        }
    }

    /**
     * 填充输血前用药
     *
     * @param executedRecord  血液自理记录
     * @param bloodTransDict 血液自理相关字典
     */
    private void fillBloodMedication(CalveRelExecutedRecord executedRecord, BloodTransfusionDict bloodTransDict) {
        // Cleared first so the medication popup only offers options from the current dictionary.
        bloodMedicationDicts.clear();
        if (bloodTransDict != null) {
            List<HISCommonDict> bloodMedicationDicts = bloodTransDict.getBloodMedicationDic();
            if (bloodMedicationDicts != null) {
                this.bloodMedicationDicts.addAll(bloodMedicationDicts);
            }
            if (executedRecord != null) {
                // Dosage is written first, and cleared again below when no drug is stored.
                mEt_beforeTransactionBloodMedicationDosage.setText(executedRecord.getInfusionBeforDrugDosage());
                String infusionBeforDrug = executedRecord.getInfusionBeforDrug();
                // 如果未填输血前用药
                if (TextUtils.isEmpty(infusionBeforDrug)) {
                    // An empty stored drug shows "无" and disables both inputs, the same state that
                    // picking that entry in the popup produces.
                    mTv_beforeTransactionBloodMedication.setText("无");
                    mEt_beforeTransactionBloodMedication.setText("");
                    mEt_beforeTransactionBloodMedicationDosage.setText("");
                    CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, false);
                    CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedicationDosage, false);
                } else {
                    // 如果在字典中找不到, 认为是自定义的, 数据库有什么显示什么, 输血前用药输入框可用
                    HISCommonDict dict = bloodTransDict.getBloodMedicationByName(infusionBeforDrug);
                    if (dict == null) {
                        mTv_beforeTransactionBloodMedication.setText("");
                        mEt_beforeTransactionBloodMedication.setText(infusionBeforDrug);
                        CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, true);
                        CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedicationDosage, true);
                    } else {
                        // A dictionary match shows its code name. A custom entry also puts the
                        // stored text into the editable name field; a regular entry clears and
                        // disables it.
                        CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedicationDosage, true);
                        dict = bloodTransDict.getBloodMedicationByName(infusionBeforDrug);
                        mTv_beforeTransactionBloodMedication.setText(dict.getCodeName());
                        if (dict.isCustom()) {
                            mEt_beforeTransactionBloodMedication.setText(infusionBeforDrug);
                            CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, true);
                        } else {
                            mEt_beforeTransactionBloodMedication.setText("");
                            CommonUtils.setEditTextEnabled(mEt_beforeTransactionBloodMedication, false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 管控ADR表现/处置
     *
     * @param styleList 从接口返回的配置项列表
     */
    private void setAdrStateTreatmentControl(List<BloodTransfusionStyle> styleList) {
        // Defaults to both panel codes, which remain when no control item exists.
        adrStateTreatmentTypes.clear();
        adrStateTreatmentTypes.add(BloodStyleEnum.ADR_STATE.getCode());
        adrStateTreatmentTypes.add(BloodStyleEnum.ADR_TREATMENT.getCode());
        if (styleList == null || styleList.isEmpty()) {
            return;
        }
        for (BloodTransfusionStyle style : styleList) {
            // The first control item decides. Its item name is searched for each panel code as a
            // substring: a name containing only the manifestation code shows only that panel, and
            // an empty name leaves the list empty so neither panel appears.
            if (BloodStyleEnum.ADR_STATE_TREATMENT_CONTROL.getCode().equals(style.getItemCode())) {
                adrStateTreatmentTypes.clear();

                String itemName = style.getItemName();
                if (TextUtils.isEmpty(itemName)) {
                    return;
                }

                if (itemName.contains(BloodStyleEnum.ADR_STATE.getCode())) {
                    adrStateTreatmentTypes.add(BloodStyleEnum.ADR_STATE.getCode());
                }
                if (itemName.contains(BloodStyleEnum.ADR_TREATMENT.getCode())) {
                    adrStateTreatmentTypes.add(BloodStyleEnum.ADR_TREATMENT.getCode());
                }
                return;
            }
        }
    }

    /**
     * 构建血液自理记录
     *
     * @param wardCode 病区代码
     * @return 血液自理记录, 输入值超出范围时返回 null
     */
    public CalveRelExecutedRecord buildRecord(String wardCode) {
        // Starts a fresh record with the current user as nurse. When editing, the loaded record's
        // ids are carried over and editFlag is "1"; otherwise it is "0".
        CalveRelExecutedRecord record = new CalveRelExecutedRecord();
        record.setNurseId(AppConstants.getUserName());
        if (executedRecord != null) {
            record.setNursingRecordId(executedRecord.getNursingRecordId());
            record.setPatrolId(executedRecord.getPatrolId());
            record.setRecordId(executedRecord.getRecordId());
            record.setEditFlag("1");
        } else {
            record.setEditFlag("0");
        }
        // 血袋号
        record.setBloodId(mEt_bloodId.getText().toString());
        // 血液成分编码
        record.setBloodTypeCode(mEt_componentCode.getText().toString());
        // 执行时间
        if (executeDateTime != null) {
            long operateDateTime = executeDateTime.getTime();
            record.setOperateDateTime(operateDateTime);
        } else {
            // When executeDateTime is null, for example because the time row is hidden, the
            // current time is saved.
            long operateDateTime = DateUtils.now().getTime();
            record.setOperateDateTime(operateDateTime);
        }
        record.setWardCode(wardCode);
        // Each row is read only when visible, so the fields of unconfigured rows stay unset on the
        // record.
        if (ViewUtils.isViewVisible(mLl_drippingSpeed)) {
            // 滴速
            String dropSpeedStr = mEt_drippingSpeed.getText().toString();
            // Empty text saves null. Any other text must parse as a double, or Double.parseDouble
            // throws NumberFormatException.
            Double dropSpeed = TextUtils.isEmpty(dropSpeedStr) ? null : Double.parseDouble(dropSpeedStr);
            record.setDropSpeed(dropSpeed);
        }
        if (ViewUtils.isViewVisible(mLl_TEMP)) {
            // 体温
            String temperatureStr = mEt_TEMP.getText().toString();
            // Out-of-range vitals stop the build. The first row whose indicator is ERROR shows a
            // toast with its limits, plays a sound and returns null, so callers must treat null as
            // not saved. Later rows are not checked.
            if (mEt_TEMP.getIndicatorStatus() == IndicatorStatus.ERROR) {
                ViewUtils.showLongErrorToast("体温值：" + temperatureStr + "，超出了" + mEt_TEMP.getInputLimitScopeDesc());
                SoundPlayUtils.getInstance().playExecuteResult();
                return null;
            }
            Double temperature = TextUtils.isEmpty(temperatureStr) ? null : Double.parseDouble(temperatureStr);
            record.setTemperature(temperature);
        }

        if (ViewUtils.isViewVisible(mLl_pulse)) {
            // 脉搏
            String pulseStr = mEt_pulse.getText().toString();
            if (mEt_pulse.getIndicatorStatus() == IndicatorStatus.ERROR) {
                ViewUtils.showLongErrorToast("脉搏值：" + pulseStr + "，超出了" + mEt_pulse.getInputLimitScopeDesc());
                SoundPlayUtils.getInstance().playExecuteResult();
                return null;
            }
            Integer pulse = TextUtils.isEmpty(pulseStr) ? null : Integer.parseInt(pulseStr);
            record.setPulse(pulse);
        }

        if (ViewUtils.isViewVisible(mLl_heartRate)) {
            // 心率
            String heartRateStr = mEt_heartRate.getText().toString();
            if (mEt_heartRate.getIndicatorStatus() == IndicatorStatus.ERROR) {
                ViewUtils.showLongErrorToast("心率值：" + heartRateStr + "，超出了" + mEt_heartRate.getInputLimitScopeDesc());
                SoundPlayUtils.getInstance().playExecuteResult();
                return null;
            }
            Integer heartRate = TextUtils.isEmpty(heartRateStr) ? null : Integer.parseInt(heartRateStr);
            record.setHeartRate(heartRate);
        }
        if (ViewUtils.isViewVisible(mLl_breath)) {
            // 呼吸(输入值)
            String breathStr = mEt_breath.getText().toString();
            if (mEt_breath.getIndicatorStatus() == IndicatorStatus.ERROR) {
                ViewUtils.showLongErrorToast("呼吸值：" + breathStr + "，超出了" + mEt_breath.getInputLimitScopeDesc());
                SoundPlayUtils.getInstance().playExecuteResult();
                return null;
            }
            Integer breath = TextUtils.isEmpty(breathStr) ? null : Integer.parseInt(breathStr);
            record.setBreathing(breath);
        }
        if (ViewUtils.isViewVisible(mLl_breathStr)) {
            // 呼吸(普通输入值)
            String breathInputStr = mEt_breathStr.getText().toString();
            record.setBreathingStr(breathInputStr);
        }
        // Both pressures are checked in order, systolic first, and either one can abort the build.
        if (ViewUtils.isViewVisible(mLl_bp)) {
            // 收缩压
            String systolicPressureStr = mEt_bp1.getText().toString();
            if (mEt_bp1.getIndicatorStatus() == IndicatorStatus.ERROR) {
                ViewUtils.showLongErrorToast("收缩压值：" + systolicPressureStr + "，超出了" + mEt_bp1.getInputLimitScopeDesc());
                SoundPlayUtils.getInstance().playExecuteResult();
                return null;
            }
            Integer systolicPressure = TextUtils.isEmpty(systolicPressureStr) ? null : Integer.parseInt(systolicPressureStr);
            record.setSystolicPressure(systolicPressure);
            // 舒张压
            String diastolicPressureStr = mEt_bp2.getText().toString();
            if (mEt_bp2.getIndicatorStatus() == IndicatorStatus.ERROR) {
                ViewUtils.showLongErrorToast("舒张压值：" + diastolicPressureStr + "，超出了" + mEt_bp2.getInputLimitScopeDesc());
                SoundPlayUtils.getInstance().playExecuteResult();
                return null;
            }
            Integer diastolicPressure = TextUtils.isEmpty(diastolicPressureStr) ? null : Integer.parseInt(diastolicPressureStr);

            record.setDiastolicPressure(diastolicPressure);
        }
        if (ViewUtils.isViewVisible(mLl_SpO2)) {
            // 血氧饱和度
            String bloodOxygenSaturationStr = mEt_SpO2.getText().toString();
            Double bloodOxygenSaturation = TextUtils.isEmpty(bloodOxygenSaturationStr) ? null : Double.parseDouble(bloodOxygenSaturationStr);
            record.setBloodOxygenSaturation(bloodOxygenSaturation);
        }
        if (ViewUtils.isViewVisible(mLl_urineVolume)) {
            // 尿量
            String urineVolumeStr = mEt_urineVolume.getText().toString();
            Double urineVolume = TextUtils.isEmpty(urineVolumeStr) ? null : Double.parseDouble(urineVolumeStr);
            record.setUrineVolume(urineVolume);
        }
        if (ViewUtils.isViewVisible(mLl_catheter)) {
            // 管路 多选
            Object tag = mTv_catheter.getTag();
            String tagString = tag == null ? null : tag.toString();
            record.setCatheter(tagString);
        }
        if (ViewUtils.isViewVisible(mLl_spirituality)) {
            record.setSpirituality(mTv_spirituality.getText().toString());
        }
        if (ViewUtils.isViewVisible(mLl_memo)) {
            record.setMemo(mEt_memo.getText().toString());
        }
        if (ViewUtils.isViewVisible(mLl_patrolStatus)) {
            // 巡视情况
            int checkedRadioButtonId = mRg_patrolStatus.getCheckedRadioButtonId();
            // Patrol status maps normal to "0", abnormal to "1" and no choice to ""; fillData
            // reads the same codes back.
            if (checkedRadioButtonId == R.id.rb_bloodTransfusion_normal) {
                record.setPatrolStatus("0");
            } else if (checkedRadioButtonId == R.id.rb_bloodTransfusion_abnormal) {
                record.setPatrolStatus("1");
            } else {
                record.setPatrolStatus("");
            }
        }
        if (ViewUtils.isViewVisible(mLl_diseaseObservation)) {
            // 病情观察
            record.setDiseaseObservation(mEt_diseaseObservation.getText().toString());
        }
        if (ViewUtils.isViewVisible(mLl_nsFlush)) {
            // 生理盐水冲洗管
            record.setSaltwaterFlushingPipe(mEt_nsFlush.getText().toString());
        }
        // Anything other than the "swollen" button, including no selection, is saved as the false
        // code.
        if (ViewUtils.isViewVisible(mLl_puncture)) {
            // 穿刺部位红肿
            if (mRg_puncture.getCheckedRadioButtonId() == R.id.rb_bloodTransfusion_punctureRedAndSwollen_have) {
                record.setPuncture(BooleanConvertEnum.TRUE.getCode() + "");
            } else {
                record.setPuncture(BooleanConvertEnum.FALSE.getCode() + "");
            }
        }
        // Writes the side-effects flag. When the ADR row is also visible, its block below writes
        // the same field and overrides this value if one of its buttons is checked.
        if (ViewUtils.isViewVisible(mLl_isAdverseReaction)) {
            // 是否有不良反应
            if (mRg_isAdverseReaction.getCheckedRadioButtonId() == R.id.rb_bloodTransfusion_isAdverseReaction_have) {
                record.setSideEffectsFlag(BooleanConvertEnum.TRUE.getCode());
            } else {
                record.setSideEffectsFlag(BooleanConvertEnum.FALSE.getCode());
            }
        }
        if (ViewUtils.isViewVisible(mCb_transactionBloodEducation)) {
            // 输血知识 已接受教育|患者是否理解|患者家属是否理解
            String education;
            // Saved as three codes joined by "|". When education is unchecked, all three are false
            // and a trailing "|" follows.
            if (mCb_transactionBloodEducation.isChecked()) {
                education = "" + BooleanConvertEnum.TRUE.getCode() + "|"
                        + BooleanConvertEnum.getCode(mCb_patientIsUnderstand.isChecked()) + "|"
                        + BooleanConvertEnum.getCode(mCb_relativeIsUnderstand.isChecked());
            } else {
                education = "" + BooleanConvertEnum.FALSE.getCode() + "|"
                        + BooleanConvertEnum.FALSE.getCode() + "|"
                        + BooleanConvertEnum.FALSE.getCode() + "|";
            }
            record.setEducation(education);
        }
        if (ViewUtils.isViewVisible(mLl_ADR)) {
            // 是否有ADR
            int checkedRadioButtonId = mRg_ADR.getCheckedRadioButtonId();
            // With no ADR button checked, the flag keeps the value set above. haveADR then reads
            // the record built so far.
            if (checkedRadioButtonId == R.id.rb_bloodTransfusion_haveADR) {
                record.setSideEffectsFlag(1);
            } else if (checkedRadioButtonId == R.id.rb_bloodTransfusion_notHaveADR) {
                record.setSideEffectsFlag(0);
            }
            boolean haveADR = record.haveADR();
            if (haveADR) {
                if (adrList != null) {
                    // 临时ADR相关字符串
                    String code = "";
                    // The values of checked items are joined with the separator. Checked X and Y
                    // give "X;Y", the form that fillAdrData splits.
                    for (AdverseReactions r : adrList) {
                        if (r.isCheck()) {
                            if (TextUtils.isEmpty(code)) {
                                code = code + r.getItemValue();
                            } else {
                                code = code + separator + r.getItemValue();
                            }
                        }
                    }
                    record.setTransEffect(code);
                }
                // ADR表现、处置、输血反应
                record.setReactionSymptoms(adrManifestationContent.getText().toString());
                // Manifestation and disposal text is saved whenever ADR is present, even if its
                // panel is hidden. Reaction, stop and residual fields are saved only when visible.
                record.setTreatment(adrDisposalContent.getText().toString());
                if (ViewUtils.isViewVisible(mLl_transfusionReaction)) {
                    record.setTransfusionReaction(transfusionReactionContent.getText().toString());
                }
                // 停止血液输注
                if (ViewUtils.isViewVisible(mCb_stopTransfusion)) {
                    record.setStopInfusion(mCb_stopTransfusion.isChecked() ? 1 : 0);
                }
                // 剩余血量
                if (ViewUtils.isViewVisible(mLl_residualBloodVolume)) {
                    record.setResidueBlood(mEt_residualBloodVolume.getText().toString());
                }
            }
        }
        // The tags hold dictionary codes, chosen in a popup or restored by fillInfusionMethods. A
        // missing tag saves an empty string.
        if (ViewUtils.isViewVisible(mLl_infusionMethods)) {
            // 输血方式(只有元代码 调code)
            record.setInfusionMethod(mTv_infusionMethods1.getTag() == null ? "" : mTv_infusionMethods1.getTag().toString());
            // 输血部位(只有元代码 调code)
            record.setInfusionNote(mTv_infusionMethods2.getTag() == null ? "" : mTv_infusionMethods2.getTag().toString());
        }
        // Medication is the last block, and its early returns hand back the record as built so
        // far. Any block added after it would be skipped in those cases.
        if (ViewUtils.isViewVisible(mLl_beforeTransactionBloodMedication)) {
            // 输血前用药(只有元代码和自定义项传值 调 名称值) 输血前用药剂量
            String itemValue = mTv_beforeTransactionBloodMedication.getText().toString();
            if (TextUtils.isEmpty(itemValue)) {
                return record;
            }
            if (transfusionDict == null) {
                return record;
            }
            // Nothing is saved for an empty label, a missing dictionary, the "无" entry, or a name
            // not found in the dictionary, so drug and dosage stay unset.
            if ("无".equals(itemValue)) {
                return record;
            }
            HISCommonDict dict = transfusionDict.getBloodMedicationByName(itemValue);
            if (dict == null) {
                return record;
            }
            // A custom entry saves the typed drug name, and a regular entry saves its label.
            // Dosage text is saved in both cases.
            if (dict.isCustom()) {
                record.setInfusionBeforDrug(mEt_beforeTransactionBloodMedication.getText().toString());
            } else {
                record.setInfusionBeforDrug(itemValue);
            }
            record.setInfusionBeforDrugDosage(mEt_beforeTransactionBloodMedicationDosage.getText().toString());
        }
        return record;
    }

    /**
     * 获取步骤
     *
     * @return 步骤, 无配置时为 null
     */
    public Integer getStep() {
        // Returns null without a style. Otherwise Integer.valueOf throws NumberFormatException for
        // a non-numeric item code.
        return transfusionStyle == null ? null : Integer.valueOf(transfusionStyle.getItemCode());
    }

    /**
     * 给ADR表现和处置追加语句
     *
     * @param title    ADR表现或者ADR处置
     * @param position 要追加的index
     */
    public void appendAdrContent(String title, int position) {
        // Empty titles and positions outside adrList are ignored. The title is matched against the
        // two string resources to choose the item's performance or management list and the target
        // input; any other title does nothing.
        if (TextUtils.isEmpty(title)) {
            return;
        }
        if (position < 0 || position > adrList.size() - 1) {
            return;
        }
        List<AdverseReactions.ADRContent> contentList = null;
        EditText editText = null;
        if (ArmsUtils.getString(context, R.string.common_ADRManifestations).equals(title)) {
            contentList = adrList.get(position).getPerformanceList();
            editText = adrManifestationContent;
        } else if (ArmsUtils.getString(context, R.string.common_ADRDisposal).equals(title)) {
            contentList = adrList.get(position).getManagementList();
            editText = adrDisposalContent;
        }

        if (contentList == null || contentList.isEmpty()) {
            return;
        }
        if (editText == null) {
            return;
        }
        // Each checked content line is added with a trailing ";", and the result goes after the
        // existing text with one more ";". Existing "x" with checked "a" and "b" becomes "x;a;b;";
        // with nothing checked it becomes "x;".
        StringBuilder targetStrBuilder = new StringBuilder();
        for (AdverseReactions.ADRContent content : contentList) {
            if (content.isChecked()) {
                targetStrBuilder.append(content.getRecordContent() + ";");
            }
        }
        String targetStr = targetStrBuilder.toString();
        String srcStr = editText.getText().toString();
        if (!TextUtils.isEmpty(srcStr)) {
            targetStr = srcStr + ";" + targetStr;
        }
        if (!TextUtils.isEmpty(targetStr)) {
            editText.setText(targetStr);
        } else {
            editText.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        // Each dropdown builds a fresh adapter over its row's field list; the catheter row goes to
        // its dialog instead. An empty or unloaded list opens no popup, so popups do nothing until
        // fillData has loaded the dictionaries.
        SelectableNameCodeAdapter adapter = null;
        if (v.getId() == R.id.tv_bloodTransfusion_infusionMethods1) {
            adapter = new SelectableNameCodeAdapter<HISCommonDict>(context, infusionModeDicts);
        } else if (v.getId() == R.id.tv_bloodTransfusion_infusionMethods2) {
            adapter = new SelectableNameCodeAdapter<HISCommonDict>(context, infusionPartsDicts);
        } else if (v.getId() == R.id.tv_bloodTransfusion__beforeTransactionBloodMedication) {
            adapter = new SelectableNameCodeAdapter<HISCommonDict>(context, bloodMedicationDicts);
        } else if (v.getId() == R.id.tv_bloodTransfusion_spirituality) {
            adapter = new SelectableNameCodeAdapter<HISCommonDict>(context, spiritualityDicts);
        } else if (v.getId() == R.id.tv_bloodTransfusion_catheter) {
            showCatheterDialog();
            return;
        }
        if (adapter == null || adapter.getDatas() == null || adapter.getDatas().isEmpty()) {
            return;
        }
        // 创建并显示popupwindow
        ListPopupWindow popupWindow = ViewUtils.createListPopupWindow(context, adapter, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, v, 0, 0);
        // The lambda keeps v so onPopupItemSelected can tell which row the pick belongs to.
        popupWindow.setOnItemClickListener((parent, view, position, id) -> onPopupItemSelected(popupWindow, v, parent, view, position, id));
        popupWindow.show();
    }

    /**
     * 填入管路
     *
     * @param executedRecord  血液自理记录
     * @param bloodTransfusionDict 血液自理相关字典
     */
    public void fillCatheter(CalveRelExecutedRecord executedRecord, BloodTransfusionDict bloodTransfusionDict) {
        // The list is refilled in place so the cached dialog's adapter sees the new options. All
        // options are unchecked before the stored selection is applied.
        if (catheterDicts == null) {
            catheterDicts = new ArrayList<>();
        }
        catheterDicts.clear();
        if (bloodTransfusionDict != null) {
            List<HISCommonDict> catheterDict = bloodTransfusionDict.getCatheterDict();
            if (catheterDict != null) {
                catheterDicts.addAll(catheterDict);
            }
            for (HISCommonDict dict : catheterDicts) {
                dict.setChecked(false);
            }
            if (catheterAdapter != null) {
                catheterAdapter.notifyDataSetChanged();
            }
        }

        if (executedRecord == null) {
            return;
        }
        String catheterCodes = executedRecord.getCatheter();
        // The tag keeps the stored codes as they are. Saving without changes writes them back,
        // even when some codes are not in the dictionary.
        mTv_catheter.setTag(catheterCodes);
        if (TextUtils.isEmpty(catheterCodes) || bloodTransfusionDict == null) {
            mTv_catheter.setText("");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            // Each stored code found in the dictionary is marked checked for the dialog, and its
            // code name is added to the label. Unknown codes are left out of the label.
            List<String> catheterCodeList = ControlNodeParser.splitToList(catheterCodes);
            if (catheterCodeList != null && !catheterCodeList.isEmpty()) {
                HISCommonDict catheter;
                for (int i = 0; i < catheterCodeList.size(); i++) {
                    final String catheterCode = catheterCodeList.get(i);
                    if ((catheter = bloodTransfusionDict.getCatheterByCode(catheterCode)) != null) {
                        catheter.setChecked(true);
                        if (i != 0) {
                            stringBuilder.append("；");
                        }
                        stringBuilder.append(catheter.getCodeName());
                    }
                }
            }
            mTv_catheter.setText(stringBuilder.toString());
            //设置文字从第一行第一位开始显示
            mTv_catheter.scrollTo(0, 0);
        }
    }

    /**
     * Spirituality options for its popup, filled by fillSpirituality.
     */
    List<HISCommonDict> spiritualityDicts = new ArrayList<>();

    /**
     * 填入精神状态
     *
     * @param executedRecord  血液自理记录
     * @param bloodTransfusionDict 血液自理相关字典
     */
    public void fillSpirituality(CalveRelExecutedRecord executedRecord, BloodTransfusionDict bloodTransfusionDict) {
        // The stored value is shown as plain text and no code is kept, which matches buildRecord
        // saving the label.
        spiritualityDicts.clear();
        if (bloodTransfusionDict != null) {
            List<HISCommonDict> spiritualityDict = bloodTransfusionDict.getSpiritualityDict();
            if (spiritualityDict != null) {
                spiritualityDicts.addAll(spiritualityDict);
            }
        }
        if (executedRecord == null) {
            return;
        }
        String spiriituality = executedRecord.getSpirituality();
        spiriituality = TextUtils.isEmpty(spiriituality) ? "" : spiriituality + "";

        mTv_spirituality.setText(spiriituality);
    }


    @Override
    public void release() {
        // Unbinding clears the bound views, so the form must not be filled or read afterwards.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /**
     * Always clears inputs first. When calveRel is null nothing else changes, and the stored
     * record and dictionary keep their previous values.
     */
    public void fillData(CalveRel calveRel, CalveRelExecutedRecord executedRecord, BloodTransfusionDict bloodTransfusionDict) {
        clearInputs();
        if (calveRel == null) {
            return;
        }
        this.executedRecord = executedRecord;
        this.transfusionDict = bloodTransfusionDict;

        // The executor line appears when either operator is set; the second operator is appended
        // after " / ".
        if (executedRecord != null && (!TextUtils.isEmpty(executedRecord.getOperator1()) || !TextUtils.isEmpty(executedRecord.getOperator2()))) {
            // 执行人1
            String executors = "执行人： " + executedRecord.getOperator1();
            // 如果有执行人2
            if (!TextUtils.isEmpty(executedRecord.getOperator2())) {
                executors = executors + " / " + executedRecord.getOperator2();
            }
            mTv_executor.setVisibility(VISIBLE);
            mTv_executor.setText(executors);
        } else {
            mTv_executor.setVisibility(GONE);
        }
        // 执行时间
        if (ViewUtils.isViewVisible(mLL_executeDateTime)) {
            // A stored operate time in milliseconds is shown. Otherwise the current time is used,
            // and buildRecord saves that time unless the user picks another.
            if (executedRecord != null && executedRecord.getOperateDateTime() != null) {
                executeDateTime = new Date(executedRecord.getOperateDateTime());
            } else {
                executeDateTime = DateUtils.now();
            }
            mTv_executeDateTime.setText(DateUtils.formatDate(executeDateTime));
        }
        if (ViewUtils.isViewVisible(mLL_bloodId)) {
            // 血袋号
            mEt_bloodId.setText(calveRel.getBloodId());
        }
        if (ViewUtils.isViewVisible(mLL_componentCode)) {
            // 血液成分编码
            mEt_componentCode.setText(calveRel.getBloodTypeCode());
        }

        if (ViewUtils.isViewVisible(mTv_calveRelDesc)) {
            // ABO；RH；血液型；容量；血液制品简称
            String calveRelDesc = "";
            // Parts are joined with spaces, except units, which follow capacity directly: capacity
            // "200" and units "ml" give "200ml".
            if (!TextUtils.isEmpty(calveRel.getBloodAboType())) {
                calveRelDesc = calveRelDesc + calveRel.getBloodAboType();
            }
            if (!TextUtils.isEmpty(calveRel.getBloodRhType())) {
                calveRelDesc = calveRelDesc + " " + calveRel.getBloodRhType();
            }
            if (!TextUtils.isEmpty(calveRel.getBloodType())) {
                calveRelDesc = calveRelDesc + " " + calveRel.getBloodType();
            }
            if (!TextUtils.isEmpty(calveRel.getCapacity())) {
                calveRelDesc = calveRelDesc + " " + calveRel.getCapacity();
            }
            if (!TextUtils.isEmpty(calveRel.getUnits())) {
                calveRelDesc = calveRelDesc + "" + calveRel.getUnits();
            }
            mTv_calveRelDesc.setText(calveRelDesc);
        }

        // The issue-time row is shown from the CalveRel whenever it has a date, independent of the
        // style.
        if (calveRel.getIoDate() != null) {
            mTv_ioDate.setVisibility(VISIBLE);
            mTv_ioDate.setText("出库时间：" + DateUtils.formatTimestamp(calveRel.getIoDate()));
        } else {
            mTv_ioDate.setVisibility(GONE);
        }

        // Record values are restored only into visible rows. Numbers are turned into text by
        // string concatenation, so a stored temperature of 36.5 shows as "36.5".
        if (executedRecord != null) {
            if (ViewUtils.isViewVisible(mLl_drippingSpeed)) {
                // 滴速
                mEt_drippingSpeed.setText(executedRecord.getDropSpeed() == null ? "" : executedRecord.getDropSpeed() + "");
            }
            if (ViewUtils.isViewVisible(mLl_TEMP)) {
                // 体温
                mEt_TEMP.setText(executedRecord.getTemperature() == null ? "" : executedRecord.getTemperature() + "");
            }
            if (ViewUtils.isViewVisible(mLl_pulse)) {
                // 脉搏
                mEt_pulse.setText(executedRecord.getPulse() == null ? "" : executedRecord.getPulse() + "");
            }
            if (ViewUtils.isViewVisible(mLl_heartRate)) {
                // 心率
                mEt_heartRate.setText(executedRecord.getHeartRate() == null ? "" : executedRecord.getHeartRate() + "");
            }
            if (ViewUtils.isViewVisible(mLl_breath)) {
                // 呼吸
                mEt_breath.setText(executedRecord.getBreathing() == null ? "" : executedRecord.getBreathing() + "");
            }
            if (ViewUtils.isViewVisible(mLl_breathStr)) {
                // 呼吸(输入)
                mEt_breathStr.setText(TextUtils.isEmpty(executedRecord.getBreathingStr()) ? "" : executedRecord.getBreathingStr());
            }
            if (ViewUtils.isViewVisible(mLl_bp)) {
                // 血压
                mEt_bp1.setText(executedRecord.getSystolicPressure() == null ? "" : executedRecord.getSystolicPressure() + "");

                mEt_bp2.setText(executedRecord.getDiastolicPressure() == null ? "" : executedRecord.getDiastolicPressure() + "");
            }
            if (ViewUtils.isViewVisible(mLl_SpO2)) {
                // 血氧
                mEt_SpO2.setText(executedRecord.getBloodOxygenSaturation() == null ? "" : executedRecord.getBloodOxygenSaturation() + "");
            }
            if (ViewUtils.isViewVisible(mLl_urineVolume)) {
                // 尿量
                mEt_urineVolume.setText(executedRecord.getUrineVolume() == null ? "" : executedRecord.getUrineVolume() + "");
            }
            if (ViewUtils.isViewVisible(mLl_memo)) {
                // 备注
                mEt_memo.setText(TextUtils.isEmpty(executedRecord.getMemo()) ? "" : executedRecord.getMemo() + "");
            }
            if (ViewUtils.isViewVisible(mLl_patrolStatus)) {
                // 巡视情况
                final String patrolStatus = executedRecord.getPatrolStatus();
                // These are the same codes that buildRecord writes; any other value leaves no
                // option matched.
                if ("1".equals(patrolStatus)) {
                    mRg_patrolStatus.check(R.id.rb_bloodTransfusion_abnormal);
                } else if ("0".equals(patrolStatus)) {
                    mRg_patrolStatus.check(R.id.rb_bloodTransfusion_normal);
                } else {
                    mRg_patrolStatus.check(0);
                }
            }
            if (ViewUtils.isViewVisible(mLl_nsFlush)) {
                // 生理盐水冲洗管
                mEt_nsFlush.setText(TextUtils.isEmpty(executedRecord.getSaltwaterFlushingPipe()) ? "" : executedRecord.getSaltwaterFlushingPipe() + "");
            }
            if (ViewUtils.isViewVisible(mLl_diseaseObservation)) {
                // 病情观察
                mEt_diseaseObservation.setText(TextUtils.isEmpty(executedRecord.getDiseaseObservation()) ? "" : executedRecord.getDiseaseObservation() + "");
            }
            if (ViewUtils.isViewVisible(mLl_puncture)) {
                final String puncture = executedRecord.getPuncture();
                if (TextUtils.isEmpty(puncture)) {
                    mRg_puncture.check(0);
                } else {
                    // Puncture is stored as a string code and the adverse reaction flag as an
                    // Integer. Both are read through BooleanConvertEnum, and a missing value
                    // leaves the group unmatched.
                    if (BooleanConvertEnum.booleanConvert(puncture)) {
                        mRg_puncture.check(R.id.rb_bloodTransfusion_punctureRedAndSwollen_have);
                    } else {
                        mRg_puncture.check(R.id.rb_bloodTransfusion_punctureRedAndSwollen_notHave);
                    }
                }
            }

            if (ViewUtils.isViewVisible(mLl_isAdverseReaction)) {
                final Integer sideEffectsFlag = executedRecord.getSideEffectsFlag();
                if (sideEffectsFlag == null) {
                    mRg_isAdverseReaction.check(0);
                } else {
                    if (BooleanConvertEnum.booleanConvert(sideEffectsFlag)) {
                        mRg_isAdverseReaction.check(R.id.rb_bloodTransfusion_isAdverseReaction_have);
                    } else {
                        mRg_isAdverseReaction.check(R.id.rb_bloodTransfusion_isAdverseReaction_notHave);
                    }
                }
            }
            if (ViewUtils.isViewVisible(mCb_transactionBloodEducation)) {
                fillEducation(executedRecord);
            }
        }
        // These helpers also load the dictionary lists that the popups and the catheter dialog
        // use, so they run even without a record; each one handles a null record itself.
        if (ViewUtils.isViewVisible(mLl_catheter)) {
            fillCatheter(executedRecord, bloodTransfusionDict);
        }
        if (ViewUtils.isViewVisible(mLl_spirituality)) {
            fillSpirituality(executedRecord, bloodTransfusionDict);
        }
        if (ViewUtils.isViewVisible(mLl_ADR)) {
            fillAdrData(executedRecord, bloodTransfusionDict);
        }
        if (ViewUtils.isViewVisible(mLl_infusionMethods)) {
            fillInfusionMethods(executedRecord, bloodTransfusionDict);
        }
        if (ViewUtils.isViewVisible(mLl_beforeTransactionBloodMedication)) {
            fillBloodMedication(executedRecord, bloodTransfusionDict);
        }
    }

}
