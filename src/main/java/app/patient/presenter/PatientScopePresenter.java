/*
 * Chooses which patient-scope tabs (my, department, group, authorized) a patient list shows and
 * keeps the view's selection flags, tab visibility and pager in step with them. The constructor
 * builds the scope list from the hospital code and show mode, marks the first scope selected and
 * restores the saved group name. The same list later drives setupTabs, indexOfTab and the pager
 * adapter built in bindPager, so its order is the tab and page order. Saved preferences supply the
 * group name and the department tab to restore.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.commonbusiness.constants.PatientScope;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.NoScrollViewPager;
import com.drarodor.ysz.patient.adapter.HospitalizedPatientPagerAdapter;
import com.drarodor.ysz.patient.constant.PatientShowMode;

import java.util.ArrayList;

import app.home.HospitalFeatureFlags;
import app.patient.view.TabHostView;
import app.storage.PrefsHelper;
import app.view2.FragmentView;

/**
 * 患者列表显示选择
 */
public class PatientScopePresenter implements TabHostView {
    // 患者范围的Tab选项
    private ArrayList<String> scopes;

    private FragmentView view;

    /**
     * Passed through to the pager adapter unchanged.
     */
    private String filterType;

    /**
     * Float mode yields a single base scope; any other mode yields two or three.
     */
    private String showMode;

    private Context context;

    private Resources resources;

    public PatientScopePresenter(FragmentView view, Context context, String filterType, String showMode) {
        this.filterType = filterType;
        this.showMode = showMode;
        this.view = view;
        this.context = context;
        resources = context.getResources();
        initScopes();
        // Must follow initScopes, since it reads the first built scope.
        selectFirstScope();
        restoreGroupName();
    }

    /**
     * 初始化患者搜索范围
     */
    private void initScopes() {
        scopes = new ArrayList<>();
        // Every branch adds at least one base scope before the authorized one, so authorized is
        // never first. Example: this branch in list mode with the authorized flag on gives group,
        // my, department, authorized, and group is selected first.
        if (HospitalCode.isShaoyifu() || HospitalCode.isJiaXingErYuan()) {
            if (PatientShowMode.FLOAT.getTypeCode().equals(showMode)) {
                scopes.add(PatientScope.GROUP.getScopeName());
            } else {
                scopes.add(PatientScope.GROUP.getScopeName());
                scopes.add(PatientScope.MY.getScopeName());
                scopes.add(PatientScope.DEPT.getScopeName());
            }
        } else if (HospitalCode.isZjsym() || HospitalCode.isZheSi() || HospitalCode.isXY3()) {
            if (PatientShowMode.FLOAT.getTypeCode().equals(showMode)) {
                scopes.add(PatientScope.MY.getScopeName());
            } else {
                scopes.add(PatientScope.MY.getScopeName());
                scopes.add(PatientScope.DEPT.getScopeName());
            }
        } else {
            if (PatientShowMode.FLOAT.getTypeCode().equals(showMode)) {
                scopes.add(PatientScope.MY.getScopeName());
            } else {
                scopes.add(PatientScope.MY.getScopeName());
                scopes.add(PatientScope.DEPT.getScopeName());
            }
        }
        // Appended last, so it is always the final tab.
        if (HospitalFeatureFlags.isShowAuthorizedPat()) {
            scopes.add(PatientScope.AUTHY.getScopeName());
        }
    }

    /**
     * 选择第一个选项
     */
    private void selectFirstScope() {
        // No branch for authorized is needed, as initScopes never puts it first.
        if (scopes != null && scopes.size() != 0) {
            String firstScope = scopes.get(0);
            if (PatientScope.MY.getScopeName().equals(firstScope)) {
                view.setMyScopeSelected(true);
                view.setDeptScopeSelected(false);
                view.setGroupScopeSelected(false);
            } else if (PatientScope.GROUP.getScopeName().equals(firstScope)) {
                view.setMyScopeSelected(false);
                view.setDeptScopeSelected(false);
                view.setGroupScopeSelected(true);
            } else if (PatientScope.DEPT.getScopeName().equals(firstScope)) {
                view.setMyScopeSelected(false);
                view.setDeptScopeSelected(true);
                view.setGroupScopeSelected(false);
            }
        }
    }

    /**
     * 重现缓存住部门选择状态
     */
    private void restoreDeptSelection() {
        // An empty or missing saved value falls back to the department scope name.
        String selcted = getSelectedHospitalApplication();
        if (TextUtils.isEmpty(selcted)) {
            view.setSelectedTab(PatientScope.DEPT.getScopeName());
        } else {
            view.setSelectedTab(selcted);
        }
    }

    /**
     * 恢复是所在分组
     */
    private void restoreGroupName() {
        String groupName = PrefsHelper.getString("groupName", "");
        view.setGroupName(groupName);
    }

