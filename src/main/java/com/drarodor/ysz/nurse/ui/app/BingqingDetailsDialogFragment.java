/*
 * Inflates one text view filled from the arguments and returns it wrapped by the base class's
 * swipe layout. A tap on the content closes the dialog.
 */
package com.drarodor.ysz.nurse.ui.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.widget.BaseSwipeFragment;
import com.drarodor.ysz.nurse.R;

/**
 * 护理记录的病情及处置全文（参数 "details"）。
 */
@Route("nursebedcard://BingqingDetailsDialogFragment")
public class BingqingDetailsDialogFragment extends BaseSwipeFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bingqing_details_dialog, container, false);
        // Missing arguments and a missing "details" key both give empty text rather than null.
        Bundle args = getArguments();
        ((TextView) view.findViewById(R.id.content_text)).setText(args == null ? "" : args.getString("details", ""));
        // Tapping anywhere on the inflated content dismisses the dialog.
        view.setOnClickListener(v -> dismiss());
        return wrapSwipeLayout(view);
    }
}
