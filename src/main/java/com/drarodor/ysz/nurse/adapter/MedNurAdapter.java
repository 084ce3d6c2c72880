/*
 * A RecyclerView adapter that lists MedNurBean records, one med_nur_item row each, showing the
 * signer, the time and seven vital-sign strings. Rows whose getBingQingJiChuZhi text is non-empty
 * show more_img and pass taps on content_layout to the OnItemClickListener given through
 * setOnItemClickListener. Other rows get a listener that does nothing. The list passed to the
 * constructor is kept and read directly by onBindViewHolder and getItemCount.
 */
package com.drarodor.ysz.nurse.adapter;

import com.drarodor.ysz.nurse.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.nurse.bean.MedNurBean;

import java.util.List;

public class MedNurAdapter extends RecyclerView.Adapter<MedNurAdapter.MedNurViewHolder> {
    /**
     * Read when a row is tapped, not when it is bound, so a listener set after binding still
     * receives clicks; while it is null, taps are ignored.
     */
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(MedNurBean medNurBean);
    }

    /**
     * Looks up every view once per inflated row; the generic ids text1 to text7 hold, in order,
     * the time, tiWen, maiBo, xinLv, huXi, xueYa and yangBaoHeDu.
     */
    class MedNurViewHolder
            extends RecyclerView.ViewHolder {
        private View contentLayout;
        private TextView bingQingJiChuZhiText;
        private TextView doctorNameText;
        private TextView timeFormatText;
        private TextView tiWenText;
        private TextView maiBoText;
        private TextView xinLvText;
        private TextView huXiText;
        private TextView xueYaText;
        private TextView yangBaoHeDuText;
        private ImageView moreImg;

        public MedNurViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.content_layout);
            doctorNameText = view.findViewById(R.id.doctor_name_text);
            bingQingJiChuZhiText = view.findViewById(R.id.bingqingjichuzhi_text);
            timeFormatText = view.findViewById(R.id.text1);
            tiWenText = view.findViewById(R.id.text2);
            maiBoText = view.findViewById(R.id.text3);
            xinLvText = view.findViewById(R.id.text4);
            huXiText = view.findViewById(R.id.text5);
            xueYaText = view.findViewById(R.id.text6);
            yangBaoHeDuText = view.findViewById(R.id.text7);
            moreImg = view.findViewById(R.id.more_img);
        }

    }

    private List<MedNurBean> items;
    private Context context;

    /**
     * The list reference is stored as given, so getItemCount and binding reflect the caller's
     * list; the caller must notify the adapter itself after changing it.
     */
    public MedNurAdapter(Context context, List<MedNurBean> datas1) {
        this.context = context;
        this.items = datas1;
    }

    @Override
    public MedNurViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MedNurViewHolder(
                LayoutInflater.from(context).inflate(R.layout.med_nur_item, parent, false));
    }

    @Override
    public void onBindViewHolder(MedNurViewHolder holder, int position) {
        MedNurBean medNurBean = items.get(position);
        // A null entry still counts in getItemCount but is skipped here, so a recycled holder
        // keeps whatever texts and listener it showed before.
        if (medNurBean == null || holder == null) {
            return;
        }

        String bingQingJiChuZhiStr = medNurBean.getBingQingJiChuZhi();
        String sign = medNurBean.getSign();
        String timeFormat = medNurBean.getTimeFormat();
        String tiWen = medNurBean.getTiWen();
        String maiBo = medNurBean.getMaiBo();
        String xinLv = medNurBean.getXinLv();
        String huXi = medNurBean.getHuXi();
        String xueYa = medNurBean.getXueYa();
        String yangBaoHeDu = medNurBean.getYangBaoHeDu();

        // The more icon is shown only when there is condition text to open, matching the click
        // rule below.
        if (TextUtils.isEmpty(bingQingJiChuZhiStr)) {
            holder.moreImg.setVisibility(View.GONE);
        } else {
            holder.moreImg.setVisibility(View.VISIBLE);
        }
        holder.bingQingJiChuZhiText.setText(bingQingJiChuZhiStr);
        holder.doctorNameText.setText(sign);
        holder.timeFormatText.setText(timeFormat);
        holder.tiWenText.setText(tiWen);
        holder.maiBoText.setText(maiBo);
        holder.xinLvText.setText(xinLv);
        holder.huXiText.setText(huXi);
        holder.xueYaText.setText(xueYa);
        holder.yangBaoHeDuText.setText(yangBaoHeDu);

        // A row is clickable through to the listener only when it has condition text; an empty
        // string counts the same as null.
        if (!TextUtils.isEmpty(bingQingJiChuZhiStr)) {
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(medNurBean);
                    }
                }
            });
        } else {
            // A no-op listener is set, rather than leaving the old one, because holders are
            // recycled and would otherwise keep the listener of an earlier row that had text.
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
