/*
 * Renders one patient as a card. setPatient fills the header, condition badge, flag tags, colored
 * VTE, catheter and granulocyte tags, identifier, age, identity and diagnosis, and hides the card
 * body when the patient is null. The constructor inflates the layout, binds the view fields
 * through ButterKnife, and wires a horizontal newborn list whose adapter was given this view's
 * babyList instance. setChildrenOptions must be called before setPatient, because the newborn list
 * is shown only if children are visible when the patient arrives. A tap on a newborn toggles
 * currentBabyIndex and reports it to the registered listener, and release unbinds the views.
 */
package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SoldevikFlagEnum;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;
import com.drarodor.mobilenurse_library.mvp.patient.PatientHomePageActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.handle.Releasable;

import app.ui.helper.ViewUtils;

import app.dictcache.DictCache;

/**
 * 病人信息卡片控件
 */
public class PatientInfoCardView extends LinearLayout implements Releasable {
    /**
     * Kept for the 'more' intent and for the color and dimension lookups in setPatient.
     */
    private Context context;
    /**
     * Backs the newborn list. It is only cleared and refilled, never reassigned, because this same
     * instance was passed to the adapter in initView.
     */
    private List<Newborn> babyList;
    /**
     * Last value given to setPatient, null included. The 'more' click reads it.
     */
    private Soldevik patient;

    //当前婴儿的下标
    private int currentBabyIndex = -1;
    private PatientChildrenInfoAdapter childrenAdapter;
    //是否显示子女（新生儿或多胞胎提示信息）
    private boolean childrenVisible;
    //子女条目是否可点击
    private boolean childrenClickable = false;
    /**
     * Holds the ButterKnife binding so release can null the bound view fields.
     */
    private Unbinder unbinder;

    /**
     * Annotations use R2 ids because library R ids are not compile-time constants. The binding
     * class resolves the same names through R at runtime. This layout is hidden, rather than the
     * whole view, when the patient is null.
     */
    @BindView(R2.id.cl_patientInfoCardView_layout)
    ConstraintLayout mCl_patientCardLayout;
    @BindView(R2.id.blv_patientInfoCardView_bedLabel)
    BedLabelView mBlv_bedLabel;
    @BindView(R2.id.tv_patientInfoCardView_name)
    TextView mTv_patientName;
    @BindView(R2.id.iv_patientInfoCardView_sex)
    ImageView mIv_patientSex;
    @BindView(R2.id.tv_patientInfoCardView_condition)
    TextView mTv_patientCondition;
    @BindView(R2.id.tv_patientInfoCardView_isolation)
    TextView mTv_isolation;
    @BindView(R2.id.tv_patientInfoCardView_allergy)
    TextView mTv_allergy;
    @BindView(R2.id.tv_patientInfoCardView_fasting)
    TextView mTv_fasting;
    @BindView(R2.id.tv_patientInfoCardView_pressure)
    TextView mTv_pressure;
    @BindView(R2.id.tv_patientInfoCardView_fall)
    TextView mTv_fall;
    @BindView(R2.id.tv_patientInfoCardView_pain)
    TextView mTv_pain;
    @BindView(R2.id.tv_patientInfoCardView_vte)
    TextView mTv_vte;
    @BindView(R2.id.tv_patientInfoCardView_granulocyte)
    TextView mTv_granulocyte;
    @BindView(R2.id.tv_patientInfoCardView_catheter)
    TextView mTv_catheter;
    @BindView(R2.id.img_patientInfoCardView_newOrders)
    ImageView mImg_newOrders;
    @BindView(R2.id.tv_patientInfoCardView_patientId)
    TextView mTv_patientId;
    @BindView(R2.id.tv_patientInfoCardView_age)
    TextView mTv_patientAge;
    @BindView(R2.id.tv_patientInfoCardView_identity)
    TextView mTv_patientIdentity;
    @BindView(R2.id.tv_patientInfoCardView_diagnose)
    TextView mTv_patientDiagnose;
    @BindView(R2.id.rv_childrenInfo)
    RecyclerView mRv_childrenInfo;

    public PatientInfoCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.context = context;

