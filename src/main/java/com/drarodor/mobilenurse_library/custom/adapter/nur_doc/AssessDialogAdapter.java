/*
 * Builds a multi-type list adapter for assessment view items shown in a dialog. The constructor
 * registers nine item view delegates, each given the context and this adapter, and only
 * AssessItemViewDelegateTwo also receives the choice type passed in by the caller.
 */
package com.drarodor.mobilenurse_library.custom.adapter.nur_doc;

import android.content.Context;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;

import java.util.List;

import adapter.delegates.AssessItemViewDelegateTwo;
import adapter.delegates.CalendarItemDelegate;
import adapter.delegates.DoubleInputAssessDelegate;
import adapter.delegates.DoubleInputItemDelegate;
import adapter.delegates.EditTextAssessDelegate;
import adapter.delegates.LinkInputAssessDelegate;
import adapter.delegates.RadioGroupAssessDelegate;
import adapter.delegates.TextAssessDelegate;
import adapter.delegates.TextInputAssessDelegate;

public class AssessDialogAdapter extends MultiItemTypeAdapter<AssessViewItem> {

    /**
     * The delegates are registered here, once, right after the data list is handed to the parent.
     */
    public AssessDialogAdapter(Context context, List<AssessViewItem> datas, ChoiceTypeEnum choiceTypeEnum) {
        super(context, datas);
        //评估部件的委托
        addItemViewDelegate(new CalendarItemDelegate(context, this));
        // The choice type is passed only to this delegate; the others do not receive it.
        addItemViewDelegate(new AssessItemViewDelegateTwo(context, this, choiceTypeEnum));
        addItemViewDelegate(new DoubleInputItemDelegate(context, this));
        addItemViewDelegate(new DoubleInputAssessDelegate(context, this));
        addItemViewDelegate(new TextInputAssessDelegate(context, this));
        addItemViewDelegate(new EditTextAssessDelegate(context, this));
        addItemViewDelegate(new RadioGroupAssessDelegate(context, this));
        addItemViewDelegate(new LinkInputAssessDelegate(context, this));
        addItemViewDelegate(new TextAssessDelegate(context,this));
    }


}
