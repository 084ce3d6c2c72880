/*
 * Drives a three-row outer list for selecting people. Row 0 holds a nested list of hospitals, row
 * 1 a select-all toggle, and row 2 a nested list of people. The hospital and person lists are
 * owned here and shared by reference with nested adapters that are rebuilt on each bind, so
 * setHospitals and addPersons change a list and then rebind its row. Tapping a hospital routes to
 * its organisation screen. Tapping a person toggles them in the shared AddrSelectDataHolder and
 * posts an event. The select-all text flips a flag and reports it to the registered listener.
 */
package com.drarodor.ysz.addressbook.adapter;

import app.router.RouterNavigator;
import app.util2.EventBusHelper;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callbacks.ObjectClickListener;

import com.drarodor.framework.common.base.CommonBaseAdapter;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.widget.RecycleViewDividerItemDecoration;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;

import java.util.ArrayList;
import java.util.List;

public class AddrSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Each constant also equals its row's position in itemTypes, so the constants double as the
     * positions passed to notifyItemChanged. Reordering itemTypes would make those calls refresh
     * the wrong rows.
     */
    private final static int SELECT_TITLE = 1;
    private final static int SELECT_HOSPITAL = 0;
    private final static int SEARCH_PERSON = 2;

    private final Context context;
    private final List<Integer> itemTypes;
    /**
     * Kept as final lists so the nested adapters built during binding see later changes.
     * setHospitals replaces the contents, not the list.
     */
    private final List<AddressHospitalBean> hospitalList = new ArrayList<>();
    private final List<AddressPersonBean> personList = new ArrayList<>();
    /**
     * Changes only when the select-all text is tapped. Nothing here resets it when the lists
     * change.
     */
    private boolean allSelected = false;

    private OnSelectAllListener selectAllListener;

    public AddrSelectAdapter(Context context) {
        this.context = context;
        this.itemTypes = new ArrayList<>();
        this.itemTypes.add(SELECT_HOSPITAL);
        this.itemTypes.add(SELECT_TITLE);
        this.itemTypes.add(SEARCH_PERSON);
    }

    private void bindHospitalList(HospitalViewHolder holder, int position) {
        // A new nested adapter is made on every bind of row 0, so
        // notifyItemChanged(SELECT_HOSPITAL) rebuilds the whole hospital list from hospitalList.
        CommonBaseAdapter<AddressHospitalBean> adapter = new AddrOtherHosAdapter(context, hospitalList, R.layout.item_other_hos);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The same holder can be bound many times, so the divider is added only once to keep
        // decorations from stacking.
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new RecycleViewDividerItemDecoration(context, 0, 1, context.getResources().getColor(R.color.common_divider_color), false));
        }
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ObjectClickListener<AddressHospitalBean>() {
            @Override
            public void onItemClick(AddressHospitalBean bean) {
                openHospital(bean);
            }
        });
    }
    private void initSearchList(SearchViewHolder holder, int position) {
        final AddrSearchAdapter  adapter = new AddrSearchAdapter(context, personList, R.layout.item_addr_search);
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        if (holder.recyclerView.getItemDecorationCount() == 0) {
            holder.recyclerView.addItemDecoration(new RecycleViewDividerItemDecoration(context, 0, 1, context.getResources().getColor(R.color.common_divider_color), false));
        }
        holder.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ObjectClickListener<AddressPersonBean>() {
            @Override
            public void onItemClick(AddressPersonBean bean) {
                AddrSelectDataHolder.getInstance().checkOrExitCheckPerson(bean);
                // The nested listener supplies only the bean, so the row to refresh is found by
                // looking the bean up in the shared list.
                int position = personList.indexOf(bean);
               adapter.notifyItemChanged(position);
               EventBusHelper.post(new MsgEvent(2320));
            }
        });

    }

    private void bindSelectAll(SelectAllViewHolder holder, int position) {
        // The label is rebuilt from allSelected on every bind: "取消" while all are selected, "全选"
        // otherwise.
        holder.selectAllText.setText(allSelected ? "取消" : "全选");

        holder.selectAllText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allSelected = !allSelected;
                // Rebinding the title row updates its label. The listener decides what selecting
                // or clearing all means.
                notifyItemChanged(SELECT_TITLE);
                if (selectAllListener != null) {
                    selectAllListener.onSelectAllChanged(allSelected);
                }
            }
        });
    }

    private void openHospital(AddressHospitalBean bean){
        Bundle mBundle = new Bundle();
        mBundle.putString("hosId", bean.getId());
        mBundle.putString("hosName", bean.getHosName());
        mBundle.putString("hosImage", bean.getHosPhoto());
        RouterNavigator.navigateWithBundleReversed("addressBook://GovArchActivity", mBundle, context);
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate people. A null list is ignored
     * and triggers no refresh.
     */
    public void addPersons(List<AddressPersonBean> list){
        if(list!=null){
            personList.addAll(list);
            notifyItemChanged(SEARCH_PERSON);
        }
    }

    @Override
    public int getItemCount() {
        return itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Maps each stored type back to a view type. Any value other than 0 or 1 falls through to
        // SEARCH_PERSON.
        return SELECT_TITLE == itemTypes.get(position) ? SELECT_TITLE :
                itemTypes.get(position) == SELECT_HOSPITAL ?SELECT_HOSPITAL : SEARCH_PERSON;
    }

    /**
     * Empties the person list without notifying, so the old rows stay on screen until the next
     * rebind, such as one from addPersons.
     */
    public void clearPersons() {
        personList.clear();
    }

    public void setHospitals(List<AddressHospitalBean> list){
        if(list!=null){
            hospitalList.clear();
            hospitalList.addAll(list);
            notifyItemChanged(SELECT_HOSPITAL);
        }
    }

    public void setSelectAllListener(OnSelectAllListener listener) {
        this.selectAllListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SelectAllViewHolder) {
            bindSelectAll((SelectAllViewHolder) holder, position);
        }else if (holder instanceof HospitalViewHolder) {
            bindHospitalList((HospitalViewHolder) holder, position);
        }else if (holder instanceof SearchViewHolder) {
            initSearchList((SearchViewHolder)holder, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (SELECT_TITLE == viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_title, parent, false);
            return new SelectAllViewHolder(view);
        }else if (viewType == SELECT_HOSPITAL) {
            // Hospital and person rows inflate the same layout and differ only in holder class,
            // which onBindViewHolder uses to choose the binder.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_list, parent, false);
            return new HospitalViewHolder(view);
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_list, parent, false);
            return new SearchViewHolder(view);
        }
    }

    private static class SelectAllViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView selectAllText;
        public SelectAllViewHolder(@NonNull View itemView) {
            super(itemView);
            selectAllText = itemView.findViewById(R.id.tv_select_all);
        }
    }

    private static class HospitalViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        public HospitalViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.mRecyclerView);
        }
    }

    private static class SearchViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerView;
        public SearchViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerView = itemView.findViewById(R.id.mRecyclerView);
        }
    }

    public interface OnSelectAllListener {
        void onSelectAllChanged(boolean allSelected);
    }
}
