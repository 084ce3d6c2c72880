/*
 * Renders one RendaNexOrderBean as plan date and time, order details, status, print information, a
 * list of subpackage rows and a feeding block with the fed volume. Construction inflates the
 * include layout, binds views through ButterKnife and attaches a SubpackageInfoItemAdapter backed
 * by subpackageItems. setRendaNexOrderInfo refills the text views and that list.
 * setOnMilkBarcodeClickListener reports the record id of a tapped row, and release unbinds the
 * views.
 */
package com.drarodor.mobilenurse_library.mvp.milk.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DateUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.breast_milk.RendaNexOrderBean;
import com.drarodor.mobilenurse_library.criteria.breast_milk.SubpackageInfoItem;
import com.drarodor.mobilenurse_library.custom.adapter.breast_milk.SubpackageInfoItemAdapter;

import java.util.ArrayList;
import java.util.List;

import callback.Callback;

import app.core.handle.Releasable;

public class RendaNexOrderLayout extends ConstraintLayout implements Releasable {
    /**
     * Used to build the adapter and layout manager and to resolve the default status colour.
     */
    private Context context;
    private Unbinder unbinder;

    @BindView(R2.id.tv_rendaNexOrderLayout_planTimeDay)
    TextView mTv_planTimeDay;//计划时间-日期
    @BindView(R2.id.tv_rendaNexOrderLayout_planTimeMinutes)
    TextView mTv_planTimeMinutes;//计划时间-时间
    @BindView(R2.id.tv_rendaNexOrderLayout_milkType)
    TextView mTv_milkType;//奶品类别
    @BindView(R2.id.tv_rendaNexOrderLayout_orderText)
    TextView mTv_orderText;//开嘱
    @BindView(R2.id.tv_rendaNexOrderLayout_orderBarcode)
    TextView mTv_orderBarcode;//条码号
    @BindView(R2.id.tv_rendaNexOrderLayout_status)
    TextView mTv_status;//状态
    @BindView(R2.id.tv_rendaNexOrderLayout_babyNumber)
    TextView mTv_babyNumber;//婴儿编号
    @BindView(R2.id.tv_rendaNexOrderLayout_printInfo)
    TextView mTv_printInfo;//打印标签

    @BindView(R2.id.rv_rendaNexOrderLayout_subpackageInfo)
    RecyclerView mRv_subpackageInfo;//分包喂养信息

    @BindView(R2.id.ll_rendaNexOrderLayout_feedInfo)
    LinearLayout mLl_feedInfo;//喂奶信息
    @BindView(R2.id.tv_rendaNexOrderLayout_feedInfo)
    TextView mTv_feedInfo;//喂奶信息
    @BindView(R2.id.tv_rendaNexOrderLayout_feedVolume)
    TextView mTv_feedVolume;//实喂量


    /**
     * Created in bindViews; clearInfo and setRendaNexOrderInfo call notifyDataSetChanged on it
     * after changing subpackageItems.
     */
    SubpackageInfoItemAdapter adapter;
    /**
     * Handed to the adapter's constructor and indexed by position in the click listener; it is
     * refilled in place and never reassigned, so both keep referring to the same list.
     */
    List<SubpackageInfoItem> subpackageItems = new ArrayList<>();

    public RendaNexOrderLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    /**
     * Empties the text views and the subpackage list but does not change any view's visibility.
     */
    private void clearInfo() {
        mTv_planTimeDay.setText("");
        mTv_planTimeMinutes.setText("");
        mTv_milkType.setText("");
        mTv_orderText.setText("");
        mTv_orderBarcode.setText("");
        mTv_status.setText("");
        mTv_babyNumber.setText("");
        mTv_printInfo.setText("");

        mTv_feedVolume.setText("");
        mTv_feedInfo.setText("");

        subpackageItems.clear();
        adapter.notifyDataSetChanged();
    }

