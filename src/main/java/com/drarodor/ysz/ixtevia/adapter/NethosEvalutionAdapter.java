/*
 * Shows patient evaluations with photo, name, time, a five-star score strip and the comment text.
 * Each bind turns the score string into five star fill values with buildStarScores and hands them
 * to a fresh nested horizontal list. Tapping the comment replaces the stored short text with the
 * full text in the item itself and rebinds every row. The expansion therefore lasts as long as the
 * list is kept.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.NethosEvalution;

import app.ui.helper.DensityUtils;
import image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public class NethosEvalutionAdapter extends RecyclerView.Adapter<NethosEvalutionAdapter.NethosEvalutionViewHolder> {


    private List<NethosEvalution> evalutions;

    private Context context;

    public NethosEvalutionAdapter(Context context, List<NethosEvalution> evalutions) {
        this.context = context;
        this.evalutions = evalutions;
    }

    @NonNull
    @Override
    public NethosEvalutionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new NethosEvalutionViewHolder(
                LayoutInflater.from(context).inflate(R.layout.nethos_evalution_item,
                        viewGroup,
                        false));
    }

    @Override
    public void onBindViewHolder(@NonNull NethosEvalutionViewHolder viewHolder, int i) {

        final NethosEvalution  item = evalutions.get(i);

        if(item != null){

            String sex = item.getSex();

            // A sex value of 2 picks the female drawable; any other value, including null, picks
            // the male one.
            ImageLoader2.load(context, item.getPatientPhoto(), viewHolder.patientPhotoView,
                    "2".equals(sex) ? R.mipmap.nethos_patient_female : R.mipmap.nethos_patient_man);

            viewHolder.patientNameText.setText(item.getCommentName());

            viewHolder.dateText.setText(item.getCreateTimeFormat("yyyy-MM-dd HH:mm"));


            List<Float> starScores = buildStarScores(item.getScore());

            // A new inner adapter and layout manager are created on every bind, with a star size
            // of 13dp converted to pixels.
            ScoreImgAdapter scoreImgAdapter = new ScoreImgAdapter(context, starScores, DensityUtils.dpToPx(context, 13.0f));
            viewHolder.scoreRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.scoreRecycler.setAdapter(scoreImgAdapter);

            viewHolder.contentText.setText(item.getContentThumb());

            viewHolder.contentText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Overwrites the short text in the bean with the full text;
                    // notifyDataSetChanged then rebinds all rows, which shows the change.
                    item.setContentThumb(item.getContent());
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Returns five fill values (1.0 full, 0.5 half, 0.0 empty) for scores from 0 to 5. The integer
     * part gives the full stars, any fractional part adds one half star, and zeros pad the rest.
     * For example, 3.5 gives 1, 1, 1, 0.5, 0, and 3.2 gives the same. A score of 4 gives 1, 1, 1,
     * 1, 0, and 5 gives five full stars. An unparsable or null score gives five empties, since
     * Float.parseFloat throws for both.
     */
    private  List<Float> buildStarScores(String score){

        List<Float> scores = new ArrayList<>();

        float scoreF = 0.0f;

        try {
            scoreF = Float.parseFloat(score);
        }catch (Exception e){
            // an unparsable score counts as zero
        }

        // Scores above 5 are capped. Negative scores are not clamped.
        if(scoreF > 5){
            scoreF = 5.0f;
        }

        int remainder = (scoreF%1 == 0.0f) ? 0 : 1;

        int gap = 1;

        int count = (int) (scoreF / gap);

        for(int i = 0;i < count;i ++){
            scores.add(1.0f);
        }

        if(remainder == 1){
            scores.add(0.5f);
        }else if(count < 5){
            // Whole scores below 5 need this first empty slot, because the padding below adds only
            // 4 minus count more; at exactly 5, nothing is added.
            scores.add(0.0f);
        }

        int count2 = 5 - 1 - count;

        for(int i = 0;i < count2;i ++){
            scores.add(0.0f);
        }

        return scores;
    }
    @Override
    public int getItemCount() {
        return evalutions.size();
    }

    class NethosEvalutionViewHolder extends RecyclerView.ViewHolder{


        private TextView patientNameText;
        private TextView dateText;
        private ImageView patientPhotoView;
        private RecyclerView scoreRecycler;
        private TextView contentText;

        public NethosEvalutionViewHolder(@NonNull View itemView) {
            super(itemView);

            patientNameText = itemView.findViewById(R.id.pat_name_text);
            dateText = itemView.findViewById(R.id.date_text);
            patientPhotoView = itemView.findViewById(R.id.pat_profile_img);
            scoreRecycler = itemView.findViewById(R.id.score_recycler);
            contentText = itemView.findViewById(R.id.content_text);
        }
    }
}
