/*
 * Dialog fragment that lets the user pick how many extra replies to add to the current order and
 * sends that count to the server. preInit must find the views before loadData builds six preset
 * options, wires the three-column grid and shows the panel, and bindEvents wires the plus, minus
 * and confirm buttons. The read-only number field holds the count: grid taps and the plus and
 * minus buttons write to it, and confirm reads it back. On success the shared order is updated,
 * the dialog closes and an event is posted. onDestroy sets recyclerView to null, and late network
 * callbacks check it as a destroyed flag.
 */
package com.drarodor.ysz.neteast.view.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.AnimationUtil;
import app.util2.EventBusHelper;
import app.util2.ToastUtils;
import app.util2.WatermarkDrawer;

import callbacks.ObjectClickListener;
import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.base.BaseView;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.ysz.neteast.R;
import com.drarodor.ysz.neteast.adapter.AddAnswerAdapter;
import com.drarodor.ysz.neteast.bean.AddAnswerBean;
import com.drarodor.ysz.neteast.bean.ModifyReplyCountBean;
import com.drarodor.ysz.neteast.models.ModifyReplyCountArgs;
import com.netease.nim.uikit.api.model.user.CurrentOrderDataHolder;
import com.netease.nim.uikit.api.model.user.NetHosOrderInfo;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.dravivik.WordService;

import app.network4.ApiObserver;

/**
 * 描述：增加回答条数
 */

@Route("neteast://AddAnwserNumFragment")
public class AddAnwserNumFragment extends BaseDialogFragment implements BaseView {

    /**
     * Preset options shown in the grid, created in loadData; clearSelection and the adapter both
     * need loadData to have run first.
     */
    private List<AddAnswerBean> answerBeans;
    private Observable subscription;

    private RecyclerView recyclerView;
    private AddAnswerAdapter adapter;
    private EditText numberEdit;

    private View contentPanel;
    private View blankView;
    private View blankLayout;

    private ImageView cancelImg;
    private Button confirmButton;
    private View addButton;
    private View reduceButton;
    /**
     * Order read from CurrentOrderDataHolder in loadData; submitReplyNum does nothing while it is
     * null, and a successful reply changes this same object before storing it back in the holder.
     */
    private NetHosOrderInfo orderInfo;
    private WatermarkDrawer markHelper;
    private View markView;


    @Override
    public int getLayoutRes() {
        return R.layout.fragment_add_answer_num;
    }


    /**
     * 添加默认值
     */
    private void addDefaultOptions() {
        // Six presets with counts 3, 5, 10, 15, 20 and 30, and only the 10 entry starts selected.
        // The label text and the numeric count are passed separately, so changing one does not
        // change the other.
        AddAnswerBean oneAnswerBean = new AddAnswerBean("3\u6761", 3, false);
        AddAnswerBean twoAnswerBean = new AddAnswerBean("5\u6761", 5, false);
        AddAnswerBean threeAnswerBean = new AddAnswerBean("10\u6761", 10, true);//默认选中
        AddAnswerBean fourAnswerBean = new AddAnswerBean("15\u6761", 15, false);
        AddAnswerBean fiveAnswerBean = new AddAnswerBean("20\u6761", 20, false);
        AddAnswerBean sixAnswerBean = new AddAnswerBean("30\u6761", 30, false);
        answerBeans.add(oneAnswerBean);
        answerBeans.add(twoAnswerBean);
        answerBeans.add(threeAnswerBean);
        answerBeans.add(fourAnswerBean);
        answerBeans.add(fiveAnswerBean);
        answerBeans.add(sixAnswerBean);
    }

    /**
     * recyclerview的群组点击
     */
    private static class WeakItemClickListener implements ObjectClickListener<AddAnswerBean> {
        private WeakReference<AddAnwserNumFragment> fragmentRef;
        private AddAnwserNumFragment fragment;

        public WeakItemClickListener(AddAnwserNumFragment fragment) {
            fragmentRef = new WeakReference<AddAnwserNumFragment>(fragment);
            this.fragment = fragmentRef.get();
        }

