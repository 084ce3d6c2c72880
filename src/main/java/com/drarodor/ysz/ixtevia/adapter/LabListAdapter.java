/*
 * Binds a list of lab subjects to rows that show the sheet title, four selectable fields
 * (department, specimen, cycle, collection site) and an optional delete action. Each tap target
 * reports the bound subject through one LabItemListener, which the owning screen installs with
 * setListener. The listener is read at click time, so it may be set after the adapter is attached.
 * Each field's text is the name of the entry flagged as default in the matching list on the
 * subject, or a fixed placeholder prompt when there is none. The cycle and collection-site rows
 * are shown only when their lists have entries.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.LabBaseBean;
import com.drarodor.ysz.ixtevia.bean.LabDetailsSubject;

import java.util.List;

public class LabListAdapter extends RecyclerView.Adapter<LabListAdapter.LabItemViewHolder> {


    /**
     * Callbacks for the row's tap targets, each given the subject of the tapped row; the adapter
     * only reads subjects, so any change of selection is left to the implementer.
     */
    public interface LabItemListener{
        void onDeleteClick(LabDetailsSubject subject);
        void onCollectionSiteClick(LabDetailsSubject subject);
        void onDeptClick(LabDetailsSubject subject);
        void onCycleClick(LabDetailsSubject subject);
        void onSpecimenClick(LabDetailsSubject subject);
    }

    private Context context;
    private List<LabDetailsSubject> subjects;
    private LabItemListener listener;
    /**
     * Fixed at construction; decides for every row whether the delete text is shown and wired.
     */
    private boolean deletable;

    public LabListAdapter(Context context, List<LabDetailsSubject> subjects, boolean deletable) {
        this.context = context;
        this.subjects = subjects;
        this.deletable = deletable;
    }

    @NonNull
    @Override
    public LabItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new LabItemViewHolder(LayoutInflater.from(context).inflate(R.layout.lab_item,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull LabItemViewHolder labItemViewHolder, int i) {

        final LabDetailsSubject subject = subjects.get(i);

        if(subject != null){


            // The delete action appears only when the adapter was built as deletable; otherwise it
            // is removed from the layout with GONE and no click listener is attached to it.
            if(deletable){

                labItemViewHolder.deleteText.setVisibility(View.VISIBLE);

                labItemViewHolder.deleteText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(listener != null){
                            listener.onDeleteClick(subject);
                        }
                    }
                });

            }else{
                labItemViewHolder.deleteText.setVisibility(View.GONE);
            }

            // Specimen and department taps are wired for every non-null subject, whatever their
            // lists hold; a list with no default just leaves the placeholder showing.
            labItemViewHolder.specimenLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onSpecimenClick(subject);
                    }
                }
            });

            labItemViewHolder.deptLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeptClick(subject);
                    }
                }
            });

            labItemViewHolder.cycleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCycleClick(subject);
                    }
                }
            });

            // The title is set as given; TextView shows an empty string for a null title.
            String sheetTitle = subject.getSheetTitle();

            labItemViewHolder.nameText.setText(sheetTitle);

            List<LabBaseBean> labSheetVsDepts = subject.getLabSheetVsDepts();

            List<LabBaseBean> specimanDictVOList = subject.getSpecimanDictVOList();

            List<LabBaseBean> labItemsVsPcList = subject.getLabItemsVsPcList();


            List<LabBaseBean> labItemsVsClList = subject.getLabItemsVsClList();
            // Collection site is shown only when the subject has at least one entry for it; a null
            // list is treated like an empty one.
            if(labItemsVsClList != null && labItemsVsClList.size() != 0){

                labItemViewHolder.collectionSiteLayout.setVisibility(View.VISIBLE);

                labItemViewHolder.collectionSiteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCollectionSiteClick(subject);
                        }
                    }
                });

            }else{
                labItemViewHolder.collectionSiteLayout.setVisibility(View.GONE);

                // A no-op listener replaces the one a recycled holder may still carry from an
                // earlier bind, which captured that earlier subject.
                labItemViewHolder.collectionSiteLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }



            // Same rule as collection site: the cycle row's visibility and listener depend on the
            // subject having cycle entries, and this assignment replaces the listener set above,
            // so the final click behaviour for the cycle row is decided here.
            if(labItemsVsPcList != null && labItemsVsPcList.size() != 0){



                labItemViewHolder.cycleLayout.setVisibility(View.VISIBLE);


                labItemViewHolder.cycleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onCycleClick(subject);
                        }
                    }
                });

            }else{
                labItemViewHolder.cycleLayout.setVisibility(View.GONE);
                labItemViewHolder.cycleLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }




            // Each of the four fields is filled the same way: the default entry's name, or the
            // placeholder prompt when no entry is flagged, the list is null or empty, or the
            // flagged name is null or empty.
            String deptDefault = findDefaultName(labSheetVsDepts);

            if(TextUtils.isEmpty(deptDefault)){
                deptDefault = "请选择";
            }

            labItemViewHolder.deptText.setText(deptDefault);

            String specimenDefault = findDefaultName(specimanDictVOList);

            if(TextUtils.isEmpty(specimenDefault)){
                specimenDefault = "请选择";
            }
            labItemViewHolder.specimenText.setText(specimenDefault);

            String cycleDefault = findDefaultName(labItemsVsPcList);

            if(TextUtils.isEmpty(cycleDefault)){
                cycleDefault = "请选择";
            }
            labItemViewHolder.cycleText.setText(cycleDefault);

            // The collection-site text is filled even when its row was hidden above.
            String collectionSiteDefault = findDefaultName(labItemsVsClList);

            if(TextUtils.isEmpty(collectionSiteDefault)){
                collectionSiteDefault = "请选择";
            }
            labItemViewHolder.collectionSiteText.setText(collectionSiteDefault);
        }
    }

    /**
     * Returns the name of an entry whose isDefault is 1, scanning the whole list without stopping,
     * so if several are flagged the last one wins. For example, flags 0, 1, 1 on entries A, B, C
     * give C's name. A null or empty list, or no flagged entry, returns the empty string, which
     * the caller turns into the placeholder. Null elements are skipped.
     */
    private String findDefaultName(List<LabBaseBean> list){

        String defaultName = "";

        if(list != null && list.size() != 0){

            for(LabBaseBean bean : list){
                if(bean != null){
                   if(bean.getIsDefault() == 1){
                       defaultName = bean.getName();
                   }
                }
            }
        }

        return defaultName;
    }

    /**
     * May be called at any time; clicks made while it is null are ignored.
     */
    public void setListener(LabItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    /**
     * Looks up all ten views once, when the holder is created, so binding only sets values;
     * findViewById returns null for any id the lab_item layout lacks.
     */
    class LabItemViewHolder extends RecyclerView.ViewHolder{


        private TextView deleteText;
        private TextView nameText;
        private TextView specimenText;
        private TextView deptText;
        private TextView cycleText;
        private TextView collectionSiteText;


        private View rootView;

        private View specimenLayout;
        private View deptLayout;
        private View cycleLayout;
        private View collectionSiteLayout;

        public LabItemViewHolder(@NonNull View itemView) {
            super(itemView);

            rootView = itemView;

            deleteText = itemView.findViewById(R.id.del_text);
            nameText = itemView.findViewById(R.id.lab_item_name_text);
            specimenText = itemView.findViewById(R.id.yangben_text);
            deptText = itemView.findViewById(R.id.dept_value_text);
            cycleText = itemView.findViewById(R.id.shenglizhouqi_value_text);
            collectionSiteText = itemView.findViewById(R.id.caijibuwei_value_text);

            specimenLayout = itemView.findViewById(R.id.yangben_layout);
            deptLayout = itemView.findViewById(R.id.dept_layout);
            cycleLayout = itemView.findViewById(R.id.shenglizhouqi_layout);
            collectionSiteLayout = itemView.findViewById(R.id.caijibuwei_layout);

        }
    }
}
