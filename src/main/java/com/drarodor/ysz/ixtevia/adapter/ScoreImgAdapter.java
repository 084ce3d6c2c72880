/*
 * Renders one star image per Float in scores. A value of exactly 1 gives a full star, exactly 0.5
 * a half star, and any other value an empty star. When starSize is non-zero, it replaces the
 * image's layout width and height; 0 keeps the size from the layout.
 */
package com.drarodor.ysz.ixtevia.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;

import java.util.List;

public class ScoreImgAdapter extends RecyclerView.Adapter<ScoreImgAdapter.ScoreViewHolder> {
    private Context context;
    private List<Float> scores;
    private int starSize;

    public ScoreImgAdapter(Context context, List<Float> scores, int starSize) {
        this.context = context;
        this.scores = scores;
        this.starSize = starSize;
    }

    @Override
    public void onBindViewHolder(ScoreViewHolder holder, int position) {
        Float patScore = scores.get(position);
        // The empty star is the default, so any value not matched below (for example 0.7) shows
        // empty.
        int showImg = R.mipmap.nethos_empty_star;
        if (patScore == 1) {//一颗星
            showImg = R.mipmap.nethos_one_star;
        } else if (patScore == 0) {//空心星
            showImg = R.mipmap.nethos_empty_star;
        } else if (patScore == 0.5) {//半颗星
            showImg = R.mipmap.nethos_half_star;
        }
        //设置大小
        if(starSize!=0){
            // The existing layout params are changed in place, before the image resource is set.
            holder.scoreImg.getLayoutParams().width=starSize;
            holder.scoreImg.getLayoutParams().height=starSize;
        }
        holder.scoreImg.setImageResource(showImg);
    }

    @Override
    public ScoreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View regist_item = LayoutInflater.from(context).inflate(R.layout.nethos_score_item, parent, false);
        return new ScoreViewHolder(regist_item);
    }


    @Override
    public int getItemCount() {
        return scores.size();
    }


    class ScoreViewHolder extends RecyclerView.ViewHolder {
        private ImageView scoreImg;
        private View itemLayout;

        public ScoreViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView;
            scoreImg = (ImageView) itemView.findViewById(R.id.score_img);
        }
    }


}
