/*
 * Describes one name/value row and, on tap, lets the user change its value through a dialog chosen
 * by actionViewType. showAction reads viewData for the dialog's title, hint and initial data,
 * opens the matching dialog, and on confirm or pick routes the result through onActionDone, which
 * stores it in value before passing it to the callback. value is the state the dialogs share: it
 * prefills the text input, it is parsed as the calendar's start date, and every accepted result
 * overwrites it. An actionViewType matching none of the four names opens nothing and never calls
 * back.
 */
package com.drarodor.mobilenurse_library.criteria.entity.view;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.SeekBarDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.SingleInputDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.listener.DialogCallback;
import callback.Callback;
import ui.datepicker.TimePickerBuilder;

/**
 * One name/value row of the execute screens (QuaneTixHelper builds them; CommonNameValueDelegate shows them).
 */
public class RvController implements MultiItemDelegate {

    private String name;
    /**
     * Prefills the text and calendar dialogs and is overwritten by each accepted dialog result.
     */
    private String value;
    /** "Character" or "Date" (then value is written in valueFormat). */
    private String valueType;
    /**
     * The pattern the Calendar action both parses value with and formats the picked date in; null
     * falls back to yyyy-MM-dd HH:mm.
     */
    private String valueFormat;
    private boolean readOnly;
    private boolean editable;
    private String itemCode;
    private String itemName;
    private String itemType;
    private String valueViewType;
    /** The choices of a list value, joined by commas. */
    private String valueDataList;
    /** The dialog a tap opens: "SingleInputDialog", "ListDialog", "Calendar", "SeekBarDialog". */
    private String actionViewType;
    /** What the action's dialog shows: "title", "hint", "data" (its choices). */
    private Map<String, Object> viewData;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueType() {
        return valueType;
    }

    public void setValueType(String valueType) {
        this.valueType = valueType;
    }

    public String getValueFormat() {
        return valueFormat;
    }

    public void setValueFormat(String valueFormat) {
        this.valueFormat = valueFormat;
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public String getItemCode() {
        return itemCode;
    }

    public void setItemCode(String itemCode) {
        this.itemCode = itemCode;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public String getValueViewType() {
        return valueViewType;
    }

    public void setValueViewType(String valueViewType) {
        this.valueViewType = valueViewType;
    }

    public String getValueDataList() {
        return valueDataList;
    }

    public void setValueDataList(String valueDataList) {
        this.valueDataList = valueDataList;
    }

    public String getActionViewType() {
        return actionViewType;
    }

    public void setActionViewType(String actionViewType) {
        this.actionViewType = actionViewType;
    }

    public Map<String, Object> getViewData() {
        return viewData;
    }

    public void setViewData(Map<String, Object> viewData) {
        this.viewData = viewData;
    }

    /**
     * Opens the dialog named by actionViewType with viewData's title/hint/data; what the user picks
     * becomes value (a list item's name, the typed text, "N%" of the seek bar, the date in
     * valueFormat) and callback.invoke(value) follows. Cancelling changes nothing.
     */
    public void showAction(Context context, final Callback callback) {
        final Map<String, Object> data = viewData;
        // With viewData present, the title comes only from its "title" entry, so a map without
        // that key gives a null title rather than falling back to name; a non-String entry there
        // throws ClassCastException.
        final String title = data == null ? name : (String) data.get("title");
        final Object initial = data == null ? null : data.get("data");
        if ("SingleInputDialog".equals(actionViewType)) {
            // A "data" entry, when present, replaces the current value as the prefilled text.
            final SingleInputDialog dialog = new SingleInputDialog.Builder(context)
                    .setTitle(title)
                    .setHint(data == null ? null : (String) data.get("hint"))
                    .setText(initial == null ? value : String.valueOf(initial))
                    .build();
            dialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive(Object... args) {
                    dialog.dismiss();
                    // The dialog is dismissed before the result is stored and passed on; args[0]
                    // is turned to text with String.valueOf, so a null argument becomes "null".
                    onActionDone(String.valueOf(args[0]), callback);
                }

                @Override
                public void onNegative() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if ("ListDialog".equals(actionViewType)) {
            // Rows are built only when "data" is a List: NameCode elements show their name and
            // anything else its String.valueOf text; any other "data" gives an empty list.
            final List<String> names = new ArrayList<>();
            if (initial instanceof List) {
                for (Object choice : (List<?>) initial) {
                    names.add(choice instanceof NameCode ? ((NameCode) choice).getName() : String.valueOf(choice));
                }
            }
            // The positive button is hidden, so a row tap is the only way to choose, and the
            // chosen row's text, not a code, becomes the value.
            final ListDialog dialog = new ListDialog.ListDialogBuilder(context)
                    .setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, names))
                    .setChoiceType(ChoiceTypeEnum.SINGLE)
                    .setShowPositive(false)
                    .setTitle(title)
                    .build();
            dialog.setOnItemClickListener((parent, view, position, id) -> {
                dialog.dismiss();
                onActionDone(names.get(position), callback);
            });
            dialog.setCallback(new DialogCallback() {
                @Override
                public void onNegative() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if ("SeekBarDialog".equals(actionViewType)) {
            // The start position comes only from a numeric "data" entry, cut to an int, or else
            // 100; the current value, such as "40%", is not read back.
            final SeekBarDialog dialog = new SeekBarDialog.Builder(context)
                    .setTitle(title)
                    .setProgress(initial instanceof Number ? ((Number) initial).intValue() : 100)
                    .build();
            dialog.setDialogCallback(new DialogCallback() {
                @Override
                public void onPositive(Object... args) {
                    dialog.dismiss();
                    // The confirmed progress is written with a percent sign; for example, a
                    // progress of 40 becomes the value "40%".
                    onActionDone(args[0] + "%", callback);
                }

                @Override
                public void onNegative() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else if ("Calendar".equals(actionViewType)) {
            final String format = valueFormat == null ? "yyyy-MM-dd HH:mm" : valueFormat;
            Calendar start = Calendar.getInstance();
            // For the start date, a Date in "data" takes precedence over parsing value; with
            // neither, the picker opens on the current time.
            if (initial instanceof Date) {
                start.setTime((Date) initial);
            } else if (value != null) {
                try {
                    start.setTime(new SimpleDateFormat(format, Locale.getDefault()).parse(value));
                } catch (ParseException ignored) {
                    // an unreadable value opens on now
                }
            }
            // Year, month and day are always shown; hour, minute and second show only if the
            // pattern contains H, m or s. The default pattern shows hour and minute without
            // seconds, while yyyy-MM-dd shows only the date, since its month letters are
            // upper-case M.
            new TimePickerBuilder(context, (date, v) ->
                    onActionDone(new SimpleDateFormat(format, Locale.getDefault()).format(date), callback))
                    .setType(new boolean[]{true, true, true, format.contains("H"), format.contains("m"), format.contains("s")})
                    .setDate(start)
                    .build()
                    .show();
        }
    }

    private void onActionDone(String newValue, Callback callback) {
        // Storing before the callback means a callback that reads getValue already sees the new
        // value; a null callback just updates value.
        value = newValue;
        if (callback != null) {
            callback.invoke(newValue);
        }
    }
}
