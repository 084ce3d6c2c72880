/*
 * Holds the views of a home card with six counts, named unsign, sign, waitVisit, reSign, unserver
 * and waitRescind. Each count is a text view with its own layout. The card also has the shared
 * name, time, icon, menu and more-link views. The constructor finds each view once by id, and an
 * id that is not in the layout leaves its field null.
 */
package com.drarodor.ysz.home.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.home.R;

public class FamDocViewHolder extends RecyclerView.ViewHolder {

    public TextView functionNameText;
    public TextView functionTimeText;
    public ImageView functionCardImage;
    public TextView unsignNumText;
    public TextView signNumText;
    public TextView waitVisitNumText;
    /**
     * Pairs with resignLayout even though the names differ in case; the ids are re_sign_num_text
     * and resign_layout.
     */
    public TextView reSignNumText;
    public TextView unserverNumText;
    public TextView viewMoreText;
    public ImageView menuImage;
    public View patientItemLayout;
    public View signLayout;
    public View unsignLayout;
    public View waitVisitLayout;
    public View unServerLayout;
    public View resignLayout;
    public View waitRescindLayout;
    /**
     * Declared after the layouts but bound with the other count texts in the constructor; it pairs
     * with waitRescindLayout.
     */
    public TextView waitRescindNumText;

    public FamDocViewHolder(View itemView) {
        super(itemView);
        functionNameText = itemView.findViewById(R.id.function_name);
        functionTimeText = itemView.findViewById(R.id.function_time);
        functionCardImage = itemView.findViewById(R.id.function_card_image);
        unsignNumText = itemView.findViewById(R.id.unsign_num_text);
        signNumText = itemView.findViewById(R.id.sign_num_text);
        waitVisitNumText = itemView.findViewById(R.id.wait_visit_num_text);
        reSignNumText = itemView.findViewById(R.id.re_sign_num_text);
        unserverNumText = itemView.findViewById(R.id.unserver_num_text);
        waitRescindNumText = itemView.findViewById(R.id.waitRescind_num_text);
        viewMoreText = itemView.findViewById(R.id.view_more);
        menuImage = itemView.findViewById(R.id.menu_image);
        patientItemLayout = itemView.findViewById(R.id.hospital_patient_item_layout);
        signLayout = itemView.findViewById(R.id.sign_layout);
        unsignLayout = itemView.findViewById(R.id.unsign_layout);
        waitVisitLayout = itemView.findViewById(R.id.wait_visit_layout);
        unServerLayout = itemView.findViewById(R.id.un_server_layout);
        resignLayout = itemView.findViewById(R.id.resign_layout);
        waitRescindLayout = itemView.findViewById(R.id.waitRescind_layout);
    }
}
