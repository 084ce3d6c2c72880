/*
 * Holds the views of a home card with a title, a time, an icon, a menu button and an inner
 * RecyclerView. The constructor looks each field up once by id. findViewById returns null for an
 * id that is not in the layout, so layouts without some of these views leave those fields null.
 */
package com.drarodor.ysz.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.home.R;

public class BaseHomeCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Bound to tv_function_name, which is a different view from functionNameText, bound to
     * function_name.
     */
    public TextView functionTitleText;
    public RecyclerView recyclerView;
    public TextView viewMoreText;
    public TextView functionNameText;
    public TextView functionTimeText;
    public ImageView functionCardImage;
    public TextView workspaceNameText;
    public ImageView menuImage;
    public View patientItemLayout;

    public BaseHomeCardViewHolder(View itemView) {
        super(itemView);
        functionTitleText = itemView.findViewById(R.id.tv_function_name);
        functionNameText = itemView.findViewById(R.id.function_name);
        functionTimeText = itemView.findViewById(R.id.function_time);
        functionCardImage = itemView.findViewById(R.id.function_card_image);
        workspaceNameText = itemView.findViewById(R.id.workspace_name);
        viewMoreText = itemView.findViewById(R.id.view_more);
        menuImage = itemView.findViewById(R.id.menu_image);
        patientItemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        recyclerView = itemView.findViewById(R.id.recycler_view);
    }
}
