/*
 * Binds each visit-history row of a RecyclerView: diagnosis tags, visit type, date and department,
 * plus an expandable nested list of sub items. Each bean's selected flag serves as that row's
 * expanded state. A row click toggles the flag, animates the arrow and asks for that row to be
 * rebound, so convert runs again. On that pass the nested RecyclerView gets a
 * SeeADoctorHistorySubAdapter: the bean's sub items when expanded, an empty list when collapsed.
 * The SubItemClickListener given to the constructor is passed only to adapters built for expanded
 * rows.
 */
package com.drarodor.ysz.scheduling.adapter;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.calendarnew.R;
import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.framework.common.base.CommonCheckBoxAdapter;
import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;
import com.drarodor.ysz.scheduling.models.SubItem;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.home.UptodateHelper;

import tags.DiagnosisTagAdapter;

import java.util.ArrayList;
import java.util.List;

public class SeeADoctorHistoryAdapter extends CommonCheckBoxAdapter<SeeADoctorHistoryBean> {

    /**
     * Set once in the constructor and attached to each sub adapter that bindSubItems creates, so
     * every expanded row reports its sub-item clicks to this one listener.
     */
    private SeeADoctorHistorySubAdapter.SubItemClickListener clickListener;

    public SeeADoctorHistoryAdapter(Context context, List<SeeADoctorHistoryBean> list, int itemlayoutId, boolean ifHasAnimation, SeeADoctorHistorySubAdapter.SubItemClickListener subItemClickListener) {
        super(context, list, itemlayoutId, ifHasAnimation);
        this.clickListener = subItemClickListener;
    }

    /**
     * Runs for every bind, including the rebind that a row click causes. When bean is null nothing
     * is touched, so the recycled views keep whatever the last bind left in them.
     */
    @Override
    public void convert(BaseViewHolder holder, final SeeADoctorHistoryBean bean, final int itemPosition) {
        if (bean != null) {

            final List<String> diaList = bean.getDiaList();
            TagFlowLayout tagFlowLayout = holder.getView(R.id.flow_layout);
            TextView diagnoseText = holder.getView(R.id.diagnose_text);
            TextView visitTypeView = holder.getView(R.id.visit_type_name);
            TextView timeView = holder.getView(R.id.time_text);
            TextView deptText = holder.getView(R.id.dept_text);
            final ImageView detailsImage = holder.getView(R.id.details_img);
            RecyclerView subRecyclerView = holder.getView(R.id.sub_recycler_view);

            //诊断数据处理
            if (diaList == null || diaList.size() == 0) {
                diagnoseText.setVisibility(View.VISIBLE);
                tagFlowLayout.setVisibility(View.GONE);
                diagnoseText.setText("无诊断信息");
            } else {
                // With at least one diagnosis the tags replace the placeholder text. A tag click
                // maps its position back into diaList and hands that string to showDiagnosis;
                // returning true marks the click as consumed.
                diagnoseText.setVisibility(View.GONE);
                tagFlowLayout.setVisibility(View.VISIBLE);
                tagFlowLayout.setMaxSelectCount(1);
                tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // diaList is captured from this bind and is not null or empty in this
                        // branch, so this check only guards against the list being emptied later.
                        if (diaList == null || diaList.size() == 0) {
                            return false;
                        }
                        String diagnose = diaList.get(position);
                        showDiagnosis(diagnose);
                        return true;
                    }
                });
                DiagnosisTagAdapter tagAdapter = new DiagnosisTagAdapter(diaList, context);
                tagFlowLayout.setAdapter(tagAdapter);
            }

            //看诊类型处理
            visitTypeView.setText(bean.getVisitTypeStr());
            //看诊时间处理
            timeView.setText(bean.getVisitDateFormat());
            //科室处理
            deptText.setText(bean.getDeptName());

            // Visit type codes pick the label colour: "1" and "2" each have their own colour, "3"
            // and "4" share the primary colour, and any other value, including null, falls to the
            // last colour.
            if ("1".equals(bean.getVisitType())) {
                visitTypeView.setTextColor(context.getResources().getColor(R.color.schduling_clinic_history_color));
            } else if ("2".equals(bean.getVisitType())) {
                visitTypeView.setTextColor(context.getResources().getColor(R.color.schduling_hospital_history_color));
            } else if ("3".equals(bean.getVisitType()) || "4".equals(bean.getVisitType())) {
                visitTypeView.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
            } else {
                visitTypeView.setTextColor(context.getResources().getColor(R.color.patient_image_bg));
            }

            // Collapsed rows still get an adapter, one with an empty list, so a recycled holder
            // never shows another row's sub items.
            if (bean.isSelected()) {
                bindSubItems(subRecyclerView, bean.getSubItems());
                expandArrow(detailsImage);
            } else {
                initEmptySubList(subRecyclerView);
                collapseArrow(detailsImage);
            }

            // The arrow animates here, and refreshItem then makes convert run again, which starts
            // the same rotation a second time from its fixed start angle. itemPosition is the
            // position captured at this bind.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (bean.isSelected()) {
                        bean.setSelected(false);
                        collapseArrow(detailsImage);
                    } else {
                        bean.setSelected(true);
                        expandArrow(detailsImage);
                    }
                    refreshItem(itemPosition);
                }
            });
        }
    }

    /**
     * Builds a new layout manager and an empty sub adapter with no listener, so a collapsed row
     * has nothing to click.
     */
    private void initEmptySubList(RecyclerView subRecyclerView) {
        subRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        subRecyclerView.setAdapter(new SeeADoctorHistorySubAdapter(new ArrayList<SubItem>(), context));
    }

    //点击诊断标签时处理所选诊断
    private void showDiagnosis(String diagnosis) {
        // Only a non-empty diagnosis that differs from the "暂未出诊断" placeholder opens the search.
        if (!TextUtils.isEmpty(diagnosis) && !"暂未出诊断".equals(diagnosis)) {
            UptodateHelper.openUptodateSearch(diagnosis);
        }
    }

    //绘制展开，收回动画
    private void expandArrow(View arrowImageView) {
        // The rotation always starts from the given angle. Rotating 0 to 90 over 300 ms snaps an
        // arrow that is already at 90 back to 0 before it turns.
        ObjectAnimator.ofFloat(arrowImageView, "rotation", 0, 90).setDuration(300).start();
    }

    private void collapseArrow(View arrowImageView) {
        ObjectAnimator.ofFloat(arrowImageView, "rotation", 90, 0).setDuration(300).start();
    }

    //更新一个子项
    private void refreshItem(int position) {
        // Makes RecyclerView rebind only this position, which calls convert again with the bean's
        // updated selected flag.
        notifyItemChanged(position);
    }

    //显示子项信息
    private void bindSubItems(RecyclerView subRecyclerView, List<SubItem> subItems) {
        // A new layout manager and adapter are created on every expanded bind. The adapter
        // receives the bean's own sub-item list together with the shared click listener.
        subRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        SeeADoctorHistorySubAdapter subAdapter = new SeeADoctorHistorySubAdapter(subItems, context);
        subAdapter.setListener(clickListener);
        subRecyclerView.setAdapter(subAdapter);
    }

    public class SeeADoctorViewHolder extends RecyclerView.ViewHolder {

        protected SeeADoctorViewHolder() {
            super(null);
        }
    }

}
