/*
 * Presenter for picking contacts, either to build a new team or to add members to an existing one.
 * Selection state lives in the AddrSelectDataHolder singleton, and the constructor sets its mode
 * from the intent extras. Loading runs onLifecycleCreate → finishLoading → loadHospitals →
 * loadPersons, which asks reqDataPI to load members. A type-2321 event then delivers the person
 * list, and onLoadMore appends it to the adapter 100 rows at a time. showLoading submits the
 * selected members to the holder's team through GroupManager.
 */
package com.drarodor.ysz.addressbook.presenterI;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.ActivityStackManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.addressbook.adapter.AddrSelectAdapter;
import com.drarodor.ysz.addressbook.bean.AddressHospitalBean;
import com.drarodor.ysz.addressbook.bean.AddressPersonBean;
import com.drarodor.ysz.addressbook.models.AddrSelectDataHolder;
import com.drarodor.ysz.addressbook.models.GetAddrHosListArgs;
import com.drarodor.ysz.addressbook.models.QueryAccIdListArgs;
import com.drarodor.ysz.neteast.manager.GroupManager;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import activity_view.ActivityView;

import app.addressbook.AddressBookRepository;
import app.clinic2.LoadCallback;
import app.contacts.LoadMoreListView;
import session.SessionUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

/**
 * 通讯录联系人选择
 */
public class AddrSelectPI extends BasePI<ActivityView> implements LoadMoreListView {

    private AddrSelectAdapter selectAdapter;
    /**
     * One-based number of the next page onLoadMore appends. It is reset to 1 by finishLoading and
     * by each 2321 event.
     */
    private int page = 1;
    private final int pageSize = 100;
    /**
     * Full person list from the last 2321 event. onLoadMore slices it, and select-all adds or
     * removes all of it.
     */
    private List<AddressPersonBean> persons;
    private Observable hospitalObservable;
    private Observable personObservable;
    private AddrSelectReqDataPI reqDataPI;

    public AddrSelectPI(LifecycleOwner owner, Context context, ActivityView view, boolean isInLifecycleManager) {
        super(owner, context, view, isInLifecycleManager);

        // Add mode needs both a non-empty "TeamMember" list and a "team" extra. Anything else
        // falls to create mode, which resets the holder.
        ArrayList<TeamMember> createMemberList = (ArrayList<TeamMember>) view.getIntent().getSerializableExtra("TeamMember");
        Team team = (Team) view.getIntent().getSerializableExtra("team");

        if (createMemberList != null && createMemberList.size() > 0 && team != null) {
            //添加模式
            AddrSelectDataHolder.getInstance().setAddMode(true);
            AddrSelectDataHolder.getInstance().setTeam(team);
            AddrSelectDataHolder.getInstance().addPersonAndRelpaceList(createMemberList);
        } else {
            //创建模式
            AddrSelectDataHolder.getInstance().setTeam(null);
            AddrSelectDataHolder.getInstance().setAddMode(false);
            AddrSelectDataHolder.getInstance().clearPerson();
            AddrSelectDataHolder.getInstance().clearTree();
            AddrSelectDataHolder.getInstance().setEditMode(true);
            // Create mode starts with the current account already in the selection.
            AddrSelectDataHolder.getInstance().addPersonAndRelpace(CommonBusiConstant.getInstance().getAccId(), false);
            String shareTime = view.getIntent().getStringExtra("shareTime");
            // shareTime is stored only in create mode and only when non-empty.
            if (!StringUtils.isEmpty(shareTime)) {
                AddrSelectDataHolder.getInstance().setShareTime(shareTime);
            }
        }

        // Built with the same owner and view. loadPersons later calls it to load members.
        reqDataPI = new AddrSelectReqDataPI(owner, context, view, true);
        reqDataPI.setUpdateHolder(false);

    }

    @Override
    public void initView() {

    }

    @Override
    public void onLifecycleCreate() {
        super.onLifecycleCreate();
        // Starts the first load: page reset, adapter cleared, hospitals fetched.
        finishLoading();
    }


    @Override
    public void showLoading() {
        // This submits the selection, and only in add mode, where the holder has a team; in create
        // mode it does nothing. Success clears the holder and finishes TeamGroupPersonActivity.
        // Failure shows the message and keeps the selection.
        Team team = AddrSelectDataHolder.getInstance().getTeam();
        if (team != null) {
            view.showMyLoadingDialog();
            GroupManager.addMember(team.getId(), AddrSelectDataHolder.getInstance().getCreateMemberList(), new LoadCallback<Object>() {
                @Override
                public void loadSucess(Object object) {
                    if (view == null) {
                        return;
                    }
                    view.cancelMyLoadingDialog();
                    AddrSelectDataHolder.getInstance().clearAll();
                    ActivityStackManager.getInstance().finishActivityByName("TeamGroupPersonActivity");
                }

                @Override
                public void loadFailed(String message) {
                    if (view == null) {
                        return;
                    }

                    view.cancelMyLoadingDialog();
                    ToastUtils.showShortToast(message);

                }
            });
        }
    }

