/*
 * Shows access request records in a RecyclerView, drawing each row's look from the record's
 * status. Status "1" shows the action text; "2" shows the status label with a green background;
 * "3" shows the label with a red background plus the refusal reason. A tap reaches the listener
 * only for status "1" rows. The list and the context are supplied by the caller, and the listener
 * is set separately.
 */
package com.drarodor.ysz.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.bean.QueryAccessBean;

import java.util.List;

public class RequestItemAdapter extends RecyclerView.Adapter<RequestItemAdapter.RequestHolder> {

    private List<QueryAccessBean> requests;

    private Context context;
    private ObjectClickListener listener;

    public RequestItemAdapter(Context context, List<QueryAccessBean> requests) {
        this.context = context;
        this.requests = requests;
    }

    @Override
    public void onBindViewHolder(RequestHolder holder, int position) {

        final QueryAccessBean request = requests.get(position);
        if (request != null) {

            final String docName = request.getDocName();
            final String docDeptCode = request.getDocId();
            // Appending an empty string turns the status into text so it can be compared with the
            // literals "1", "2" and "3".
            final String status = request.getStatus() + "";
            final String applyOtd = request.getApplicationReason();
            final String refuseReason = request.getRefuseReason();
            // The row's time field shows the formatted application date.
            final String refuseTime = request.getApplicationDateFormat();

            holder.requestTimeText.setText(refuseTime);
            // The name is followed by two spaces and the doc id in parentheses; for example, name
            // "N" and id "42" give "N  (42)".
            holder.docText.setText(docName + "  " + "(" + docDeptCode + ")");
            holder.requestReasonText.setText(applyOtd);
            if ("1".equals(status)) {
                holder.statusText.setVisibility(View.GONE);
                holder.gotoOperatText.setVisibility(View.VISIBLE);
                holder.refuseLayout.setVisibility(View.GONE);
            } else if ("2".equals(status)) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.gotoOperatText.setVisibility(View.GONE);
                holder.refuseLayout.setVisibility(View.GONE);
                holder.statusText.setText("已同意");
                holder.statusText.setBackground(context.getResources().getDrawable(R.drawable.common_green_rectangle_bg));
            } else if ("3".equals(status)) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.gotoOperatText.setVisibility(View.GONE);
                holder.refuseLayout.setVisibility(View.VISIBLE);
                holder.refuseReasonText.setText(refuseReason);
                holder.statusText.setText("已拒绝");
                holder.statusText.setBackground(context.getResources().getDrawable(R.drawable.common_red_circle_shape));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The status captured at bind time is used here, so only rows bound as status
                    // "1" pass the tap on.
                    if ("1".equals(status)) {
                        if (listener != null) {
                            listener.onItemClick(request);
                        }
                    }
                }
            });
        }
    }

    @Override
    public RequestHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RequestHolder holder = new RequestHolder(LayoutInflater.from(context).inflate(R.layout.moblie_request_item_layout,parent,false));
        return holder;
    }

    /**
     * The listener is read when the click happens, so setting it after binding still takes effect.
     */
    public void setOnItemClickListener(ObjectClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return requests.size();
    }


    /**
     * Caches the row's views once at creation; refuseLayout wraps the refusal reason and is shown
     * only for status "3".
     */
    class RequestHolder extends RecyclerView.ViewHolder {

        private TextView docText;
        private TextView statusText;
        private TextView gotoOperatText;
        private TextView requestReasonText;
        private TextView requestTimeText;

        private View refuseLayout;
        private TextView refuseReasonText;

        public RequestHolder(View itemView) {
            super(itemView);
            docText = itemView.findViewById(R.id.request_doc_text);
            statusText = itemView.findViewById(R.id.status_text);
            gotoOperatText = itemView.findViewById(R.id.goto_operat_text);
            requestReasonText = itemView.findViewById(R.id.request_reason_text);
            requestTimeText = itemView.findViewById(R.id.request_time_text);
            refuseReasonText = itemView.findViewById(R.id.refuse_reason_text);
            refuseLayout = itemView.findViewById(R.id.refuse_layout);
        }
    }
}
