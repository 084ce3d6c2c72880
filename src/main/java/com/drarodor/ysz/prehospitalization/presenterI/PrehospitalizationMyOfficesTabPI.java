/*
 * Loads the department's groups and shows them as a scrollable tab strip bound to a ViewPager, one
 * page per group. `refresh` starts the query, and a non-empty result gets a synthetic first group
 * before it is handed to both the tab strip and the pager adapter. `deptGroups` is the single list
 * that the strip, the pager, the group-picker dialog and incoming events all index into, so tab
 * position, page position and list index stay the same number. `initView` must run before any
 * load, because the result handlers use the pager and indicator it fetches. `onAction` disposes
 * the pending query.
 */
package com.drarodor.ysz.prehospitalization.presenterI;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import app.router.RouterNavigator;

import app.util2.ErrorHandler;

import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.prehospitalization.R;
import com.drarodor.ysz.prehospitalization.adapter.PreHosMyOfficesPagerAdapter;
import com.drarodor.ysz.prehospitalization.bean.DeptGroupBean;
import com.drarodor.ysz.prehospitalization.models.QueryDeptGroupArgs;

import app.ui.helper.DensityUtils;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import repository.DeptGroupRepository;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import presenters.PrehospitalizationMyOfficesTabPresenter;

import views.PrehospitalizationMyOfficesTabView;

import app.network4.ApiObserver;

public class PrehospitalizationMyOfficesTabPI extends BasePI<PrehospitalizationMyOfficesTabView> implements PrehospitalizationMyOfficesTabPresenter {
    private CommonNavigator navigator;
    /**
     * Null until `initView` sets it to an empty list, then replaced by the server list with the
     * extra group at index 0; the navigator adapter reads it live on each call.
     */
    private List<DeptGroupBean> deptGroups;
    private PreHosMyOfficesPagerAdapter pagerAdapter;
    private Observable deptGroupQuery;
    /**
     * Captured in `doOnSubscribe` so that `onAction` can cancel a query still in flight.
     */
    private Disposable deptGroupDisposable;
    private ViewPager viewPager;
    private MagicIndicator magicIndicator;

    public PrehospitalizationMyOfficesTabPI(LifecycleOwner lifecycleOwner, Context context,
                                   PrehospitalizationMyOfficesTabView view, boolean isEventBusOpen) {
        super(lifecycleOwner, context, view, isEventBusOpen);
    }

    @Override
    public void refresh(boolean isRefresh) {
        //请求导航数据
        if (isRefresh) {
            loadDeptGroups();
        }else {
            if (deptGroups==null||deptGroups.size()<=0) {
                loadDeptGroups();
            }
        }
    }

