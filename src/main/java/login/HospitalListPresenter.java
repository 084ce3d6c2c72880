/*
 * Loads the hospital list through LoginRepository and shows it in a RecyclerView with sticky group
 * headers, a letter index bar and a debounced search box. Each loaded hospital gets a distance
 * from the cached location and is sorted by it. Hospitals in the user's city come first and the
 * rest are relabelled "全国". Each then gets a pinyin initial. The adapter and GroupProvider read
 * the same displayedHospitals list, so every view change is an in-place clear/addAll followed by
 * notifyDataSetChanged. bindRecyclerView must run before reset, refreshDecoration or any scroll,
 * because those use recyclerView and stickyDecoration. Picking a row caches it in HospitalHolder,
 * and confirmSelection publishes it on EventBus.
 */
package login;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.login.LoginRepository;
import app.mvp.view.ResultView;
import app.nurse.core.AppContextHolder;
import app.sms.PinyinInitials;
import app.util2.GeoDistanceUtils;
import app.util2.LogUtil2;
import app.util2.StringUtils;
import callback.Callback;
import com.gavin.com.library.listener.PowerGroupListener;
import hospital.cache.LocationCache;
import app.network4.ApiObserver;
import app.hospital.HospitalDistanceComparator;
import app.ui.helper.DensityUtils;

