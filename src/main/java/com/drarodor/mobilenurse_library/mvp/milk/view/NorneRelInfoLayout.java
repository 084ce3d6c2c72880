/*
 * Renders one NorneRelBean as a block of labelled text lines plus an invalid-record badge.
 * Construction inflates the include layout into this view and binds its children through
 * ButterKnife. setMilkInfo then fills each line and shows or hides it depending on whether its
 * source fields are empty, and release unbinds the views. Calls must follow that order, because
 * after release every bound field is null and setMilkInfo would throw.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.breast_milk.NorneRelBean;

import app.core.handle.Releasable;

public class NorneRelInfoLayout extends ConstraintLayout implements Releasable {
    /**
     * Kept for resolving the default status colour in setMilkInfo.
     */
    private Context context;
    /**
     * Set by bindViews; release uses it to null the bound fields.
     */
    private Unbinder unbinder;

    @BindView(R2.id.tv_norneRelInfo_milkText)
    TextView mTv_milkText;//奶量（20ml 良好）
    @BindView(R2.id.tv_norneRelInfo_milkStatus)
    TextView mTv_milkStatus;//奶状态（正常）
    @BindView(R2.id.tv_norneRelInfo_surplusVolume)
    TextView mTv_surplusVolume;//剩余量
    @BindView(R2.id.tv_norneRelInfo_barcode)
    TextView mTv_barcode;//条码号
    @BindView(R2.id.tv_norneRelInfo_motherInfo)
    TextView mTv_motherInfo;//母亲信息
    @BindView(R2.id.tv_norneRelInfo_babyInfo)
    TextView mTv_babyInfo;//婴儿信息
    @BindView(R2.id.tv_norneRelInfo_printInfo)
    TextView mTv_printInfo;//打印标签
    @BindView(R2.id.tv_norneRelInfo_collectInfo)
    TextView mTv_collectInfo;//母乳收集
    @BindView(R2.id.tv_norneRelInfo_storeInfo)
    TextView mTv_storeInfo;//奶袋存储
    @BindView(R2.id.img_norneRelInfo_invalidFlag)
    ImageView mImg_invalidFlag;//无效标识


    /**
     * Only the two-argument constructor exists, so this view is created by XML inflation or with
     * an explicit AttributeSet.
     */
    public NorneRelInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    /**
     * Empties every text and hides the invalid badge, but leaves each text view's visibility as
     * the last setMilkInfo call set it.
     */
    private void clearInfo() {
        mTv_milkText.setText("");
        mTv_milkStatus.setText("");
        mTv_surplusVolume.setText("");
        mTv_barcode.setText("");
        mTv_motherInfo.setText("");
        mTv_babyInfo.setText("");
        mTv_printInfo.setText("");
        mTv_collectInfo.setText("");
        mTv_storeInfo.setText("");
        mImg_invalidFlag.setVisibility(GONE);
    }

    private void bindViews(Context context) {
        this.context = context;
        // Passing this as root attaches the inflated children to this ConstraintLayout; they must
        // exist before ButterKnife.bind, whose required-view lookups throw otherwise.
        LayoutInflater.from(context).inflate(R.layout.include_breast_milk_info_layout, this);

        // Resolves to NorneRelInfoLayout_ViewBinding, with this layout as both the target and the
        // source view.
        this.unbinder = ButterKnife.bind(this);

    }

    @Override
    public void release() {
        // A second release reaches unbind again, and that call throws IllegalStateException.
        if (unbinder != null)
            this.unbinder.unbind();
    }


    /**
     * A null bean clears the block. Otherwise each section decides on its own whether to show, and
     * every branch sets visibility explicitly, so reusing the view for another bean leaves no line
     * from the previous one visible. Emptiness is tested with TextUtils.isEmpty, which treats null
     * and "" alike.
     */
    public void setMilkInfo(NorneRelBean milkBean) {
        if (milkBean == null) {
            clearInfo();
            return;
        }
        //奶量、奶状态
        if (!TextUtils.isEmpty(milkBean.getMilkVolume())) {
            mTv_milkText.setVisibility(VISIBLE);
            // Example: volume "30", unit "ml" and an empty state give "30ml"; a non-empty state is
            // appended after one space.
            String milkLiangBuilder = milkBean.getMilkVolume();
            if (!TextUtils.isEmpty(milkBean.getMilkVolumeUnit())) {
                milkLiangBuilder += milkBean.getMilkVolumeUnit();
            }
            if (!TextUtils.isEmpty(milkBean.getMilkState())) {
                milkLiangBuilder += " " + milkBean.getMilkState();
            }
            mTv_milkText.setText(milkLiangBuilder);
        } else {
            // INVISIBLE rather than GONE keeps this view's space in the layout, unlike the GONE
            // used for the other lines.
            mTv_milkText.setVisibility(INVISIBLE);
        }
        //奶袋状态
        if (!TextUtils.isEmpty(milkBean.getStatus())) {
            mTv_milkStatus.setVisibility(VISIBLE);
            mTv_milkStatus.setText(milkBean.getStatus());
            // Colour is set on both branches so a colour from an earlier bean is not carried over;
            // the string must be one Color.parseColor accepts, such as #RRGGBB, or it throws
            // IllegalArgumentException.
            if (!TextUtils.isEmpty(milkBean.getStatusColor())) {
                mTv_milkStatus.setTextColor(Color.parseColor(milkBean.getStatusColor()));
            } else {
                mTv_milkStatus.setTextColor(ArmsUtils.getColor(context, R.color.dark_black));
            }
        } else {
            mTv_milkStatus.setVisibility(GONE);
        }
        //剩余量
        if (!TextUtils.isEmpty(milkBean.getRemainingQuantity())) {
            mTv_surplusVolume.setVisibility(VISIBLE);
            String surplusBuilder = "剩余量：";
            surplusBuilder += milkBean.getRemainingQuantity();
            if (!TextUtils.isEmpty(milkBean.getRemainingQuantityUnit())) {
                surplusBuilder += milkBean.getRemainingQuantityUnit();
            }
            mTv_surplusVolume.setText(surplusBuilder);
        } else {
            mTv_surplusVolume.setVisibility(GONE);
        }
        //条码号
        if (!TextUtils.isEmpty(milkBean.getRecordId())) {
            mTv_barcode.setVisibility(VISIBLE);
            mTv_barcode.setText("条码号：" + milkBean.getRecordId());
        } else {
            mTv_barcode.setVisibility(GONE);
        }
        //母亲信息
        if (!TextUtils.isEmpty(milkBean.getMotherName()) || !TextUtils.isEmpty(milkBean.getMotherIdCard())) {
            mTv_motherInfo.setVisibility(VISIBLE);
            String text = "母亲：" + milkBean.getMotherName();
            if (!TextUtils.isEmpty(milkBean.getMotherIdCard()))
                text += " | " + milkBean.getMotherIdCard();
            mTv_motherInfo.setText(text);
        } else {
            mTv_motherInfo.setVisibility(GONE);
        }
        //婴儿信息
        if (!TextUtils.isEmpty(milkBean.getBabyName()) || !TextUtils.isEmpty(milkBean.getBabyPatientId())) {
            mTv_babyInfo.setVisibility(VISIBLE);
            String text = "婴儿：" + milkBean.getBabyName();
            if (!TextUtils.isEmpty(milkBean.getBabyPatientId()))
                text += " | " + milkBean.getBabyPatientId();
            mTv_babyInfo.setText(text);
        } else {
            mTv_babyInfo.setVisibility(GONE);
        }
        //打印
        if (!TextUtils.isEmpty(milkBean.getPrintNurseName()) || milkBean.getPrintDateTime() != null) {
            mTv_printInfo.setVisibility(VISIBLE);
            String text = "打印标签：" + milkBean.getPrintNurseName();
            if (milkBean.getPrintDateTime() != null)
                text += " | " + DateUtils.formatDateTime(milkBean.getPrintDateTime());
            mTv_printInfo.setText(text);
        } else {
            mTv_printInfo.setVisibility(GONE);
        }
        //母乳收集
        if (!TextUtils.isEmpty(milkBean.getCollectNurseName()) || milkBean.getCollectDateTime() != null) {
            mTv_collectInfo.setVisibility(VISIBLE);
            String text = "母乳收集：" + milkBean.getCollectNurseName();
            if (milkBean.getCollectDateTime() != null)
                text += " | " + DateUtils.formatDateTime(milkBean.getCollectDateTime());
            mTv_collectInfo.setText(text);
        } else {
            mTv_collectInfo.setVisibility(GONE);
        }
        //奶袋存储
        if (!TextUtils.isEmpty(milkBean.getDepositNurseName()) || milkBean.getDepositDateTime() != null) {
            mTv_storeInfo.setVisibility(VISIBLE);
            String text = "奶袋存储：" + milkBean.getDepositNurseName();
            if (milkBean.getDepositDateTime() != null)
                text += " | " + DateUtils.formatDateTime(milkBean.getDepositDateTime());
            mTv_storeInfo.setText(text);
        } else {
            mTv_storeInfo.setVisibility(GONE);
        }
        //无效标识
        if (milkBean.isInvalided()) {
            mImg_invalidFlag.setVisibility(VISIBLE);
        } else {
            mImg_invalidFlag.setVisibility(GONE);
        }
    }
}
