package presenters;

/**
 * The department tab of the pre-hospitalization list: one page per medical group of the department.
 */
public interface PrehospitalizationMyOfficesTabPresenter {

    /**
     * Loads the department's groups; without isRefresh only when none are loaded yet.
     */
    void refresh(boolean isRefresh);

    /**
     * Opens the group picker on the groups loaded, the current page's group selected.
     */
    void showSelectGroupDialog();
}