import com.gavin.com.library.PowerfulStickyDecoration;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonbusiness.bean.LocationBean;
import com.drarodor.hrd.zljy.adapter.HospitalAdapter;
import com.drarodor.hrd.zljy.bean.ysz.HospitalDataArgs;
import com.drarodor.hrd.zljy.ui.widget.IndexBar;
import com.drarodor.mobilenurse.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HospitalListPresenter implements HospitalListView {

    /**
     * 使用字母对该集合进行分组
     */
    private boolean useLetterGroups = false;
    /**
     * 所有按医院名称首字母排序后的医院集合，用于索引栏-英文字母索引条滑动
     */
    private List<Hospital> sortedHospitals = new ArrayList<>();
    /**
     * True once displayedHospitals has been swapped to the letter-sorted list, so scrollToLetter
     * swaps only once until reset.
     */
    private boolean sortedShown = false;
    /**
     * 当前医院列表中所有医院名称首字母的集合，用于设置索引栏的字母
     */
    private List<String> letters = new ArrayList<>();

    /**
     * 当前要展示的医院列表
     */
    private ArrayList<Hospital> displayedHospitals;
    /**
     * 加载后的所有医院列表
     */
    private ArrayList<Hospital> allHospitals;

    /**
     * Stays null until bindRecyclerView, and refreshDecoration does nothing while it is null.
     */
    private PowerfulStickyDecoration stickyDecoration;

    private ResultView view;
    private RecyclerView recyclerView;

    private HospitalAdapter adapter;
    private Context context;
    private IndexBar indexBar;
    private EditText searchInput;
    /**
     * The pending index-bar scroll; it is replaced on each index change so only the last letter
     * scrolls.
     */
    private Runnable indexRunnable;

    /**
     * Bound to the main looper, so the debounced search and scroll runnables run on the UI thread;
     * reset removes everything posted here.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Kept non-null after loadHospitals subscribes, which lets onAction tell that a request was
     * started.
     */
    private Observable loadSubscription;

    /**
     * Captured through doOnSubscribe so that onAction can dispose the in-flight request.
     */
    private Disposable loadDisposable;

    /**
     * The pending debounced search; each keystroke cancels and replaces it.
     */
    private Runnable searchRunnable;

    /**
     * The adapter receives the displayedHospitals instance itself, so that field must never be
     * reassigned, only mutated.
     */
    public HospitalListPresenter(ResultView view) {
        this.view = view;
        this.displayedHospitals = new ArrayList<>();
        this.allHospitals = new ArrayList<>();
        this.context = BaseApplication.getAppContext();
        adapter = new HospitalAdapter(context, this, displayedHospitals);
    }


    /**
     * Mutates the given hospitals (distance, city name, order) and returns them regrouped. Null,
     * empty or absent-location input yields an empty list.
     */
    private List<Hospital> prepareHospitals(List<Hospital> hospitals) {
        LocationBean locationBean = currentLocation();
        List<Hospital> results = new ArrayList<>();
        if (locationBean != null && hospitals != null && hospitals.size() != 0) {
            String cityName = locationBean.getCityName();
            double currentGisLat = locationBean.getGisLat();
            double currentGisLng = locationBean.getGisLng();
            LogUtil2.debug("cityName==" + cityName + " ==currentGisLat=" + currentGisLat + " currentGisLng== " + currentGisLng);
            // Zero latitude or longitude is treated as no position fix, and distances are left as
            // they were.
            if (currentGisLat != 0 && currentGisLng != 0) {
                for (Hospital hospital : hospitals) {
                    double hostLat = hospital.getGisLatDouble();
                    double hostLng = hospital.getGisLngDouble();
                    double distance = GeoDistanceUtils.calcDistance(currentGisLng, currentGisLat, hostLng, hostLat);
                    LogUtil2.debug(hospital.getHosName() + "距离==" + distance);
                    hospital.setDistance(distance);
                }
            }
            // The sort runs even without a fix, and both grouping passes below walk this sorted
            // order, so each group keeps distance order.
            Collections.sort(hospitals, new HospitalDistanceComparator());

            // Two complementary passes add each hospital exactly once. First come hospitals whose
            // city is contained in the current city name, e.g. "杭州" within "杭州市". Then come all
            // others, relabelled "全国".
            if (!StringUtils.isEmpty(cityName)) {
                for (Hospital hospital : hospitals) {
                    String hosCity = hospital.getCityName();
                    if (!StringUtils.isEmpty(hosCity) && cityName.contains(hosCity)) {
                        results.add(hospital);
                    }
                }
                for (Hospital hospital : hospitals) {
                    String hosCity = hospital.getCityName();
                    if (!StringUtils.isEmpty(hosCity)) {
                        if (!cityName.contains(hosCity)) {
                            hospital.setCityName("全国");
                            results.add(hospital);
                        }

                    } else {
                        hospital.setCityName("全国");
                        results.add(hospital);
                    }
                }
            } else {
                // Without a current city name, every hospital falls into the "全国" group in
                // distance order.
                for (Hospital hospital : hospitals) {
                    hospital.setCityName("全国");
                    results.add(hospital);
                }

            }
        }

        // Initials are set after grouping; showHospitals, compareHospitals and scrollToLetter all
        // depend on them, with "#" treated as a special value.
        for (Hospital hospital : results) {
            String name = hospital.getHosName();
            hospital.setFirstLetter(PinyinInitials.getInitial(name));
        }
        return results;
    }

    /**
     * The old decoration is removed before the new one is added, so only one header decoration is
     * ever attached to the list.
     */
    private void refreshDecoration() {
        if (recyclerView != null && stickyDecoration != null) {
            recyclerView.removeItemDecoration(stickyDecoration);
            stickyDecoration = PowerfulStickyDecoration.Builder.init(new GroupProvider(displayedHospitals))
                    .setGroupHeight(DensityUtils.dp2px(context, 32)).build();
            recyclerView.addItemDecoration(stickyDecoration);
        }
    }

    /**
     * Never returns null: a fresh LocationBean replaces an absent cached one, so its default
     * coordinates and city then drive prepareHospitals.
     */
    private LocationBean currentLocation() {
        LocationBean location = LocationCache.getInstance().getLocation();
        if (location == null) {
            location = new LocationBean();
        }
        return location;
    }

    /**
     * Marks every hospital whose id equals the cached hospital's id and leaves all other flags
     * untouched. It returns early without a view, cache or id.
     */
    private void markSelected(List<Hospital> hospitals) {
        if (view == null) {
            return;
        }
        Hospital selected = HospitalHolder.getInstance().getHospitalCache();
        if (selected == null) {
            return;
        }
        String hosId = selected.getHosId();
        if (TextUtils.isEmpty(hosId)) {
            return;
        }
        for (Hospital hospital : hospitals) {
            if (hosId.equals(hospital.getHosId())) {
                hospital.setSelected(true);
            }
        }
    }

    /**
     * Letter grouping turns on at once, but the scroll is debounced by 300 ms, so sliding across
     * letters scrolls only to the one the finger stops on.
     */
    @Override
    public void bindIndexBar(IndexBar indexBar) {
        this.indexBar = indexBar;
        indexBar.setOnIndexChangeListener(new IndexBar.OnIndexChangeListener() {
            @Override
            public void onIndexChanged(final String letter, int pos) {
                useLetterGroups = true;
                if (indexRunnable != null) {
                    handler.removeCallbacks(indexRunnable);
                }
                indexRunnable = new Runnable() {
                    @Override
                    public void run() {
                        scrollToLetter(letter);
                    }
                };
                handler.postDelayed(indexRunnable, 300);
            }
        });
    }

    /**
     * 显示请求到的医院列表
     */
    public void showHospitals(List<Hospital> hospitals) {
        // An empty result shows "暂无数据" and a null one shows "请求失败"; neither case clears the lists
        // already shown.
        if (view == null) {
            return;
        }
        if (hospitals != null) {
            if (hospitals.size() == 0) {
                view.showNoContent("暂无数据");
            } else {
                // Both lists get the same items; allHospitals is the source that search and reset
                // restore from.
                displayedHospitals.clear();
                displayedHospitals.addAll(hospitals);
                allHospitals.clear();
                allHospitals.addAll(hospitals);
                {
                    //按医院名称首字母排序，用于右侧侧边索引条
                    sortedHospitals.clear();
                    // A separate copy ordered by initial then name, used only once the index bar
                    // is touched.
                    sortedHospitals.addAll(hospitals);
                    Collections.sort(sortedHospitals, new Comparator<Hospital>() {
                        @Override
                        public int compare(Hospital hospital, Hospital t1) {
                            return compareHospitals(hospital, t1);
                        }
                    });
                }
                // The decoration is rebuilt before notifying so headers match the new content.
                refreshDecoration();
                adapter.notifyDataSetChanged();

                //填充右侧索引条
                letters.clear();
                // Collects each distinct initial except "#", then sorts them as strings, e.g.
                // initials B, A, B, # give [A, B].
                for (Hospital hospital : hospitals) {
                    String firstLetter = hospital.getFirstLetter();
                    if (!"#".equals(firstLetter)) {
                        if (!letters.contains(firstLetter)) {
                            letters.add(firstLetter);
                        }
                    }
                }
                Collections.sort(letters);
                if (indexBar != null) {
                    indexBar.setLetters(letters);
                }
                view.showContent();
            }
        } else {
            view.showNoContent("请求失败");
        }
    }

    /**
     * Null text is ignored. Empty text restores every hospital in load order.
     */
    public void filterByName(String hospital) {
        if (hospital == null) {
            return;
        }
        //搜索框为空时，重置
        if (hospital.isEmpty()) {
            displayedHospitals.clear();
            displayedHospitals.addAll(allHospitals);
            adapter.notifyDataSetChanged();
            return;
        }
        //过滤
        List<Hospital> filter = new ArrayList<>();
        // Case-sensitive substring match on the name, always against allHospitals, so the
        // letter-sorted view is replaced by load order.
        for (Hospital hospital1 : allHospitals) {
            String name = hospital1.getHosName();
            if (name.contains(hospital)) {
                filter.add(hospital1);
            }
        }
        // When nothing matches, the currently shown list is left unchanged rather than emptied.
        if (filter.size() > 0) {
            displayedHospitals.clear();
            displayedHospitals.addAll(filter);
            refreshDecoration();
            adapter.notifyDataSetChanged();
        }
        if (indexBar != null) {
            indexBar.clearSelection();
        }
    }

    /**
     * 滑动列表到指定位置
     */
    public void scrollToLetter(String letter) {
        // Does nothing before any hospitals have loaded.
        if (letter == null || allHospitals.isEmpty()) {
            return;
        }

        if (!sortedShown) {
            useLetterGroups = true;
            sortedShown = true;
            displayedHospitals.clear();
            displayedHospitals.addAll(sortedHospitals);
            refreshDecoration();
            adapter.notifyDataSetChanged();
        }

        //--------滑动到指定位置-------
        int pos = -1;
        // Finds the first row with the letter; in the sorted list that is the start of that
        // letter's group.
        for (int index = 0; index < displayedHospitals.size(); index++) {
            String firstLetter = displayedHospitals.get(index).getFirstLetter();
            if (firstLetter.equals(letter)) {
                pos = index;
                break;
            }
        }
        if (pos > -1) {
            final int p = pos;
            // Posting lets the adapter apply the data change before the scroll position is set.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    recyclerView.scrollToPosition(p);
                }
            });
        }
    }


    @Override
    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(BaseApplication.getAppContext()));
        stickyDecoration = PowerfulStickyDecoration.Builder.init(new GroupProvider(displayedHospitals))
                .setGroupHeight(DensityUtils.dp2px(context, 32)).build();
        recyclerView.addItemDecoration(stickyDecoration);
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void confirmSelection() {
        if (view == null) {
            return;
        }
        if (selectedHospital != null) {
            EventBus.getDefault().post(selectedHospital);
        }
        view.showSuccess();
    }

    /**
     * The last hospital picked through selectPosition; it stays null until then.
     */
    private Hospital selectedHospital;

    @Override
    public void selectPosition(int position) {
        for (int index = 0; index < displayedHospitals.size(); index++) {
            Hospital hospital = displayedHospitals.get(index);
            if (index == position) {
                hospital.setSelected(true);
                selectedHospital = hospital;
            } else {
                hospital.setSelected(false);
            }
        }
        // The list refresh and the hospital-change notice to AppContextHolder run only in the
        // cache callback, after the choice is stored.
        HospitalHolder.getInstance().cacheHospital(selectedHospital, new Callback() {
            @Override
            public void invoke(Object... objects) {
                adapter.notifyDataSetChanged();
                AppContextHolder.getInstance().onHospitalChanged(selectedHospital.getHosId());
            }
        });
    }

    @Override
    public void bindSearchInput(EditText searchInput) {
        this.searchInput = searchInput;
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String text = editable.toString();
                // An empty search box cancels any pending filter and restores the full list at once.
                if (text.isEmpty()) {
                    if (searchRunnable != null) {
                        handler.removeCallbacks(searchRunnable);
                    }
                    filterByName(text);
                    return;
                }
                // Cancelling before rescheduling keeps at most one pending search.
                if (searchRunnable != null) {
                    handler.removeCallbacks(searchRunnable);
                }
                searchRunnable = new Runnable() {
                    @Override
                    public void run() {
                        filterByName(text);
                    }
                };
                handler.postDelayed(searchRunnable, 300);
            }
        });
    }

    @Override
    public void reset() {
        useLetterGroups = false;
        sortedShown = false;
        handler.removeCallbacksAndMessages(null);
        displayedHospitals.clear();
        displayedHospitals.addAll(allHospitals);
        refreshDecoration();
        adapter.notifyDataSetChanged();
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                if (displayedHospitals.size() > 0) {
                    recyclerView.scrollToPosition(0);
                }
            }
        });
        if (indexBar != null) {
            indexBar.clearSelection();
        }
    }

    /**
     * 加载医院数据
     */
    @Override
    public void loadHospitals() {
        if (view == null) {
            return;
        }
        // Requests only while nothing is displayed, so calling it again after a successful load
        // does nothing.
        ArrayList<Hospital> temp = displayedHospitals;
        if (temp == null || temp.size() == 0) {
            view.showRetry();
            // The request carries an empty hospital id.
            HospitalDataArgs args = new HospitalDataArgs();
            args.setHosId("");
            LoginRepository loginRepository = LoginRepository.getInstance();
            loadSubscription = loginRepository.getHospitalList(args);
            // doOnSubscribe hands the Disposable to onAction, which can then cancel the request.
            loadSubscription.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable d) {
                    loadDisposable = d;
                }
            }).subscribe(new ApiObserver<List<Hospital>>() {
                               @Override
                               public void onError(@NonNull Throwable e) {
                                   super.onError(e);
                                   if (view == null) {
                                       return;
                                   }
                                   view.showFailure();
                               }

                               @Override
                               public void onNext(@NonNull List<Hospital> hospitals) {
                                   super.onNext(hospitals);
                                   if (view == null) {
                                       return;
                                   }
                                   view.showFailure();
                                   if (hospitals != null) {
                                       // Prepared results are marked with the cached selection
                                       // before display, so a returning user sees the hospital
                                       // chosen earlier.
                                       List<Hospital> prepation = prepareHospitals(hospitals);
                                       markSelected(prepation);
                                       showHospitals(prepation);
                                   }
                               }
                           }
            );
        }
    }


    @Override
    public void onAction() {
        if (loadSubscription != null) {
            if (loadDisposable != null) {
                loadDisposable.dispose();
                loadDisposable = null;
            }
            loadSubscription = null;
        }
    }


    /**
     * Orders by initial and then by name, with "#" replaced by a character that compares after
     * ASCII letters. For example, "B" against "#" becomes "B" against "～", which is negative, so
     * "#" names sort last.
     */
    private static int compareHospitals(Hospital hospital, Hospital t1) {
        String name1 = hospital.getFirstLetter();
        String name2 = t1.getFirstLetter();

        if ("#".equals(name1)) {
            name1 = "～";
        }
        if ("#".equals(name2)) {
            name2 = "～";
        }
        int compareResult = name1.compareTo(name2);
        if (compareResult == 0) {
            name1 = hospital.getHosName();
            name2 = t1.getHosName();
            return name1.compareTo(name2);
        } else {
            return compareResult;
        }
    }

    /**
     * Reads the shared list and the outer useLetterGroups at draw time, so headers follow whatever
     * content and mode are current.
     */
    private class GroupProvider implements PowerGroupListener {

        private List<Hospital> hospitals;
        private boolean ready = false;

        public GroupProvider(List<Hospital> hospitals) {
            this.hospitals = hospitals;
        }

        @Override
        public String getGroupName(int position) {
            if (hospitals != null) {
                Hospital hospital = hospitals.get(position);
                if (useLetterGroups) {
                    return hospital.getFirstLetter();
                } else {
                    return hospital.getCityName();
                }
            } else {
                return "";
            }
        }

        @Override
        public View getGroupView(int position) {
            if (hospitals == null || hospitals.size() == 0) {
                return null;
            }
            String groupTitle = null;
            if (useLetterGroups) {
                groupTitle = hospitals.get(position).getFirstLetter();
            } else {
                groupTitle = hospitals.get(position).getCityName();
            }
            if (!TextUtils.isEmpty(groupTitle)) {
                LayoutInflater inflater = (LayoutInflater) BaseApplication.getAppContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View view = inflater.inflate(R.layout.hospital_group_item_layout, null, false);
                TextView textView = view.findViewById(R.id.city_name);
                textView.setText(groupTitle);
                return view;
            } else {
                return null;
            }

        }
    }
}
