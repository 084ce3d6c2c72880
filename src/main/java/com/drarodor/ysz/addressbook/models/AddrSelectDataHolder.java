/*
 * Keeps one process-wide selection state that the address-book screens share while building or
 * extending a group chat. It holds selected people keyed by account id, selected departments keyed
 * by department code, share fields and mode flags. Toggle methods add or remove entries and
 * recurse through department subtrees. Read methods turn that state into icons, counts and the
 * account list used to create the group. Entries added as not choosable stand for existing
 * members: they raise alreadySelectNum, survive removePerson and are left out of selection counts,
 * and clearAll resets the state between uses.
 */
package com.drarodor.ysz.addressbook.models;

import android.text.TextUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.addressbook.R;
import com.drarodor.ysz.addressbook.bean.AddrDeptBean;
import com.drarodor.ysz.addressbook.bean.AddrSelectBean;
import com.drarodor.ysz.addressbook.bean.AddrTreeSelectBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.bean.GovArchBean;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.List;

/**
 * @des 缓存的临时数据 用于创建群聊 通过页面来跳转数据 主要用于群聊选择数据的跳转
 */
public class AddrSelectDataHolder {

    /**
     * Created lazily by getInstance; volatile so the double-checked lock publishes a fully built
     * object to other threads.
     */
    private static volatile AddrSelectDataHolder instance;

    //选择的数据缓存集合
    private final List<AddrSelectBean> selectPresonList = new ArrayList<>();
    /**
     * Selected departments; addDeptAndRelpace keeps at most one entry per department code.
     */
    private final List<AddrTreeSelectBean> selectTreeList = new ArrayList<>();
    private String shareTime;
    private String shareComeAct;

    private boolean isEditMode = false;

    private boolean isAddMode = false;
    /**
     * Counts calls that add a non-choosable account. setEditMode, setAddMode and clearAll set it
     * back to zero, but setTeam does not, so existing members must be added after those setters or
     * their count is lost.
     */
    private int alreadySelectNum = 0;

    /**
     * When set, its member limit replaces the default cap in getAddLimitNum; clearAll leaves it in
     * place.
     */
    private Team team;

    public static AddrSelectDataHolder getInstance() {
        // The lock is taken only while no instance exists yet, and the second null check stops two
        // threads from each creating one.
        if (instance == null) {
            synchronized (AddrSelectDataHolder.class) {
                if (instance == null) {
                    instance = new AddrSelectDataHolder();
                }
            }
        }
        return instance;
    }

    /**
     * 递归添加树下的科室
     */
    private void addChildTreeList(List<GovArchBean> list) {
        if (list != null && list.size() > 0) {
            for (GovArchBean bean : list) {
                // Each node's department is added before its children, so the whole subtree is
                // selected; departments already present are skipped.
                addDeptAndRelpace(bean.getAddrDeptBean());
                addChildTreeList(bean.getSubArchList());
            }
        }
    }

    /**
     * 递归移除树下的科室
     */
    private void removeChildTreeList(List<GovArchBean> list) {
        if (list != null && list.size() > 0) {
            for (GovArchBean bean : list) {
                // Removes every node of the subtree whatever its own state, so deselecting a
                // parent also clears children that were selected on their own.
                removeDept(bean.getAddrDeptBean(), false);
                removeChildTreeList(bean.getSubArchList());
            }
        }
    }

    public void addDeptAndRelpace(AddrDeptBean addrDeptBean) {
        // A null department is ignored, and a second call with a code already present leaves the
        // existing entry untouched.
        if (addrDeptBean == null)
            return;
        boolean isHave = false;
        for (AddrTreeSelectBean info : selectTreeList) {
            if (TextUtils.equals(addrDeptBean.getDeptCode(), info.getDeptBean().getDeptCode())) {
                isHave = true;
                break;
            }
        }
        if (!isHave) {
            AddrTreeSelectBean bean = new AddrTreeSelectBean();
            bean.setDeptBean(addrDeptBean);

            selectTreeList.add(bean);
        }
    }

    /**
     * 添加科室id对应的人员列表
     */
    public void addDeptPerson(String deptCode, List<AddressPersonBean> personList) {
        // People are cached as choosable first, so they count as selected even when the department
        // is not in the tree list; the list is then attached to the first tree entry with that
        // code.
        addPersonAndRelpaceList(personList);
        for (AddrTreeSelectBean treeBean : selectTreeList) {
            if (TextUtils.equals(treeBean.getDeptBean().getDeptCode(), deptCode)) {
                treeBean.setTreePersonList(personList);
                break;
            }
        }
    }

