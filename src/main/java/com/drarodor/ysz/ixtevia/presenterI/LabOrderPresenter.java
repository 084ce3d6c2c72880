/*
 * Runs a lab-order screen. It takes the pending lab order from the launching Intent, or runs in
 * medical-record mode when there is none. It fetches lab item details from the server and lists
 * them through a LabListAdapter that shares this class's subjects list. Each fetched subject has
 * its option lists preselected from the order's saved values, and the user changes them through a
 * bottom popup. sendLabOrder reads the flags back into the order it posts, and onAction ends the
 * lifecycle by dropping request references and leaving the event bus.
 */
package com.drarodor.ysz.ixtevia.presenterI;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.EventBusHelper;

import api.NethosApiClient;

import app.api2.NurseApiService;

import app.medrecord.MrItemHolder;

import app.network4.ApiObserver;

import ui.contract.LabDetailsView;

import ui.view.ProgressView;

import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.AllergyInfo;
import com.drarodor.framework.common.commonbusiness.models.GetAllergenArgs;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.widget.OptionPopup;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.adapter.LabListAdapter;
import com.drarodor.ysz.ixtevia.bean.LabBaseBean;
import com.drarodor.ysz.ixtevia.bean.LabCodeBean;
import com.drarodor.ysz.ixtevia.bean.LabDetailsSubject;
import com.drarodor.ysz.ixtevia.bean.LabOrderBean;
import com.drarodor.ysz.ixtevia.bean.LabOrderDetailBean;
import com.drarodor.ysz.ixtevia.bean.LabOrderSon;
import com.drarodor.ysz.ixtevia.bean.MRItemBean;
import com.drarodor.ysz.ixtevia.models.GetLabDetailsArgs;
import com.drarodor.ysz.ixtevia.models.SendLabOrderArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LabOrderPresenter implements LabDetailsView {

    private ProgressView progressView;
    //检验传来的信息
    private LabOrderSon labOrderSon;
    /**
     * 病历
     */
    private MRItemBean mrItem;
    //当前订单信息
    private NetHosOrderInfo orderInfo;
    //页面展示用
    private List<LabDetailsSubject> subjects;
    /**
     * The adapter receives this same subjects list, so adding or removing entries here and then
     * calling a notify method is what updates the screen.
     */
    private LabListAdapter adapter;
    private Context context;
    private OptionPopup popup;
    /**
     * True when the Intent carries no LabOrderSon. It is set by initArgs before the adapter is
     * built. In this mode no defaults are preset and the sent order list stays empty.
     */
    private boolean fromMedRecord = false;
    /**
     * Latest Observable from each request, kept so onAction can clear the references.
     */
    private Observable detailsRequest;
    private Observable allergyRequest;
    private Observable sendOrderRequest;

    public LabOrderPresenter(Context context, ProgressView progressView) {
        this.context = context;
        this.progressView = progressView;
        this.subjects = new ArrayList<>();
        // initArgs must run first: the adapter, loadDefaultLab and initHeader all depend on
        // fromMedRecord, labOrderSon or orderInfo, which it fills.
        initArgs();
        adapter = new LabListAdapter(context, subjects, fromMedRecord);
        adapter.setListener(new WeakLabListener(this));
        loadDefaultLab(labOrderSon);
        initHeader();
        loadAllergies();//过敏史
        // Registering last means a sticky type-2112 event already on the bus is delivered only
        // once the adapter exists; each fetched subject is appended when its response arrives.
        EventBusHelper.register(this);
    }

    /**
     * Preselects the options of a freshly fetched subject from the values stored in the order, so
     * the list opens showing them and buildOrderArgs finds them unless the user changes them. The
     * department is marked even when getLabOrders() is null; specimen, cycle and site need that
     * bean.
     */
    private void applySubjectDefaults(LabDetailsSubject subject) {
        if (fromMedRecord || subject == null || labOrderSon == null) {
            return;
        }
        LabOrderBean bean = labOrderSon.getLabOrders();
        markDefault(labOrderSon.getPerformDeptId(), subject.getLabSheetVsDepts());
        if (bean == null) {
            return;
        }
        String specimen = bean.getSpecimen();
        String cycle = bean.getPhysiologicalCycle();
        String site = bean.getCollectionLocation();
        markDefault(specimen, subject.getSpecimanDictVOList());
        markDefault(cycle, subject.getLabItemsVsPcList());
        markDefault(site, subject.getLabItemsVsClList());
    }

    /**
     * Only in order mode is the passed LabOrderSon added, with the first subject's picks written
     * into it. In medical record mode the list is sent empty.
     */
    private SendLabOrderArgs buildOrderArgs() {
        SendLabOrderArgs sendLabOrderArgs = new SendLabOrderArgs();
        List<LabOrderSon> elsaLorLabList = new ArrayList<>();

        // Arrival time, patient id and visit number come from the current order info and stay
        // unset when there is none; the doctor id is always set.
        if(orderInfo!=null){
            sendLabOrderArgs.setArrivedTime(orderInfo.getVisitingTime());
        }
        if (orderInfo != null) {
            sendLabOrderArgs.setPatientId(orderInfo.getHosPatientId());
            sendLabOrderArgs.setVisitNo(orderInfo.getHosRegisterId());
        }
        String docId = CommonBusiConstant.getInstance().getDoctorHisId();
        sendLabOrderArgs.setDocId(docId);


        //是否来自病历
        if (!fromMedRecord) {
            // With no fetched subject the order is still added, carrying whatever values it
            // arrived with.
            if (subjects == null || subjects.size() == 0) {
                //do nothing
            } else {
                LabDetailsSubject subject = subjects.get(0);
                List<LabBaseBean> collectionSites = subject.getLabItemsVsClList();//部位
                List<LabBaseBean> collectionCycles = subject.getLabItemsVsPcList();//时间段
                List<LabBaseBean> performDepts = subject.getLabSheetVsDepts();//执行科室
                List<LabBaseBean> specimens = subject.getSpecimanDictVOList();//标本
                LabBaseBean labItem = null;
                if (collectionSites == null || collectionSites.size() == 0) {
                    //do nothing
                } else {
                    //查挑选出来的部位
                    labItem = findDefaultItem(collectionSites);
                }
                // The picks go back into the order fields that applySubjectDefaults preset them from.
                LabBaseBean performDept = findDefaultItem(performDepts);
                if (performDept != null) {
                    labOrderSon.setPerformDeptId(performDept.getCode());
                    labOrderSon.setPerformDeptName(performDept.getName());
                }
                // Specimen, cycle and site live on the nested LabOrderBean, so they are written
                // only when it exists; a list with no flagged entry leaves the stored value
                // unchanged.
                LabOrderBean labOrders = labOrderSon.getLabOrders();
                if (labOrders != null) {
                    LabBaseBean specimen = findDefaultItem(specimens);
                    LabBaseBean collectionCycle = findDefaultItem(collectionCycles);
                    if (specimen != null) {
                        labOrders.setSpecimen(specimen.getCode());
                        labOrderSon.setSpecimenName(specimen.getName());
                    }
                    if (collectionCycle != null) {
                        labOrders.setPhysiologicalCycle(collectionCycle.getCode());
                    }
                    if (labItem != null) {
                        labOrders.setCollectionLocation(labItem.getCode());
                    }
                }

            }
            // labOrderSon is non-null here because fromMedRecord is false exactly when initArgs
            // found it.
            elsaLorLabList.add(labOrderSon);
        }
        sendLabOrderArgs.setElsaLorLabList(elsaLorLabList);
        return sendLabOrderArgs;
    }

    private void addSubject(LabDetailsSubject subject) {
        // The subject is dropped when progressView is null; otherwise it is appended with no
        // duplicate check, so fetching the same code twice lists it twice.
        if (progressView == null) return;
        if (subject != null) {
            subjects.add(subject);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Joins allergen names with single spaces and strips the trailing space, e.g. [A, B] builds "A
     * B " and then "A B". An empty or null list shows the fallback text instead. The result goes
     * out as a toast.
     */
    private void showAllergies(List<AllergyInfo> list) {
        String result = "";
        if (list == null || list.size() == 0) {

        } else {
            for (AllergyInfo allergyInfo : list) {
                String allerenName = allergyInfo.getAllergen();
                result += allerenName + " ";
            }
            if (result.endsWith(" ")) {
                result = result.substring(0, result.length() - 1);
            }
        }

        if (TextUtils.isEmpty(result)) result = "无";

        String total = result;

        progressView.showToast(total);
    }

    /**
     * 弹出选项列表，选中项设为默认
     */
    private void showOptionPopup(final List<LabBaseBean> items) {
        // The popup is kept in a field so the click listener below can dismiss it.
        popup = new OptionPopup(context);
        Resources resources = context.getResources();
        popup.setBackgroundRes(R.drawable.common_pop_white_btn_select);
        popup.setCompact();

        int size = items.size();
        List<String> optList = new ArrayList<>();
        for (int x = 0; x < size; x++) {
            LabBaseBean item = items.get(x);
            String name = item.getName();
            optList.add(name);
        }
        String[] opts = optList.toArray(new String[size]);
        popup.setOptions(opts);

        // Every option gets the same primary color.
        int[] colors = new int[opts.length];
        for (int x = 0; x < size; x++) {
            colors[x] = resources.getColor(R.color.commonColorPrimary);
        }
        popup.setOptionColors(colors);
        popup.setItemClickListener(new OptionPopup.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Picking an entry flags it as default and clears the others, e.g. position 1 of
                // three gives flags 0,1,0. The adapter refresh redraws the choice, and
                // buildOrderArgs later reads it through findDefaultItem.
                int count = items.size();
                if (items != null && count >= position) {
                    for (int x = 0; x < count; x++) {

                        if (x == position) {
                            items.get(x).setIsDefault(1);
                        } else {
                            items.get(x).setIsDefault(0);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
                popup.dismiss();
            }
        });
        popup.showBottom();
    }

    private void initHeader() {
        if(orderInfo!=null){
            String patName = orderInfo.getDesensitizationPatName();
            String age = orderInfo.getAge();
            String sex = orderInfo.getSex();

            // Sex codes 1 and 2 map to the male and female labels; any other value is shown as
            // received.
            if ("1".equals(sex)) {
                sex = "男";
            } else if ("2".equals(sex)) {
                sex = "女";
            }

            String patInfo = patName + "  " + sex + "  " + age;
            progressView.showAlert(patInfo);
        }

        // Order mode shows the order's clinical diagnosis, and medical-record mode shows the
        // record's diagnosis.
        if (!fromMedRecord) {
            LabOrderBean elsaLorLab = labOrderSon.getLabOrders();
            if (elsaLorLab != null) {
                String desc = elsaLorLab.getRelevantClinicDiag();
                progressView.showWarning(desc);
            }
        } else {
            if (mrItem != null) {
                String desc = mrItem.getDiagnosis();
                progressView.showWarning(desc);
            }
        }

        if (fromMedRecord) {
            progressView.setProgressVisible(true);
        } else {
            progressView.setProgressVisible(false);
        }
    }

    /**
     * Flags the entry whose code equals the given code and clears the rest, e.g. code B over [A,
     * B, C] gives 0,1,0. An empty code or list leaves every flag untouched, and a code matching
     * nothing clears them all.
     */
    private void markDefault(String code, List<LabBaseBean> datas) {
        if (TextUtils.isEmpty(code)) {
            return;
        }
        if (datas == null || datas.size() == 0) {
            return;
        }
        for (LabBaseBean labBaseBean : datas) {
            String _code = labBaseBean.getCode();
            if (code.equals(_code)) {
                labBaseBean.setIsDefault(1);
            } else {
                labBaseBean.setIsDefault(0);
            }
        }

    }

    private void loadAllergies() {
        // Without current order info there is no patient id, so nothing is fetched. The loading
        // dialog opened here is closed on both success and error.
        if(orderInfo==null){
            return;
        }
        progressView.showMyLoadingDialog();
        GetAllergenArgs args = new GetAllergenArgs();
        args.setPatientId(orderInfo.getHosPatientId());
        allergyRequest = NurseApiService.getInstance().getAllergens(args);
        allergyRequest.subscribe(new ApiObserver<List<AllergyInfo>>() {
            @Override
            public void onNext(List<AllergyInfo> allergyInfos) {
                super.onNext(allergyInfos);
                if (progressView != null) {
                    progressView.cancelMyLoadingDialog();
                }
                showAllergies(allergyInfos);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (progressView != null) {
                    progressView.cancelMyLoadingDialog();
                }
            }
        });
    }

    private LabBaseBean findDefaultItem(List<LabBaseBean> clickSites) {
        // Returns the first entry flagged 1, skipping null entries, or null when the list is empty
        // or nothing is flagged.
        if (clickSites == null || clickSites.size() == 0) {
            return null;
        }

        for (LabBaseBean site : clickSites) {
            if (site != null && site.getIsDefault() == 1) {
                return site;
            }
        }
        return null;
    }


    /**
     * 默认选中第一个化验项目：加载化验详情页
     */
    private void loadDefaultLab(final LabOrderSon labOrderSon) {
        if (labOrderSon == null) {
            return;
        }

        // Only the first detail row's item code is loaded; an empty code loads nothing.
        LabOrderBean elsaLorLab = labOrderSon.getLabOrders();
        if (elsaLorLab != null) {
            List<LabOrderDetailBean> labOrderDetailList = elsaLorLab.getLabOrderDetailList();
            if (labOrderDetailList == null || labOrderDetailList.size() == 0) {
                return;
            }
            String labItemCode = labOrderDetailList.get(0).getLabItemCode();
            if (!TextUtils.isEmpty(labItemCode)) {
                loadLabDetails(labItemCode);
            }
        }

    }

    private void initArgs() {
        // Medical-record mode depends only on the missing labOrderSon extra; the record item and
        // order info come from their holders in either mode.
        mrItem = MrItemHolder.getInstance().getCurrentItem();
        Intent intent = progressView.getIntent();
        labOrderSon = (LabOrderSon) intent.getSerializableExtra("labOrderSon");
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (labOrderSon != null) {
            fromMedRecord = false;
        } else {
            fromMedRecord = true;
        }
    }

    @Override
    public void showDetailsHeader(LabDetailsSubject subject) {
        // Removing the subject and then notifying the removal and the shifted range keeps adapter
        // positions in step, e.g. removing index 1 of four notifies removal at 1 and a change of
        // two items from 1 on.
        if (subjects != null && subjects.contains(subject)) {
            int indext = subjects.indexOf(subject);
            subjects.remove(subject);
            adapter.notifyItemRemoved(indext);
            adapter.notifyItemRangeChanged(indext,subjects.size()-indext);
        }
    }

    @Override
    public void showDetailsItem(LabDetailsSubject subject) {
        // This handler and the three below each open the popup for one option list and do nothing
        // when that list is null or empty.
        List<LabBaseBean> collectionSites = subject.getLabItemsVsClList();
        if (collectionSites == null || collectionSites.size() == 0) {
            return;
        }
        showOptionPopup(collectionSites);
    }

    @Override
    public void showDetailsResult(LabDetailsSubject labDetailsSubject) {
        List<LabBaseBean> performDepts = labDetailsSubject.getLabSheetVsDepts();//执行科室
        if (performDepts == null || performDepts.size() == 0) {
            return;
        }
        showOptionPopup(performDepts);
    }

    @Override
    public void showDetailsRemark(LabDetailsSubject labDetailsSubject) {
        List<LabBaseBean> collectionCycles = labDetailsSubject.getLabItemsVsPcList();//时间段
        if(collectionCycles==null||collectionCycles.size()==0){
            return;
        }
        showOptionPopup(collectionCycles);
    }

    @Override
    public void initList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void showDetailsFooter(LabDetailsSubject labDetailsSubject) {
        List<LabBaseBean> specimens = labDetailsSubject.getSpecimanDictVOList();//标本
        if (specimens == null || specimens.size() == 0) {
            return;
        }
        showOptionPopup(specimens);
    }

    @Override
    public void sendLabOrder() {

        SendLabOrderArgs args = buildOrderArgs();
        // The send request is subscribed with a plain ApiObserver, so this class does nothing with
        // the response.
        sendOrderRequest = NethosApiClient.getInstance().sendLabOrder(args);
        sendOrderRequest.subscribe(new ApiObserver());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // Only type 2112 is handled: its bean's clinic item code loads another subject. The sticky
        // event is then removed so a later registration does not replay it.
        int msgType = msgEvent.getMsgType();
        if (2112 == msgType) {
            LabCodeBean labCodeBean = (LabCodeBean) msgEvent.getMsgBean();
            if (labCodeBean != null) {
                String code = labCodeBean.getClinicItemCode();
                loadLabDetails(code);
            }
            EventBusHelper.removeStickyEvent(msgEvent);
        }
    }

    /**
     * Routes adapter clicks to the matching view method: delete removes the subject, and the site,
     * department, cycle and specimen clicks open the popup for that list.
     */
    private static class WeakLabListener implements LabListAdapter.LabItemListener {

        private WeakReference<LabDetailsView> viewRef;
        private LabDetailsView view;

        public WeakLabListener(LabDetailsView view) {
            this.viewRef = new WeakReference<>(view);
            this.view = viewRef.get();
        }

        @Override
        public void onDeleteClick(final LabDetailsSubject subject) {
            if (view != null) {
                view.showDetailsHeader(subject);
            }
        }

        @Override
        public void onCollectionSiteClick(LabDetailsSubject subject) {
            if (view != null) {
                view.showDetailsItem(subject);
            }
        }

        @Override
        public void onDeptClick(LabDetailsSubject subject) {
            if (view != null) {
                view.showDetailsResult(subject);
            }
        }

        @Override
        public void onCycleClick(LabDetailsSubject subject) {
            if (view != null) {
                view.showDetailsRemark(subject);
            }
        }

        @Override
        public void onSpecimenClick(LabDetailsSubject subject) {
            if (view != null) {
                view.showDetailsFooter(subject);
            }
        }
    }

    /**
     * 化验数据
     */
    public void loadLabDetails(String itemCode) {
        // Empty codes are ignored. On success the subject gets its defaults before it is appended,
        // and the loading dialog is closed on success or error.
        if (TextUtils.isEmpty(itemCode)) {
            return;
        }
        GetLabDetailsArgs getLabDetailsArgs = new GetLabDetailsArgs();
        getLabDetailsArgs.setClinicItemCode(itemCode);
        progressView.showMyLoadingDialog();
        detailsRequest = NethosApiClient.getInstance().fetchLabDetails(getLabDetailsArgs);
        detailsRequest.subscribe(new ApiObserver<LabDetailsSubject>() {
            @Override
            public void onNext(LabDetailsSubject labDetailsSubject) {
                super.onNext(labDetailsSubject);
                if (progressView != null) {
                    progressView.cancelMyLoadingDialog();
                }
                applySubjectDefaults(labDetailsSubject);
                addSubject(labDetailsSubject);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (progressView != null) {
                    progressView.cancelMyLoadingDialog();
                }
            }
        });

    }

    @Override
    public void onAction() {
        // Each request field is cleared and the presenter leaves the event bus, so no further
        // type-2112 events reach it.
        if (detailsRequest != null) {
            detailsRequest.unsubscribeOn(Schedulers.io());
            detailsRequest = null;
        }
        if (allergyRequest != null) {
            allergyRequest.unsubscribeOn(Schedulers.io());
            allergyRequest = null;
        }
        if (sendOrderRequest != null) {
            sendOrderRequest.unsubscribeOn(Schedulers.io());
            sendOrderRequest = null;
        }
        EventBusHelper.unregister(this);
    }

}
