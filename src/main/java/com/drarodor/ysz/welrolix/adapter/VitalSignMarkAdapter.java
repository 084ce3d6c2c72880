/*
 * Lists vital-sign readings as a coloured dot, the type name followed by a full-width colon, and
 * the value with its units. The value and units are joined and parsed as HTML. The result view is
 * capped at a width fixed from the screen size at construction. Beans with no value bind as a
 * blank row.
 */
package com.drarodor.ysz.welrolix.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.ScreenUtils;
import app.util2.StringUtils;

import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.bean.VitalMarkViewBean;
import com.drarodor.ysz.welrolix.models.VitalSignType;

import java.util.List;

/**
 * 体征标志适配器
 */
public class VitalSignMarkAdapter extends RecyclerView.Adapter<VitalSignMarkAdapter.MarkHolder> {

    public List<VitalMarkViewBean> items;
    private Context context;
    private int maxWidth;

    public VitalSignMarkAdapter(List<VitalMarkViewBean> list, Context context) {
        this.items = list;
        this.context = context;
        int screenWidth = ScreenUtils.getScreenWidth(context);
        // 最大宽度为屏幕宽度的80%
        this.maxWidth = (int) (screenWidth * 0.80);
    }

    public class MarkHolder extends RecyclerView.ViewHolder {

        public TextView vitalTypeText; // 体征类型名称
        public TextView resultText; // 测试结果
        private ImageView dotImage; // 标识

        public MarkHolder(View v) {
            super(v);
            resultText = v.findViewById(R.id.result_text);
            dotImage = v.findViewById(R.id.dot_img);
            vitalTypeText = v.findViewById(R.id.vital_type_text);
        }
    }

    @Override
    public void onBindViewHolder(MarkHolder holder, int position) {
        // A null list returns with the holder untouched.
        if (null == items) {
            return;
        }
        VitalMarkViewBean vitalMarkViewBean = items.get(position);
        // A missing or empty value clears the holder's old content and returns early.
        if (vitalMarkViewBean == null || StringUtils.isEmpty(vitalMarkViewBean.getValue())) {
            holder.dotImage.setImageDrawable(null);
            holder.resultText.setText("");
            holder.vitalTypeText.setText("");
            return;
        }
        holder.dotImage.setImageResource(vitalMarkViewBean.getColorRes());
        String resultStr = vitalMarkViewBean.getValue();
        String vitalSignType = vitalMarkViewBean.getVitalSignType();
        if (!TextUtils.isEmpty(resultStr)) {
            // 将结果和单位拼接起来
            resultStr = resultStr + " " + vitalMarkViewBean.getUnits();
        }
        holder.resultText.setText(Html.fromHtml(resultStr));
        holder.resultText.setMaxWidth(maxWidth);
        // 体征类型名称
        String type = VitalSignType.getTypeName(vitalSignType) + "：";
        holder.vitalTypeText.setText(type);
    }

    @Override
    public MarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 我们用的布局都一样所以就不需要区分类型
        View view = LayoutInflater.from(context).inflate(R.layout.vital_mark_item, parent, false);
        return new MarkHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
