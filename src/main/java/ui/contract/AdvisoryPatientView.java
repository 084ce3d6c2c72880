package ui.contract;

import com.drarodor.ysz.ixtevia.bean.AdvisoyPatientBean;

import java.util.List;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for advisory patient tabs, which returns the patients for a given tab position.
 */
public interface AdvisoryPatientView extends ActionListener {
    void selectTab(int position);

    List<AdvisoyPatientBean> getAdvisoryPatients(int position);
}
