/*
 * Lists workspaces by application name, shows a tick image on the selected one, and adds one
 * invisible row at the end. In interactive mode a tap calls WorkSpaceActivity.selectWorkspace with
 * the row index. The activity is then expected to update the beans' selected flags and refresh the
 * list. In non-interactive mode this bind sets no listener and shows the text in gray. Text color
 * depends on both the interactive flag and the selected flag.
 */
package com.drarodor.hrd.zljy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.commonbusiness.bean.CommonWorkspaceBean;
import com.drarodor.hrd.zljy.ui.app.WorkSpaceActivity;
import com.iflytek.voicedemo.R;

import java.util.List;

public class WorkspaceAdapter extends RecyclerView.Adapter<WorkspaceAdapter.WorkspaceViewHolder> {

    private Context context;
    private List<CommonWorkspaceBean> workspaces;
    private WorkSpaceActivity activity;
    /**
     * Starts true and is read only in onBindViewHolder, where it chooses between tappable rows and
     * gray read-only rows.
     */
    private boolean interactive = true;

    public WorkspaceAdapter(Context context, List<CommonWorkspaceBean> workspaces, WorkSpaceActivity activity) {
        this.context = context;
        this.workspaces = workspaces;
        this.activity = activity;
    }

    @NonNull
    @Override
    public WorkspaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(com.drarodor.mobilenurse.R.layout.work_space_item,parent,false);
        WorkspaceViewHolder workspaceViewHolder = new WorkspaceViewHolder(view);
        return workspaceViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull WorkspaceViewHolder holder, int position) {
        // The last position is the padding row added by getItemCount and has no bean. For example,
        // with 3 workspaces, positions 0 to 2 bind beans and position 3 is hidden. INVISIBLE keeps
        // the row's space in the layout, which GONE would not.
        if (position == getItemCount() - 1) {
            holder.itemView.setVisibility(View.INVISIBLE);
        } else {
            // Set back to VISIBLE because a recycled holder may have been the hidden padding row.
            holder.itemView.setVisibility(View.VISIBLE);
            CommonWorkspaceBean workspaceBean = workspaces.get(position);
            holder.nameView.setText(workspaceBean.getApplication());
            boolean selected = workspaceBean.isSelected();
            if (interactive) {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
                holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.selectWorkspace(position);
                    }
                });
            } else {
                holder.nameView.setTextColor(context.getResources().getColor(R.color.common_default_text_gray));
            }



            // Runs after the color set above, so for a selected row it overrides that color: an
            // interactive row gets the primary color instead of black, and a non-interactive row
            // gets black instead of gray.
            if (selected) {
                if (interactive) {
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.commonColorPrimary));
                } else {
                    holder.nameView.setTextColor(context.getResources().getColor(R.color.common_default_text_black));
                }
                holder.selectedImage.setVisibility(View.VISIBLE);
            } else {
                holder.selectedImage.setVisibility(View.GONE);
            }


        }
    }

    @Override
    public int getItemCount() {
        // One more than the data size, so an empty list still yields one hidden row.
        return workspaces.size()  + 1;
    }

    class WorkspaceViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private LinearLayout itemLayout;
        private ImageView selectedImage;

        public WorkspaceViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(com.drarodor.mobilenurse.R.id.text_workspace_name);
            itemLayout = itemView.findViewById(com.drarodor.mobilenurse.R.id.item_layout);
            selectedImage = itemView.findViewById(com.drarodor.mobilenurse.R.id.selected_image);
        }
    }

}
