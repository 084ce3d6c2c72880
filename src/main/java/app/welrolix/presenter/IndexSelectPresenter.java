/*
 * Drives a screen where followed test indicators are picked from a full list and put in order.
 * loadFollowedIndexes fetches both lists for the id from getDoctorHisId. handleFollowedSubject
 * then sorts the full list, matches followed entries to it by indicator abbreviation, and copies
 * both into the presenter-owned lists the two adapters display. Clicks on the full list call
 * addIndex, clicks on the followed list call removeIndex, each toggling the bean's added flag, and
 * long-press drag reorders the followed list. saveFollowedIndexes sends the ordered ids with their
 * positions, and onDestroy nulls the view so the callbacks, which check it, ignore late responses.
 */
package app.welrolix.presenter;

import android.content.Context;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.helper.DensityUtils;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import callbacks.ObjectClickListener;
import app.welrolix.view.IndexSelectView;
import app.evvinia.WelroLixRepository;
import app.network4.ApiObserver;
import com.gavin.com.library.listener.GroupListener;
import common.listener.ItemMoveListener;
import ui.view2.PageView;

import com.gavin.com.library.StickyDecoration;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.welrolix.R;
import com.drarodor.ysz.welrolix.adapter.AllIndexAdapter;
import com.drarodor.ysz.welrolix.adapter.MyIndexAdapter;
import com.drarodor.ysz.welrolix.bean.FollowedIndexSubject;
import com.drarodor.ysz.welrolix.bean.SaveIndexSubject;
import com.drarodor.ysz.welrolix.bean.TestIndexBean;
import com.drarodor.ysz.welrolix.models.GetFollowIndexArgs;
import com.drarodor.ysz.welrolix.models.SaveMyFollowedIndexArgs;
import com.drarodor.ysz.welrolix.ui.widget.MyItemTouchHelperCallback;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 指标选择活动对应的Presenter
 */
public class IndexSelectPresenter implements IndexSelectView {

    /**
     * Backing list of AllIndexAdapter and TestTypeNameProvider; it is only cleared and refilled,
     * never reassigned, so all three keep seeing the same list object.
     */
    private List<TestIndexBean> allIndexes;
    /**
     * Backing list of MyIndexAdapter; after a load it holds the same bean objects as allIndexes,
     * so setAdded on one shows in both.
     */
    private List<TestIndexBean> myIndexes;
    private PageView view;
    private Context context;
    private MyIndexAdapter myAdapter;
    private AllIndexAdapter allAdapter;

    /**
     * Observables from the latest load and save calls, kept so onDestroy can clear them.
     */
    private Observable loadDisposable;
    private Observable saveDisposable;

    private MyItemTouchHelperCallback itemTouchCallback;

    /**
     * Adapters are bound to the presenter-owned lists here, before any data arrives, and their
     * click listeners route back into addIndex and removeIndex.
     */
    public IndexSelectPresenter(Context context, PageView view) {
        this.view = view;
        this.context = context;
        allIndexes = new ArrayList<>();
        myIndexes = new ArrayList<>();

        myAdapter = new MyIndexAdapter(context, myIndexes);
        allAdapter = new AllIndexAdapter(context, allIndexes);

        myAdapter.setOnItemClickListener(new MyIndexClickListener(this));
        allAdapter.setOnItemClickListener(new AllIndexClickListener(this));
    }

    /**
     * A null subject shows a failure page and two empty lists show an empty page; otherwise
     * followed entries are resolved against the full list by abbreviation, so the followed list
     * ends up holding full-list objects. Example: the full list has abbreviations X1 and X2 and
     * the followed list has X1 and X3; X1's full bean is marked added and kept, while X3 has no
     * match and is dropped.
     */
    private void handleFollowedSubject(FollowedIndexSubject subject) {
        if (view == null) {
            return;
        }

        if (subject == null) {
            view.showNoContent("请求失败");
        } else {
            List<TestIndexBean> followedList = subject.getConcernList();
            List<TestIndexBean> myList = new ArrayList<>();

            List<TestIndexBean> allList = subject.getAllList();
            if (followedList.size() == 0 && allList.size() == 0) {
                view.showNoContent("暂无数据");
                return;
            }

            Map<String, TestIndexBean> allMap = new HashMap<>();
            // Sorting by test type keeps beans of one type next to each other, so the sticky group
            // headers set up in setupAllIndexList see each type as one run.
            Collections.sort(allList, testTypeComparator);
            for (TestIndexBean tmpBean : allList) {
                String indexAbbr = tmpBean.getIndicatorAbbr();
                // Beans without an abbreviation are left out of the map, so they can never match a
                // followed entry; a repeated abbreviation keeps the last bean seen.
                if (!StringUtils.isEmpty(indexAbbr)) {
                    allMap.put(indexAbbr, tmpBean);
                }
            }

            for (TestIndexBean tmpBean : followedList) {
                TestIndexBean fullBean = allMap.get(tmpBean.getIndicatorAbbr());
                if (fullBean != null) {
                    fullBean.setAdded(true);
                    myList.add(fullBean);
                }
            }

            view.showContent();
            refreshMyList(myList);
            refreshAllList(allList);
        }
    }

