/*
 * Narrows the parent presenter's history display: refresh just reloads, and a loaded history is
 * cut to its first five entries before replacing the shown list, with separate labels for a failed
 * and an empty response.
 */
package app.evrovo.ui;

import android.content.Context;

import com.drarodor.ysz.scheduling.models.SeeADoctorHistoryBean;

import java.util.ArrayList;
import java.util.List;

import pagecontract.view.ActivityFragmentView;

public class DoctorHistoryPresenter extends SeeDoctorHistoryPresenter {
    public DoctorHistoryPresenter(ActivityFragmentView view, Context context) {
        super(view, context);
    }


    /**
     * Returns the list itself when it is null or has five or fewer items, otherwise a new list of
     * the first five, e.g. eight entries give entries 0 to 4.
     */
    private List<SeeADoctorHistoryBean> limitToFive(List<SeeADoctorHistoryBean> data) {
        if (data != null && data.size() > 5) {
            List<SeeADoctorHistoryBean> histories = new ArrayList<>();
            for (int i = 0; i < 5; i++) {
                histories.add(data.get(i));
            }
            return histories;
        } else {
            return data;
        }
    }


    @Override
    public void refresh() {
        loadHistory();
    }

    @Override
    protected void showHistory(List<SeeADoctorHistoryBean> data) {
        if (data == null) {
            this.view.showFragmentLabel("请求失败");
        } else {
            if (data.size() == 0) {
                this.view.showFragmentLabel("无本科室就诊记录");
            } else {
                this.view.showFragment();
                historyList.clear();
                historyList.addAll(limitToFive(data));
                this.historyAdapter.notifyDataSetChanged();

            }
        }
    }
}
