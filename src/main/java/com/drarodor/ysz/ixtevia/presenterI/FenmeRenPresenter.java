/*
 * Drives the edit screen for a single drug order, with every edit landing on the one OrderDrugBean
 * given to the constructor. Item arrows on the list call back here to open the route search or the
 * frequency popup. Frequencies come from FrequencyCache, or are fetched once from the API and then
 * cached. Event bus messages bring in the chosen route and limit warnings. Data changes are
 * debounced and then recompute the days of medication for western-store orders. The constructor
 * registers with the event bus, and onAction must later unregister it and clear view and callback.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.Logger;
import app.util2.PathValidator;
import app.util2.ScreenUtils;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import app.home.HospitalFeatureFlags;
import app.fenmeren.FenmeRenView;
import app.router.RouterNavigator;
import app.medrecord.FrequencyCache;
import callbacks.ObjectClickListener;
import api.NethosApiClient;
import app.network4.ApiObserver;
import ui.contract.DrugOrderView;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.framework.common.commonBean.CommonEditItemBean;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.FenmeRenItemAdapter;
import com.drarodor.ysz.ixtevia.bean.CheckDrugLimitResult;
import com.drarodor.ysz.ixtevia.bean.DrugWayBean;
import com.drarodor.ysz.ixtevia.bean.FrequencyBean;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;
import com.drarodor.ysz.ixtevia.models.GetDrugFrenquencyArgs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FenmeRenPresenter implements DrugOrderView {

    /**
     * Receives the joined limit-warning text; cleared in onAction, so the event handler checks it
     * for null first.
     */
    private FenmeRenView callback;
    /**
     * Shows and hides loading dialogs; set to null in onAction, which is why each network callback
     * returns early when it is null.
     */
    private BaseView view;
    private OrderDrugBean orderDrug;
    private Context context;

    /**
     * Built lazily on the first non-empty frequency list and reused afterwards, so its options
     * stay fixed to that first list.
     */
    private OptionPopup frequencyPicker;
    /**
     * Height cap used only when the popup holds more than 12 options.
     */
    private int pickerMaxHeight = 0;
    private String storeType;
    /**
     * Held so onAction can reach the frequency request after teardown starts.
     */
    private Observable subscription;

    private FenmeRenItemAdapter adapter;

    /**
     * The presenter registers with the event bus before the adapter exists; every later event
     * handler and callback works on the same orderDrug instance the adapter displays.
     */
    public FenmeRenPresenter(BaseView view,
                             FenmeRenView medicine,
                             Context context,
                             OrderDrugBean orderDrug,
                             String caseType,
                             String storeType) {
        this.view = view;
        this.context = context;
        this.callback = medicine;
        this.orderDrug = orderDrug;
        this.storeType = storeType;
        EventBusHelper.register(this);
        init();

        adapter = new FenmeRenItemAdapter(context, orderDrug, caseType, storeType);
        adapter.setArrowListener(new DrugItemActionListener(this));
        // Integer math multiplies before dividing, so a 1920 px screen gives 1920*4/5 = 1536 px.
        pickerMaxHeight = ScreenUtils.getScreenHeight(context) * 4 / 5;
        // Each data change is debounced by the listener and ends in updateDuration, which may
        // rewrite the duration shown in the list.
        orderDrug.setOnDataChangedListener(new OrderDataChangeListener(this));

    }

    private void init() {
    }

    /**
     * 构造预警文本信息
     *
     * @param checkDrugLimitResult
     * @return 可能为 ""
     */
    private String buildLimitWarning(CheckDrugLimitResult checkDrugLimitResult) {
        String warning = "";
        if (checkDrugLimitResult != null) {
            String severity = checkDrugLimitResult.getSeverity();
            if (!StringUtils.isEmpty(severity)) {
                warning = "预警等级" + severity + "，" + checkDrugLimitResult.getErrorInfo() + checkDrugLimitResult.getAdvice();
            }
        }
        return warning;
    }

    /**
     * Does nothing if a picker already exists or the list is null or empty; the descriptions array
     * keeps list order, so a popup index maps straight to the matching frequency text.
     */
    private void createFrequencyPicker(final List<FrequencyBean> list) {

        if (frequencyPicker != null) {
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        int size = list.size();
        final String[] descriptions = new String[size];
        for (int i = 0; i < size; i++) {
            FrequencyBean frequencyBean = list.get(i);
            descriptions[i] = frequencyBean.getFreqDesc();
        }
        frequencyPicker = new OptionPopup(context);
        Resources resources = context.getResources();
        frequencyPicker.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        frequencyPicker.setOptions(descriptions);
        frequencyPicker.setCompact();
        frequencyPicker.setCancelTextColor(resources.getColor(R.color.common_default_text_black));
        frequencyPicker.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int index) {
                String frequency = descriptions[index];
                if (orderDrug != null) {
                    // Stores the frequency description, not a code, on the order.
                    orderDrug.setFrequence(frequency);
                }
                // Refreshing before dismissing makes the list show the new frequency as soon as
                // the popup closes.
                refreshAdapter();
                frequencyPicker.dismiss();
            }
        });
    }

    /**
     * Turns a package count into a dose amount by parsing the spec text. With spec "10mg*20",
     * doseUnits "mg" and orderAmount 2, the dose unit is found, so the spec becomes "10*20" and
     * splits into 10 and 20, giving 20*10*2 = 400. If the spec lacks the dose unit, the result is
     * itemSize*orderAmount.
     */
    private double calcTotalQuantity(String totalUnits, double orderAmount, String doseUnits, String units) {
        double totalQuantity = 0;
        // A result of 0 means the quantity is unknown, and updateDuration then leaves the duration
        // unchanged.
        if (StringUtils.isEmpty(totalUnits) || StringUtils.isEmpty(doseUnits)) {
            return totalQuantity;
        }

        String itemUnit = doseUnits;
        int unitAuto = 1;
        boolean containDoseUnits = totalUnits.contains(doseUnits);
        // A spec that contains the dose unit sets unitAuto to 0, which switches the formula below
        // to multiply by the per-item count.
        if (containDoseUnits) {
            // 规格中含剂量单位时，按规格中的数量换算
            totalUnits = totalUnits.replace(itemUnit, "");
            unitAuto = 0;
        }
        // 去掉规格中的包装单位
        itemUnit = units;
        if (!StringUtils.isEmpty(itemUnit) && totalUnits.contains(itemUnit)) {
            totalUnits = totalUnits.replace(itemUnit, "");
        }

        totalUnits = totalUnits.replace("/", "");
        // Any split with neither one nor two parts leaves both strings empty, the parse below
        // fails, and the method returns 0.
        String[] itemSplits = totalUnits.split("\\*");
        String itemCountStr = "";
        String itemSizeStr = "";
        if (itemSplits != null) {
            int length = itemSplits.length;
            if (length != 0) {
                if (length == 2) {
                    // xmg*y
                    itemCountStr = itemSplits[0];
                    itemSizeStr = itemSplits[1];
                } else if (length == 1) {
                    //xmg
                    itemCountStr = itemSplits[0];
                    // A spec without "*" counts as one item of the given amount.
                    itemSizeStr = "1";
                }

                itemCountStr = PathValidator.extractNumberString(itemCountStr);
                itemSizeStr = PathValidator.extractNumberString(itemSizeStr);

                double itemCount = 0;
                double itemSize = 0;
                // A parse failure zeroes itemCount, and the check below then keeps the total at 0.
                try {
                    itemCount = Double.parseDouble(itemCountStr);
                    itemSize = Double.parseDouble(itemSizeStr);
                } catch (Exception e) {
                    //未取到总量数据，计算总量无法进行
                    itemCount = 0;
                }
                if (itemCount != 0 && itemSize != 0) {
                    totalQuantity = itemSize * (unitAuto != 0 ? 1 : itemCount) * orderAmount;
                }

            }
        }
        return totalQuantity;
    }

    private void refreshAdapter() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    @Override
    public void updateDuration(OrderDrugBean o) {
        if (!HospitalFeatureFlags.isDurationCalcEnabled()) {
            return;
        }
        Logger.log("药品数据发生变化===");
        if (o != null) {
            if (DrugStoreType.WESTEARN_STORE.getType().equals(storeType)) {
                //服药天数=开药总量/每次用量/每天服药次数
                double orderAmount = o.getEditQuantityDouble();
                String units = o.getUnits();
                double onceUsedDouble = o.getEditOnceUsedDouble();
                String doseUnits = o.getDoseUnits();
                double countOneDay = o.getCountOneDay();
                String drugSpec = o.getDrugSpec();
                // Conversion happens only when the package unit differs from the dose unit; when
                // they match, the edited quantity is already in dose units.
                if (!TextUtils.equals(units, doseUnits)) {
                    orderAmount = calcTotalQuantity(drugSpec, orderAmount, doseUnits, units);
                }
                int totalDay = 0;
                if (orderAmount != 0
                        && onceUsedDouble != 0 && onceUsedDouble != -1
                        && countOneDay != 0) {
                    totalDay = (int) Math.ceil(orderAmount / onceUsedDouble / countOneDay);
                }
                if (orderDrug != null && totalDay != 0) {
                    Logger.log("thread======" + Thread.currentThread().getId());
                    // Writes into this presenter's orderDrug, not into the argument, and then
                    // updates the visible list item whose label matches.
                    orderDrug.setDuration("" + totalDay);
                    String duration = "用药天数";
                    // The label must equal the adapter item's label for the hospital, otherwise
                    // updateItemValue targets a different row.
                    if (HospitalCode.isJiangxifuyou()) {
                        duration = "疗程";
                    }
                    adapter.updateItemValue(duration, "" + totalDay);
                }
            }
        }
    }

    @Override
    public void initList(RecyclerView recyclerView) {
        // Nested scrolling is turned off so the list scrolls together with its enclosing scroll
        // container.
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showFrequencyPicker() {

        // The cached list is used first, so the network is hit only while the cache is empty.
        List<FrequencyBean> frequencyBeans = FrequencyCache.getInstance().getFrequencies();
        if (frequencyBeans != null && frequencyBeans.size() != 0) {
            updateFrequencyPicker(frequencyBeans);
            return;
        }
        view.showMyLoadingDialog();
        //首次获取频次数据
        GetDrugFrenquencyArgs args = new GetDrugFrenquencyArgs();
        subscription = NethosApiClient.getInstance().fetchDrugFrequencies(args);
        subscription.subscribe(new ApiObserver<List<FrequencyBean>>() {
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                // A null view means onAction already ran, so the callback skips UI work.
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<FrequencyBean> frequencyBeans) {
                super.onNext(frequencyBeans);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                if (frequencyBeans != null) {
                    if (frequencyBeans.size() != 0) {
                        // Only a non-empty result is cached; an empty or null list shows a toast
                        // and is fetched again next time.
                        FrequencyCache.getInstance().saveFrequencies(frequencyBeans);
                        updateFrequencyPicker(frequencyBeans);
                    } else {
                        ToastUtils.showShortToast("暂无频次数据");
                    }
                } else {
                    ToastUtils.showShortToast("获取频次失败");
                }
            }
        });
    }

    /**
     * Creates the picker if needed, then shows it; if creation was skipped because the list was
     * empty, nothing is shown.
     */
    public void updateFrequencyPicker(List<FrequencyBean> frequencyBeans) {
        if (frequencyPicker == null) {
            createFrequencyPicker(frequencyBeans);
        }

        if (frequencyPicker != null) {
            // Lists longer than 12, or a null list with an existing picker, are shown with the
            // height capped at pickerMaxHeight.
            if (frequencyBeans == null || frequencyBeans.size() > 12) {
                frequencyPicker.showBottomWithHeight(pickerMaxHeight);
            } else {
                frequencyPicker.showBottom();
            }
        }
    }


    /**
     * 处理用药途径选择和预警信息事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent event) {

        if (event == null) {
            return;
        }

        int msgType = event.getMsgType();
        if (2120 == msgType) {

            // The payload for this message type must be a DrugWayBean, otherwise the cast throws.
            DrugWayBean msgBean = (DrugWayBean) event.getMsgBean();

            if (msgBean != null) {
                String drugCode = msgBean.getDrugCode();
                if (orderDrug != null && !TextUtils.isEmpty(drugCode)) {
                    String drug = orderDrug.getDrugCode();
                    // Route data is applied only when the event's drug code matches this order,
                    // but the list is refreshed either way.
                    if (drugCode.equals(drug)) {
                        orderDrug.setAdministration(msgBean.getAdministrationName());
                        orderDrug.setAdministrationCode(msgBean.getAdministrationCode());
                    }
                }
                refreshAdapter();
            }

        } else if (2130 == msgType) {

            if (callback != null) {

                // An empty string reaches the callback when there are no results or every warning
                // is empty.
                String limitInfo = "";
                if (orderDrug != null) {
                    List<CheckDrugLimitResult> checkDrugLimitResultList = orderDrug.getCheckDrugLimitResultList();
                    if (checkDrugLimitResultList != null && checkDrugLimitResultList.size() != 0) {
                        int size = checkDrugLimitResultList.size();
                        for (CheckDrugLimitResult checkDrugLimitResult : checkDrugLimitResultList) {
                            // Position in the list decides the separator, so no separator is added
                            // after the entry in the last position.
                            int index = checkDrugLimitResultList.indexOf(checkDrugLimitResult);
                            String warning = buildLimitWarning(checkDrugLimitResult);
                            if (!StringUtils.isEmpty(warning)) {
                                if (index == size - 1) {
                                    limitInfo += warning; // 将最后一个"\\n"去除
                                } else {
                                    limitInfo += warning + "\\n";
                                }
                            }
                        }
                    }
                }
                callback.setLimitInfo(limitInfo);
            }
        }
    }

    @Override
    public void onAction() {
        EventBusHelper.unregister(this);
        if (subscription != null) {
            subscription.unsubscribeOn(Schedulers.io());
            subscription = null;
        }
        view = null;
        callback = null;
    }

    @Override
    public void openRouteSearch() {
        Bundle bundle = new Bundle();
        // Passes this order's drug code to the route search screen; the route event handled in
        // onMsgReceived is matched against the same code.
        String drugCode = orderDrug.getDrugCode();
        bundle.putString("drugCode", drugCode);
        RouterNavigator.navigateWithBundleReversed("nethos://DrugWaySearchActivity", bundle, context);
    }

    /**
     * Debounces data changes: bursts within 500 ms collapse into one updateDuration call on the
     * handler thread.
     */
    private static class OrderDataChangeListener implements ObjectClickListener<OrderDrugBean> {

        /**
         * Hands the drug order off to the presenter after a data change.
         */
        private WeakReference<DrugOrderView> presenterRef;
        private DrugOrderView presenter;
        private Handler handler;
        private Runnable refreshTask;


        /**
         * new Handler() binds to the looper of the calling thread, so the presenter must be built
         * on a looper thread, and updateDuration runs on that thread.
         */
        public OrderDataChangeListener(DrugOrderView presenter) {

            presenterRef = new WeakReference<DrugOrderView>(presenter);
            this.presenter = presenterRef.get();
            handler = new Handler();
        }

        @Override
        public void onItemClick(final OrderDrugBean item) {
            if (presenter != null) {
                // Reads the duration value without using the result.
                item.getDuration();
                // The runnable is created on the first change and captures that first item; later
                // calls reuse it with the same item.
                if (refreshTask == null) {
                    refreshTask = new Runnable() {
                        @Override
                        public void run() {
                            Logger.log("执行onDrugDataChanged============");
                            presenter.updateDuration(item);
                        }
                    };
                }
                // Removing before posting restarts the 500 ms timer, so changes at 0, 200 and 400
                // ms lead to a single run at about 900 ms.
                handler.removeCallbacks(refreshTask);
                long delayMillis = 500;
                handler.postDelayed(refreshTask, delayMillis);
            }
        }
    }


    /**
     * Forwards the adapter's route and frequency arrow clicks to the presenter; the clicked item
     * bean is not used.
     */
    private static class DrugItemActionListener implements FenmeRenItemAdapter.DrugItemArrowListener {
        private WeakReference<DrugOrderView> presenterRef;
        private DrugOrderView presenter;

        public DrugItemActionListener(DrugOrderView presenter) {
            presenterRef = new WeakReference<DrugOrderView>(presenter);
            this.presenter = presenterRef.get();
        }

        @Override
        public void onRouteClick(CommonEditItemBean b) {
            if (presenter != null) {
                presenter.openRouteSearch();
            }
        }

        @Override
        public void onFrequencyClick(CommonEditItemBean b) {
            if (presenter != null) {
                presenter.showFrequencyPicker();
            }
        }
    }

}
