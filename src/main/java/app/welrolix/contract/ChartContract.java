package app.welrolix.contract;

import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.drarodor.framework.common.base.ActionListener;
import com.github.mikephil.charting.charts.LineChart;

/**
 * Presenter of one vital-sign chart section: loads the records and remarks, and fills the
 * legend and antibiotic lists. The host fragment's teardown (onAction) releases it.
 */
public interface ChartContract extends ActionListener {

    void loadVitalSigns(List<String> types);

    void resetChartTouch(LineChart chart);

    void setupLegendList(RecyclerView recyclerView);

    void setAntibioticIndex(int position);

    void setupAntibioticList(RecyclerView recyclerView);

    void loadHypoglycemicRemarks();

    void loadAntibioticUsed();

    void loadOperationEnd();

    void loadSetdownRemarks();

    void release();

    @Override
    default void onAction() {
        release();
    }
}
