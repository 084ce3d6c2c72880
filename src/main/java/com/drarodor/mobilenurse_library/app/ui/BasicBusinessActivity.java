/*
 * Base activity that wraps every screen in a shared shell: a title bar whose visible sections come
 * from a TitleBarTypeEnum, a login info bar, an empty-state page, an offline notice and a
 * watermark over the content. Subclasses supply the content layout, the title bar type and their
 * own data setup. initView returns the shell layout id; setContentView inflates that shell and
 * then inflates the subclass layout into the base_content LinearLayout. initData next lays out the
 * title bar, updates the login bar, shows the content and draws the watermark, and only last calls
 * initBusinessData, so subclass setup runs with the shell already configured. The offline notice
 * is refreshed on each resume and on every ConnectivityChangedMsg event.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util2.ScreenUtils;
import app.util2.WatermarkDrawer;

import butterknife.BindView;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.framework.common.commonBean.msg.ConnectivityChangedMsg;
import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

import app.network.NetworkUtils;
import app.ui.helper.ViewUtils;

import org.greenrobot.eventbus.Subscribe;

import app.dictcache.DictCache;

/**
 * 基本业务Activity
 * <p>
 * 封装titlebar（其view宿主 {@link R.layout#activity_basic_business}）
 * <p>
 */
public abstract class BasicBusinessActivity<P extends BasePresenter> extends BasicCommonActivity<P> {

    /**
     * Shown or made GONE by updateLoginBar according to the DictCache setting.
     */
    @BindView(R2.id.libv_loginBar)
    protected LoginInfoBarView mLoginBar;

    /**
     * Hidden entirely for a NONE or null title bar type, and re-shown at the start of every
     * applyTitleBar call.
     */
    @BindView(R2.id.rl_title)
    protected RelativeLayout mRl_titleLayout;// titlebar的总布局

    /**
     * Left click target. Depending on the layout, it shows either the text-plus-icon group
     * mLl_title_left or the single icon mImg_title_left.
     */
    @BindView(R2.id.rl_title_left)
    RelativeLayout mRl_title_left;// 标题左侧布局

    @BindView(R2.id.ll_title_left)
    LinearLayout mLl_title_left;// 标题左侧布局

    @BindView(R2.id.img_title_left)
    ImageView mImg_title_left;// 标题左侧图标

    /**
     * 返回 [文本 图标]
     */
    @BindView(R2.id.tv_title_left)
    TextView mTv_title_left;
    /**
     * 返回 [文本 图标]
     */
    @BindView(R2.id.img_title_leftTv_right)
    ImageView mImg_title_leftTv_right;

    @BindView(R2.id.rl_title_center)
    RelativeLayout mRl_title_center;// 标题居中布局

    @BindView(R2.id.tv_title_center)
    protected TextView mTv_title_center;// 标题文本

    /**
     * Holds the two right icon slots; hiding it hides both of them together.
     */
    @BindView(R2.id.ll_title_right)
    LinearLayout mLl_title_right;// 标题右侧布局

    @BindView(R2.id.rl_title_right1)
    RelativeLayout mRl_title_right1;// 标题右侧布局1

    @BindView(R2.id.img_title_right1)
    ImageView mImg_title_right1;// 标题右侧图标1

    @BindView(R2.id.rl_title_right2)
    RelativeLayout mRl_title_right2;// 标题右侧布局2

    @BindView(R2.id.img_title_right2)
    ImageView mImg_title_right2;// 标题右侧图标2

    /**
     * 返回 [文本]
     */
    @BindView(R2.id.tv_title_right)
    protected TextView mTv_title_right;

    /**
     * 布局容器
     */
    @BindView(R2.id.parent_frameLayout)
    protected FrameLayout mFl_parent;// 最外层布局

    /**
     * 内容容器
     * <p>
     * 根布局为：LinearLayout
     */
    protected LinearLayout contentContainer;

    /**
     * Empty-state page. The show-empty methods hide contentContainer when they show it, and
     * showContentView reverses that.
     */
    @BindView(R2.id.rl_emptyLayout)
    protected RelativeLayout mRl_emptyLayout;

    @BindView(R2.id.img_emptyPager_icon)
    ImageView mImg_emptyIcon;

    @BindView(R2.id.tv_emptyPager_message)
    TextView mTv_emptyMessage;

    @BindView(R2.id.img_emptyPager_questionMark)
    ImageView mImg_questionMark;

    /**
     * Hidden as INVISIBLE rather than GONE, so it keeps its space in the empty-state page.
     */
    @BindView(R2.id.tv_emptyPager_bottomButton)
    TextView mTv_queryButton;
    /**
     * Visible only while NetworkUtils reports no connection.
     */
    @BindView(R2.id.rl_net_notice)
    FrameLayout rl_net_notice;

