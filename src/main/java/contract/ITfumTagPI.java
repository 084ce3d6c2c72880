package contract;

import com.drarodor.framework.common.base.ActionListener;

/** A plan's tag dialog presenter: loads the doctor's tags with the plan's own selected; confirm saves the change. */
public interface ITfumTagPI extends ActionListener {

    void loadLabels();

    void onConfirm();
}
