package contract;

import com.drarodor.framework.common.base.ActionListener;

/** The tag manager's presenter: loads the doctor's tags (a tapped tag is deleted after a confirm). */
public interface ITfumTagManagerPI extends ActionListener {

    void loadLabels();
}
