/*
 * Shows one specimen-delivery record. The constructor inflates layout_deliver_specimen_info into
 * this ConstraintLayout and binds its child views with Butterknife. setSpecimenInfo copies the
 * fields of a SpecimenInfo into those views, and release unbinds them. setSpecimenInfo may run any
 * number of times, but only between construction and release, because unbinding sets every bound
 * view field to null. The memo, request, sampling and packing rows are set to GONE when they have
 * nothing to show, so the layout closes up around them.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenInfo;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.BedLabelView;

import app.core.handle.Releasable;

/**
 * <b><p>文件描述：</p></b>
 * <p>
 *  标本配送的标本信息布局
 * </p>
 */
public class SpecimenInfoLayout extends ConstraintLayout implements Releasable {

    /**
     * ButterKnife.bind in bindViews fills each bound field. The annotations use R2 ids, while the
     * binding class looks up the same names through R.
     */
    @BindView(R2.id.tv_deliverSpecimenInfo_status)
    TextView mTv_status;

    @BindView(R2.id.blv_deliverSpecimenInfo_bedLabel)
    BedLabelView mBlv_bedLabel;

    @BindView(R2.id.tv_deliverSpecimenInfo_patientName)
    TextView mTv_patientName;

    @BindView(R2.id.img_deliverSpecimenInfo_sex)
    ImageView mImg_sex;

    @BindView(R2.id.tv_deliverSpecimenInfo_specimenText)
    TextView mTv_specimenText;

    @BindView(R2.id.tv_deliverSpecimenInfo_memo)
    TextView mTv_memo;

    @BindView(R2.id.tv_deliverSpecimenInfo_specimenNo)
    TextView mTv_specimenNo;

    @BindView(R2.id.tv_deliverSpecimenInfo_specimen)
    TextView mTv_specimen;

    @BindView(R2.id.tv_deliverSpecimenInfo_applyInfo)
    TextView mTv_applyInfo;

    @BindView(R2.id.tv_deliverSpecimenInfo_samplingInfo)
    TextView mTv_samplingInfo;

    @BindView(R2.id.tv_deliverSpecimenInfo_packInfo)
    TextView mTv_packInfo;



    /**
     * Kept only so release can undo the binding. It is never reset to null, so after release it
     * still points at the Unbinder that was used.
     */
    protected Unbinder mBinder;

