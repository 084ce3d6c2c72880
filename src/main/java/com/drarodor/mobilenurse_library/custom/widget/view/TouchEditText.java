/*
 * Gives an EditText the platform's touch handling only when its value view type is one of two
 * popup-list names. For any other type, including null, onTouchEvent returns false, so the event
 * is not consumed by this view.
 */
package com.drarodor.mobilenurse_library.custom.widget.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 只有下拉样式才处理触摸事件的EditText
 */

public class TouchEditText extends AppCompatEditText {

    private String valueViewType;
    public TouchEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    //是否是下拉样式
    private boolean isPopupValueType(){
        // A null or empty type gives false, and the match is exact and case-sensitive.
        boolean bool = false;
        if(!TextUtils.isEmpty(valueViewType)){
            bool = "NursingInputListPopupMultiple".equals(valueViewType) || "NursingInputListPopupSingle".equals(valueViewType);
        }
        return bool;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(isPopupValueType()){//下拉样式处理触摸事件，其他类型不处理
            return super.onTouchEvent(event);
        }
        // The event is left unconsumed, so the text field does not react to it.
        return false;
    }

    /**
     * Until this is called the type is null and all touches are declined.
     */
    public void setValueViewType(String type){
        valueViewType = type;
    }
}
