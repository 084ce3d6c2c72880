/*
 * Shows one tour record field as a text box. When the item is editable, tapping it opens a
 * bottom-sheet list of choices parsed from the item's value data. A text watcher copies every text
 * change back into the bound TourRecordViewItem. Confirming, picking or clearing sets the text
 * before the callback runs, so the item already holds the new value when the listener sees it. The
 * sheet is built on the first open and reused, and each open resyncs its selection from the item's
 * current value. The value view type chooses between single pick and multiple pick with a confirm
 * button.
 */
package app.tourview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ControlNodeParser;
import app.util2.ToastUtils;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.dict.TourRecordViewItem;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.common.BottomListChoiceAdapter;
import com.drarodor.mobilenurse_library.custom.widget.view.TouchEditText;

import java.util.List;

import callback.Callback;

/**
 * @Description 巡视记录列表选择控件
 */
public class TourListChoiceView2 extends LinearLayout {
    private Context context;
    private TourRecordViewItem item;
    /**
     * Choices parsed from the item's value data list. If the list is null or empty, showDialog
     * shows a toast instead of opening the sheet.
     */
    private List<String> valueList;
    private TouchEditText editText;
    /**
     * Built on the first showDialog call and reused afterwards, together with listAdapter. Both
     * stay null until then.
     */
    private BottomSheetDialog bottomSheetDialog;
    private BottomListChoiceAdapter listAdapter;
    /**
     * 为1时显示清除选择按钮
     */
    private int selectMode;
    /**
     * Value view type taken from the item. Within this class, the two Multiple strings enable
     * multi-select with a confirm button, and the two Single strings make the clear button empty
     * the field.
     */
    private String viewType;
    /**
     * Called with the bound item after a confirm, a single pick or a single clear. It is not
     * called for changes typed into the field.
     */
    private Callback listener;