    /**
     * 根据账号来添加进入去 若是没有则自动添加
     */
    public void addPersonAndRelpace(AddressPersonBean info, boolean isCanableChoice) {
        if (!isCanableChoice) {
            // The counter rises on every non-choosable call, before the duplicate check, so adding
            // the same account twice counts it twice.
            alreadySelectNum++;
        }
        boolean isHave = false;
        for (AddrSelectBean item : selectPresonList) {
            if (TextUtils.equals(info.getAccId(), item.getInfoBean().getAccId())) {
                isHave = true;
                break;
            }
        }
        // An account already cached keeps its first choosable flag; a later call cannot switch it.
        if (!isHave) {
            AddrSelectBean bean = new AddrSelectBean();
            bean.setInfoBean(info);
            bean.setCanableChoice(isCanableChoice);
            selectPresonList.add(bean);
        }
    }

    /**
     * 人员列表添加进入缓存
     */
    public void addPersonAndRelpaceList(List<AddressPersonBean> list) {
        if (list != null && list.size() > 0) {
            for (AddressPersonBean bean : list) {
                addPersonAndRelpace(bean, true);
            }
        }
    }

    /**
     * 选择或者除去目录 选择则添加目录及子目录 不选择则移除目录及子目录
     */
    public void checkOrExitCheckDept(GovArchBean bean) {
        if (bean == null || bean.getAddrDeptBean() == null)
            return;
        //判断时候选中
        boolean isCheck = isCheckDept(bean.getAddrDeptBean().getDeptCode());
        if (isCheck) {//选中时移除
            removeDept(bean.getAddrDeptBean(), true);
            removeChildTreeList(bean.getSubArchList());
        } else {//没选中时添加
            addDeptAndRelpace(bean.getAddrDeptBean());
            addChildTreeList(bean.getSubArchList());
        }

    }

    /**
     * 选择或去除个人
     */
    public void checkOrExitCheckPerson(AddressPersonBean bean) {
        // Toggles on the account id; removePerson skips non-choosable entries, so existing members
        // stay selected.
        boolean isCheck = isCheckPerson(bean.getAccId());
        if (isCheck) {
            removePerson(bean);
        } else {
            addPersonAndRelpace(bean, true);
        }
    }

    /**
     * 清空所有数据
     */
    public void clearAll() {
        setShareTime("");
        setShareComeAct("");
        clearTree();
        clearPerson();
        setEditMode(false);
        setAddMode(false);
        alreadySelectNum = 0;
    }

    /**
     * 删除人员缓存内容
     */
    public void clearPerson() {
        selectPresonList.clear();
    }

    /**
     * 删除树的内容
     */
    public void clearTree() {
        selectTreeList.clear();
    }

    /**
     * 群组上限 如果不是创建群聊则是根据创建群聊来进行判断上限
     */
    public int getAddLimitNum() {
        // Without a team the cap is 200 accounts.
        if (team != null) {
            return team.getMemberLimit();
        }
        return 200;
    }

    /**
     * @return 获取选中的数量
     */
    public int getSelectPersonNum() {
        // Counts only choosable entries, so existing members added with false are excluded.
        int num = 0;
        for (AddrSelectBean item : selectPresonList) {
            if (item.isCanableChoice()) {
                num++;
            }
        }
        return num;
    }

    /**
     * 已经选择的数量
     */
    public int getAlreadySelectNum() {
        return alreadySelectNum;
    }

    /**
     * 判断是否超出了群的上限
     */
    public boolean isOutLimit() {
        // Existing members use up part of the cap. Example: limit 200, alreadySelectNum 150 and 51
        // choosable selections give 51 > 50, so the limit is exceeded; 50 selections would not be.
        return getSelectPersonNum() > (getAddLimitNum() - getAlreadySelectNum());
    }

    /**
     * 真实选择的人员
     *
     * @return 返回对应的账号列表 用于创建群聊
     */
    public List<String> getCreateMemberList() {
        List<String> list = new ArrayList<>();
        // With no cached entries an empty list is returned, without the current user's own
        // account.
        if (selectPresonList.size() > 0) {
            for (AddrSelectBean item : selectPresonList) {
                if (item.isCanableChoice()) {
                    list.add(item.getInfoBean().getAccId());
                }
            }
            //自己是群主 所以自动加进去
            if (!isAddMode()) {
                list.add(0, CommonBusiConstant.getInstance().getAccId());
            }
        }
        return list;
    }