    /**
     * Copies into the existing list instead of replacing it, since the adapter and header provider
     * hold that list object; null input leaves the list unchanged.
     */
    private void refreshAllList(List<TestIndexBean> testIndexBeanList) {
        if (testIndexBeanList != null) {
            allIndexes.clear();
            allIndexes.addAll(testIndexBeanList);
            allAdapter.notifyDataSetChanged();
        }
    }

    private void refreshMyList(List<TestIndexBean> testIndexBeanList) {
        if (testIndexBeanList != null) {
            myIndexes.clear();
            myIndexes.addAll(testIndexBeanList);
            myAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 保存已关注的指标
     */
    @Override
    public void saveFollowedIndexes() {
        if (view == null) {
            return;
        }

        if (myIndexes == null || myIndexes.size() == 0) {
            ToastUtils.showShortToast("请添加您关注的指标");
            return;
        }

        SaveMyFollowedIndexArgs saveMyFollowedIndexArgs = new SaveMyFollowedIndexArgs();
        List<String> indexFlagList = new ArrayList<>();
        List<String> indexIdList = new ArrayList<>();
        // Sends ids in display order, with each one's position as a string flag; beans without an
        // id are skipped but still count toward positions. Example: ids "7", empty, "9" give
        // indicatorIds ["7", "9"] and indexFlag ["0", "2"].
        for (TestIndexBean tmpBean : myIndexes) {
            int index = myIndexes.indexOf(tmpBean);
            String indexId = tmpBean.getIndicatorId();
            if (!StringUtils.isEmpty(indexId)) {
                indexIdList.add(indexId);
                indexFlagList.add("" + index);
            }
        }
        saveMyFollowedIndexArgs.setIndexFlag(indexFlagList);
        saveMyFollowedIndexArgs.setIndicatorIds(indexIdList);
        saveMyFollowedIndexArgs.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());

        saveDisposable = WelroLixRepository.getInstance().saveFollowedIndex(saveMyFollowedIndexArgs);
        saveDisposable.subscribe(new ApiObserver<SaveIndexSubject>() {
            @Override
            public void onNext(SaveIndexSubject data) {
                super.onNext(data);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    // A null payload counts as a failed save; on success the screen closes and a
                    // MsgEvent of type 2134 is posted through EventBusHelper.
                    if (data != null) {
                        ToastUtils.showShortToast("指标编辑成功");
                        view.finishActivityWithAnim();

                        MsgEvent msgEvent = new MsgEvent();
                        msgEvent.setMsgType(2134);
                        EventBusHelper.post(msgEvent);
                    } else {
                        ToastUtils.showShortToast("保存失败");
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    // Falls back to a generic message when the throwable is null or its message is
                    // empty.
                    ToastUtils.showShortToast(t != null && !StringUtils.isEmpty(t.getMessage()) ? t.getMessage() : "请求失败");
                }
            }
        });
    }

    @Override
    public void addIndex(TestIndexBean index) {
        if (index == null || view == null) {
            return;
        }
        // The flag is set before the adapters refresh, so the full list redraws this bean as
        // added.
        index.setAdded(true);
        if (myIndexes != null) {
            myIndexes.add(index);
            myAdapter.onItemInserted(myIndexes.size());
        }
        if (allIndexes != null) {
            allAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 设置全部指标列表
     */
    @Override
    public void setupAllIndexList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Group headers come from TestTypeNameProvider over allIndexes, so header labels follow
        // each position's test type name as that list is refilled.
        StickyDecoration decoration = StickyDecoration.Builder.init(new TestTypeNameProvider(allIndexes))
                .setGroupBackground(context.getResources().getColor(R.color.common_ui_bg_color))
                .setTextSideMargin(DensityUtils.dp2px(context, 10))
                .setGroupTextColor(context.getResources().getColor(R.color.common_default_text_black))
                .setGroupTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_size_14))
                .setDivideColor(context.getResources().getColor(R.color.common_gray_line))
                .setDivideHeight(1)
                .setGroupHeight(DensityUtils.dp2px(context, 30))
                .build();
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(allAdapter);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void removeIndex(TestIndexBean index) {
        if (index == null || view == null) {
            return;
        }
        // Removal reports the removed slot and then a changed range covering every later item, so
        // their bound positions refresh. Example: with five items, removing position 1 leaves
        // four, so positions 1 to 3 are rebound (count 4 - 1 = 3).
        index.setAdded(false);
        if (myIndexes != null && myIndexes.contains(index)) {
            int position = myIndexes.indexOf(index);
            myIndexes.remove(position);
            myAdapter.notifyItemRemoved(position);
            myAdapter.notifyItemRangeChanged(position, myIndexes.size() - position);
        }
        if (allIndexes != null) {
            // The full list is redrawn whole so the cleared flag shows there without looking up
            // the bean's position in it.
            allAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void setupMyIndexList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(myAdapter);

        // Long-press drag reports each move to myAdapter.moveItem; that adapter was built over
        // myIndexes, the list whose order saveFollowedIndexes sends.
        itemTouchCallback = new MyItemTouchHelperCallback(new ItemMoveListener() {
            @Override
            public void onItemMove(int fromPosition, int toPosition) {
                myAdapter.moveItem(toPosition, fromPosition);
            }
        });
        itemTouchCallback.setLongPressDragEnabled(true);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(itemTouchCallback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        recyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Both observables are dropped and view and context are cleared; the load and save
        // callbacks check view first, so responses arriving after this skip their UI work.
        if (loadDisposable != null) {
            loadDisposable.unsubscribeOn(Schedulers.io());
            loadDisposable = null;
        }
        if (saveDisposable != null) {
            saveDisposable.unsubscribeOn(Schedulers.io());
            saveDisposable = null;
        }
        view = null;
        context = null;
    }

    /**
     * Supplies sticky header text for a position from the test type name of the bean at that
     * index; it reads the list it was given, which the presenter refills in place.
     */
    private static class TestTypeNameProvider implements GroupListener {

        private List<TestIndexBean> latestTypeName;

        public TestTypeNameProvider(List<TestIndexBean> latestTypeName) {
            this.latestTypeName = latestTypeName;
        }

        @Override
        public String getGroupName(int position) {
            // A null list yields an empty group name.
            if (latestTypeName != null) {
                return latestTypeName.get(position).getTestTypeName();
            }
            return "";
        }
    }

    @Override
    public void loadFollowedIndexes() {
        if (view == null) {
            return;
        }

        // The loading dialog shown here is dismissed in both onNext and onError.
        view.showMyLoadingDialog();

        GetFollowIndexArgs followIndexArgs = new GetFollowIndexArgs();
        followIndexArgs.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());

        loadDisposable = WelroLixRepository.getInstance().queryFollowedIndex(followIndexArgs);
        loadDisposable.subscribe(new ApiObserver<FollowedIndexSubject>() {
            @Override
            public void onNext(FollowedIndexSubject data) {
                super.onNext(data);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    handleFollowedSubject(data);
                }
            }

            @Override
            public void onError(Throwable t) {
                super.onError(t);
                if (view != null) {
                    view.cancelMyLoadingDialog();
                    // Only a null throwable falls back to the generic message.
                    String errorMsg = t != null ? t.getMessage() : "请求失败";
                    view.showNoContent(errorMsg);
                }
            }
        });
    }

    /**
     * Orders beans by ascending test type. Beans with an empty test type sort after all others and
     * compare as equal to each other.
     */
    private Comparator<TestIndexBean> testTypeComparator = new Comparator<TestIndexBean>() {
        @Override
        public int compare(TestIndexBean o1, TestIndexBean o2) {
            if (StringUtils.isEmpty(o1.getTestType()) || StringUtils.isEmpty(o2.getTestType())) {
                return Boolean.compare(StringUtils.isEmpty(o1.getTestType()), StringUtils.isEmpty(o2.getTestType()));
            }

            // Example: for test types "B" and "A", o2.compareTo(o1) is negative, so this returns 1
            // and "B" sorts after "A".
            if (o2.getTestType().compareTo(o1.getTestType()) > 0) {
                return -1;
            } else if (o2.getTestType().compareTo(o1.getTestType()) < 0) {
                return 1;
            } else {
                return 0;
            }
        }
    };

    /**
     * Handles clicks on the followed list by removing the bean through the presenter obtained at
     * construction.
     */
    private static class MyIndexClickListener implements ObjectClickListener<TestIndexBean> {

        private IndexSelectView presenter;
        private WeakReference<IndexSelectView> presenterRef;

        public MyIndexClickListener(IndexSelectView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(TestIndexBean object) {
            if (presenter != null) {
                presenter.removeIndex(object);
            }
        }
    }

    /**
     * Handles clicks on the full list by adding the bean through the presenter obtained at
     * construction.
     */
    private static class AllIndexClickListener implements ObjectClickListener<TestIndexBean> {

        private IndexSelectView presenter;
        private WeakReference<IndexSelectView> presenterRef;

        public AllIndexClickListener(IndexSelectView presenter) {
            this.presenterRef = new WeakReference<>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onItemClick(TestIndexBean object) {
            if (presenter != null) {
                presenter.addIndex(object);
            }
        }
    }
}
