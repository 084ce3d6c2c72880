package presenter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The pre-hospitalization patients of the doctor's medical group, filtered by date, status and bed.
 */
public interface PrehospitalizationMyGroupPresenter {

    void setupList(RecyclerView recyclerView);

    void loadData();

    void setDateRange(String startDate, String endDate);

    void setStatus(String status);

    void setBedType(String bedType);
}