    /**
     * The builder must carry an item, because the constructor reads its value data and view type
     * immediately. selectMode is 0 when the builder never set it.
     */
    public TourListChoiceView2(TourListChoiceBuilder builder) {
        super(builder.context);
        this.context = builder.context;
        this.item = builder.item;
        this.selectMode = builder.selectMode;
        this.valueList = ControlNodeParser.parseList(item.getValueDataList());
        this.viewType = item.getValueViewType();

        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.nursing_tour_list_choice, this, true);
        editText = view.findViewById(R.id.edt_quaneNiaListChoice_content);
        editText.setValueViewType(viewType);
        String value = item.getValue();
        if (!TextUtils.isEmpty(value)) {
            // ASCII commas in the stored value are shown as full-width commas, e.g. "A,B" becomes
            // "A，B". Each comma is swapped one for one, so the length stays the same and
            // item.getValue().length() still puts the cursor at the end.
            value = value.replaceAll(",", "，");
            editText.setText(value);
            editText.setSelection(item.getValue().length());
        }
        if (!TextUtils.isEmpty(item.getHint())) {
            editText.setHint(item.getHint());
        } else {
            editText.setHint(ArmsUtils.getString(context, R.string.message_pleaseChoice));
        }
        // The watcher is attached only after the initial setText, so loading the stored value does
        // not write the full-width version back into the item. Any later text change, including
        // setText from the sheet, updates the item.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                item.setValue(s.toString());
            }
        });
        //设置是否编辑
        if(this.item.isEditable()){
            // The sheet opens only through this root-view click, and the click is registered only
            // for editable items.
            view.setOnClickListener(v -> onEditClick(v));
        }

    }

    private void onEditClick(View view) {
        showDialog();
    }

    private void onCancelClick(View view) {
        bottomSheetDialog.dismiss();
    }

    private void onSureClick(View view) {
        // Joins the selections with full-width commas and drops the trailing one. For example,
        // ["A","B"] builds "A，B，" and gives "A，B"; an empty selection gives "".
        List<String> selectedItems = listAdapter.getSelectedItems();
        StringBuilder sb = new StringBuilder();
        for (String item : selectedItems) {
            sb.append(item);
            sb.append("，");
        }
        String result = "";
        if (sb.length() > 0) {
            result = sb.substring(0, sb.length() - 1);
        }
        bottomSheetDialog.dismiss();
        // Setting the text fires the watcher, so the item holds the joined value before the
        // listener runs.
        editText.setText(result);
        editText.setSelection(result.length());
        // The loop variable is out of scope here, so item refers to the bound TourRecordViewItem,
        // not to a chosen string.
        if(listener!=null)
            listener.invoke(item);
    }

    private void showDialog() {
        // With no choices, the toast replaces the sheet and nothing is built.
        if (valueList == null || valueList.isEmpty()) {
            ToastUtils.showShortToast("暂无可选项");
            return;
        }

        // The sheet, adapter and listeners are created only once. Later calls go straight to
        // resyncing the selection and showing the sheet.
        if (bottomSheetDialog == null) {
            @SuppressLint("InflateParams") View view = View.inflate(context, R.layout.nursing_common_list_choice_bottom_dialog, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
            final TextView cancelTv = view.findViewById(R.id.tv_cancel);
            final TextView sureTv = view.findViewById(R.id.tv_sure);
            final TextView clearSelectedTv = view.findViewById(R.id.tv_clear_select);
            View line = view.findViewById(R.id.line);
            View line2 = view.findViewById(R.id.line2);
            cancelTv.setOnClickListener(v -> onCancelClick(v));
            sureTv.setOnClickListener(v -> onSureClick(v));
            clearSelectedTv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clear does nothing when the view type is empty or unrecognized. For multiple
                    // types it only empties the adapter selection and leaves the sheet open, so
                    // the field changes only on confirm. For single types it closes the sheet,
                    // empties the field and notifies the listener.
                    if(TextUtils.isEmpty(viewType)){
                        return;
                    }
                    if ("CytaNexPopupMultiple".equals(viewType) || "NursingInputListPopupMultiple".equals(viewType) ) {
                        if (listAdapter != null) {
                            listAdapter.clearSelected();
                        }
                    } else if ("CytaNexPopupSingle".equals(viewType) || "NursingInputListPopupSingle".equals(viewType)) {
                        bottomSheetDialog.dismiss();
                        editText.setText("");
                        if (listener != null) {
                            listener.invoke(item);
                        }
                    }
                }
            });
            // The clear button and its divider are made visible only when selectMode is 1. Other
            // values leave them as the layout defines them.
            if (selectMode == 1) {
                clearSelectedTv.setVisibility(VISIBLE);
                line2.setVisibility(VISIBLE);
            }
            // The confirm button and its divider appear only for multiple-pick types, because
            // single picks take effect on tap.
            if (!TextUtils.isEmpty(viewType) && ("CytaNexPopupMultiple".equals(viewType) || "NursingInputListPopupMultiple".equals(viewType)) ) {
                sureTv.setVisibility(VISIBLE);
                line.setVisibility(View.VISIBLE);
            } else {
                sureTv.setVisibility(View.GONE);
                line.setVisibility(View.GONE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            listAdapter = new BottomListChoiceAdapter(context, valueList, viewType);
            recyclerView.setAdapter(listAdapter);
            listAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // This local string shadows the field, which is why the listener call below
                    // uses TourListChoiceView2.this.item.
                    String item = valueList.get(position);
                    // For multiple types, a tap toggles the string in the adapter selection
                    // without touching the field. Other types write the string to the field, close
                    // the sheet and notify the listener at once.
                    if (!TextUtils.isEmpty(viewType) && ("CytaNexPopupMultiple".equals(viewType) || "NursingInputListPopupMultiple".equals(viewType)) ) {
                        List<String> selectedItems = listAdapter.getSelectedItems();
                        if (selectedItems.contains(item)) {
                            listAdapter.removeSelectedItem(item);
                        } else {
                            listAdapter.addSelectedItem(item);
                        }
                    } else {
                        editText.setText(item);
                        editText.setSelection(item.length());
                        bottomSheetDialog.dismiss();
                        if(listener!=null)
                            listener.invoke(TourListChoiceView2.this.item);

                    }

                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomListChoiceDialog);
            bottomSheetDialog.setContentView(view);
            // After setContentView, the layout's parent is the sheet container that holds the
            // behavior.
            BottomSheetBehavior<View> behavior = BottomSheetBehavior.from((View) view.getParent());
            // measure(0,0) passes UNSPECIFIED specs, so the measured height is the content's
            // natural height. Using it as the peek height opens the sheet at the content's height
            // instead of the default peek.
            view.measure(0,0);
            behavior.setPeekHeight(view.getMeasuredHeight());
        }
        // This runs on every open, so a selection changed but not confirmed in an earlier visit is
        // replaced by what the item's value currently holds.
        listAdapter.setSelectedFromCsv(item.getValue());
        bottomSheetDialog.show();

    }

    public void setOnActionListener(Callback listener) {
        this.listener = listener;
    }

    /**
     * Collects the construction inputs. setItem must be called before build; selectMode is
     * optional.
     */
    public static class TourListChoiceBuilder {
        private Context context;
        private TourRecordViewItem item;
        private int selectMode;

        public TourListChoiceBuilder(Context context) {
            this.context = context;
        }

        public TourListChoiceView2 build() {
            TourListChoiceView2 view = new TourListChoiceView2(this);
            return view;
        }

        public TourListChoiceBuilder setItem(TourRecordViewItem item) {
            this.item = item;
            return this;
        }

        public TourListChoiceBuilder setSelectMode(int mode) {
            this.selectMode = mode;
            return this;
        }
    }
}