    @Override
    public void onLifecycleResume() {
        super.onLifecycleResume();
        if (null != view) {
            // Calls the view's showLoading, not this presenter's, then rebinds adapter position 2.
            view.showLoading();
            if (selectAdapter != null) {
                selectAdapter.notifyItemChanged(2);
            }
        }
    }

    @Override
    public void setRecyclerView(RecyclerView recyclerView) {
        // The adapter exists only after this call; the other paths check for null before using it.
        selectAdapter = new AddrSelectAdapter(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(selectAdapter);
        selectAdapter.setSelectAllListener(new AddrSelectAdapter.OnSelectAllListener() {
            @Override
            public void onSelectAllChanged(boolean isAll) {
                // Select-all applies to the whole persons list, including pages not yet appended.
                // Nothing happens while persons is empty.
                if (persons != null && persons.size() > 0) {

                    if (isAll) {
                        AddrSelectDataHolder.getInstance().addPersonAndRelpaceList((List) persons);
                    } else {
                        AddrSelectDataHolder.getInstance().removePersonList(persons);
                    }
                    selectAdapter.notifyItemChanged(2);
                    if (view != null) {
                        view.showLoading();
                    }
                }
            }
        });
    }


    public void loadHospitals() {
        GetAddrHosListArgs args = new GetAddrHosListArgs();
        args.setHosId(CommonBusiConstant.getHosId());
        hospitalObservable = AddressBookRepository.getInstance().getHospitals(args);
        // The dialog stays up through loadPersons. It is cancelled on an error, on an empty person
        // list, or when the 2321 event arrives.
        view.showMyLoadingDialog();
        hospitalObservable.subscribe(new ApiObserver<List<AddressHospitalBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.stopRefresh();
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<AddressHospitalBean> contactses) {
                super.onNext(contactses);
                if (view == null) {
                    return;
                }
                // Persons are requested before hospitals are set; hospitals reach the adapter only
                // when the list is non-empty.
                loadPersons();
                if (contactses.size() > 0) {
                    selectAdapter.setHospitals(contactses);
                }


            }
        });
    }

    @Override
    public void onEventComming(MsgEvent event) {
        if (2320 == event.getMsgType()) {

            if (null != view) {
                view.showLoading();
            }

        } else if (2321 == event.getMsgType()) {
            //状态选择
            if (SessionUtils.isTopActivity(context, context.getClass().getName())) {
                if (null != view) {
                    view.showLoading();
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                    // The event payload is cast to a person list without checking.
                    persons = (List<AddressPersonBean>) event.getMsgBean();
                    // page is reset and old rows cleared, so the new list is sliced from the first page.
                    page = 1;
                    if (selectAdapter != null) {
                        selectAdapter.clearPersons();
                    }
                    // Appends the first page of the new list.
                    onLoadMore();
                }
            }

        }

    }

    @Override
    public void onLoadMore() {
        if (view == null) {
            return;
        }
        // finishView runs on every call, before any rows are added.
        view.finishView();
        if (selectAdapter != null && persons != null && persons.size() > 0) {
            // The last page is found when size is below page * pageSize. Example with 250 persons:
            // page 1 adds 0–100, page 2 adds 100–200, and page 3 adds 200–250 and stops
            // refreshing. With exactly 200, page 3 adds the empty slice 200–200 and stops
            // refreshing.
            if (persons.size() < page * pageSize) {
                selectAdapter.addPersons(persons.subList((page - 1) * pageSize, persons.size()));
                view.setRefreshing(false);
            } else {
                selectAdapter.addPersons(persons.subList((page - 1) * pageSize, page * pageSize));
            }
        } else {
            view.setRefreshing(false);
        }
        // Advances even when nothing was appended.
        page++;
    }

    @Override
    public void finishLoading() {
        // Resets paging and clears shown rows before refetching, so new rows don't append after
        // old ones.
        page = 1;
        if (selectAdapter != null) {
            selectAdapter.clearPersons();
        }
        loadHospitals();
    }

    @Override
    public void onAction() {
        // Drops both observable references before the base teardown.
        if (hospitalObservable != null) {
            hospitalObservable.unsubscribeOn(Schedulers.io());
            hospitalObservable = null;
        }
        if (personObservable != null) {
            personObservable.unsubscribeOn(Schedulers.io());
            personObservable = null;
        }
        super.onAction();
    }

    public void loadPersons() {
        QueryAccIdListArgs args = new QueryAccIdListArgs();
        // Persons are queried by the current account id.
        args.setAccId(CommonBusiConstant.getInstance().getAccId());
        personObservable = AddressBookRepository.getInstance().getPersonsByAccId(args);
        personObservable.subscribe(new ApiObserver<List<AddressPersonBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view != null) {
                    view.showNoContent(e.getMessage());
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                }
            }

            @Override
            public void onNext(@NonNull List<AddressPersonBean> persons) {
                super.onNext(persons);
                if (view == null) {
                    return;
                }
                // The first person's hosId and deptCode drive reqDataPI.loadAddMembers. An empty
                // result stops refresh and the dialog here.
                if (persons.size() > 0 && reqDataPI != null) {
                    reqDataPI.loadAddMembers(persons.get(0).getHosId(), persons.get(0).getDeptCode());
                } else {
                    view.stopRefresh();
                    view.cancelMyLoadingDialog();
                }
            }
        });
    }


}