    private String getSelectedHospitalApplication() {
        // The key includes the current user id, so each user keeps their own saved choice.
        return PrefsHelper.getString("selectedHospitalApplication" + CommonBusiConstant.getInstance().getHerenId());
    }

    @Override
    public int indexOfTab(String tabTitle) {
        // Returns -1 for an empty title or no match; indexOf gives the first position even if a
        // name appeared twice.
        int firstIndex = -1;
        if (!TextUtils.isEmpty(tabTitle)) {
            if (scopes != null && scopes.size() != 0) {
                for (String item : scopes) {
                    if (tabTitle.equals(item)) {
                        firstIndex = scopes.indexOf(item);
                    }
                }
            }
        }
        return firstIndex;
    }

    @Override
    public void selectTabByTitle(String tabTitle) {
        // Each branch sets all four scope flags, so exactly one scope ends up marked; only
        // department shows its filter and only authorized disables swiping.
        if (PatientScope.MY.getScopeName().equals(tabTitle)) {
            view.setMyScopeSelected(true);
            view.setDeptScopeSelected(false);
            view.setGroupScopeSelected(false);
            view.setDeptFilterVisible(false);
            view.setAuthyScopeSelected(false);
            view.setSwipeEnabled(true);
            // Leaving the group scope resets the label to the generic group name; only the group
            // branch restores the saved name.
            view.setGroupName(PatientScope.GROUP.getScopeName());
            view.setSelectedTab(PatientScope.DEPT.getScopeName());
        } else if (PatientScope.GROUP.getScopeName().equals(tabTitle)) {
            view.setGroupScopeSelected(true);
            view.setDeptScopeSelected(false);
            view.setMyScopeSelected(false);
            view.setAuthyScopeSelected(false);
            view.setDeptFilterVisible(false);
            view.setSwipeEnabled(true);
            view.setSelectedTab(PatientScope.DEPT.getScopeName());
            restoreGroupName();
        } else if (PatientScope.DEPT.getScopeName().equals(tabTitle)) {
            view.setDeptScopeSelected(true);
            view.setMyScopeSelected(false);
            view.setGroupScopeSelected(false);
            view.setAuthyScopeSelected(false);
            view.setDeptFilterVisible(true);
            view.setSwipeEnabled(true);
            view.setGroupName(PatientScope.GROUP.getScopeName());
            // Department restores the saved tab instead of resetting it as the other branches do.
            restoreDeptSelection();
        } else if (PatientScope.AUTHY.getScopeName().equals(tabTitle)) {
            view.setAuthyScopeSelected(true);
            view.setMyScopeSelected(false);
            view.setDeptScopeSelected(false);
            view.setGroupScopeSelected(false);
            view.setDeptFilterVisible(false);
            view.setSwipeEnabled(false);
            view.setGroupName(PatientScope.GROUP.getScopeName());
            view.setSelectedTab(PatientScope.DEPT.getScopeName());
        }
    }

    @Override
    public void setupTabs() {
        // Only turns tabs on; tabs for scopes missing from the list keep whatever visibility the
        // view already has.
        if (scopes != null && scopes.size() != 0) {
            for (String item : scopes) {
                if (PatientScope.MY.getScopeName().equals(item)) {
                    view.setMyTabVisible(true);
                }
                if (PatientScope.DEPT.getScopeName().equals(item)) {
                    view.setDeptTabVisible(true);
                }
                if (PatientScope.GROUP.getScopeName().equals(item)) {
                    view.setGroupTabVisible(true);
                }
                if (PatientScope.AUTHY.getScopeName().equals(item)) {
                    view.setAuthyTabVisible(true);
                }
            }
        }
    }

    @Override
    public void onAction() {
    }

    @Override
    public void bindPager(NoScrollViewPager mPager) {
        // Pages change only through tab selection, not by swiping.
        mPager.setScrollble(false);
        // Built from the same scopes list, so page i shows scopes.get(i).
        mPager.setAdapter(new HospitalizedPatientPagerAdapter(scopes,
                context, view.getPagerFragmentManager(), filterType, showMode));
        Intent intent = view.getIntent();
        String click = intent.getStringExtra("click");
        // The page jump happens only when the screen was opened with this click extra.
        if (!"clickToActivity".equals(click)) {
            return;
        }

        // For this hospital code, list mode gives my then department, so page 0 is my and page 1
        // department; a saved value of "本人" picks page 0, any other value, including the empty
        // default, picks page 1.
        if (HospitalCode.isXY3()) {
            String clickPatientSituation = PrefsHelper.getString("clickPatientSituation", "");
            if ("本人".equals(clickPatientSituation)) {
                mPager.setCurrentItem(0);
            } else {
                mPager.setCurrentItem(1);
            }
        }
    }

}
