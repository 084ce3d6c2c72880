/*
 * Presenter contract for the clinic schedule screen: binds the day grid and plan list, loads days
 * and plans, and opens a new plan.
 */
package app.evrovo.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;

public interface ClinicPlanView extends ActionListener {

    void setupPlanRecycler(RecyclerView recyclerView);

    void openNewPlan();

    void setupDayGrid(RecyclerView recyclerView);

    void loadPlansByDay(String date);

    void loadScheduledDays();

    void reload();


}
