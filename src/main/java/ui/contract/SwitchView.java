/*
 * Declares reading and setting a checked state, per-index tab enabling, an overall enabled state
 * and hiding loading.
 */
package ui.contract;

public interface SwitchView {
    void setChecked(boolean isChecked);

    void setTabState(int index, boolean enable);

    void hideLoading();

    boolean isChecked();

    void setEnabledState(boolean b);

}
