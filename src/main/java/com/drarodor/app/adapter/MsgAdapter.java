/*
 * RecyclerView adapter that inflates msg_item rows and writes each MsgBean's content into the
 * msg_content text view. The no-argument constructor assigns neither context nor messages.
 * onCreateViewHolder inflates from context and getItemCount reads messages.size(), so both fields
 * must be set before the list is attached.
 */
package com.drarodor.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.app.R;
import com.drarodor.app.model.MsgBean;

import java.util.List;

public class MsgAdapter extends
		RecyclerView.Adapter<MsgAdapter.MsgViewHolder> {
	private Context context;
	private List<MsgBean> messages;

	public MsgAdapter() {

	}

	@Override
	public void onBindViewHolder(MsgViewHolder holder, int position) {
		holder.contentText.setText(messages.get(position).getContent());
	}

	@Override
	public MsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		MsgViewHolder holder = new MsgViewHolder(LayoutInflater.from(context)
				.inflate(R.layout.msg_item, parent, false));
		return holder;
	}

	@Override
	public int getItemCount() {
		return messages.size();
	}

	/**
	 * Looks up the content view once per row, so binding only has to set the text.
	 */
	class MsgViewHolder extends RecyclerView.ViewHolder {
		private TextView contentText;

		public MsgViewHolder(View view) {
			super(view);
			contentText = (TextView) view.findViewById(R.id.msg_content);
		}

	}
}
