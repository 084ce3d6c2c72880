/*
 * Shows one drug entry of an order as a view: a name header, a limit-info line, a delete icon and
 * a RecyclerView that a FenmeRenPresenter fills. The constructor inflates the layout, binds the
 * child views, reads the patient and register ids from CurrentOrderDataHolder and wires the delete
 * icon. setData must come next, to supply the drug, the loading view and the mode. A drug with no
 * order id is only removed from DrugOrderManager. One with an order id is first voided through
 * NethosApiClient, and is removed locally only if that call succeeds. release disposes a pending
 * void request.
 */
package app.fenmeren;

import ui.contract.DrugOrderView;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.medrecord.DrugOrderManager;
import app.util2.StringUtils;
import app.util2.ToastUtils;

import api.NethosApiClient;

import com.drarodor.framework.common.base.BaseView;
import com.drarodor.ysz.ixtevia.R;
import com.drarodor.ysz.ixtevia.bean.OrderDrugBean;
import com.drarodor.ysz.ixtevia.bean.VoidDrugOrderSubject;
import com.drarodor.ysz.ixtevia.models.DrugStoreType;
import com.drarodor.ysz.ixtevia.models.VoidDrugOrderArgs;
import com.drarodor.ysz.ixtevia.presenterI.FenmeRenPresenter;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import app.network4.ApiObserver;

/**
 * 药品内容
 *
 */

public class FenmeRenView extends LinearLayout {


    /**
     * Kept so that bindDrug can pass it to each new presenter.
     */
    private Context context;

    private TextView drugNameText, limitInfoText;
    private ImageView delImage;
    private RecyclerView recyclerView;
    private DrugOrderView presenter;

    /**
     * Null until setData runs, and cleared again by release. voidDrugOrder does nothing while it
     * is null.
     */
    private BaseView loadingView;
    private OrderDrugBean drugBean;
    /**
     * The most recent void request. release uses it as the sign that a request was started.
     */
    private Observable deleteSubscription;
    /**
     * Captured through doOnSubscribe when the void request is subscribed, so that release can
     * cancel it.
     */
    private Disposable deleteDisposable;
    private String mode;

    public FenmeRenView(Context context) {
        super(context);
        init(context);
    }

