/*
 * Robolectric tests that bind TaskQuestionedAdapter rows by hand and read their texts and
 * visibilities, with no RecyclerView attached. task builds a bean with fixed content, day step 7
 * and execution time "0", varying only the type, the status and the task time in epoch
 * milliseconds; row creates and binds one holder for a position; adapter wraps the beans in a
 * mutable list with the task row layout. The due hints come from the gap between a task's time and
 * the current clock, so every test builds its times from System.currentTimeMillis().
 */
package com.drarodor.ysz.tfuManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.drarodor.framework.common.base.BaseViewHolder;
import com.drarodor.ysz.tfuManager.adapter.TaskQuestionedAdapter;
import com.drarodor.ysz.tfuManager.bean.TaskBean;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tasks of a follow-up plan: their day, status with the due hint, and the phone follow-up's finish button. */
@RunWith(RobolectricTestRunner.class)
public class TaskQuestionedAdapterTest {

    /**
     * One day in milliseconds: 24 × 3600 × 1000 = 86,400,000.
     */
    private static final long DAY = 24L * 3600 * 1000;

    private static TaskBean task(String type, String status, long taskTime) {
        TaskBean bean = new TaskBean();
        bean.setType(type);
        bean.setStatus(status);
        bean.setContent("术后问卷");
        // Step 7 is what the day label shows, as the first test asserts.
        bean.setTimeStepNum("7");
        // The task time is stored as a decimal string of epoch milliseconds.
        bean.setTaskTime(String.valueOf(taskTime));
        bean.setExecutionTime("0");
        return bean;
    }

    private static View row(TaskQuestionedAdapter adapter, int position) {
        // A fresh FrameLayout parent on each call, so every row is inflated as a new view.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The position's own view type is passed so that a type-specific layout would be used.
        BaseViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static TaskQuestionedAdapter adapter(TaskBean... tasks) {
        return new TaskQuestionedAdapter(RuntimeEnvironment.getApplication(), new ArrayList<>(Arrays.asList(tasks)),
                R.layout.task_questioned_layout);
    }

    @Test
    public void taskRowShowsNameDayAndTodaysStatus() {
        View row = row(adapter(task("1", "0", System.currentTimeMillis())), 0);
        assertEquals("术后问卷", text(row, R.id.questionNameText));
        assertEquals("第7天", text(row, R.id.executionDayTextView));
        assertEquals("未完成(今日)", text(row, R.id.statusTextView));
        // no execution time yet: the time row is hidden
        assertEquals(View.GONE, row.findViewById(R.id.executionTimeTextView).getVisibility());
    }

    @Test
    public void dueHintFollowsTheDaysLeftAndPastTasksAreLateUnlessDone() {
        long now = System.currentTimeMillis();
        // Offsets of +1, +2, +5 and −2 days with statuses 0 and 1 hit each hint: tomorrow, the day
        // after, none five days out, late when open and past, and plain done when past and
        // finished.
        TaskQuestionedAdapter adapter = adapter(task("1", "0", now + DAY), task("1", "1", now + 2 * DAY),
                task("1", "0", now + 5 * DAY), task("1", "0", now - 2 * DAY), task("1", "1", now - 2 * DAY));
        assertEquals("未完成(明日)", text(row(adapter, 0), R.id.statusTextView));
        assertEquals("已完成(后日)", text(row(adapter, 1), R.id.statusTextView));
        assertEquals("未完成", text(row(adapter, 2), R.id.statusTextView));
        assertEquals("未完成(已延期)", text(row(adapter, 3), R.id.statusTextView));
        assertEquals("已完成", text(row(adapter, 4), R.id.statusTextView));
    }

    @Test
    public void onlyAnOpenPhoneFollowUpOffersTheFinishButton() {
        long now = System.currentTimeMillis();
        // Type 8 with status 0 is the one row expected to show the finish button; the finished
        // type 8 and the open type 1 rows are not.
        TaskBean open = task("8", "0", now);
        TaskQuestionedAdapter adapter = adapter(open, task("8", "1", now), task("1", "0", now));
        // A one-element array lets the lambda record the tapped bean.
        final TaskBean[] clicked = new TaskBean[1];
        adapter.setItemClickListener(t -> clicked[0] = t);

        View openRow = row(adapter, 0);
        assertEquals(View.VISIBLE, openRow.findViewById(R.id.finishedTextView).getVisibility());
        assertEquals(View.GONE, openRow.findViewById(R.id.moreImageView).getVisibility());
        openRow.findViewById(R.id.finishedTextView).performClick();
        // assertSame checks that the listener receives the bound bean itself, not an equal one.
        assertSame(open, clicked[0]);

        assertEquals(View.GONE, row(adapter, 1).findViewById(R.id.finishedTextView).getVisibility());
        View questionnaire = row(adapter, 2);
        assertEquals(View.GONE, questionnaire.findViewById(R.id.finishedTextView).getVisibility());
        // A questionnaire row keeps the more icon that the open phone follow-up row hides.
        assertEquals(View.VISIBLE, questionnaire.findViewById(R.id.moreImageView).getVisibility());
    }
}