        // With this view as root, the layout is attached as its children and inflate returns the
        // root, so view is this card.
        View view = LayoutInflater.from(context).inflate(R.layout.include_patient_info_card_view, this);
        // Must run before any @BindView field is used, since the fields stay null until the
        // binding constructor fills them.
        unbinder = ButterKnife.bind(this, view);
        view.findViewById(R.id.tv_patientInfoCardView_more).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the patient field at tap time, so it opens the home page of whichever
                // patient was set last. A non-null patient must have been set before the tap.
                Intent intent=new Intent(PatientInfoCardView.this.context, PatientHomePageActivity.class);
                intent.putExtra("patientId",patient.getPatientId());
                ArmsUtils.startActivity(intent);
            }
        });

        babyList = new ArrayList<>();
        // Newborns scroll horizontally, in list order.
        mRv_childrenInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        childrenAdapter = new PatientChildrenInfoAdapter(context, babyList);
        mRv_childrenInfo.setAdapter(childrenAdapter);

        childrenAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps are ignored unless setChildrenOptions enabled clicking. The selection then
                // stays as setPatient left it.
                if (!childrenClickable) {
                    return;
                }
                // Positions outside babyList are ignored.
                if (babyList != null && position < babyList.size()) {
                    // Toggle: with index 1 selected, tapping 1 gives -1 (nothing selected) and
                    // tapping 2 gives 2.
                    if (currentBabyIndex == position) {
                        //点击当前选中的元素，取消选中
                        currentBabyIndex = -1;
                    } else {
                        currentBabyIndex = position;
                    }
                    // The adapter is updated first so the highlight changes, then the listener
                    // gets the new index, which is -1 after a deselect.
                    childrenAdapter.setSelectedPosition(currentBabyIndex);
                    if (childClickListener != null) {
                        childClickListener.onChildItemClick(currentBabyIndex);
                    }

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Long presses are not consumed.
                return false;
            }
        });
    }

    /**
     * -1 means no newborn is selected. Otherwise it is an index into the newborns shown by the
     * last setPatient.
     */
    public int getCurrentBabyIndex() {
        return currentBabyIndex;
    }

    /**
     * Callback for newborn taps. The index is the new selection, or -1 after the selected item was
     * tapped again.
     */
    public interface OnChildrenItemClickListener {
        void onChildItemClick(int index);
    }

    /**
     * @param childrenVisible   是否显示
     * @param childrenClickable 能否点击
     */
    public void setChildrenOptions(boolean childrenVisible, boolean childrenClickable) {
        // Visibility is read only inside setPatient, so it takes effect on the next call.
        // Clickability is checked on every tap and applies at once.
        this.childrenVisible = childrenVisible;
        this.childrenClickable = childrenClickable;
    }

    @Override
    public void release() {
        // The binding's unbind throws IllegalStateException on a second call, so release should
        // run at most once per view.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    private OnChildrenItemClickListener childClickListener;

    public void setOnChildrenItemClick(OnChildrenItemClickListener listener) {
        this.childClickListener = listener;
    }


    /**
     * 设置患者信息
     */
    public void setPatient(Soldevik patient) {
        // Stored before the null check, so the 'more' click always sees the latest value.
        this.patient = patient;
        if (patient == null) {
            // Only the inner layout is hidden, and the remaining views keep their previous
            // content.
            mCl_patientCardLayout.setVisibility(GONE);
            return;
        }
        mCl_patientCardLayout.setVisibility(VISIBLE);

        // The bed label takes the whole patient and does its own formatting.
        mBlv_bedLabel.setPatient(patient);
        mTv_patientName.setText(patient.getPatientName());

        //setSex
        mIv_patientSex.setImageResource(SexDictEnum.getSexIconRes(patient.getPatientSex()));

        String patientConditionAlias = patient.getPatientConditionAlias();
        // Danger is tested before intensive, so a patient matching both shows '危'. Matching
        // neither hides the badge.
        if (SoldevikFlagEnum.isDangerCondition(patientConditionAlias)) {
            //病危
            mTv_patientCondition.setVisibility(VISIBLE);
            mTv_patientCondition.setText("危");
        } else if (SoldevikFlagEnum.isIntensiveCondition(patientConditionAlias)) {
            //病重
            mTv_patientCondition.setVisibility(VISIBLE);
            mTv_patientCondition.setText("重");
        } else {
            mTv_patientCondition.setVisibility(GONE);
        }

        //隔离
        if (SoldevikFlagEnum.isIsolationSign(patient.getIsolationSign())) {
            //隔离
            ViewUtils.setVisibleOrGone(mTv_isolation, true);
        } else {
            ViewUtils.setVisibleOrGone(mTv_isolation, false);
        }

        //空腹
        if (SoldevikFlagEnum.isFastingSign(patient.getFastingSign())) {
            //空腹
            ViewUtils.setVisibleOrGone(mTv_fasting, true);
        } else {
            //非空腹
            ViewUtils.setVisibleOrGone(mTv_fasting, false);
        }

        //过敏
        ViewUtils.setVisibleOrGone(mTv_allergy, !TextUtils.isEmpty(patient.getAllergys()));

        //压疮
        ViewUtils.setVisibleOrGone(mTv_pressure, !TextUtils.isEmpty(patient.getPressure()));

        //防跌
        ViewUtils.setVisibleOrGone(mTv_fall, !TextUtils.isEmpty(patient.getFall()));

        //疼痛
        ViewUtils.setVisibleOrGone(mTv_pain, !TextUtils.isEmpty(patient.getPain()));

        //新医嘱

        ViewUtils.setVisibleOrGone(mImg_newOrders, patient.hasNewOrder());


        //vte
        if (TextUtils.isEmpty(patient.getVte())) {
            mTv_vte.setVisibility(GONE);
        } else {
            mTv_vte.setVisibility(VISIBLE);
            // The background is cast so its border can be recolored. A null background skips the
            // border, but the text color is still set.
            GradientDrawable bgDrawable = (GradientDrawable) mTv_vte.getBackground();

            String vteColor = patient.getVteLevelColor();
            if (TextUtils.isEmpty(vteColor)) {//没有配色值使用默认风格
                // Without a configured color, both the text and the 1dp border use the
                // color_3391ff resource.
                mTv_vte.setTextColor(ArmsUtils.getColor(context, R.color.color_3391ff));
                if (bgDrawable != null) {
                    bgDrawable.setStroke(ArmsUtils.getDimens(context, R.dimen.dp_1), ArmsUtils.getColor(context, R.color.color_3391ff));
                }
            } else {
                // Color.parseColor accepts strings such as '#RRGGBB' or '#AARRGGBB'. One value
                // colors both the text and the border.
                mTv_vte.setTextColor(Color.parseColor(vteColor));
                if (bgDrawable != null) {
                    bgDrawable.setStroke(ArmsUtils.getDimens(context, R.dimen.dp_1), Color.parseColor(vteColor));
                }
            }
        }


        //导管//管道
        if (TextUtils.isEmpty(patient.getCatheter())) {
            mTv_catheter.setVisibility(GONE);
        } else {
            mTv_catheter.setVisibility(VISIBLE);
            // Follows the VTE steps with the catheter color, falling back to color_ff5f5f when
            // none is configured.
            GradientDrawable bgDrawable = (GradientDrawable) mTv_catheter.getBackground();
            String catheterColor = patient.getCatheterColor();
            if (TextUtils.isEmpty(catheterColor)) {//没有配色值使用默认风格
                mTv_catheter.setTextColor(ArmsUtils.getColor(context, R.color.color_ff5f5f));
                if (bgDrawable != null) {
                    bgDrawable.setStroke(ArmsUtils.getDimens(context, R.dimen.dp_1), ArmsUtils.getColor(context, R.color.color_ff5f5f));
                }
            } else {
                mTv_catheter.setTextColor(Color.parseColor(catheterColor));
                if (bgDrawable != null) {
                    bgDrawable.setStroke(ArmsUtils.getDimens(context, R.dimen.dp_1), Color.parseColor(catheterColor));
                }
            }
        }
        //粒细胞
        String fnLevel = patient.getFnLevel();
        // Unlike the VTE and catheter tags, this tag shows the level text itself. Its color fills
        // the background, defaulting to color_f6f6f6, and leaves the text color unchanged.
        if (!TextUtils.isEmpty(fnLevel)) {
            mTv_granulocyte.setText(fnLevel);
            mTv_granulocyte.setVisibility(VISIBLE);
            GradientDrawable bgDrawable = (GradientDrawable) mTv_granulocyte.getBackground();
            String color = patient.getFnLevelColor();
            if (bgDrawable != null) {
                if (TextUtils.isEmpty(color)) {
                    bgDrawable.setColor(ArmsUtils.getColor(context, R.color.color_f6f6f6));
                } else {
                    bgDrawable.setColor(Color.parseColor(color));
                }
            }
        } else {
            mTv_granulocyte.setVisibility(GONE);
        }


        String patientId;
        // A DictCache setting chooses the identifier: the inpatient number when true, otherwise
        // the patient ID. The simple card makes the same choice.
        if (DictCache.getInstance().isNurseConcernedPatientInfoIdType()) {
            //使用住院号
            patientId = patient.getInpNo();
        } else {
            //使用患者id
            patientId=patient.getPatientId();
        }
        mTv_patientId.setText(TextUtils.isEmpty(patientId) ? "" : patientId);
        //年龄默认显示
        mTv_patientAge.setVisibility(VISIBLE);
            // Age stays visible even when empty, unlike the flag tags above.
            mTv_patientAge.setText(TextUtils.isEmpty(patient.getPatientAge()) ? "" : patient.getPatientAge());
        mTv_patientIdentity.setText(TextUtils.isEmpty(patient.getPatientIdentity()) ? "" : patient.getPatientIdentity());
        mTv_patientDiagnose.setText(!TextUtils.isEmpty(patient.getDiagnosis()) ? patient.getDiagnosis() : "");


        //子女信息
        babyList.clear();
        // babyList is already empty here. A null newborn list or hidden children resets the
        // selection to -1 and hides the list, without notifying the adapter.
        List<Newborn> newbornList = patient.getBabyList();
        if (newbornList == null || !this.childrenVisible) {
            currentBabyIndex = -1;
            mRv_childrenInfo.setVisibility(GONE);
            return;
        }
        // Fill the shared list and notify the adapter before setting the selection, so the
        // selection applies to the new items.
        babyList.addAll(newbornList);
        childrenAdapter.notifyDataSetChanged();
        // The starting selection comes from the patient record, not from the previous patient's
        // state.
        currentBabyIndex = patient.getCurrentBabyIndex();
        childrenAdapter.setSelectedPosition(currentBabyIndex);
        mRv_childrenInfo.setVisibility(VISIBLE);

    }

}
