package com.drarodor.ysz.ellaDex.ui.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import app.util2.DateUtils2;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.ysz.ellaDex.R;
import com.drarodor.ysz.ellaDex.bean.EllaDexDetailsBean;
import com.drarodor.ysz.ellaDex.databinding.ActivityCloudVisitationDetailBinding;
import com.drarodor.ysz.ellaDex.databinding.ItemCloudVisitationBinding;
import com.drarodor.ysz.ellaDex.presenterI.EllaDexDetailsPI;
import com.drarodor.ysz.ixtevia.bean.RegistBean;
import com.drarodor.ysz.ixtevia.models.RegisterStatus;

import app.elladex.view.EllaDexDetailsView;

import badge.Badge;
import badge.BadgeBuilder;

import app.syvelio.EllaDexCountdown;

import presenter.EllaDexDetailsPresenter;

/**
 * 云会诊详情
 */
@Route("ellaDex://CloudVisitationDetailActivity")
public class CloudVisitationDetailActivity extends BaseActivity implements EllaDexDetailsView {

    private ActivityCloudVisitationDetailBinding binding;
    private ItemCloudVisitationBinding itemBinding;
    private EllaDexDetailsPresenter presenter;
    private String from;
    private Handler handler;
    private Runnable refreshTask;

    /**
     * Draws the countdown at once, then redraws it every second. The task stops posting itself
     * once handler is null, and onDestroy removes it.
     */
    private void startRefreshTimer(EllaDexDetailsBean bean) {
        showStatus(bean);
        // Each call replaces refreshTask, so only the latest task can be removed in onDestroy; an
        // older one keeps running.
        refreshTask = new Runnable() {
            @Override
            public void run() {
                if (handler != null) {
                    showStatus(bean);
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(refreshTask, 1000);
    }

    private void onBackClicked(View v) {
        finishActivityWithAnim();
    }

    private void onCancelClicked(View v) {
        presenter.showCancelConfirm();
    }

    private void onMessageClicked(View v) {
        presenter.onVisitClick();
    }

    private void showStatus(EllaDexDetailsBean bean) {
        // Countdown turns red within twelve hours, otherwise dark text.
        boolean inTwelveHours = EllaDexCountdown.isWithinTwelveHours(bean);
        String countdown = EllaDexCountdown.formatCountdown(bean);
        binding.remainTimeText.setText(countdown);
        if (inTwelveHours) {
            binding.remainTimeText.setTextColor(getResources().getColor(R.color.common_red));
        } else {
            binding.remainTimeText.setTextColor(getResources().getColor(R.color.common_default_text_six_one_black));
        }
    }

    @Override
    public void cancelMyLoadingDialog() {
        cancelLoadingDialog();
    }

    @Override
    public void showUnreadBadge(int count) {
        // The badge is kept in the view's tag, so it is built once and later calls only change the
        // number.
        Badge badge = (Badge) binding.operationText.getTag();
        if (badge == null) {
            badge = new BadgeBuilder(this)
                    .bindTarget(binding.operationText)
                    .setBadgeNumber(count)
                    .setBadgeTextSize(10.0f, true)
                    .setBadgeGravity(Gravity.TOP | Gravity.END)
                    .setBadgePadding(4.0f, true)
                    .setShowShadow(false);
            binding.operationText.setTag(badge);
        } else {
            badge.setBadgeNumber(count);
        }
    }

    @Override
    protected void addOnListener() {
        binding.imgBack.setOnClickListener(v -> onBackClicked(v));
        binding.whiteTvRight.setOnClickListener(v -> onCancelClicked(v));
        binding.operationLayout.setOnClickListener(v -> onMessageClicked(v));
    }

    @Override
    protected void findId() {

    }

    @Override
    protected void loadActivityLayout() {
        binding = ActivityCloudVisitationDetailBinding.inflate(getLayoutInflater(), base_content, false);
        View root = binding.getRoot();
        // The included item layout is bound by id before setContentView, because showDetails fills
        // its fields.
        itemBinding = ItemCloudVisitationBinding.bind(root.findViewById(R.id.item_layout_view));
        setContentView(root);
        setTitleBarIsShow(false);
        setCommonImmersive(true, R.color.white);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        binding.imgBack.setColorFilter(getResources().getColor(R.color.common_default_text_black));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(refreshTask);
        }
    }

    @Override
    protected void processDatas() {
        // handler must exist before loadDetails, because the details can start the refresh timer.
        handler = new Handler();
        Intent intent = getIntent();
        from = intent.getStringExtra("from");
        presenter = new EllaDexDetailsPI(this, this, this, true);
        presenter.bindRecyclerView(itemBinding.relationList);
        presenter.loadDetails();
    }

    @Override
    public void showDetails(EllaDexDetailsBean bean) {
        itemBinding.nameText.setText(bean.getPatName());
        itemBinding.sexText.setText(bean.getSexFormat());
        itemBinding.ageText.setText(bean.getAgeFormat());
        itemBinding.hospitalNameText.setText(bean.getHosName());
        itemBinding.wardNameText.setText(bean.getWardName());
        itemBinding.bedLabelText.setText(bean.bedNoFormat());
        presenter.setRelations(bean.getRelationList());
        String time = DateUtils2.formatTimestamp(bean.getVisitDate() + "", "yyyy-MM-dd EEEE");
        itemBinding.visitTimeText.setText(time);
        itemBinding.waitTimeText.setText(bean.getWaitingTime());
        int registState = bean.getRegisterState();
        // Cancellation is checked before the register state, so a cancelled order shows as
        // cancelled whatever its state.
        if (bean.getCanceledFlag() == 1) { //已退单
            itemBinding.statusText.setText("已退单");
            itemBinding.statusText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
            binding.remainTimeLayout.setVisibility(View.GONE);
            binding.whiteTvRight.setVisibility(View.GONE);
            showUnreadBadge(0);
            binding.operationLayout.setVisibility(View.GONE);
        } else if (registState == RegisterStatus.UNVISIT.getStatus() || registState == RegisterStatus.SCHEDULING.getStatus()) { //待接诊
            itemBinding.statusText.setText("待接单");
            itemBinding.statusText.setTextColor(Color.parseColor("#296fff"));
            binding.remainTimeLayout.setVisibility(View.GONE);
            binding.whiteTvRight.setVisibility(View.VISIBLE);
            binding.operationText.setText("接单");
        } else {
            if (RegistBean.isRegistVisiting(registState)) { //就诊中
                // The countdown runs only once a service start time is set; until then the
                // remaining-time area shows without ticking.
                if (!TextUtils.isEmpty(bean.getServiceStartTime())) {
                    startRefreshTimer(bean);
                }
                binding.remainTimeLayout.setVisibility(View.VISIBLE);
                binding.whiteTvRight.setVisibility(View.VISIBLE);
                itemBinding.statusText.setText("已接单待服务");
                itemBinding.statusText.setTextColor(Color.parseColor("#ff9c3d"));
                binding.operationText.setText("发消息");
                binding.operationLayout.setVisibility(View.VISIBLE);
                // Unread count arrives later through showUnreadBadge to set the badge on the
                // message button.
                presenter.loadUnreadCount();
            } else if (registState == RegisterStatus.NORMAL_END.getStatus() || registState == RegisterStatus.TIME_OUT.getStatus()) { //已完成或无响应
                itemBinding.statusText.setText("已结束");
                itemBinding.statusText.setTextColor(getResources().getColor(R.color.common_default_text_gray));
                binding.remainTimeLayout.setVisibility(View.GONE);
                binding.whiteTvRight.setVisibility(View.GONE);
                binding.operationText.setText("查看消息");
                showUnreadBadge(0);
                binding.operationLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showContent() {
        binding.contentLayout.setVisibility(View.VISIBLE);
        // The base empty layout is hidden with blank text when content is shown.
        showBaseNoContentLayout(false, "");
    }

    @Override
    public void showMyLoadingDialog() {
        showLoadingDialog();
    }

    @Override
    public void showNoContent(String remind) {
        binding.contentLayout.setVisibility(View.GONE);
        showBaseNoContentLayout(true, remind);
    }

    @Override
    public void stopRefresh() {
    }

}