        /**
         * Copies the tapped option's count into the number field; a null option or fragment is
         * ignored.
         */
        @Override
        public void onItemClick(AddAnswerBean data) {
            if (fragment != null && data != null) {
                fragment.setInputNum(data.getAddNum());
            }
        }
    }


    /**
     * 执行+1
     */
    private void addOne() {
        // A manual step clears the preset highlight because the count no longer has to match a
        // preset, e.g. 10 selected, then plus shows 11 with no highlight.
        clearSelection();
        // Unparsable text reads as 0, so plus on a blank field yields 1.
        int num = getInputNum();
        num++;
        numberEdit.setText("" + num);
    }

    /**
     * 设置RecyclerView
     */
    private void setupRecyclerView() {
        // Three columns, so the six presets form two rows.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.setAdapter(adapter);
    }


    /**
     * 清空已选
     */
    private void clearSelection() {
        for (AddAnswerBean answerBean : answerBeans) {
            answerBean.setSelected(false);
        }
        // Full refresh so every cell redraws in its unselected state.
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取输入的数字
     */
    private int getInputNum() {
        // Default when the field is missing or its text is not an integer. The exception is
        // swallowed, so blank input reads as 0, which the confirm handler then rejects.
        int num = 0;
        if (numberEdit != null) {
            String value = numberEdit.getText().toString();
            try {
                num = Integer.parseInt(value);
            } catch (Exception e) {

            }
        }

        return num;
    }

    /**
     * 提交数据
     */
    private void submitReplyNum(int num, String type) {
        // Without an order there is no register id to send, so the request is skipped before any
        // loading dialog appears.
        if (this.orderInfo == null) {
            return;
        }
        showMyLoadingDialog();
        ModifyReplyCountArgs replyCountArgs = new ModifyReplyCountArgs();
        replyCountArgs.setAddReplyNum(num);
        replyCountArgs.setUpdateFlag(type);
        replyCountArgs.setRegisterId(this.orderInfo.getRegisterId());
        subscription = WordService.getInstance().modifyReplyCount(replyCountArgs);
        subscription.subscribe(new ApiObserver<ModifyReplyCountBean>() {
            // A null recyclerView here means onDestroy has already run, so no dialog or view work
            // is done.
            @Override
            public void onNext(ModifyReplyCountBean data) {
                super.onNext(data);
                //防空导致的异常处理
                if (recyclerView == null) {
                    return;
                }
                if (data != null) {
                    cancelMyLoadingDialog();

                    //将挂号id对应的已提示更新请求答案补充提示次数
                    if (orderInfo != null) {
                        orderInfo.setRegistStatus(6);//改变状态
                        orderInfo.setIfCanAddAnswerNum("0");//置灰

                        long addReplyNumTime = data.getAddReplyNumTime();
                        orderInfo.setAddReplyNumTime(addReplyNumTime);//补充提示时间
                        orderInfo.setReplyNum(data.getReplyNum());//医生还可回答几次

                        // Writes the changed order back so later reads of the holder return the
                        // new status, time and reply count.
                        CurrentOrderDataHolder.getInstance().setNetHosOrderInfo(orderInfo);
                    }

                    dismiss();

                    ToastUtils.showShortToast("\u8d60\u9001\u6210\u529f");

                    //更新列表状态
                    MsgEvent msgEvent = new MsgEvent<>(2083);
                    // Posts event code 2083 with the order's register id as its payload.
                    msgEvent.setMsgBean(orderInfo.getRegisterId());
                    EventBusHelper.post(msgEvent);//发送消息
                }
            }

            // On failure only the loading dialog is closed; the dialog stays open with the same
            // count, so the user can confirm again.
            @Override
            public void onError(Throwable t) {
                super.onError(t);
                //防空导致的异常处理
                if (recyclerView == null) {
                    return;
                }
                cancelMyLoadingDialog();
            }
        });
    }

    /**
     * 设置输入值
     */
    private void setInputNum(int value) {
        // Guard, because this can be reached from a grid tap after the views are gone.
        if (numberEdit != null) {
            numberEdit.setText("" + value);
        }
    }

    /**
     * 执行-1
     */
    private void reduceOne() {
        clearSelection();
        int num = getInputNum();
        // The count never goes below 0: at 0 the field is left as it is, though the highlight is
        // still cleared.
        if (num > 0) {
            num--;
            numberEdit.setText("" + num);
        }

    }

    /**
     * Both blank areas and the cancel icon close the dialog.
     */
    private void bindClickListeners() {
        blankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        blankView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        cancelImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 拦截内容区点击，避免关闭弹窗
        contentPanel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public void bindEvents() {
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addOne();
            }
        });
        reduceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reduceOne();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A count of 0, including blank or non-numeric text, is rejected with a toast; any
                // other count is sent with the update flag "add".
                int num = getInputNum();
                if (num == 0) {
                    ToastUtils.showShortToast("\u8d60\u9001\u6570\u91cf\u4e0d\u80fd\u4e3a0");
                    return;
                }
                submitReplyNum(num, "add");
            }
        });
    }

    @Override
    public void cancelMyLoadingDialog() {
        // After onDestroy recyclerView is null, so this becomes a no-op instead of touching a dead
        // dialog.
        if (recyclerView != null) {
            cancelLoadingDialog();
        }
    }

    @Override
    public void finishActivityWithAnim() {

    }

    @Override
    public void loadData() {
        // The order is read once here, so later changes in the holder are not seen by this dialog.
        orderInfo = CurrentOrderDataHolder.getInstance().getNetHosOrderInfo();
        answerBeans = new ArrayList<>();
        addDefaultOptions();
        adapter = new AddAnswerAdapter(getActivity(), answerBeans);
        adapter.setOnItemClickListener(new WeakItemClickListener(this));
        setupRecyclerView();
        // showContent binds the dismiss listeners and touches contentPanel, so preInit must
        // already have found the views.
        showContent();
        setupMarkView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // markHelper stays null if the dialog is destroyed before the delayed watermark task has
        // run.
        if (markHelper != null) {
            markHelper.release();
        }
        //标记页面已销毁
        recyclerView = null;
    }

    @Override
    public void preInit() {
        recyclerView = rootView.findViewById(R.id.swipe_target);
        blankView = rootView.findViewById(R.id.blank_view);
        blankLayout = rootView.findViewById(R.id.blank_Layout);
        contentPanel = rootView.findViewById(R.id.content_layout);

        markView = rootView.findViewById(R.id.mark_view);//添加水印用View

        cancelImg = rootView.findViewById(R.id.cancel_img);
        confirmButton = rootView.findViewById(R.id.confirm_button);
        addButton = rootView.findViewById(R.id.add_button);
        reduceButton = rootView.findViewById(R.id.reduce_button);

        numberEdit = rootView.findViewById(R.id.anwser_number_edittext);
        // Disabled so the count changes only through presets and the plus and minus buttons, which
        // keeps the text numeric.
        numberEdit.setEnabled(false);
    }

    @Override
    public void showContent() {
        bindClickListeners();
        contentPanel.setVisibility(View.VISIBLE);
        contentPanel.setAnimation(AnimationUtil.showAnimation());
        recyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMyLoadingDialog() {
        if (recyclerView != null) {
            showLoadingDialog();

        }
    }

    @Override
    public void showNoContent(String message) {
        // Binds the same dismiss listeners as showContent but hides the grid and skips the entry
        // animation.
        bindClickListeners();
        contentPanel.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }


    @Override
    public void stopRefresh() {

    }

    /**
     * 设置水印
     */
    private void setupMarkView() {
        if (blankLayout == null) {
            return;
        }

        // The 200 ms delay lets layout finish so markView reports its measured width and height;
        // run at once, both could still be 0.
        blankLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (markView != null) {
                    int width = markView.getWidth();
                    int height = markView.getHeight();
                    // Fixes the view's height to the measured value before the watermark is drawn
                    // at that size.
                    markView.getLayoutParams().height = height;
                    markHelper = new WatermarkDrawer();
                    markHelper.applyWatermark(markView, width, height);
                }
            }
        }, 200L);
    }

}
