/*
 * Presenter for a hospital department tree. It loads the department list, turns it into a tree of
 * GovArchBean nodes below a hospital header row, and loads a department's members when its node is
 * opened. In normal mode onLifecycleCreate calls hideRefresh, which fetches all departments and
 * builds the tree from the root departments downward. In isMeDept mode finishRefresh first fetches
 * the persons for an account and collects their department codes into selectedDeptCodes, then
 * calls hideRefresh, which builds a trimmed tree of those departments with their ancestors and
 * descendants and opens the first path. Row clicks come back through showGovArch, and bus events
 * can start member loads or refresh the rows.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.ErrorHandler;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.addressbook.adapter.AddrDeptAdapter;
import com.drarodor.ysz.addressbook.bean.AddrDeptBean;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.bean.GovArchBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.models.GetAddMemberListArgs;
import com.drarodor.ysz.addressbook.models.GetAddrDeptListArgs;
import com.drarodor.ysz.addressbook.models.QueryAccIdListArgs;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nimlib.sdk.team.model.Team;

import app.addressbook.AddressBookRepository;

import activity_view.IntentView;

import app.contacts.GovArchView;

import app.network4.ApiObserver;

import callbacks.ObjectClickListener;

import app.clinic2.LoadCallback;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GovArchPI extends BasePI<IntentView> implements GovArchView {

    private GetAddrDeptListArgs deptArgs; // 请求所有科室参数

    private AddrDeptAdapter adapter;
    private List<GovArchBean> archList;

    /**
     * Request observables are kept so onAction can release them; memberSubscription holds only the
     * most recent member request.
     */
    private Observable deptSubscription;
    private Observable memberSubscription;
    private Observable accSubscription;
    /**
     * Flat department list from the last non-empty hideRefresh response; every tree builder
     * searches this list by code.
     */
    private List<AddrDeptBean> deptList;
    /**
     * Department codes of the persons found for the account in isMeDept mode. The list stays empty
     * in normal mode and is refilled on each successful finishRefresh.
     */
    private List<String> selectedDeptCodes = new ArrayList<>();
    // 单独查询科室节点
    private List<AddrDeptBean> pathDepts = new ArrayList<AddrDeptBean>();
    // 筛选后科室节点
    private List<AddrDeptBean> resultDepts = new ArrayList<AddrDeptBean>();
    /**
     * Node reached by expandFirstArch, whose members are shown once the tree is displayed.
     */
    private GovArchBean selectedArch;
    private boolean isMeDept = false;
    private String hosId, hosName, hosImage, accId;
    /**
     * Header row built once by getHospitalArch and put back at index 0 every time the list is
     * rebuilt.
     */
    private GovArchBean hospitalArch;
    /**
     * Created only in edit mode, so event 2313 is ignored otherwise.
     */
    AddrSelectReqDataPI reqDataPI;
    public GovArchPI(LifecycleOwner lifecycleOwner, Context context, IntentView view, boolean isEventBus) {
        super(lifecycleOwner, context, view, isEventBus);
        if(AddrSelectDataHolder.getInstance().isEditMode()){
            reqDataPI = new AddrSelectReqDataPI(lifecycleOwner,context,view,isEventBus);
        }
        initData();
    }

    private void initData() {
        deptArgs = new GetAddrDeptListArgs();
        // hosId, the mode flag and the header fields all come from the launching intent; adapter
        // and archList are created only when an intent is present.
        Intent intent = view.getIntent();

        if (intent != null) {
            hosId = intent.getStringExtra("hosId");
            isMeDept = intent.getBooleanExtra("isMeDept", false);
            hosName = intent.getStringExtra("hosName");
            hosImage = intent.getStringExtra("hosImage");
            accId = intent.getStringExtra("accId");

            if (!StringUtils.isEmpty(hosId)) {
                deptArgs.setHosId(hosId);
            }
            archList = new ArrayList<>();
            // Before any response arrives, the list holds only the hospital header row.
            archList.add(getHospitalArch());
            adapter = new AddrDeptAdapter(context, archList, 0);
            adapter.setItemClickListener(new WeakViewClickListener(this));
        }
    }


    /**
     * Builds the isMeDept tree. For each selected code and each matching department, it gathers
     * the path up to the root, adds the ancestors as upper-level nodes and the department itself
     * as a normal node, adds all its descendants, and then assembles a tree from resultDepts.
     * Example: selected C with parent B under root A adds C, then B and A flagged as upper level
     * with staff count -1, then C's children.
     */
    private List<GovArchBean> buildSelectedTree() {

        List<GovArchBean> resultList = new ArrayList<>();
        // With no selection or no department list there is nothing to trim, and an empty tree is
        // returned.
        if (selectedDeptCodes == null || deptList == null) {
            return resultList;
        }
        if(pathDepts == null){
            return resultList;
        }
        // 先筛选科室，再通过科室组装
        for (String code : selectedDeptCodes) {

            for (AddrDeptBean item : deptList) {
                if (TextUtils.equals(code, item.getDeptCode())) {

                    // 1.查询出科室到根节点的完整路径
                    pathDepts.add(item);
                    collectUpDepts(item);
                    // 2.科室节点按需添加到结果集中
                    if (pathDepts.size() > 0) {
                        for (AddrDeptBean pathItem : pathDepts) {
                            // Only the selected department itself is a normal node; every other
                            // entry on the path is an ancestor and is flagged as upper level.
                            if (TextUtils.equals(code, pathItem.getDeptCode())) {
                                addDeptItem(pathItem, false);
                            } else {
                                addDeptItem(pathItem, true);
                            }
                        }
                        // Clearing the buffer keeps one department's ancestors out of the next
                        // match's path.
                        pathDepts.clear();
                    }
                    // 3.查询子科室并添加到结果集中
                    selectChildDepts(item);
                }
            }
        }
        // 从结果集组装成树型数据
        resultList = filterRootArchs(resultDepts);
        // Root nodes come from the trimmed set, so only the kept departments appear under the
        // header.
        buildSubArchs(resultDepts, resultList);

        return resultList;
    }

    /**
     * 查询当前科室所有子节点
     *
     * @param item
     */
    private void selectChildDepts(AddrDeptBean item) {
        if (deptList == null) {
            return;
        }
        for (AddrDeptBean dept : deptList) {
            if (TextUtils.equals(item.getDeptCode(), dept.getUpDeptCode())) {// 查询子科室
                addDeptItem(dept, false);
                // Depth first: each child's descendants are added before its next sibling, so the
                // up-code links must form a tree, not a loop.
                selectChildDepts(dept);
            }
        }
    }

    /*
     * 从当前科室到根节点的所有连续路径上的科室
     * 从叶子节点查询到根节点，一直往上查询
     */
    private void collectUpDepts(AddrDeptBean dept) {
        if (pathDepts == null || deptList == null) {
            return;
        }
        for (AddrDeptBean item : deptList) {

            // The matching item is the parent, whose code equals this department's up-code. The
            // climb stops at a parent with an empty up-code, or when no department matches the
            // up-code.
            if (TextUtils.equals(dept.getUpDeptCode(), item.getDeptCode())) {
                pathDepts.add(item);
                if (StringUtils.isEmpty(item.getUpDeptCode())) {
                    return;
                }
                collectUpDepts(item);
            }
        }
    }

    private List<GovArchBean> filterRootArchs(List<AddrDeptBean> deptList) {

        List<GovArchBean> resultList = new ArrayList<>();
        if (deptList == null || deptList.size() == 0) {
            return resultList;
        }
        for (AddrDeptBean dept : deptList) {
            // 根科室的上级科室编码标记
            if (TextUtils.equals("T1X2L3F4J5D6K7S8@8S7K6D5J4F3L2X1T", dept.getUpDeptCode())) {

                // Only departments whose up-code equals the fixed marker become top nodes; every
                // other department is attached later by buildSubArchs.
                GovArchBean targetArch = new GovArchBean();
                targetArch.setAddrDeptBean(dept);
                resultList.add(targetArch);
            }
        }

        return resultList;
    }

    private GovArchBean getHospitalArch() {
        // Built lazily and cached, so every rebuild reuses the same header object with the intent
        // values read in initData; view type 1 is set only on this row.
        if (hospitalArch == null) {
            hospitalArch = new GovArchBean();
            hospitalArch.setViewType(1);

            AddressHospitalBean hospitalBean = new AddressHospitalBean();
            hospitalBean.setId(hosId);
            hospitalBean.setHosPhoto(hosImage);
            hospitalBean.setHosName(hosName);
            hospitalArch.setAddressHospitalBean(hospitalBean);
        }
        return hospitalArch;
    }


    /**
     * 筛选结果集中添加科室节点
     *
     * @param item    科室节点
     * @param isUpDep 是否是上级科室
     */
    private void addDeptItem(AddrDeptBean item, boolean isUpDep) {

        if (resultDepts == null) {
            return;
        }

        boolean isContain = false;
        // Duplicates are found by department code, so a department reached from several selected
        // codes is added once and keeps the flags from its first addition. Example: if A is first
        // added as an ancestor, a later pass that reaches A as a child leaves it flagged as upper
        // level.
        for (AddrDeptBean dep : resultDepts) {
            if (TextUtils.equals(item.getDeptCode(), dep.getDeptCode())) {
                isContain = true;
            }
        }
        if (!isContain) {
            if (isUpDep) {
                // Ancestor nodes get a staff count of -1 in place of their own count.
                item.setStaffNum(-1);
            }
            item.setUpLevel(isUpDep);

            resultDepts.add(item);
        }
    }

    /**
     * Opens this node and follows the first child at each level until it reaches a selected
     * department or a leaf, which is stored in selectedArch. Example: root A, first child B, and
     * B's first child C selected gives A and B opened and C stored.
     */
    private void expandFirstArch(GovArchBean item) {
        item.setOpened(true);


        if (selectedDeptCodes != null && selectedDeptCodes.size() > 0 && item.getAddrDeptBean() != null) {
            for (String dep : selectedDeptCodes) {
                if (TextUtils.equals(dep, item.getAddrDeptBean().getDeptCode())) {
                    selectedArch = item;
                    return;
                }
            }
        }
        if (item.getSubArchList() == null || item.getSubArchList().size() <= 0) {
            selectedArch = item;
            return;
        }
        expandFirstArch(item.getSubArchList().get(0));
    }

    /**
     * @param deptList 科室列表
     * @param archList 科室树
     */
    private void buildSubArchs(List<AddrDeptBean> deptList, List<GovArchBean> archList) {

        // Attaches to each node every department whose up-code equals the node's dept id, one
        // level deeper than the node, then recurses into the new children. Child lists are read
        // from each node, so getSubArchList must return a list, not null.
        if (archList == null || archList.size() == 0) {
            return;
        }
        for (GovArchBean arch : archList) {

            String parentId = arch.getDeptId();
            int childArchLevel = arch.getArchLevel();
            List<GovArchBean> subArchList = arch.getSubArchList();

            for (AddrDeptBean dept : deptList) {
                if (TextUtils.equals(parentId, dept.getUpDeptCode())) {
                    GovArchBean subBean = new GovArchBean();
                    subBean.setAddrDeptBean(dept);
                    subBean.setArchLevel(childArchLevel + 1);

                    subArchList.add(subBean);
                }
            }

            buildSubArchs(deptList, subArchList);
        }
    }

    /**
     * Fetches the departments for hosId and rebuilds the whole list: in normal mode from the root
     * marker down, in isMeDept mode from the selected codes. The header is always put back at
     * index 0 before the adapter gets the list.
     */
    @Override
    public void hideRefresh() {
        view.showMyLoadingDialog();
        deptSubscription = AddressBookRepository.getInstance().getDepts(deptArgs);

        deptSubscription.subscribe(new ApiObserver<List<AddrDeptBean>>() {
            @Override
            public void onNext(List<AddrDeptBean> list) {
                super.onNext(list);
                // After teardown the view is null, so a late response is dropped.
                if (view == null) {
                    return;
                }
                ((IntentView) view).stopRefresh();
                ((IntentView) view).cancelMyLoadingDialog();
                if (list == null || list.size() == 0) {
                    if (view != null) {
                        ((IntentView) view).showNoContent("未查询到数据");
                    }
                    return;
                }
                deptList = list;

                List<GovArchBean> resultList;
                if (!isMeDept) {
                    resultList = filterRootArchs(deptList);
                    buildSubArchs(deptList, resultList);
                } else {
                    resultList = buildSelectedTree();
                }


                // The header is inserted after the tree is built, so the first department subtree
                // sits at index 1, which is why the expansion below reads index 1.
                resultList.add(0, getHospitalArch());
                adapter.setDataAndState(view, resultList, true);


                // In isMeDept mode the first path is opened and the node it reaches is passed to
                // showGovArch to show its members.
                if (isMeDept && resultList.size() > 1) {
                    expandFirstArch(resultList.get(1));
                    if (selectedArch != null) {
                        showGovArch(selectedArch);
                    }
                }

            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                ErrorHandler.handleLoadError(view, throwable);
            }
        });

    }

    @Override
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
        // 先获取当前所有科室列表
        if (!isMeDept) {// 列举所有机构科室列表
            hideRefresh();
        } else {
            // In isMeDept mode departments are fetched only after finishRefresh has filled
            // selectedDeptCodes.
            finishRefresh();
        }
    }

    @Override
    public void showLoadingIndicator() {
        // Adds the members gathered in AddrSelectDataHolder to the team held there, and does
        // nothing when no team is set. On success the holder is cleared and
        // TeamGroupPersonActivity is finished; on failure the message is shown as a toast and the
        // selection is kept.
        Team team = AddrSelectDataHolder.getInstance().getTeam();
        if (team == null) {
            return;
        }
        view.showMyLoadingDialog();
        GroupManager.addMember(team.getId(), AddrSelectDataHolder.getInstance().getCreateMemberList(), new LoadCallback() {
            @Override
            public void loadFailed(String s) {
                if (view == null) {
                    return;
                }
                ((IntentView) view).cancelMyLoadingDialog();
                ToastUtils.showShortToast(s);
            }

            @Override
            public void loadSucess(Object o) {
                if (view == null) {
                    return;
                }
                ((IntentView) view).cancelMyLoadingDialog();

                AddrSelectDataHolder.getInstance().clearAll();
                ActivityStackManager.getInstance().finishActivity("TeamGroupPersonActivity");
            }
        });
    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();

    }

    @Override
    public void showGovArch(GovArchBean arch) {
        if (arch == null) {
            return;
        }

        List<AddressPersonBean> personBeanList = arch.getMemberBeanList();
        // A node whose members are already loaded is only reopened. Any other node loads members,
        // except that in isMeDept mode an upper-level node is opened without a load unless its
        // code is selected.
        if (personBeanList != null && personBeanList.size() != 0) {
            // 不再重复加载，持有上次结果
            arch.setOpened(true);
            adapter.notifyDataSetChanged();
        } else {// 暂无数据，执行加载
            if (!isMeDept) {// 单独列举科室及其成员列表
                loadMembers(arch);
            } else {
                // 该层是否是上级科室
                boolean isUpLevel = arch.getAddrDeptBean().isUpLevel();
                if (!isUpLevel) {
                    loadMembers(arch);
                } else {
                    // 只展开选中的科室，上级科室展开后可能并不直接包含有选中的科室
                    if (selectedDeptCodes != null && selectedDeptCodes.size() > 0) {
                        // Each selected code is checked in turn, so with several codes a matching
                        // node is loaded and a non-matching node is opened once per non-matching
                        // code.
                        for (String code : selectedDeptCodes) {
                            if (TextUtils.equals(arch.getAddrDeptBean().getDeptCode(), code)) {// 选中科室，需要刷新成员列表
                                loadMembers(arch);
                            } else {
                                // 上级科室展开，无需刷新，直接开启
                                arch.setOpened(true);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {// 无指定科室，执行加载
                        loadMembers(arch);
                    }
                }
            }
        }
    }

    @Override
    public void setGovArchRecyclerView(RecyclerView recyclerView) {

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {

        if(msgEvent == null){
            return;
        }
        // Event 2313 carries a hospital id as its message. The local hosId shadows the field, so
        // this.hosId is the presenter's hospital and hosId is the event's.
        if (2313 == msgEvent.getMsgType()) {
            if(reqDataPI!=null){
                String hosId = msgEvent.getMsg();
                reqDataPI.setAddMode(AddrSelectDataHolder.getInstance().isCheckDept(hosId));
                reqDataPI.loadAddMembers(this.hosId,hosId);
            }

        }else if(2320 == msgEvent.getMsgType()){
            if(view!=null){
                ((IntentView) view).showLoading();
            }
        }else if(2321 == msgEvent.getMsgType()){
            if(view!=null){
                ((IntentView) view).showLoading();
            }
            // Event 2321 also refreshes the rows after showing the loading state.
            showGovArchEmpty();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void onAction() {
        super.onAction();
        if (deptSubscription != null) {
            // The base teardown runs first; then each stored request is passed to unsubscribeOn
            // with the IO scheduler, and its field is cleared.
            deptSubscription.unsubscribeOn(Schedulers.io());
            deptSubscription = null;
        }
        if (memberSubscription != null) {
            memberSubscription.unsubscribeOn(Schedulers.io());
            memberSubscription = null;
        }
        if (accSubscription != null) {
            accSubscription.unsubscribeOn(Schedulers.io());
            accSubscription = null;
        }
    }

    @Override
    public void showGovArchEmpty() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void loadMembers(GovArchBean arch) {
        // Nodes without a dept id are ignored. Otherwise the node shows a loading state while
        // members of its department in hosId are fetched.
        if (arch == null || StringUtils.isEmpty(arch.getDeptId())) {
            return;
        }

        arch.setLoading(true);
        adapter.notifyDataSetChanged();

        GetAddMemberListArgs parms = new GetAddMemberListArgs();
        parms.setDeptCode(arch.getDeptId());
        parms.setHosId(hosId);
        // The level is taken before the request, so members indent one step below the node as it
        // was at call time; a node at level 2 gives members level 3.
        final int childArchLevel = arch.getArchLevel() + 1;
        memberSubscription = AddressBookRepository.getInstance().getMembers(parms);

        memberSubscription.subscribe(new ApiObserver<List<AddressPersonBean>>() {
            @Override
            public void onNext(List<AddressPersonBean> list) {
                super.onNext(list);
                if (view == null) {
                    return;
                }
                arch.setLoading(false);
                // 不再重复加载，持有上次结果
                arch.setOpened(true);
                if (list != null && list.size() != 0) {
                    for (AddressPersonBean personBean : list) {
                        personBean.setArchLevel(childArchLevel);
                    }
                }
                // An empty reply is stored as it is; because showGovArch reloads whenever the list
                // is empty, a later click fetches again.
                arch.setMemberBeanList(list);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view == null) {
                    return;
                }
                // On error the node is still marked opened but its member list is left as it was,
                // so a later click on a node with no members starts another load.
                arch.setLoading(false);

                // 不再重复加载，持有上次结果
                arch.setOpened(true);
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void finishRefresh() {

        // Looks up persons by the intent's accId, or by the logged-in account from
        // CommonBusiConstant when none was passed. Their department codes replace
        // selectedDeptCodes before departments are fetched; two persons in X and Y give [X, Y] and
        // a tree trimmed to those departments.
        QueryAccIdListArgs args = new QueryAccIdListArgs();
        if (StringUtils.isEmpty(accId)) {
            args.setAccId(CommonBusiConstant.getInstance().getAccId());
        } else {
            args.setAccId(accId);
        }
        accSubscription = AddressBookRepository.getInstance().getPersonsByAccId(args);


        accSubscription.subscribe(new ApiObserver<List<AddressPersonBean>>() {
            @Override
            public void onNext(@NonNull List<AddressPersonBean> persons) {
                super.onNext(persons);
                if (view == null) {
                    return;
                }
                // With no persons there is nothing to select, so a no-content message is shown and
                // no department request is made.
                if (selectedDeptCodes == null || persons.size() == 0) {
                    if (view != null) {
                        ((IntentView) view).showNoContent("未查询到数据");
                    }
                    return;
                }
                selectedDeptCodes.clear();
                for (AddressPersonBean person : persons) {
                    selectedDeptCodes.add(person.getDeptCode());
                }
                //再请求科室
                hideRefresh();
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                if (view != null) {
                    ((IntentView) view).showNoContent(throwable.getMessage());
                }
            }
        });
    }

    /**
     * Passes row clicks from the adapter on to the presenter's showGovArch.
     */
    private static class WeakViewClickListener implements ObjectClickListener<GovArchBean> {


        private WeakReference<GovArchView> viewWeakReference;
        private GovArchView view;

        public WeakViewClickListener(GovArchView view) {
            viewWeakReference = new WeakReference<>(view);
            this.view = viewWeakReference.get();
        }

        @Override
        public void onItemClick(GovArchBean item) {
            if (view != null) {
                view.showGovArch(item);
            }
        }
    }
}