    private void bindViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.include_milk_feed_order_layout, this);
        // Must follow the inflate call, since the required-view lookups need the children, and
        // must precede the adapter setup, since mRv_subpackageInfo is null until binding.
        this.unbinder = ButterKnife.bind(this);

        adapter = new SubpackageInfoItemAdapter(this.context, this.subpackageItems);
        mRv_subpackageInfo.setAdapter(adapter);
        // Vertical scrolling is disabled, so the subpackage list never scrolls vertically by
        // itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRv_subpackageInfo.setLayoutManager(layoutManager);
    }

    @Override
    public void release() {
        if (unbinder != null)
            this.unbinder.unbind();
    }

    /**
     * A null bean clears the views. Otherwise each section is shown or hidden from its own fields,
     * except the order text, which is set every time and whose visibility is never changed here.
     */
    public void setRendaNexOrderInfo(RendaNexOrderBean rendaNexOrderBean) {
        if (rendaNexOrderBean == null) {
            clearInfo();
            return;
        }
        // One Long timestamp feeds both the date view and the time view through separate DateUtils
        // formatters; a null hides both.
        Long feedPlanDateTime = rendaNexOrderBean.getFeedPlanDateTime();
        //计划时间
        if (feedPlanDateTime == null) {
            mTv_planTimeDay.setVisibility(GONE);
            mTv_planTimeMinutes.setVisibility(GONE);
        } else {
            mTv_planTimeDay.setVisibility(VISIBLE);
            mTv_planTimeMinutes.setVisibility(VISIBLE);
            mTv_planTimeDay.setText(DateUtils.formatDate(feedPlanDateTime));
            mTv_planTimeMinutes.setText(DateUtils.formatTime(feedPlanDateTime));
        }
        //奶品类别
        String feedText = rendaNexOrderBean.getFeedText();
        if (!TextUtils.isEmpty(feedText)) {
            mTv_milkType.setText(feedText);
            mTv_milkType.setVisibility(VISIBLE);
        } else {
            mTv_milkType.setVisibility(GONE);
        }
        //开嘱
        mTv_orderText.setText(rendaNexOrderBean.getFeedOrderText());
        //记录状态、状态颜色
        if (!TextUtils.isEmpty(rendaNexOrderBean.getStatus())) {
            mTv_status.setVisibility(VISIBLE);
            mTv_status.setText(rendaNexOrderBean.getStatus());
            if (!TextUtils.isEmpty(rendaNexOrderBean.getStatusColor())) {
                // The status colour string must parse with Color.parseColor (e.g. #RRGGBB) or it
                // throws IllegalArgumentException; an empty one falls back to dark_black, so the
                // colour is reset on every call.
                mTv_status.setTextColor(Color.parseColor(rendaNexOrderBean.getStatusColor()));
            } else {
                mTv_status.setTextColor(ArmsUtils.getColor(context, R.color.dark_black));
            }
        } else {
            mTv_status.setVisibility(GONE);
        }
        //记录编号
        if (TextUtils.isEmpty(rendaNexOrderBean.getFeedRecordId())) {
            mTv_orderBarcode.setVisibility(GONE);
        } else {
            mTv_orderBarcode.setVisibility(VISIBLE);
            mTv_orderBarcode.setText("条码号：" + rendaNexOrderBean.getFeedRecordId());
        }
        //婴儿编号
        if (TextUtils.isEmpty(rendaNexOrderBean.getBabyFlagSort())) {
            mTv_babyNumber.setVisibility(GONE);
        } else {
            mTv_babyNumber.setVisibility(VISIBLE);
            mTv_babyNumber.setText(rendaNexOrderBean.getBabyFlagSort());
        }
        //打印
        if (!TextUtils.isEmpty(rendaNexOrderBean.getPrintNurseName()) || rendaNexOrderBean.getPrintDateTime() != null) {
            mTv_printInfo.setVisibility(VISIBLE);
            // An empty or null nurse name is replaced by "", so with no name and a timestamp the
            // text is the prefix followed by " | " and the formatted time.
            String text = "打印标签：" + (TextUtils.isEmpty(rendaNexOrderBean.getPrintNurseName()) ? "" : rendaNexOrderBean.getPrintNurseName());
            if (rendaNexOrderBean.getPrintDateTime() != null)
                text += " | " + DateUtils.formatDateTime(rendaNexOrderBean.getPrintDateTime());
            mTv_printInfo.setText(text);
        } else {
            mTv_printInfo.setVisibility(GONE);
        }
        //分包喂养信息
        subpackageItems.clear();
        if (rendaNexOrderBean.getSubpackagePOJOList() != null)
            subpackageItems.addAll(rendaNexOrderBean.getSubpackagePOJOList());
        adapter.notifyDataSetChanged();
        if (subpackageItems.isEmpty()) {
            mRv_subpackageInfo.setVisibility(GONE);
        } else {
            mRv_subpackageInfo.setVisibility(VISIBLE);
        }
        //喂养确认信息
        if (!TextUtils.isEmpty(rendaNexOrderBean.getFeedNurseName()) || rendaNexOrderBean.getFeedDateTime() != null) {
            // The whole feeding block, including the volume, is hidden unless a nurse name or a
            // feeding time is present.
            mLl_feedInfo.setVisibility(VISIBLE);
            String text = "喂养：" + rendaNexOrderBean.getFeedNurseName();
            if (rendaNexOrderBean.getFeedDateTime() != null)
                text += " | " + DateUtils.formatDateTime(rendaNexOrderBean.getFeedDateTime());
            mTv_feedInfo.setText(text);
            //实喂量
            if (!TextUtils.isEmpty(rendaNexOrderBean.getFeedVolume())) {
                // Example: volume "20" with unit "ml" shows "20ml"; an empty volume clears the
                // text so a value from an earlier bean is not left behind.
                mTv_feedVolume.setText(rendaNexOrderBean.getFeedVolume() + rendaNexOrderBean.getFeedVolumeUnit());
            } else {
                mTv_feedVolume.setText("");
            }
        } else {
            mLl_feedInfo.setVisibility(GONE);
        }
    }

    public void setOnMilkBarcodeClickListener(Callback callback) {
        // A null callback returns without touching the adapter, so any listener set earlier stays
        // in place.
        if (callback == null) {
            return;
        }
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position is used directly as an index into subpackageItems, the list the
                // adapter was built with.
                SubpackageInfoItem item = subpackageItems.get(position);
                if (item != null) {
                    callback.invoke(item.getRecordId());
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unconsumed.
                return false;
            }
        });
    }
}
