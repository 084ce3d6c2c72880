/*
 * Shows NameCode entries in a wrapping flex layout and gives the adapter the code of the initially
 * selected item. Tapping an entry passes that entry to the listener and closes the popup; tapping
 * the blank area only closes it. The selected code is set once, at construction, and clicks never
 * change it, because each click closes the popup.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.framework.common.commonBean.mobilenurese.NameCode;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.adapter.common.CommonConditionPopAdapter;

import java.util.List;

import callbacks.ObjectClickListener;

/**
 * @Description:    横屏状态下的手术安排的展示弹窗
 */
public class TordeNoPopup<T extends NameCode> extends PopupWindow {
    private Context context;
    private List<T> items;
    private T selectedItem;

    private CommonConditionPopAdapter arrangeAdapter;

    private ObjectClickListener<T> itemSelectListener;

    public TordeNoPopup(Context context, List<T> items, T selectedItem) {
        super(context);
        this.context = context;
        this.items = items;
        this.selectedItem = selectedItem;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_surgery_arrange_land, null);

        RecyclerView rvArrange = (RecyclerView) view.findViewById(R.id.rv_tordeNoLand);

        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        // As Flexbox int constants these mean row direction, wrapping onto new lines, items packed
        // from the start, and centered cross-axis alignment, so entries of different widths flow
        // into rows.
        layoutManager.setFlexDirection(0);
        layoutManager.setFlexWrap(1);
        layoutManager.setJustifyContent(0);
        layoutManager.setAlignItems(2);
        rvArrange.setLayoutManager(layoutManager);

        arrangeAdapter = new CommonConditionPopAdapter(context, items);
        rvArrange.setAdapter(arrangeAdapter);

        // Only the selected item's code reaches the adapter; a null selectedItem passes null
        // instead of being dereferenced.
        arrangeAdapter.setSelectedCode(selectedItem != null ? selectedItem.getCode() : null);

        arrangeAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (itemSelectListener != null) {
                    // The clicked object is taken from items by position, so the listener receives
                    // the caller's own entry of type T.
                    itemSelectListener.onItemClick(items.get(position));
                }
                dismiss();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        view.findViewById(R.id.view_empty).setOnClickListener(this::onEmptyClick);

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setClippingEnabled(false);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
    }

    // 空白区点击事件
    private void onEmptyClick(View v) {
        dismiss();
    }

    /**
     * 设置数据选择监听
     * @param itemSelectListener
     */
    public void setOnItemSelectListener(ObjectClickListener<T> itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }
}
