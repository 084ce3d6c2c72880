/*
 * Dialog for picking extra fee items for the current home-care order, reviewing them and
 * submitting them. After each resume, a delayed loadFees queries the fee catalogue, and the
 * response goes through enterSelectMode. That method carries previously chosen amounts onto the
 * fetched items, filters invalid entries into the adapter's list and recomputes the total. Item
 * clicks rebuild selectedFees and totalFee from the items' amounts. The confirm button first
 * switches to a read-only review of selectedFees, then submits them with the total and the order's
 * register id, broadcasts the result and dismisses.
 */
package com.drarodor.ysz.nursinghome.ui.app;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.BigDecimalUtils;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.ixtevia.bean.RegistDetail;
import com.drarodor.ysz.nursinghome.R;
import com.drarodor.ysz.nursinghome.adapter.AddNursingFeeAdapter;
import com.drarodor.ysz.nursinghome.adapter.NursingFeeAdapter;
import com.drarodor.ysz.nursinghome.bean.NursingFee;
import com.drarodor.ysz.nursinghome.bean.NursingFeeSubject;
import com.drarodor.ysz.nursinghome.models.AddNursingFeeArgs;
import com.drarodor.ysz.nursinghome.models.QueryFeeArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;
import com.netease.nim.uikit.common.util.string.StringUtil;

import callbacks.ObjectClickListener;

import homecare.NursingRepository;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.network4.ApiObserver;

/**
 * Opened by this router path; callers pass the prior selection in the arguments bundle under
 * "feeList".
 */
@Route("nursingHome://AddNursingFeeFragment")
public class AddNursingFeeFragment extends BaseDialogFragment implements BaseView{
    private View feeLayout;
    private View markView;
    private View blankView;
    private View blankLayout;
    private View contentLayout;
    private View noContentLayout;
    private View infoLayout;
    private ImageView cancelImage;
    private Button returnModifyButton;

    private WatermarkDrawer markHelper;
    private AddNursingFeeAdapter feeAdapter;
    /**
     * Backing list of feeAdapter; it is refilled in place and never reassigned, so the adapter
     * keeps seeing it.
     */
    private List<NursingFee> availableFees;
    /**
     * Backing list of confirmFeeAdapter, refilled from selectedFees on entering confirm mode.
     */
    private List<NursingFee> confirmedFees;

    /**
     * Rebuilt by recalculateTotal from the availableFees items whose amount is at least 1; this is
     * the list shown for review and submitted.
     */
    private List<NursingFee> selectedFees;// 已选中的
    /**
     * Sum of amount times costs over selectedFees; also sent as the request amount.
     */
    private double totalFee = 0;

    /**
     * Mode flags: enterSelectMode and enterConfirmMode always set them to opposite values, and the
     * confirm button dispatches on them.
     */
    private boolean selectingFees = true;