    /**
     * View the watermark is drawn on; it is made GONE when watermarks are turned off.
     */
    @BindView(R2.id.water_mark_view)
    View water_mark_view;

    /** 水印控制器 */
    private WatermarkDrawer waterMarkHelper;
    
    /**
     * 设置水印
     * @param show 是否显示水印
     */
    public void setWaterMarks(boolean show) {
        // Uses 80 as the default alpha.
        setWaterMarks(show, 80);
    }
    
    /**
     * Sizes the watermark to the full screen width and the screen height minus the title bar
     * dimension. For example, a 1080x1920 screen with a 144 px title bar gives a 1080x1776 area.
     * The title bar height is subtracted even for a NONE title bar type.
     */
    private void setWaterMarks(boolean show, int alpha) {
        if (show) {
            water_mark_view.setVisibility(View.VISIBLE);
            // 计算水印区域尺寸（屏幕高度减去标题栏高度）
            int screenWidth = ScreenUtils.getScreenWidth(this);
            int screenHeight = ScreenUtils.getScreenHeight(this);
            int titleBarHeight = getResources().getDimensionPixelOffset(com.drarodor.framework.common.R.dimen.titlebar_height);
            int contentHeight = screenHeight - titleBarHeight;
            
            // 绘制水印
            waterMarkHelper = new WatermarkDrawer();
            waterMarkHelper.applyWatermarkWithAlpha(water_mark_view, screenWidth, contentHeight, alpha);
        } else {
            water_mark_view.setVisibility(View.GONE);
        }
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when watermarks were never shown, so there is nothing to release.
        if (waterMarkHelper != null) {
            waterMarkHelper.release();
        }
    }

    /**
     * 更新登录状态bar
     */
    private void updateLoginBar() {
        // The bar is refreshed each time it is shown here.
        if (DictCache.getInstance().isUseLoginInfoBar()) {
            mLoginBar.setVisibility(View.VISIBLE);
            mLoginBar.refresh();
        } else {
            mLoginBar.setVisibility(View.GONE);
        }
    }

    /**
     * [文本 图标] [图标]
     *
     * @note: 此方法以及下面的同组方法，仅设置基本布局，相关widget具体处理需由子类进行显示点击处理
     */
    private void layoutTitleTvImg() {
        // Left shows the text-plus-icon group in place of the single icon, the center title is
        // hidden, and only right slot 1 is shown.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.VISIBLE);
        mTv_title_left.setVisibility(View.VISIBLE);
        mImg_title_leftTv_right.setVisibility(View.VISIBLE);
        mImg_title_left.setVisibility(View.GONE);
        mRl_title_center.setVisibility(View.GONE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.GONE);
    }

    /**
     * [文本 图标] [图标 图标]
     */
    private void layoutTitleTvImgImg() {
        // Same as layoutTitleTvImg, but with right slot 2 shown as well.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.VISIBLE);
        mTv_title_left.setVisibility(View.VISIBLE);
        mImg_title_leftTv_right.setVisibility(View.VISIBLE);
        mImg_title_left.setVisibility(View.GONE);
        mRl_title_center.setVisibility(View.GONE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.VISIBLE);
    }

    /**
     * [文本 图标]
     */
    private void layoutTitleTvNull() {
        // Only the left text-plus-icon group shows; the center title and the whole right container
        // are hidden.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.VISIBLE);
        mTv_title_left.setVisibility(View.VISIBLE);
        mImg_title_leftTv_right.setVisibility(View.VISIBLE);
        mImg_title_left.setVisibility(View.GONE);
        mRl_title_center.setVisibility(View.GONE);
        mLl_title_right.setVisibility(View.GONE);
    }

    /**
     * [图标 文本]
     */
    private void layoutTitleImgTvNull() {
        // Left icon plus center title, with no right side. The text and icon inside mLl_title_left
        // are left untouched because their group is hidden.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.GONE);
    }

    /**
     * [图标 文本 图标]
     */
    private void layoutTitleImgTvImg() {
        // Left icon, center title and right slot 1 only; mTv_title_right keeps its current
        // visibility.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.GONE);
    }

    /**
     * [图标 文本 图标 图标]
     */
    private void layoutTitleImgTvImgImg() {
        // Left icon, center title and both right icon slots.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.VISIBLE);
    }

    /**
     * [图标 文本 图标 图标 图标]
     */
    private void layoutTitleImgTvImgImgImg() {
        // Left icon, center title and both right icon slots, with the same visibilities as the
        // two-icon variant.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.VISIBLE);
    }

