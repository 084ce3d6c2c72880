/*
 * Builds a search bar with a scan button by inflating a layout into this ConstraintLayout in the
 * constructor. A search click passes the current text to a Callback, while handling of the scan
 * click is left to the caller.
 */
package com.drarodor.mobilenurse_library.custom.widget.input;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarodor.mobilenurse_library.R;

import callback.Callback;

public class SearchWithScanLayout extends ConstraintLayout {

    private TextView searchButton;
    private EditText contentEditText;
    private Callback searchClickListener;
    private ImageView scanButton;

    public SearchWithScanLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context){
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing this as the root attaches the inflated views to this layout, and the call
        // returns this layout, so the lookups below search its new children.
        View rootView =  layoutInflater.inflate(R.layout.layout_search_with_scan,this);
        searchButton = rootView.findViewById(R.id.tv_searchWithScan_search);
        contentEditText = rootView.findViewById(R.id.et_searchWithScan_content);
        scanButton = rootView.findViewById(R.id.img_searchWithScan_scan);
        searchButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no callback set, a search click does nothing.
                if(searchClickListener!=null) {
                    String content = contentEditText.getText().toString();
                    searchClickListener.invoke(content);
                }
            }
        });
    }

    /**
     * A null hint is shown as an empty hint.
     */
    public void setHint(String hint){
        if(contentEditText!=null){
            contentEditText.setHint(hint==null?"":hint);
        }
    }

    public void setOnScanClickListener(OnClickListener onClickListener){
        if(scanButton!=null){
            scanButton.setOnClickListener(onClickListener);
        }
    }

    /**
     * Replaces any earlier callback, and the button reads the field at click time, so it can be
     * set at any point.
     */
    public void setOnSearchClickListener(Callback callback){
        this.searchClickListener = callback;
    }

    public void setSearchContentText(String content){
        if(contentEditText!=null){
            // A null value clears the field instead of being passed on.
            contentEditText.setText(content==null?"":content);
        }
    }
}
