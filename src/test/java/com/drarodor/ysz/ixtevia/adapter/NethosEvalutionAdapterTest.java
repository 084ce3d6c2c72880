/*
 * Binds one evaluation at a time into NethosEvalutionAdapter and reads the resulting row: the
 * author and content texts, and the star images of the nested score list. Each star is identified
 * by the mipmap resource its drawable was created from. The evaluation helper varies only the
 * score and the anonymous flag, so each test shows how those two fields map to the row.
 */
package com.drarodor.ysz.ixtevia.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.NethosEvalution;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The doctor's score screen lists the patients' evaluations: who wrote it (or "匿名用户"), the text,
 * and the score as a row of five stars, full, half or empty.
 */
@RunWith(RobolectricTestRunner.class)
public class NethosEvalutionAdapterTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private RecyclerView.ViewHolder bind(NethosEvalution item) {
        // A one-item adapter, so position 0 is the evaluation under test.
        NethosEvalutionAdapter adapter = new NethosEvalutionAdapter(context, Arrays.asList(item));
        // A detached FrameLayout serves as the parent for inflating the row.
        FrameLayout parent = new FrameLayout(context);
        NethosEvalutionAdapter.NethosEvalutionViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return holder;
    }

    /**
     * Binds every star of the nested score RecyclerView by hand and returns the drawable resource
     * id of each star image, in order.
     */
    private List<Integer> stars(RecyclerView.ViewHolder row) {
        RecyclerView recycler = row.itemView.findViewById(R.id.score_recycler);
        // The nested adapter's holder type is not known here, so it is cast unchecked to a plain
        // ViewHolder adapter.
        RecyclerView.Adapter<RecyclerView.ViewHolder> starAdapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) recycler.getAdapter();
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < starAdapter.getItemCount(); i++) {
            RecyclerView.ViewHolder star = starAdapter.onCreateViewHolder(recycler, 0);
            starAdapter.onBindViewHolder(star, i);
            ImageView image = star.itemView.findViewById(R.id.score_img);
            // getCreatedFromResId gives the resource a drawable was loaded from, so the result
            // compares directly with R.mipmap ids.
            out.add(shadowOf(image.getDrawable()).getCreatedFromResId());
        }
        return out;
    }

    private static NethosEvalution evaluation(String score, String anonymousFlag) {
        NethosEvalution item = new NethosEvalution();
        item.setPatName("张三");
        item.setAnonymousFlag(anonymousFlag);
        item.setScore(score);
        item.setContent("医生很耐心");
        // No assertion reads the creation time; it is set only so binding has a value.
        item.setCreateTime("1700000000000");
        return item;
    }

    @Test
    public void anEvaluationShowsItsAuthorTextAndStars() {
        // Score "3.5" gives three full stars, a half star for the remaining 0.5, and one empty
        // star to complete the row of five.
        RecyclerView.ViewHolder row = bind(evaluation("3.5", "0"));

        assertEquals("张三", ((TextView) row.itemView.findViewById(R.id.pat_name_text)).getText().toString());
        assertEquals("医生很耐心", ((TextView) row.itemView.findViewById(R.id.content_text)).getText().toString());
        int full = R.mipmap.nethos_one_star;
        assertEquals(Arrays.asList(full, full, full, R.mipmap.nethos_half_star, R.mipmap.nethos_empty_star), stars(row));
    }

    @Test
    public void anonymousAuthorsAreHiddenAndScoresAreFiveStarsAtMost() {
        // Score "7" is above five, and anonymous flag "1" is set.
        RecyclerView.ViewHolder row = bind(evaluation("7", "1"));

        assertEquals("匿名用户", ((TextView) row.itemView.findViewById(R.id.pat_name_text)).getText().toString());
        int full = R.mipmap.nethos_one_star;
        // The row stays at five stars: a score of seven shows five full ones and no more.
        assertEquals(Arrays.asList(full, full, full, full, full), stars(row));

        int empty = R.mipmap.nethos_empty_star;
        // A score that is not a number yields five empty stars rather than a failure.
        assertEquals(Arrays.asList(empty, empty, empty, empty, empty), stars(bind(evaluation("不详", "0"))));
    }
}