    /**
     * The only constructor takes an AttributeSet, the signature used when the view is inflated
     * from XML, so the child views are bound before any setter can run.
     */
    public SpecimenInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        // Inflating with this as root attaches the layout's children to this view and returns this
        // view, so view and this are the same object.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_deliver_specimen_info,this);
        mBinder = ButterKnife.bind(this,view);
    }

    @Override
    public void release() {
        // Unbinder.EMPTY is skipped because it has nothing to clear. mBinder is not cleared here,
        // so a second release would reach the binding's unbind again, which throws
        // IllegalStateException.
        if(mBinder != null && mBinder != Unbinder.EMPTY) {
            mBinder.unbind();
        }
    }

    public void setSpecimenInfo(SpecimenInfo specimenInfo) {
        // A null record returns without touching the views, so whatever an earlier call displayed
        // stays on screen.
        if(specimenInfo == null) {
            return;
        }
        //状态
        mTv_status.setText(specimenInfo.getTransportStateName());
        // The text colour changes only when a colour string is present; otherwise the colour from
        // the layout or from an earlier call remains. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse.
        if (!TextUtils.isEmpty(specimenInfo.getTransportStateColor())) {
            mTv_status.setTextColor(Color.parseColor(specimenInfo.getTransportStateColor()));
        }
        //床位
        mBlv_bedLabel.setBedLabel(specimenInfo.getBedLabel());
        mBlv_bedLabel.setNursingClass(specimenInfo.getNursingClass());
        //患者姓名
        mTv_patientName.setText(specimenInfo.getPatientName());
        //性别
        if (!TextUtils.isEmpty(specimenInfo.getPatientSex())) {
            // With no sex value the image keeps its previous resource; otherwise SexDictEnum
            // supplies the icon for that value.
            int iconRes = SexDictEnum.getIconRes(specimenInfo.getPatientSex());
            mImg_sex.setImageResource(iconRes);
        }
        //项目名称
        String labItemName = specimenInfo.getLabItemName();
        mTv_specimenText.setText(labItemName);
        //备注
        String memo = specimenInfo.getMemo();
        // The memo row is shown only for a non-empty memo and is GONE otherwise, so an empty memo
        // takes no space.
        if (!TextUtils.isEmpty(memo)) {
            mTv_memo.setVisibility(VISIBLE);
            mTv_memo.setText(memo);
        } else {
            mTv_memo.setVisibility(GONE);
        }

        //条码号
        String barCode = specimenInfo.getBarCode();
        // An empty or null barcode sets an empty string rather than skipping the call, so a
        // barcode from an earlier call is cleared. The specimen text below follows the same rule.
        if (!TextUtils.isEmpty(barCode)) {
            mTv_specimenNo.setText(barCode);
        } else {
            mTv_specimenNo.setText("");
        }

        //标本
        String specimen = specimenInfo.getSpecimen();
        if (!TextUtils.isEmpty(specimen)) {
            mTv_specimen.setText(specimen);
        } else {
            mTv_specimen.setText("");
        }

        //申请信息
        String applyText = "";
        // Parts are appended in the order department, physician, request time. Every part after
        // the first is prefixed with " | " whether or not an earlier part was added, so with all
        // three present the row reads 申请信息：Dept | Physician | time, where time is
        // DateUtils.formatDateTime of the request date.
        if (!TextUtils.isEmpty(specimenInfo.getReqDeptName())) {
            applyText += specimenInfo.getReqDeptName();
        }
        if (!TextUtils.isEmpty(specimenInfo.getReqPhysicianName())) {
            applyText +=  " | " + specimenInfo.getReqPhysicianName();

        }
        if (specimenInfo.getReqDateTime() != null) {
            applyText += " | " + DateUtils.formatDateTime(specimenInfo.getReqDateTime());
        }
        // The row is hidden only when all three parts are missing, which leaves applyText as the
        // empty string it started with.
        if (!TextUtils.isEmpty(applyText)) {
            mTv_applyInfo.setText("申请信息：" + applyText);
            mTv_applyInfo.setVisibility(VISIBLE);
        } else {
            mTv_applyInfo.setVisibility(GONE);
        }

        // The sampling and packing rows are built like the request row but without a label prefix:
        // a name, then " | " and the formatted time when a time exists.
        String samplingInfo = "";
        //采样信息
        if (!TextUtils.isEmpty(specimenInfo.getSpcmSampleNurseName())) {
            samplingInfo += specimenInfo.getSpcmSampleNurseName();
        }
        if (specimenInfo.getSpcmSampleDateTime() != null) {
            samplingInfo += " | " + DateUtils.formatDateTime(specimenInfo.getSpcmSampleDateTime());
        }
        if (!TextUtils.isEmpty(samplingInfo)) {
            mTv_samplingInfo.setText(samplingInfo);
            mTv_samplingInfo.setVisibility(VISIBLE);
        } else {
            mTv_samplingInfo.setVisibility(GONE);
        }

        //包装信息
        String packInfo = "";
        if (!TextUtils.isEmpty(specimenInfo.getPacker())) {
            packInfo += specimenInfo.getPacker();
        }
        if (specimenInfo.getPackDateTime() != null) {
            packInfo += " | " + DateUtils.formatDateTime(specimenInfo.getPackDateTime());
        }
        // Each of these rows is set to GONE when both its name and its time are missing.
        if (!TextUtils.isEmpty(packInfo)) {
            mTv_packInfo.setText(packInfo);
            mTv_packInfo.setVisibility(VISIBLE);
        } else {
            mTv_packInfo.setVisibility(GONE);
        }

    }


}
