/*
 * Shows a bed label whose background and text colour come from the nursing class, plus an icon
 * shown only for special classes. initView inflates one of three layouts into this LinearLayout,
 * chosen by the sizeType attribute, and binds its three child views with ButterKnife; every setter
 * then writes to those views. setPatient picks one of three states: cleared, discharged, or the
 * label with nursing-class styling. Colours and the special alias are looked up by nursing-class
 * code in the DictCache singleton.
 */
package com.drarodor.mobilenurse_library.custom.widget.bll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.enums.BooleanConvertEnum;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.enums.SoldevikFlagEnum;

import app.nurse.core.AppContextHolder;
import app.dictcache.DictCache;
import app.ui.helper.DensityUtils;
import app.core.handle.Releasable;

/*************************************************************
 *
 * @Description: 床号标签，包括床号、护理分级、特殊等级等
 *
 *************************************************************/
public class BedLabelView extends LinearLayout implements Releasable {

	@BindView(R2.id.ll_patientInfoGreenCard_bedLabel)
    @SuppressLint("NonConstantResourceId")
    LinearLayout mLl_bedLabel;
	@BindView(R2.id.tv_patientInfoGreenCard_bedLabel)
    @SuppressLint("NonConstantResourceId")
    TextView mTv_bedLabel;
	@BindView(R2.id.iv_patientInfoGreenCard_special)
    @SuppressLint("NonConstantResourceId")
    ImageView mIv_special;
	/**
	 * Kept from the constructor for the string, drawable and dp lookups the setters make later.
	 */
	private Context mContext;
	private Unbinder mUnbinder;

	public BedLabelView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs);
	}

	private void initView(Context context, @Nullable AttributeSet attrs) {
		mContext = context;
		int layoutId;
		// A view built in code with null attrs gets the full-size layout.
		if (attrs == null) {
			layoutId = R.layout.include_bed_label_view;
		} else {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.bedLabelView);
			// When the attribute is absent it reads as 2, so a view declared without sizeType gets
			// the medium layout. Values other than 1 or 2 fall back to full size.
			int sizeType = typedArray.getInt(R.styleable.bedLabelView_sizeType, 2);
			if (sizeType == 1) {
				layoutId = R.layout.include_bed_label_view_small;
			} else if (sizeType == 2) {
				layoutId = R.layout.include_bed_label_view_medium;
			} else {
				layoutId = R.layout.include_bed_label_view;
			}
		}
		// Inflating with this as root attaches the layout as children, so the bind below finds the
		// ids inside this view.
		View view = LayoutInflater.from(mContext).inflate(layoutId, this);
		mUnbinder = ButterKnife.bind(this, view);
	}

	/**
	 *  设置已出院
	 */
	public void showDischarged() {
		// Only the label, background and icon change here; the text colour keeps its previous
		// value until setNursingClass runs again.
		setBedLabel(ArmsUtils.getString(mContext, R.string.message_discharged));
		mLl_bedLabel.setBackgroundResource(R.drawable.shape_bg_blue_solid);
		mIv_special.setVisibility(GONE);
	}

	@Override
	public void release() {
		// Unbinding nulls the three view fields, so no setter may be called after release. A
		// second unbind throws IllegalStateException, so release must run once.
		if (mUnbinder != null) {
			mUnbinder.unbind();
		}
	}

	public void setBedLabel(String bedLabel) {
		// Null and empty both end as an empty string, so a previous label is always overwritten.
		if (!TextUtils.isEmpty(bedLabel)) {
			mTv_bedLabel.setText(bedLabel);
		} else {
			mTv_bedLabel.setText("");
		}
	}

	public void setBedLabelTextSize(float size) {
		mTv_bedLabel.setTextSize(size);
	}

	public void setNursingClass(String nursingLevel) {
		//设置护理级别
		String colorStr = DictCache.getInstance().getNursingClassColorByCode(nursingLevel);
		// An empty lookup, including the one for the null code that setPatient passes, uses the
		// default drawable. Otherwise the string must be a colour Color.parseColor accepts, such
		// as "#RRGGBB", or it throws.
		if (TextUtils.isEmpty(colorStr)) {
			Drawable drawable = ArmsUtils.getDrawablebyResource(AppContextHolder.getInstance().getContext(), R.drawable.shape_bg_patient_nursing_other);
			mLl_bedLabel.setBackground(drawable);
		} else {
			GradientDrawable gradientDrawable = new GradientDrawable();
			// Builds a fresh rounded rectangle with 4dp corners on every call instead of reusing a
			// shared drawable.
			gradientDrawable.setCornerRadius(DensityUtils.dp2px(mContext, 4));
			gradientDrawable.setColor(Color.parseColor(colorStr));
			mLl_bedLabel.setBackground(gradientDrawable);
		}

		//设置护理级别文本颜色
		String textColorStr = DictCache.getInstance().getNursingClassTextColorByCode(nursingLevel);
		int color;
		// Falls back to black when the dictionary has no text colour for this code.
		if (TextUtils.isEmpty(textColorStr)) {
			color = ArmsUtils.getColor(AppContextHolder.getInstance().getContext(), R.color.black);
		} else {
			color = Color.parseColor(textColorStr);
		}
		String specialLevel = DictCache.getInstance().getNursingClassAliasByCode(nursingLevel);
		mTv_bedLabel.setTextColor(color);
		// The icon depends on the class alias from the dictionary, not on the code itself, and is
		// hidden in every other case.
		if (SoldevikFlagEnum.isSpecial(specialLevel)) {
			mIv_special.setVisibility(VISIBLE);
		} else {
			mIv_special.setVisibility(GONE);
		}
	}

	/**
	 * 绑定数据
	 * @param soldevik
	 */
	public void setPatient(Soldevik soldevik) {
		// A null soldevik clears the label and resets the style; a bed whose in-hospital flag
		// converts to false shows discharged instead of its label and nursing class.
		if (soldevik == null) {
			setBedLabel(null);
			setNursingClass(null);
		} else if (!BooleanConvertEnum.booleanConvert(soldevik.getIsInHospital())) {
			showDischarged();
		} else {
			setBedLabel(TextUtils.isEmpty(soldevik.getBedLabel()) ? "" : soldevik.getBedLabel());
			setNursingClass(soldevik.getNursingClass());
		}
	}
}
