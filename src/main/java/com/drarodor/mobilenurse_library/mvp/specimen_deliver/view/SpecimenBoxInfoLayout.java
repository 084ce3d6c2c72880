/*
 * A constraint-layout view that inflates the specimen-box info layout into itself. It shows a
 * box's barcode, its transport state in a colour for that state, and the count of barcodes in the
 * box. ButterKnife binds the views in the constructor, and release() unbinds them. Call the
 * setters only between the two, because unbinding nulls the bound fields.
 */
package com.drarodor.mobilenurse_library.mvp.specimen_deliver.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.specimen_deliver.SpecimenBoxInfo;

import app.core.handle.Releasable;

/**
 * 标本箱信息
 */
public class SpecimenBoxInfoLayout extends ConstraintLayout implements Releasable {

    /**
     * Holds the binding made at construction. A second unbind on the same binding throws
     * IllegalStateException, so release() must run at most once.
     */
    private Unbinder unbinder;

    @BindView(R2.id.tv_specimenBoxInfo_boxBarcode)
    TextView mTv_boxBarcode;
    @BindView(R2.id.tv_specimenBoxInfo_boxStatus)
    TextView mTv_boxStatus;
    @BindView(R2.id.view_specimenBoxInfo_specimenBarcodeNum)
    TextView mTv_specimenBarcodeNum;

    public SpecimenBoxInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    /**
     * Inflating with this as the parent attaches the layout's views to this view before
     * ButterKnife looks them up by id.
     */
    private void bindViews(Context context) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_deliver_specimen_box_info, this);
        unbinder = ButterKnife.bind(this, rootView);
    }

    @Override
    public void release() {
        if (unbinder != null&&unbinder!=Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    /**
     * A null box leaves the current text and colour as they are. The label is the name and the
     * barcode joined with no separator: name "Box" and barcode "A12" give "BoxA12". A non-empty
     * state colour goes to Color.parseColor, which throws IllegalArgumentException for a string it
     * cannot parse. An empty or null colour falls back to color_00bb68.
     */
    public void setBoxInfo(SpecimenBoxInfo specimenBoxInfo) {
        if (specimenBoxInfo != null) {

            mTv_boxBarcode.setText(specimenBoxInfo.getName() + specimenBoxInfo.getBarCode());
            mTv_boxStatus.setText(specimenBoxInfo.getTransportStateName());
            if (!TextUtils.isEmpty(specimenBoxInfo.getTransportStateColor())) {
                mTv_boxStatus.setTextColor(Color.parseColor(specimenBoxInfo.getTransportStateColor()));
            } else {
                mTv_boxStatus.setTextColor(ArmsUtils.getColor(getContext(), R.color.color_00bb68));
            }


        }
    }

    /**
     * The int is turned into text by string concatenation, so 7 shows as "7". Passing the int
     * itself to setText would be read as a resource id.
     */
    public void setInBoxBarcodeNum(int barcodeNum) {
        mTv_specimenBarcodeNum.setText(barcodeNum + "");
    }
}