    /**
     * 获取选中的人员列表
     */
    public List<AddrSelectBean> getSelectPresonList() {
        // Returns a new filtered list, so changes to it do not alter the cache.
        List<AddrSelectBean> list = new ArrayList<>();
        for (AddrSelectBean item : selectPresonList) {
            if (item.isCanableChoice()) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * 获取对应的树
     */
    public List<AddrTreeSelectBean> getSelectTreeList() {
        // Returns the live list, so callers that modify it change the held selection.
        return selectTreeList;
    }

    /**
     * 获取对应的图标
     */
    public int getDisplayImgForDept(String deptCode) {
        for (AddrTreeSelectBean bean : selectTreeList) {
            if (TextUtils.equals(deptCode, bean.getDeptBean().getDeptCode())) {
                return R.mipmap.icon_select_ture;
            }
        }
        return R.mipmap.icon_select_false;
    }

    /**
     * 是否可以选择 即选择后不可取消
     */
    public boolean isCanableChoice(String accId) {
        // An account not in the cache yields false.
        for (AddrSelectBean bean : selectPresonList) {
            if (TextUtils.equals(accId, bean.getInfoBean().getAccId())) {
                return bean.isCanableChoice();
            }
        }
        return false;
    }

    /**
     * 获取对应的图标
     */
    public int getDisplayImgForPerson(String accId) {
        // Three results: a choosable entry gives icon_select_ture, a non-choosable one
        // icon_select_no, and an absent account icon_select_false.
        for (AddrSelectBean bean : selectPresonList) {
            if (TextUtils.equals(accId, bean.getInfoBean().getAccId())) {
                return bean.isCanableChoice() ? R.mipmap.icon_select_ture
                        : R.mipmap.icon_select_no;
            }
        }
        return R.mipmap.icon_select_false;
    }

    /**
     * 是否选择了科室
     */
    public boolean isCheckDept(String deptCode) {
        for (AddrTreeSelectBean info : selectTreeList) {
            if (TextUtils.equals(deptCode, info.getDeptBean().getDeptCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否选择了人员
     */
    public boolean isCheckPerson(String accountId) {
        for (AddrSelectBean info : selectPresonList) {
            if (TextUtils.equals(accountId, info.getInfoBean().getAccId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 移除科室
     */
    public void removeDept(AddrDeptBean addrDeptBean, boolean isChangeStaff) {
        // Walks backwards so removing an element does not shift the next index still to be
        // checked, and removes every entry with the code.
        for (int i = selectTreeList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(addrDeptBean.getDeptCode()
                    , selectTreeList.get(i).getDeptBean().getDeptCode())) {
                selectTreeList.remove(i);
            }
        }
    }

    /**
     * 移除个人
     */
    public void removePerson(AddressPersonBean info) {
        removePerson(info.getAccId());
    }

    /**
     * 移除个人
     */
    public void removePerson(String memberId) {
        // Walks backwards for the same reason; entries with this id that are not choosable are
        // kept.
        for (int i = selectPresonList.size() - 1; i >= 0; i--) {
            if (TextUtils.equals(memberId, selectPresonList.get(i).getInfoBean().getAccId())
                    && selectPresonList.get(i).isCanableChoice()) {
                selectPresonList.remove(i);
            }
        }
    }

    /**
     * 移除个人
     */
    public void removePersonList(List<AddressPersonBean> infos) {
        if (infos != null && infos.size() > 0) {
            for (AddressPersonBean info : infos) {
                removePerson(info);
            }
        }
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setEditMode(boolean editMode) {
        // Switching edit mode discards the existing-member count.
        alreadySelectNum = 0;
        isEditMode = editMode;
    }

    public void setAddMode(boolean addMode) {
        // Add mode sets edit mode to the same value.
        alreadySelectNum = 0;
        isAddMode = addMode;
        isEditMode = addMode;
    }

    public boolean isAddMode() {
        return isAddMode;
    }

    public Team getTeam() {
        return team;
    }

    public void setTeam(Team team) {
        // Entering add and edit mode here keeps alreadySelectNum as it is.
        this.isAddMode = true;
        this.isEditMode = true;
        this.team = team;
    }

    public int getReallySelectPersonNum() {
        // Unlike getSelectPersonNum, this counts non-choosable entries too.
        return selectPresonList.size();
    }

    public List<AddrSelectBean> getReallySelectPresonList() {
        // Live cache, including non-choosable entries.
        return selectPresonList;
    }

    public void addPersonAndRelpaceList(ArrayList<TeamMember> teamMembers) {
        if (teamMembers != null && teamMembers.size() > 0) {
            for (TeamMember teamMember : teamMembers) {
                // Each team member becomes a bean carrying only its account id and is added as
                // non-choosable, raising alreadySelectNum once per member.
                AddressPersonBean bean = new AddressPersonBean();
                bean.setAccId(teamMember.getAccount());
                addPersonAndRelpace(bean, false);
            }
        }
    }

    public void addPersonAndRelpace(String id, boolean isCanAdd) {
        AddressPersonBean bean = new AddressPersonBean();
        bean.setAccId(id);
        // isCanAdd decides whether the account is choosable; non-choosable adds are counted.
        addPersonAndRelpace(bean, isCanAdd);
    }

    public String getShareTime() {
        return shareTime;
    }

    public void setShareTime(String shareTime) {
        this.shareTime = shareTime;
    }

    public String getShareComeAct() {
        return shareComeAct;
    }

    public void setShareComeAct(String shareComeAct) {
        this.shareComeAct = shareComeAct;
    }
}
