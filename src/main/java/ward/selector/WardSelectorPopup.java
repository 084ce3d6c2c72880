/*
 * Shows a focusable popup listing wards, with a search box, per-row toggling and
 * select-all/clear-all buttons, and reports each change to a WardSelectionListener. Two lists
 * drive it: allWards is the caller's full list, and wards is a working copy handed to the adapter,
 * which filterWards rebuilds as the user types. Both lists hold the same bean objects, so a
 * selection flag set on a row survives filtering. Bulk actions and the reset in showAtLocation
 * touch only the rows in the current filter.
 */
package ward.selector;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;

import com.drarodor.arms.base.adapter.rv.MultiItemTypeAdapter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.custom.widget.layout.SpacesItemDecoration;
import com.drarodor.mobilenurse_library.mvp.specimen_deliver.statistics.view.WardListAdapter;

import java.util.ArrayList;
import java.util.List;

// 病区选择弹窗
public class WardSelectorPopup extends PopupWindow {
    private WardSelectionListener listener;
    private Context context;
    private RecyclerView recyclerView;
    private WardListAdapter adapter;
    private TextView chooseAllView;
    private TextView clearAllView;

    /**
     * Working list shown by the adapter; it is edited in place (clear/addAll/add) and never
     * reassigned, since the adapter was given this instance.
     */
    private List<CommonWorkspaceBean> wards = new ArrayList<>();
    /**
     * Kept by reference, not copied, so later changes the caller makes to its list show up on the
     * next filter pass.
     */
    private List<CommonWorkspaceBean> allWards;

    public WardSelectorPopup(Context context, View contentView, int height, int width,
                             List<CommonWorkspaceBean> wards,
                             @NonNull WardSelectionListener listener) {
        // Focusable is true so the search field can take focus and keyboard input.
        super(contentView, width, height, true);
        this.context = context;
        this.listener = listener;
        this.allWards = wards;
        this.wards.addAll(wards);
        InitView();
    }

    private void InitView(){
        recyclerView = getContentView().findViewById(R.id.rv_ward_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));//设置为垂直
        SpacesItemDecoration decoration = new SpacesItemDecoration(0, ArmsUtils.getDimens(context,R.dimen.dp_4));
        recyclerView.addItemDecoration(decoration);
        adapter = new WardListAdapter(context, wards);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Scans for the matching index; a position outside 0..size-1 matches nothing, so
                // the click is ignored.
                for (int i=0;i<wards.size();i++){
                    if (i == position) {
                        wards.get(i).setSelected(!wards.get(i).isSelected());
                        adapter.notifyItemChanged(position);
                        // The listener gets the bean after its flag has flipped, so clicking an
                        // unselected row passes a bean whose isSelected() is already true.
                        listener.onWardSelected(wards.get(i));
                        break;
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        chooseAllView = getContentView().findViewById(R.id.tv_chooseall);
        clearAllView = getContentView().findViewById(R.id.tv_clearall);
        chooseAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks only the filtered rows: with the filter "3" over wards "3A", "3B" and
                // "ICU", ICU keeps its old flag.
                for (int i=0;i<wards.size();i++){
                    wards.get(i).setSelected(true);
                }
                // The listener receives the working list itself, which later filtering clears and
                // refills, so a listener that keeps it sees those changes.
                listener.onSelectAll(wards);
                adapter.notifyDataSetChanged();
            }
        });
        clearAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Like select-all, this touches only the rows in the current filter.
                for (int i=0;i<wards.size();i++){
                    wards.get(i).setSelected(false);
                }
                listener.onClearAll(wards);
                adapter.notifyDataSetChanged();
            }
        });

        ImageView close = getContentView().findViewById(R.id.iv_ward_selector_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        EditText etWords = getContentView().findViewById(R.id.et_ward_selector_input);
        etWords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit, so the list is re-filtered on each keystroke.
                filterWards(editable.toString());
            }
        });
    }

    private void filterWards(String words) {
        LogUtil2.d("onWardSearch words=" + words);
        wards.clear();
        // An empty query restores every ward in the caller's order.
        if (words.isEmpty()) {
            wards.addAll(allWards);
        } else {
            for (int i = 0; i < allWards.size(); i++) {
                // Case-sensitive substring match, so getApplication() must be non-null for every
                // bean; for example "3" keeps "3A" and "3B" and drops "ICU".
                if (allWards.get(i).getApplication().contains(words)) {
                    wards.add(allWards.get(i));
                }
            }
        }
        // One full refresh after the rebuild, since rows may have been both removed and added.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        // Clears selection each time the popup opens, but only on rows in the current filter, and
        // the listener is not called for this reset.
        for (int i=0;i<wards.size();i++){
            wards.get(i).setSelected(false);
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Callbacks into the owner; onSelectAll and onClearAll fire after every flag in the filtered
     * list has been set.
     */
    public interface WardSelectionListener {
        void onWardSelected(CommonWorkspaceBean ward);

        void onSelectAll(List<CommonWorkspaceBean> wards);

        void onClearAll(List<CommonWorkspaceBean> wards);
    }
}
