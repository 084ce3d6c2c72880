/*
 * Shows a reduced patient card with name, sex icon, bed label, chosen identifier and a horizontal
 * newborn list, and hides its body when the patient is null. Binding, newborn selection toggling,
 * setChildrenOptions and release follow the same steps as PatientInfoCardView, and it reuses that
 * class's listener interface. Unlike the full card, it has no link to the patient home page and
 * skips setup in the layout editor. When the newborn list is hidden, it also notifies the adapter
 * and resets the adapter's selection.
 */
package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.content.Context;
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
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Newborn;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.adapter.patient.PatientChildrenInfoAdapter;

import java.util.ArrayList;
import java.util.List;

import app.core.handle.Releasable;

import app.dictcache.DictCache;

/**
 * Keeps the same child-selection state as PatientInfoCardView over a smaller set of bound views.
 */
public class PatientInfoSimpleCardView extends LinearLayout implements Releasable {
    private Context context;
    private List<Newborn> babyList;
    private Soldevik patient;

    //当前婴儿的下标
    private int currentBabyIndex = -1;
    private PatientChildrenInfoAdapter childrenAdapter;
    //是否显示子女（新生儿或多胞胎提示信息）
    private boolean childrenVisible;
    //子女条目是否可点击
    private boolean childrenClickable = false;
    private Unbinder unbinder;

    @BindView(R2.id.cl_patientInfoCardView_layout)
    ConstraintLayout mCl_patientCardLayout;
    @BindView(R2.id.blv_patientInfoCardView_bedLabel)
    BedLabelView mBlv_bedLabel;
    @BindView(R2.id.tv_patientInfoCardView_name)
    TextView mTv_patientName;
    @BindView(R2.id.iv_patientInfoCardView_sex)
    ImageView mIv_patientSex;
    @BindView(R2.id.tv_patientInfoCardView_patientId)
    TextView mTv_patientId;
    @BindView(R2.id.rv_childrenInfo)
    RecyclerView mRv_childrenInfo;

    public PatientInfoSimpleCardView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // In the layout editor nothing is inflated or bound. unbinder stays null, which release
        // allows for.
        if (isInEditMode()) {
            return;
        }
        this.context = context;
        // A separate layout from the full card, using the same ids for the views the two share.
        View view = LayoutInflater.from(context).inflate(R.layout.include_patient_info_simple_card_view, this);
        // Must run before the RecyclerView below is configured, since it fills mRv_childrenInfo.
        unbinder = ButterKnife.bind(this, view);


        babyList = new ArrayList<>();
        mRv_childrenInfo.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        childrenAdapter = new PatientChildrenInfoAdapter(context, babyList);
        mRv_childrenInfo.setAdapter(childrenAdapter);

        childrenAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Taps do nothing until setChildrenOptions enables clicking.
                if (!childrenClickable) {
                    return;
                }
                if (babyList != null && position < babyList.size()) {
                    // Tapping the selected newborn clears the selection to -1. Tapping any other
                    // newborn selects it; with 0 selected, tapping 2 gives 2.
                    if (currentBabyIndex == position) {
                        //点击当前选中的元素，取消选中
                        currentBabyIndex = -1;
                    } else {
                        currentBabyIndex = position;
                    }
                    // The highlight changes before the listener hears the new index.
                    childrenAdapter.setSelectedPosition(currentBabyIndex);
                    if (childClickListener != null) {
                        childClickListener.onChildItemClick(currentBabyIndex);
                    }

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    public int getCurrentBabyIndex() {
        return currentBabyIndex;
    }

    /**
     * @param childrenVisible   是否显示
     * @param childrenClickable 能否点击
     */
    public void setChildrenOptions(boolean childrenVisible, boolean childrenClickable) {
        this.childrenVisible = childrenVisible;
        this.childrenClickable = childrenClickable;
    }

    @Override
    public void release() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Reuses the interface declared in PatientInfoCardView, which receives the new index or -1.
     */
    private PatientInfoCardView.OnChildrenItemClickListener childClickListener;

    public void setOnChildrenItemClick(PatientInfoCardView.OnChildrenItemClickListener listener) {
        this.childClickListener = listener;
    }


    /**
     * 设置患者信息
     */
    public void setPatient(Soldevik patient) {
        // Kept for consistency with the full card, though nothing in this class reads it.
        this.patient = patient;
        if (patient == null) {
            mCl_patientCardLayout.setVisibility(GONE);
            return;
        }
        mCl_patientCardLayout.setVisibility(VISIBLE);

        mTv_patientName.setText(patient.getPatientName());
        //setSex
        mIv_patientSex.setImageResource(SexDictEnum.getSexIconRes(patient.getPatientSex()));

        mBlv_bedLabel.setPatient(patient);
        String patientId;
        // Same setting as the full card: the inpatient number when true, otherwise the patient ID.
        if (DictCache.getInstance().isNurseConcernedPatientInfoIdType()) {
            //使用住院号
            patientId = patient.getInpNo();
        } else {
            //使用患者id
            patientId=patient.getPatientId();
        }
        mTv_patientId.setText(TextUtils.isEmpty(patientId) ? "" : patientId);

        //子女信息
        babyList.clear();
        List<Newborn> newbornList = patient.getBabyList();
        // With children hidden or absent, the adapter is told the list is now empty and its
        // highlight is reset, so no previous patient's newborns stay selected.
        if (newbornList == null || !this.childrenVisible) {
            childrenAdapter.notifyDataSetChanged();
            currentBabyIndex = -1;
            childrenAdapter.setSelectedPosition(currentBabyIndex);
            mRv_childrenInfo.setVisibility(GONE);
            return;
        }
        babyList.addAll(newbornList);
        childrenAdapter.notifyDataSetChanged();
        // The selection is restored from the patient record after the adapter sees the new items.
        currentBabyIndex = patient.getCurrentBabyIndex();
        childrenAdapter.setSelectedPosition(currentBabyIndex);
        mRv_childrenInfo.setVisibility(VISIBLE);

    }

}
