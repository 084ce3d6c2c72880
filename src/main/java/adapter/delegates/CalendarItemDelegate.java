/*
 * Row for date-time items. After the base class has applied visibility and values, it shows the
 * item's name label and stored value. For editable items it attaches a click handler that opens a
 * time picker. A chosen time is written back into the item as both data value and display text.
 * Any items that the clear constraints tie to this item are then wiped and the list is rebound.
 */
package adapter.delegates;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.assess.AssessUtils;
import app.util2.DateUtils;
import ui.datepicker.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;
import com.drarodor.mobilenurse_library.custom.adapter.nur_doc.AssessDialogAdapter;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历ItemView
 */
public class CalendarItemDelegate extends AssessItemDelegate{

    public CalendarItemDelegate(Context context, AssessDialogAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public void convert(ViewHolder holder, AssessViewItem clickedItem, int position) {
        super.convert(holder, clickedItem, position);
        // The click handler below parses this value as it was captured at bind time.
        String dataValue = clickedItem.getDataValue();
        TextView tv = holder.getView(R.id.tv_item_assess_dialog_calendar_name);
        // This tests the item's text, so the name label is shown and filled whenever the item has
        // a name.
        if(!TextUtils.isEmpty(clickedItem.getText())) {
            tv.setText(clickedItem.getText());
            tv.setVisibility(View.VISIBLE);
        } else {
            tv.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(dataValue)) {
            holder.setText(R.id.tv_item_Assess_dialog_calendar_time, dataValue);
        } else {
            // An empty string is set explicitly so a recycled row does not keep the time shown for
            // the item it held before.
            holder.setText(R.id.tv_item_Assess_dialog_calendar_time, "");
        }
        // 如果允许手动修改的话，添加点击事件(底部弹出选择日历对话框)
        if(!clickedItem.isReadOnly()) {
            holder.setOnClickListener(R.id.tv_item_Assess_dialog_calendar_time, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Date evDate = DateUtils.parseDate("yyyy-MM-dd HH:mm:ss", dataValue);
                    // When parseDate yields null for the stored value, the picker starts at the
                    // current time instead.
                    if (evDate == null) {
                        evDate = DateUtils.now();
                    }
                    final Calendar selectedCalendar = DateUtils.getCalendar();
                    selectedCalendar.setTime(evDate);
                    TimePickerBuilder timebuilder = new TimePickerBuilder(holder.getConvertView().getContext(), new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String selectedData = DateUtils.formatDate(date);
                            // 更新EvItem数据
                            clickedItem.setDataValue(selectedData);
                            // The display text is "text:value" when the item has a name, and the
                            // bare formatted time otherwise.
                            clickedItem.setShowDataValue(TextUtils.isEmpty(clickedItem.getText()) ? selectedData : clickedItem.getText() + ":" + selectedData);
                            holder.setText(R.id.tv_item_Assess_dialog_calendar_time, selectedData);
                            // 日期变化后，需要清除数据的关联项
                            List<AssessViewItem> needClearViewItems = AssessUtils.filterItemsByClearConstraint(clickedItem.getId(), adapter.getDatas());
                            // The clear list is looked up by this item's id. The list is rebound
                            // only when at least one item was actually cleared, since otherwise no
                            // other row has changed.
                            if(needClearViewItems != null && !needClearViewItems.isEmpty()) {
                                for(AssessViewItem needClearViewItem : needClearViewItems) {
                                    needClearViewItem.clearData();
                                }
                                adapter.notifyDataSetChanged();
                            }
                        }
                    });
                    // 通过设置selectedCalendar显示默认选择日期
                    timebuilder.setType(new boolean[]{true, true, true, true, true, true}).setDate(selectedCalendar).isDialog(true).build().show();
                }
            });
        }
    }

    @Override
    public boolean isForViewType(AssessViewItem item, int position) {
        // The adapter picks this delegate only when the item's view name is exactly
        // "AssessCalendar".
        return "AssessCalendar".equals(item.getViewName());
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_assess_dialog_calendar;
    }

}
