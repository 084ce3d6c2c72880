/*
 * Shows prescription rows in a RecyclerView. Each row is named by its distance from the end of the
 * list in Chinese numerals and shows a creation time, an optional status and a Chinese or Western
 * type badge. The generated name is written back onto the bean, so code that reads the bean later
 * sees the same label. Clicks hand the whole bean to an optional ObjectClickListener that can be
 * set after construction. The list is held by reference, so outside changes appear only after the
 * adapter is notified.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.DrugPreseBean;
import com.drarodor.ysz.ixtevia.models.DrugOrderStatus;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;

import app.home.HospitalFeatureFlags;

import java.util.List;

import callbacks.ObjectClickListener;

public class DrugOrderListAdapter extends RecyclerView.Adapter<DrugOrderListAdapter.DrugOrderViewHolder> {

    private Context context;
    private List<DrugPreseBean> preseList;
    private ObjectClickListener itemClickListener;

    public DrugOrderListAdapter(Context context, List<DrugPreseBean> list) {
        this.context = context;
        this.preseList = list;
    }

    /**
     * 阿拉伯数字转汉字
     */
    private String toChineseNumber(int num) {
        // Builds a tens word from num / 10 and a units word from the last digit, then joins them.
        // Only 0 to 99 convert fully: 12 gives 十 + 二 = 十二, 10 gives 十 + "" = 十, 20 gives 二十, 7
        // gives "" + 七, and 0 gives an empty string. For 100 or more, num / 10 has two or more
        // digits and matches no branch, so only the units word is returned.
        String chineseNum = "";
        String s = num + "";
        String s1 = (num / 10) + "";
        String shi1 = "";
        String shi2 = "";
        if (s1.equals("1")) {
            shi1 = "十";
        } else if (s1.equals("2")) {
            shi1 = "二十";
        } else if (s1.equals("3")) {
            shi1 = "三十";
        } else if (s1.equals("4")) {
            shi1 = "四十";
        } else if (s1.equals("5")) {
            shi1 = "五十";
        } else if (s1.equals("6")) {
            shi1 = "六十";
        } else if (s1.equals("7")) {
            shi1 = "七十";
        } else if (s1.equals("8")) {
            shi1 = "八十";
        } else if (s1.equals("9")) {
            shi1 = "九十";
        } else if (s1.equals("0")) {
            shi1 = "";
        }

        if (s.endsWith("1")) {
            shi2 = "一";
        } else if (s.endsWith("2")) {
            shi2 = "二";
        } else if (s.endsWith("3")) {
            shi2 = "三";
        } else if (s.endsWith("4")) {
            shi2 = "四";
        } else if (s.endsWith("5")) {
            shi2 = "五";
        } else if (s.endsWith("6")) {
            shi2 = "六";
        } else if (s.endsWith("7")) {
            shi2 = "七";
        } else if (s.endsWith("8")) {
            shi2 = "八";
        } else if (s.endsWith("9")) {
            shi2 = "九";
        } else if (s.endsWith("0")) {
            shi2 = "";
        }

        chineseNum = shi1 + shi2;
        return chineseNum;
    }

    @Override
    public void onBindViewHolder(@NonNull final DrugOrderViewHolder holder, int position) {
        final DrugPreseBean preseBean = preseList.get(position);
        if (preseBean != null) {
            // Numbers count down from the list size: with 3 items, position 0 becomes 处方笺三 and
            // position 2 becomes 处方笺一. Because every label depends on the size, adding or removing
            // an item changes the labels of all rows.
            String preseNum = toChineseNumber(preseList.size() - position);
            String preseName = "处方笺" + preseNum;
            // The bean's stored name is overwritten on every bind to match the displayed label.
            preseBean.setPreseName(preseName);
            holder.preseNameText.setText(preseName);
            holder.timeText.setText(preseBean.getCreateTimeFormat("yyyy-MM-dd HH:mm"));

            String statusCode = preseBean.getOrderStatus();
            // The global flag is read at bind time. Both branches set visibility because recycled
            // holders keep whatever state the previous row left.
            if (HospitalFeatureFlags.isOrderStatusShown()) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(DrugOrderStatus.getStatusNameByCode(statusCode));
            } else {
                holder.statusText.setVisibility(View.GONE);
            }

            // A new listener per bind captures this row's bean. The null check runs at click time,
            // so a listener set after binding still receives clicks.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(preseBean);
                    }
                }
            });

            String orderType = preseBean.getOrderType();
            // Calling equals on the enum's type string lets a null orderType fall through to the
            // hidden branch instead of throwing.
            if (DrugStoreType.CHINA_STORE.getType().equals(orderType)) {
                holder.typeText.setVisibility(View.VISIBLE);
                holder.typeText.setText("中");
                holder.typeText.setBackgroundResource(R.drawable.china_drug_type_bg);
            } else if (DrugStoreType.WESTEARN_STORE.getType().equals(orderType)) {
                holder.typeText.setVisibility(View.VISIBLE);
                holder.typeText.setText("西");
                holder.typeText.setBackgroundResource(R.drawable.western_drug_type_bg);
            } else {
                // Any other type hides the badge, which also clears a badge left on a recycled
                // view.
                holder.typeText.setVisibility(View.GONE);
            }
        }
    }

    @NonNull
    @Override
    public DrugOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without attaching it to the parent, because RecyclerView adds it
        // itself.
        DrugOrderViewHolder holder = new DrugOrderViewHolder(LayoutInflater.from(context).inflate(R.layout.drug_order_item, parent, false));
        return holder;
    }

    public void setOnItemClickListener(ObjectClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return preseList.size();
    }

    class DrugOrderViewHolder extends RecyclerView.ViewHolder {

        private View itemView;
        private TextView preseNameText;
        private TextView deptNameText;
        private TextView timeText;
        private TextView typeText;
        private TextView statusText;

        /**
         * Looks up the row's views once per inflated layout, so binding does not repeat
         * findViewById.
         */
        public DrugOrderViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.preseNameText = itemView.findViewById(R.id.order_text);
            this.deptNameText = itemView.findViewById(R.id.dept_name);
            this.timeText = itemView.findViewById(R.id.time_text);
            this.typeText = itemView.findViewById(R.id.order_type_text);
            this.statusText = itemView.findViewById(R.id.order_status_text);
        }

    }

}