    private void initListeners() {
        delImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the drugBean field at click time, which is the drug last passed to
                // setData. Before setData the field is null, and deleteDrug returns at once.
                deleteDrug(drugBean);
            }
        });
    }

    private void deleteDrug(final OrderDrugBean bean) {

        if (bean == null) {
            return;
        }

        // A null or empty order id leads to a local removal only. Any other id goes through the
        // server void request, which removes the drug locally on success.
        if (TextUtils.isEmpty(bean.getOrderId())) {
            removeDrugLocally(bean);
        } else {
            voidDrugOrder(bean);
        }
    }

    /**
     * 在本地删除药品
     *
     * @param bean
     */
    private void removeDrugLocally(OrderDrugBean bean) {
        // patientId was read once, at construction, and is null if no order info was held then.
        DrugOrderManager.getInstance().removeDrug(bean, patientId);
        ToastUtils.showLongToast("删除成功");
    }


    /**
     * Both ids are filled only by loadCurrentOrderInfo during construction. They are not refreshed
     * if the current order changes later.
     */
    private String patientId;
    private String registerId;

    /**
     * 作废药品
     */
    private void voidDrugOrder(final OrderDrugBean bean) {
        // With no loading view, whether before setData or after release, no void request is sent
        // and the drug stays in place.
        if (loadingView == null) {
            return;
        }
        if (!StringUtils.isEmpty(bean.getOrderId())) {
            VoidDrugOrderArgs args = new VoidDrugOrderArgs();
            args.setOrderId(bean.getOrderId());
            // The order id, a fixed delete type of "1" and the register id from construction make
            // up the request.
            args.setDeleteType("1");
            args.setRegisterId(registerId);
            loadingView.showMyLoadingDialog();
            deleteSubscription = NethosApiClient.getInstance().voidDrugOrder(args);
            // doOnSubscribe runs when subscribe is called, so deleteDisposable is set before any
            // response comes back.
            deleteSubscription.doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable d) throws Exception {
                    deleteDisposable = d;
                }
            }).subscribe(new ApiObserver<VoidDrugOrderSubject>() {
                @Override
                public void onNext(VoidDrugOrderSubject voidDrugOrderSubject) {
                    super.onNext(voidDrugOrderSubject);
                    // The local removal and its toast happen only while loadingView is still set.
                    // A response that arrives after release changes nothing.
                    if (FenmeRenView.this.loadingView != null) {
                        FenmeRenView.this.loadingView.cancelMyLoadingDialog();
                        //删除
                        removeDrugLocally(bean);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    // Failure is handled the same way: after release, no dialog is dismissed and
                    // no toast is shown.
                    if (FenmeRenView.this.loadingView == null) {
                        return;
                    }
                    FenmeRenView.this.loadingView.cancelMyLoadingDialog();
                    ToastUtils.showShortToast("删除药物失败");
                }
            });
        }
    }


    private void bindViews(View view) {
        recyclerView = view.findViewById(R.id.swipe_target);
        delImage = view.findViewById(R.id.del_img);
        drugNameText = view.findViewById(R.id.drug_name_text);
        limitInfoText = view.findViewById(R.id.limit_info_text);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this view as the root attaches the layout to this LinearLayout. The
        // returned view is this view itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.fragment_drug_edit, this);
        bindViews(mView);
        loadCurrentOrderInfo();
        initListeners();
    }

    private void loadCurrentOrderInfo() {
        NetHosOrderInfo orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        if (orderInfo != null) {
            patientId = orderInfo.getHosPatientId();
            registerId = orderInfo.getRegisterId();
        }
    }

    /**
     * 绑定药品信息
     */
    private void bindDrug(OrderDrugBean bean, String mode, boolean isFocus, String orderTypeCode) {
        // Each setData call builds a new presenter from the current loadingView, bean, mode and
        // order type code, then lets it set up the list.
        presenter = new FenmeRenPresenter(loadingView, this, context, bean, mode, orderTypeCode);
        presenter.initList(recyclerView);
        // With isFocus set, the code waits 300 ms and then gives focus to the layout manager's
        // child at index 1, which is its second attached child. If that child does not exist,
        // nothing is focused.
        if (isFocus) {
            //强制获取焦点,延迟300ms
            recyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView == null) {
                        return;
                    }
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    DrugStoreType.CHINA_STORE.getType().equals(DrugOrderManager.getInstance().getStoreType());

                    View view = layoutManager.getChildAt(1);
                    if (view != null) {
                        view.requestFocus();
                    }
                }
            }, 300);

        }
        // setDrugName reads the drugBean field, so setData must assign the field before calling
        // bindDrug.
        setDrugName(bean.getDrugName());
    }

    private void setDrugName(String drugName) {
        // An exact match on this name hides both the header and the delete icon. The text is still
        // set, even though it is hidden.
        if ("中药统一编辑信息".equals(drugName)) {
            drugNameText.setVisibility(GONE);
            drugNameText.setText(drugName);
            delImage.setVisibility(GONE);
        } else {
            drugNameText.setVisibility(VISIBLE);
            String prescType = drugBean.getPrescType();
            // For the herbal store prescription type, a fixed label replaces the drug name and the
            // delete icon is hidden. Every other type shows the drug's own name with the icon.
            if (DrugStoreType.CHINA_STORE.getType().equals(prescType)) {
                delImage.setVisibility(GONE);
                drugName = "中草药";
            } else {
                delImage.setVisibility(VISIBLE);
            }
            drugNameText.setText(drugName);
        }
    }

    public void setData(final OrderDrugBean bean, BaseView loadingView, String mode, boolean
            isFocus, String orderTypeCode) {

        // The fields are set before bindDrug because the presenter and setDrugName both read
        // loadingView and drugBean.
        this.drugBean = bean;
        this.loadingView = loadingView;
        this.mode = mode;
        bindDrug(bean, mode, isFocus, orderTypeCode);

        // Mode "look" runs after bindDrug, so it overrides any icon visibility that setDrugName
        // chose.
        if ("look".equals(mode)) {
            delImage.setVisibility(GONE);
        }
    }

    /**
     * 限制信息
     *
     * @param limitInfo
     */
    public void setLimitInfo(String limitInfo) {
        if (!StringUtils.isEmpty(limitInfo) && limitInfoText != null) {
            limitInfoText.setVisibility(VISIBLE);
            // Turns the two-character text backslash-n into real line breaks. For example, a value
            // holding a, backslash, n, b is shown on two lines, "a" and "b".
            limitInfo = limitInfo.replace("\\n", "\n");
            limitInfoText.setText(limitInfo);
        } else {
            limitInfoText.setVisibility(GONE);
        }

    }

    public void release() {
        // Only a request that was actually started is disposed. The request reference and
        // loadingView are then cleared, so later responses are ignored.
        if (deleteSubscription != null) {
            if (deleteDisposable != null) {
                deleteDisposable.dispose();
                deleteDisposable = null;
            }
            deleteSubscription = null;
            loadingView = null;
        }
    }
}