    private NetHosOrderInfo orderInfo;
    /**
     * Raw catalogue from the last successful query, unfiltered; enterSelectMode rebuilds the
     * visible list from it each time.
     */
    private List<NursingFee> fetchedFees;
    /**
     * Kept so onDestroy can reach the pending requests.
     */
    private Observable queryObservable;
    private Observable submitObservable;
    private RecyclerView feeRecycler;
    private RecyclerView confirmFeeRecycler;
    private NursingFeeAdapter confirmFeeAdapter;
    private boolean confirmingFees = false;
    private TextView noticeText;
    private TextView confirmTotalFeeText;
    private Button confirmButton;
    private TextView totalFeeText;
    private View confirmTotalFeeLayout;
    private TextView titleText;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_nursing_fee;
    }

    @Override
    public void preInit() {
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentLayout = rootView.findViewById(R.id.content_layout);
        markView = rootView.findViewById(R.id.mark_view);
        cancelImage = rootView.findViewById(R.id.cancel_img);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        returnModifyButton = rootView.findViewById(R.id.return_modify_button);
        feeRecycler = rootView.findViewById(R.id.fee_recycler);

        noContentLayout = rootView.findViewById(R.id.no_content_layout);
        infoLayout = rootView.findViewById(R.id.info_layout);
        totalFeeText = rootView.findViewById(R.id.total_fee_text);
        titleText = rootView.findViewById(R.id.title_text);
        noticeText = rootView.findViewById(R.id.notice_text);
        confirmTotalFeeLayout = rootView.findViewById(R.id.confirm_total_fee_layout);
        confirmTotalFeeText = rootView.findViewById(R.id.confirm_total_fee_text);
        feeLayout = rootView.findViewById(R.id.fee_layout);

        confirmFeeRecycler = rootView.findViewById(R.id.confirm_fee_recycler);
    }

    @Override
    public void loadData() {
        // initData creates the adapters, so it must run before either recycler is bound; the total
        // shows 0 until fees arrive.
        startMarkAnimation();
        initData();
        initFeeRecycler();
        initConfirmRecycler();
        refreshTotalFee();
    }

    private void initFeeRecycler() {
        feeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        feeRecycler.setAdapter(feeAdapter);
    }

    private void initConfirmRecycler() {
        confirmFeeRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        confirmFeeRecycler.setAdapter(confirmFeeAdapter);
    }

    private void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void bindEvents() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same button, two roles: the first press opens the review, and a press during
                // review submits.
                if (selectingFees) {
                    enterConfirmMode();
                } else if (confirmingFees) {
                    submitFees();
                }
            }
        });

        returnModifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back re-runs enterSelectMode, which re-applies selectedFees' amounts to
                // the catalogue and recomputes the total.
                enterSelectMode();
            }
        });
    }

    private void loadFees() {
        // Skips the request once options are loaded, so resuming does not re-query; a failed or
        // empty load leaves the list empty, and the next resume tries again.
        if (availableFees != null && availableFees.size() != 0) {
            return;
        }
        showMyLoadingDialog();

        QueryFeeArgs args = new QueryFeeArgs();
        // Query type "2" is sent as is; the service id and name come from the current order when
        // one is held.
        args.setQueryType("2");
        if (orderInfo != null) {
            args.setNursingServiceId(orderInfo.getNursingServiceId());
            args.setNursingServiceName(orderInfo.getNursingServiceName());
        }
        queryObservable = NursingRepository.getInstance().queryNursingFee(args);
        queryObservable.subscribe(new ApiObserver<NursingFeeSubject>() {
            @Override
            public void onNext(NursingFeeSubject feeSubject) {
                super.onNext(feeSubject);

                // feeRecycler is nulled in onDestroy, so a response arriving after destruction
                // stops here before touching views.
                if (feeRecycler == null) {
                    return;
                }
                cancelMyLoadingDialog();

                startMarkAnimation();

                if (feeSubject != null) {
                    // fees may be null; enterSelectMode then reaches showFeeOptions, which shows
                    // the failure layout.
                    List<NursingFee> fees = feeSubject.getFeeList();
                    fetchedFees = fees;
                    enterSelectMode();
                } else {
                    String noticeText = "请求失败";
                    showNoContent(noticeText);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (feeRecycler == null) {
                    return;
                }
                if (e != null) {
                    String msg = e.getMessage();
                    // Falls back to a fixed failure text when the exception carries no message.
                    if (StringUtils.isEmpty(msg)) {
                        msg = "请求失败";
                    }
                    showNoContent(msg);
                }
                cancelMyLoadingDialog();
            }
        });

    }


    @Override
    public void stopRefresh() {

    }

    @Override
    public void finishActivityWithAnim() {

    }


    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Prior selection from the caller; its amounts are later copied onto matching
            // catalogue items by item code.
            selectedFees = (List<NursingFee>) bundle.getSerializable("feeList");
        }
        if (selectedFees == null) {
            selectedFees = new ArrayList<NursingFee>();
        }
        // Order context comes from a process-wide holder, not the arguments; when it is null, both
        // requests go out without ids.
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();

        availableFees = new ArrayList<NursingFee>();
        confirmedFees = new ArrayList<NursingFee>();

        confirmFeeAdapter = new NursingFeeAdapter(getActivity(), confirmedFees);
        feeAdapter = new AddNursingFeeAdapter(getActivity(), availableFees);
        feeAdapter.setItemClickListener(new ItemClickListener(this));
    }

    /**
     * 过滤掉不合法的数据
     */
    private List<NursingFee> filterValidFees(List<NursingFee> fees) {
        // Returns a new list, never null; null or empty input yields it empty. Entries lacking
        // costs or an item name are dropped, e.g. [{costs 5, name A}, {costs null, name B}] keeps
        // only A.
        List<NursingFee> validFees = new ArrayList<NursingFee>();
        if (fees == null || fees.size() == 0) {
            return validFees;
        }
        for (NursingFee fee : fees) {
            Number costs = fee.getCosts();
            String itemName = fee.getItemName();
            if (costs == null || StringUtils.isEmpty(itemName)) {
                continue;
            }
            validFees.add(fee);
        }
        return validFees;
    }

    private void showFeeOptions(List<NursingFee> fees) {
        if (fees != null) {
            List<NursingFee> filtedList = filterValidFees(fees);

            if (filtedList.size() == 0) {
                String msg = "暂无数据";
                showNoContent(msg);
                return;
            }

            // Replaced in place because feeAdapter holds this same list object.
            availableFees.clear();
            availableFees.addAll(filtedList);

            showContent();
            feeAdapter.notifyDataSetChanged();
        } else {
            String msg = "请求失败";
            showNoContent(msg);
        }
    }

    private void showConfirmFees(List<NursingFee> fees) {
        if (fees != null) {
            // Copies references only: membership is fixed until the next confirm, but the
            // NursingFee objects are shared with selectedFees.
            confirmedFees.clear();
            confirmedFees.addAll(fees);

            showContent();
            confirmFeeAdapter.notifyDataSetChanged();
        } else {
            String msg = "请求失败";
            showNoContent(msg);
        }
    }

    private void refreshTotalFee() {
        if (totalFeeText == null) {
            return;
        }
        // The selection footer and the review footer show the same total.
        totalFeeText.setText(BigDecimalUtils.toPlainString2("" + totalFee) + "元");
        confirmTotalFeeText.setText(BigDecimalUtils.toPlainString2("" + totalFee) + "元");
    }

    private void recalculateTotal() {

        // Rebuilt from scratch on every call, so an item whose amount returns to 0 simply drops
        // out.
        selectedFees.clear();

        if (availableFees == null || availableFees.size() == 0) {
            refreshTotalFee();
            return;
        }
        totalFee = 0;
        for (NursingFee fee : availableFees) {
            Number amount = fee.getAmount();
            Number itemPrice = fee.getCosts();

            // Items without an item number get their list position, e.g. the third item gets "2".
            if (StringUtil.isEmpty(fee.getItemNo())) {
                fee.setItemNo(availableFees.indexOf(fee) + "");
            }

            // Only items whose amount has an integer part of at least 1 count; intValue truncates,
            // so 0.5 counts as unselected.
            if (amount != null && itemPrice != null && amount.intValue() > 0) {
                // Computed from string arguments via BigDecimalUtils, then kept as a double:
                // amount 2 at cost 12.5 adds 25 to the running total.
                Number feeSub = BigDecimalUtils.multiply("" + amount, "" + itemPrice);
                totalFee = BigDecimalUtils.add("" + totalFee, "" + feeSub).doubleValue();
                selectedFees.add(fee);
            }
        }

        refreshTotalFee();
    }

    private void submitFees() {
        showMyLoadingDialog();

        AddNursingFeeArgs args = new AddNursingFeeArgs();
        // The double total autoboxes to Number; the order id is the current order's register id.
        args.setAmount(totalFee);
        if (orderInfo != null) {
            args.setOrderId(orderInfo.getRegisterId());
        }
        args.setList(selectedFees);

        submitObservable = NursingRepository.getInstance().addNursingFee(args);
        submitObservable.subscribe(new ApiObserver<RegistDetail>() {
            @Override
            public void onNext(RegistDetail detail) {
                super.onNext(detail);
                if (feeRecycler == null) {
                    return;
                }

                cancelMyLoadingDialog();

                // A non-null detail counts as success: it is broadcast and the dialog closes. A
                // null detail only shows a toast and keeps the review open.
                if (detail != null) {
                    ToastUtils.showShortToast("操作成功");
                    postFeeEvent(detail);
                    dismiss();
                } else {
                    ToastUtils.showShortToast("操作失败");
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);

                if (feeRecycler == null) {
                    return;
                }
                cancelMyLoadingDialog();
            }
        });
    }

    /**
     * Walks target and writes into source. For each target item, it finds the first source item
     * with the same non-empty item code and copies the target's amount onto it, e.g. a selected
     * code X with amount 3 sets the catalogue's X to 3. Unmatched items change nothing, and empty
     * lists return at once.
     */
    private void copyAmounts(List<NursingFee> source, List<NursingFee> target) {
        if (source == null || source.size() == 0 || target == null || target.size() == 0) {
            return;
        }
        for (NursingFee sour : target) {
            String targetId = sour.getItemCode();

            for (NursingFee target2 : source) {
                String nowId = target2.getItemCode();
                if (!StringUtils.isEmpty(nowId) && nowId.equals(targetId)) {
                    target2.setAmount(sour.getAmount());
                    break;
                }
            }
        }
    }

    private void postFeeEvent(RegistDetail detail) {
        // Posts the returned RegistDetail on the event bus under code 2193.
        MsgEvent msg = new MsgEvent(2193);
        msg.setMsgBean(detail);
        EventBusHelper.post(msg);
    }

    @Override
    public void showContent() {
        // This class binds the close handlers only here and in showNoContent, so none are bound by
        // it while the first load is pending.
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        infoLayout.setVisibility(View.VISIBLE);
        noContentLayout.setVisibility(View.GONE);
    }

    private void bindCloseListeners() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 拦截内容区域的点击，避免触发关闭
        contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void showNoContent(String msg) {
        bindCloseListeners();
        contentLayout.setVisibility(View.VISIBLE);
        contentLayout.setAnimation(AnimationUtil.showAnimation());
        // Same frame as showContent, but the fee area is swapped for the empty-state layout.
        infoLayout.setVisibility(View.GONE);
        noContentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    /**
     * Adapter click bridge: each item click makes the fragment recompute selectedFees and totalFee
     * from the items' current amounts.
     */
    private static class ItemClickListener implements ObjectClickListener<NursingFee> {
        private WeakReference<AddNursingFeeFragment> activityRef;
        private AddNursingFeeFragment fragment;

        public ItemClickListener(AddNursingFeeFragment dialog) {
            this.activityRef = new WeakReference<AddNursingFeeFragment>(dialog);
            this.fragment = dialog;
        }

        @Override
        public void onItemClick(NursingFee item) {
            if (fragment != null) {
                fragment.recalculateTotal();
            }
        }
    }

    private void startMarkAnimation() {
        if (blankLayout == null) {
            return;
        }
        // Delayed 200 ms so markView has been laid out, since before layout its width and height
        // read 0. The measured height is then pinned in the layout params before the watermark is
        // drawn.
        blankLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (markView != null) {
                    int width = markView.getWidth();
                    int height = markView.getHeight();
                    markView.getLayoutParams().height = height;
                    markHelper = new WatermarkDrawer();
                    markHelper.applyWatermark(markView, width, height);
                }
            }
        }, 200);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (markHelper != null) {
            markHelper.release();
        }
        // A null feeRecycler is the signal the request callbacks check to skip work after
        // destruction.
        confirmButton = null;
        feeRecycler = null;
        if (queryObservable != null) {
            queryObservable.unsubscribeOn(Schedulers.io());
            queryObservable = null;
        }
        if (submitObservable != null) {
            submitObservable.unsubscribeOn(Schedulers.io());
            submitObservable = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Handler handler = new Handler();
        // Loads after a 200 ms delay on each resume; loadFees itself skips the call once options
        // are present.
        handler.postDelayed(new Runnable() {
            public void run() {
                loadFees();
            }
        }, 200);
    }

    private void enterConfirmMode() {
        confirmingFees = true;
        selectingFees = false;

        returnModifyButton.setVisibility(View.VISIBLE);
        setTitle("确定已核对并提交吗？");
        noticeText.setVisibility(View.GONE);
        confirmTotalFeeLayout.setVisibility(View.VISIBLE);
        feeLayout.setVisibility(View.GONE);
        confirmFeeRecycler.setVisibility(View.VISIBLE);
        feeRecycler.setVisibility(View.GONE);

        // The review shows exactly selectedFees as last built by recalculateTotal.
        showConfirmFees(selectedFees);
    }


    private void enterSelectMode() {
        confirmingFees = false;
        selectingFees = true;

        returnModifyButton.setVisibility(View.GONE);
        setTitle("选择额外的耗材");
        noticeText.setVisibility(View.VISIBLE);
        confirmTotalFeeLayout.setVisibility(View.GONE);
        feeLayout.setVisibility(View.VISIBLE);
        feeRecycler.setVisibility(View.VISIBLE);
        confirmFeeRecycler.setVisibility(View.GONE);

        // Order matters: amounts are copied onto the catalogue first, then it is filtered into
        // availableFees, and only then is the total recomputed from those amounts.
        copyAmounts(fetchedFees, selectedFees);
        showFeeOptions(fetchedFees);
        recalculateTotal();
    }
}