    private void loadDeptGroups() {
        // The view can be gone by the time a refresh arrives; without it there is no loading
        // dialog or result to show.
        if (view == null) {
            return;
        }
        view.showMyLoadingDialog();
        QueryDeptGroupArgs queryDeptGroupArgs = new QueryDeptGroupArgs();
        // The query is scoped to the department code held by the shared constants singleton.
        queryDeptGroupArgs.setDeptCode(CommonBusiConstant.getInstance().getDeptCode());
        deptGroupQuery = DeptGroupRepository.getInstance().queryDeptGroups(queryDeptGroupArgs);
        // Subscribes with no scheduler set here, so threading is whatever the repository's
        // Observable applies.
        deptGroupQuery.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable d) {
                deptGroupDisposable = d;
            }
        }).subscribe(new ApiObserver<List<DeptGroupBean>>(){

            @Override
            public void onError(Throwable e) {
                // Error display is left to `ErrorHandler`, with the view passed to it; nothing in
                // this handler cancels the loading dialog.
                super.onError(e);
                if (view == null) {
                    return;
                }
                ErrorHandler.handleLoadError(view, e);
            }

            @Override
            public void onNext(@NonNull List<DeptGroupBean> deptGroupBeans) {
                super.onNext(deptGroupBeans);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                // An empty result leaves `deptGroups` as it was, so a later non-forced refresh
                // will query again.
                if (deptGroupBeans.size()>0) {
                    deptGroups = deptGroupBeans;
                    DeptGroupBean deptGroupBean = new DeptGroupBean();
                    deptGroupBean.setGroupName("全部");
                    deptGroupBean.setGroupCode("-1");
                    // The extra group is inserted into the returned list itself at index 0,
                    // shifting every server group up by one. With three groups from the server the
                    // strip and pager show four entries, and server group 0 ends up on page 1.
                    deptGroups.add(0,deptGroupBean);
                    view.showContent();
                    // The navigator is built before the pager; both are rebuilt from scratch on
                    // each successful load.
                    setupNavigator();
                    setupPager();
                }else {
                    view.showNoContent("暂无数据");
                }
            }
        });
    }

    @Override
    public void initView() {
        deptGroups = new ArrayList<>();
        viewPager = view.getViewPager();
        magicIndicator = view.getMagicIndicator();
    }

    private void setupNavigator(){
        navigator = new CommonNavigator(context);
        // Adjust mode off lets the titles keep their natural width and scroll, rather than being
        // squeezed to fit the screen width.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return deptGroups.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(context.getResources().getColor(R.color.commonColorPrimary));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView titleView = new SimplePagerTitleView(context);
                titleView.setNormalColor(context.getResources().getColor(R.color.common_default_text_gray));
                titleView.setSelectedColor(context.getResources().getColor(R.color.commonColorPrimary));
                // `index` matches the list position, so titles appear in list order with the extra
                // group first.
                titleView.setText(deptGroups.get(index).getGroupName());
                // Converts 14sp to pixels and sets the size in pixels, so the text follows the
                // user's font-scale setting.
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,DensityUtils.sp2px(context,14));
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(navigator);
        // Binding makes the indicator follow swipes and page changes on the pager; the title click
        // listeners handle the opposite direction.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public void showSelectGroupDialog() {
        // With no groups there is nothing to pick, so no dialog opens.
        if (deptGroups == null || deptGroups.size() <=0) {
            return;
        }
        int index = viewPager.getCurrentItem();
        // The groups are copied into an `ArrayList` because `putSerializable` needs a Serializable
        // value and the field is typed only as `List`.
        ArrayList<DeptGroupBean> items = new ArrayList<>();
        items.addAll(deptGroups);
        Bundle msg = new Bundle();
        msg.putSerializable("DeptGroupBean",items);
        // The current page is passed only when it is a valid list position; otherwise the dialog
        // gets no "index" key.
        if (index < deptGroups.size()) {
            msg.putInt("index",index);
        }
        // The dialog is created through the router by its route string and cast to
        // `BaseDialogFragment`, so that route must resolve to a subclass of it.
        BaseDialogFragment dialogFragment = (BaseDialogFragment) RouterNavigator.createFragmentFromRouteWithBundle("prehospitalization://PrehospitalizationSelectGroupDialogFragment",
                msg,context);
        dialogFragment.show(view.getSupportFragmentManager(),"PrehospitalizationSelectGroupDialogFragment");
    }

    public void setupPager() {
        // The adapter gets the same list instance that backs the tabs, so page count and titles
        // line up.
        pagerAdapter = new PreHosMyOfficesPagerAdapter(context,view.getSupportFragmentManager(),1,deptGroups);
        // One page is kept alive on each side of the current one.
        viewPager.setOffscreenPageLimit(1);
        viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        //跳转到指定诊室分类
        if(msgEvent.getMsgType() == 2326){
            DeptGroupBean deptBean = (DeptGroupBean) msgEvent.getMsgBean();
            if (deptBean != null) {
                if (deptGroups != null && deptGroups.size() > 0) {
                    if (viewPager != null) {
                        // The position comes from `indexOf`, so the match depends on
                        // `DeptGroupBean.equals`; when no entry matches, `indexOf` returns -1.
                        viewPager.setCurrentItem(deptGroups.indexOf(deptBean));
                    }
                }
            }
        }
    }

    @Override
    public void onAction() {
        // The query subscription is disposed and its reference dropped before the base class
        // finishes the action.
        if (deptGroupDisposable != null) {
            deptGroupDisposable.dispose();
            deptGroupDisposable = null;
        }
        if (deptGroupQuery != null) {
            deptGroupQuery.unsubscribeOn(Schedulers.io());
            deptGroupQuery = null;
        }
        super.onAction();
    }
}