    /**
     * [图标 文本 文本]
     */
    private void layoutTitleImgTvTv() {
        // Both right icon slots are hidden and the right text is shown in their place.
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.GONE);
        mRl_title_right2.setVisibility(View.GONE);
        mTv_title_right.setVisibility(View.VISIBLE);
    }

    /**
     * 根据标题栏类型设置标题栏布局
     */
    protected void applyTitleBar() {
        // Reset to VISIBLE first, so calling this again after a NONE type brings the bar back. A
        // type with no branch below keeps the bar visible with its views as they are.
        // getTitleBarType is read on every call, so a subclass can switch types and call this
        // again.
        mRl_titleLayout.setVisibility(View.VISIBLE);
        TitleBarTypeEnum type = getTitleBarType();
        if (type == TitleBarTypeEnum.NONE || type == null) {
            mRl_titleLayout.setVisibility(View.GONE);
        } else if (type == TitleBarTypeEnum.IMG_TV_NULL) {
            layoutTitleImgTvNull();
        } else if (type == TitleBarTypeEnum.IMG_TV_IMGIMG) {
            layoutTitleImgTvImgImg();
        } else if (type == TitleBarTypeEnum.IMG_TV_IMG) {
            layoutTitleImgTvImg();
        } else if (type == TitleBarTypeEnum.TVIMG_NULL_NULL) {
            layoutTitleTvNull();
        } else if (type == TitleBarTypeEnum.TVIMG_NULL_IMG) {
            layoutTitleTvImg();
        } else if (type == TitleBarTypeEnum.TVIMG_NULL_IMGIMG) {
            layoutTitleTvImgImg();
        } else if (type == TitleBarTypeEnum.IMG_TV_IMGIMGIMG) {
            layoutTitleImgTvImgImgImg();
        } else if (type == TitleBarTypeEnum.IMG_TV_TV) {
            layoutTitleImgTvTv();
        }
    }

    /**
     * @param isShow 是否显示
     * @param text   查询btn上的文字
     * @param v      点击事件，可为空
     */
    protected void setQueryButton(boolean isShow, @Nullable String text, @Nullable View.OnClickListener v) {
        // A null or empty text clears the label; a null listener keeps any listener set earlier.
        if (isShow) {
            mTv_queryButton.setVisibility(View.VISIBLE);
            mTv_queryButton.setText(TextUtils.isEmpty(text) ? "" : text);
            if (null != v) {
                mTv_queryButton.setOnClickListener(v);
            }
        } else {
            mTv_queryButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * @param isShow 是否显示
     * @param v      点击事件，可为空
     */
    protected void setQuestionMark(boolean isShow, @Nullable View.OnClickListener v) {
        // Unlike the query button, a hidden question mark is GONE and frees its space. A null
        // listener keeps the earlier one.
        if (isShow) {
            mImg_questionMark.setVisibility(View.VISIBLE);
            if (null != v) {
                mImg_questionMark.setOnClickListener(v);
            }
        } else {
            mImg_questionMark.setVisibility(View.GONE);
        }
    }

    protected void setTitleCenterClickListener(@NonNull View.OnClickListener v) {
        ViewUtils.setClickListener(mRl_title_center, v);
    }

    protected void setTitleCenterText(@NonNull String title) {
        ViewUtils.setText(mTv_title_center, title);
    }

    protected void setTitleLeftIcon(@DrawableRes int drawableRes) {
        ViewUtils.setImageResource(mImg_title_left, drawableRes);
    }

    protected void setTitleLeftClickListener(@NonNull View.OnClickListener v) {
        ViewUtils.setClickListener(mRl_title_left, v);
    }

    protected void setTitleRight1Icon(@DrawableRes int drawableRes) {
        ViewUtils.setImageResource(mImg_title_right1, drawableRes);
    }

    protected void setTitleRight2Icon(@DrawableRes int drawableRes) {
        ViewUtils.setImageResource(mImg_title_right2, drawableRes);
    }

    protected void setTitleRight1ClickListener(@NonNull View.OnClickListener v) {
        ViewUtils.setClickListener(mRl_title_right1, v);
    }

    protected void setTitleRight2ClickListener(@NonNull View.OnClickListener v) {
        ViewUtils.setClickListener(mRl_title_right2, v);
    }

    protected void setTitleRightText(@NonNull String text) {
        ViewUtils.setText(mTv_title_right, text);
    }

    protected void setTitleRightTextColor(@ColorRes int colorRes) {
        try {
            // If the color resource cannot be resolved, the exception is printed and the text
            // keeps its old color.
            mTv_title_right.setTextColor(ArmsUtils.getColor(context, colorRes));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void setTitleRightClickListener(@NonNull View.OnClickListener v) {
        ViewUtils.setClickListener(mTv_title_right, v);
    }

    protected void setTitleRightTextVisible(@NonNull boolean visible) {
        ViewUtils.setVisibleOrGone(mTv_title_right, visible);
    }

    protected void setTitleRight1Visible(boolean visible) {
        ViewUtils.setVisibleOrGone(mRl_title_right1, visible);
    }

    protected void setTitleRight2Visible(boolean visible) {
        ViewUtils.setVisibleOrGone(mRl_title_right2, visible);
    }

    /**
     * 显示错误信息,可以根据状态切换不同的错误信息
     *
     * @param mDrawableId 缺省图片id
     */
    protected void showEmptyWithMessage(@DrawableRes int mDrawableId, String message) {
        // Needs contentContainer to be non-null, which holds only when getContentLayoutId returned
        // a positive id. An empty message, or a drawable id of 0 or less, keeps the text or icon
        // already shown, so earlier empty-state content can remain.
        mRl_emptyLayout.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(message)) {
            mTv_emptyMessage.setText(message);
        }
        if (mDrawableId > 0) {
            mImg_emptyIcon.setImageResource(mDrawableId);
        }
    }

    /**
     * 显示没有数据的视图，同时隐藏掉textview与imageview
     */
    protected void showNoDataView() {
        // Sets the stock empty-data icon and text. It then hides the question mark and makes the
        // query button INVISIBLE, undoing any earlier setQuestionMark or setQueryButton.
        showEmptyWithMessage(R.mipmap.img_empty_data, ArmsUtils.getString(context, R.string.message_queryEmptyData));
        mImg_questionMark.setVisibility(View.GONE);
        mTv_queryButton.setVisibility(View.INVISIBLE);
    }

    protected void showEmptyLayout() {
        // Shows the empty page without changing its icon, text or buttons.
        mRl_emptyLayout.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
    }

    /**
     * 显示错误信息,可以根据状态切换不同的错误信息
     *
     * @param mDrawableId 缺省图片id
     */
    protected void showEmptyWithStyledMessage(@DrawableRes int mDrawableId, SpannableString message) {
        mRl_emptyLayout.setVisibility(View.VISIBLE);
        contentContainer.setVisibility(View.GONE);
        // Only a null message keeps the old text; an empty SpannableString is still applied.
        if (null != message) {
            mTv_emptyMessage.setText(message);
        }
        if (mDrawableId > 0) {
            mImg_emptyIcon.setImageResource(mDrawableId);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the shell layout is returned here; the subclass layout is added later inside
        // setContentView.
        return R.layout.activity_basic_business;
    }

    /**
     * Read inside setContentView, before initData runs, so it must not depend on state that
     * initBusinessData sets up.
     */
    @LayoutRes
    protected abstract int getContentLayoutId();

    protected abstract TitleBarTypeEnum getTitleBarType();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the title bar, login bar and content visibility are set before
        // initBusinessData, so subclass code that changes the title or shows the empty page is not
        // overwritten afterwards.
        applyTitleBar();
        updateLoginBar();
        showContentView();
        // Always turned on here; a subclass can call setWaterMarks(false) from initBusinessData to
        // hide it.
        setWaterMarks(true);// 显示水印
        initBusinessData(savedInstanceState);
    }

    protected abstract void initBusinessData(Bundle savedInstanceState);

    protected void showContentView() {
        mRl_emptyLayout.setVisibility(View.GONE);
        // The null check lets screens without a content layout still hide the empty page.
        if (contentContainer != null) {
            contentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe
    public void onNetworkConnectivityChangeEventBus(ConnectivityChangedMsg event) {
        // The event's contents are not read; current connectivity is queried again instead.
        updateNetNotice();
    }


    @Override
    public void onResume() {
        super.onResume();
        updateNetNotice();

    }

    private void updateNetNotice() {
        boolean networkConnected = NetworkUtils.isNetworkConnected(context);
        // Skipped when the view is not bound.
        if (rl_net_notice != null) {
            if (networkConnected) {
                rl_net_notice.setVisibility(View.GONE);
            } else {
                rl_net_notice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        /* 先放在表层，保证正常显示 */
        super.setContentView(layoutResID);

        /* 使用contentContainer接管titlebar以下布局加载处理 */
        int contentLayoutId = getContentLayoutId();
        // Content is inflated only for a positive id; otherwise contentContainer stays null.
        if (contentLayoutId > 0) {
            // The lookup works only because super.setContentView has already set the shell, and
            // the cast requires base_content to be a LinearLayout.
            contentContainer = (LinearLayout) findViewById(R.id.base_content);
            // Clears any children left by the shell XML or by an earlier call, so repeated calls
            // don't stack layouts.
            contentContainer.removeAllViews();
            // Inflating with contentContainer as the root attaches the content and keeps its
            // layout params.
            getLayoutInflater().inflate(contentLayoutId, contentContainer);
        }
    }
}
