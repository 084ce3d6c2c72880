package app.evrovo.ui;

import com.drarodor.framework.common.base.ActionListener;

/**
 * 门诊患者详细信息界面契约接口
 */
public interface ClinicBaseInfoContract extends ActionListener {
    /**
     * 加载门急诊基本信息
     */
    void loadClinicBaseInfo(String patientId);
}
