/*
 * Builds the whole dialog in onCreateView. It copies the serialized record list from the arguments
 * into a fresh list and hands that list to the adapter. On a tap it stores the chosen record in
 * the shared MrItemHolder, then posts message 2153 with the caller's action and dismisses. Because
 * of this order, the current record is already set when the message goes out.
 */
package com.drarodor.ysz.ixtevia.ui.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.SelectMrListAdapter;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;

import java.util.ArrayList;
import java.util.List;

import app.medrecord.MrItemHolder;
import app.util2.EventBusHelper;

/**
 * Picks the medical record a prescription or lab order is written against, from the patient's
 * records handed in as "mrItemBeans". The pick becomes the current record, and message 2153,
 * carrying the caller's "action", tells the caller to go on.
 */
@Route("nethos://SelectMrDialogFragment")
public class SelectMrDialogFragment extends BaseSwipeFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.select_mr_dialog_fragment, container, false);
        Bundle args = getArguments();
        // Using a fresh list means a missing argument bundle or a missing record list gives an
        // empty list rather than null.
        List<MRItemBean> records = new ArrayList<>();
        String action = null;
        if (args != null) {
            List<MRItemBean> given = (List<MRItemBean>) args.getSerializable("mrItemBeans");
            if (given != null) {
                records.addAll(given);
            }
            action = args.getString("action");
        }
        // Effectively final copy of action for the lambda. It is null when there were no arguments
        // or no "action" string.
        final String caller = action;
        SelectMrListAdapter adapter = new SelectMrListAdapter(getActivity(), records);
        adapter.setOnItemClickListener(item -> {
            // The current record must be set before the event is posted, so a receiver of 2153
            // already sees the pick.
            MrItemHolder.getInstance().setCurrentItem(item);
            MsgEvent msgEvent = new MsgEvent(2153);
            msgEvent.setMsgBean(caller);
            EventBusHelper.post(msgEvent);
            dismiss();
        });
        RecyclerView list = view.findViewById(R.id.mr_recycler_view);
        list.setLayoutManager(new LinearLayoutManager(getActivity()));
        list.setAdapter(adapter);
        view.findViewById(R.id.close_img).setOnClickListener(v -> dismiss());
        return wrapSwipeLayout(view);
    }
}
