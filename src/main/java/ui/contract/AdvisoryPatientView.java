package ui.contract;

import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for advisory patient tabs, which selects a tab by reception mode and returns the
 * patients for a visit status.
 */
public interface AdvisoryPatientView extends ActionListener {
    void selectTab(int mode);

    List<AdvisoyPatientBean> getAdvisoryPatients(int visitStatus);
}
