/*
 * Gives business fragments a shared shell: initView inflates a base layout holding a title bar and
 * an empty-data placeholder, then inflates the subclass's own layout into its content container.
 * initData first shows or hides the title bar's parts according to the subclass's title-bar type,
 * then hands control to the subclass's initContent. The view fields are filled from the base
 * layout by the binding class and are null outside the bound period, so the helpers that touch
 * them work only while the view is bound.
 */
package com.drarodor.mobilenurse_library.app.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.enums.TitleBarTypeEnum;

/**
 * 主业务基础类
 *
 */
public abstract class BasicBusinessFragment<P extends BasePresenter> extends BasicCommonFragment<P> {

    /**
     * Protected, unlike the other bound fields, which are package-private and so reachable only
     * from this package.
     */
    @BindView(R2.id.parent_framelayout)
    protected FrameLayout mRootFrameLayout;      // ================根容器 父控件

    @BindView(R2.id.rl_emptyLayout)
    RelativeLayout mRl_emptyLayout;              // ================空视图容器
    @BindView(R2.id.tv_emptyPager_message)
    TextView mTv_emptyMessage;                   // ================空视图上的文本
    @BindView(R2.id.img_emptyPager_icon)
    ImageView mImg_emptyIcon;                    // ================空视图中央的图标

    @BindView(R2.id.rl_title)
    RelativeLayout mRl_titleLayout;              // ================标题容器

    // start=========================左侧按钮
    @BindView(R2.id.rl_title_left)
    RelativeLayout mRl_title_left;               // ================标题条容器
    @BindView(R2.id.ll_title_left)
    LinearLayout mLl_title_left;               // ================标题条容器
    @BindView(R2.id.tv_title_left)
    TextView mTv_title_left;                     // ================左侧文本
    @BindView(R2.id.img_title_leftTv_right)
    ImageView mImg_title_leftTv_right;                     // ================左侧文本右侧图标

    @BindView(R2.id.img_title_left)
    ImageView mImg_title_left;                   // ================左侧图标
    // end=========================左侧按钮

    // start=========================中心按钮
    @BindView(R2.id.rl_title_center)
    RelativeLayout mRl_title_center;             // ================标题中间容器
    @BindView(R2.id.tv_title_center)
    TextView mTv_title_center;                   // ================中间文本

    // start=========================右侧按钮
    @BindView(R2.id.ll_title_right)
    LinearLayout mLl_title_right;

    @BindView(R2.id.rl_title_right1)
    RelativeLayout mRl_title_right1;
    @BindView(R2.id.img_title_right1)
    ImageView mImg_title_right1;                 // ================右侧主图标
    @BindView(R2.id.rl_title_right2)
    RelativeLayout mRl_title_right2;
    @BindView(R2.id.img_title_right2)
    ImageView mImg_title_right2;                 // ================右侧次图标
    // end=========================右侧按钮

    /**
     * 隐藏内容空视图 隐藏占位符
     */
    protected void hideEmptyLayout() {
        // Only the container is hidden. The message and icon keep their last values for the next
        // showEmptyLayout.
        mRl_emptyLayout.setVisibility(View.GONE);
    }

    /**
     * 展示数据空视图 显示占位符
     */
    protected void showEmptyLayout(@DrawableRes int resId, String requestString) {
        // Shows the container and changes only what is given. An empty or null message keeps the
        // current text, and a resId of 0 or less keeps the current icon, so showEmptyLayout(0,
        // null) just reveals whatever the placeholder last showed.
        mRl_emptyLayout.setVisibility(View.VISIBLE);
        if(!TextUtils.isEmpty(requestString))
            mTv_emptyMessage.setText(requestString);
        if(resId>0)
            mImg_emptyIcon.setImageResource(resId);
    }

    /**
     * 展示数据空视图 显示占位符
     */
    protected void showEmptyDataLayout() {
        showEmptyLayout(R.mipmap.img_empty_data,
                ArmsUtils.getString(mContext, R.string.message_queryEmptyData));
    }

    // ========================================================================== UI
    protected abstract TitleBarTypeEnum getTitleBarType();

    /**
     * 具备复写功能
     *
     * 按标题栏类型切换各部分的显示
     */
    protected void updateTitleBar() {
        // Showing the bar first undoes an earlier NONE, so the bar reappears if the type changes
        // between calls. A null type hides the bar just as NONE does. Any type without a branch
        // below leaves the bar visible, with its parts as the layout or an earlier call left them.
        mRl_titleLayout.setVisibility(View.VISIBLE);
        TitleBarTypeEnum tbte = getTitleBarType();
        if(getTitleBarType()==TitleBarTypeEnum.NONE||tbte==null){
            mRl_titleLayout.setVisibility(View.GONE);

        }else if(tbte==TitleBarTypeEnum.IMG_TV_NULL){
            applyImgTvNullTitle();

        }else if(tbte==TitleBarTypeEnum.IMG_TV_IMGIMG){
            applyImgTvImgImgTitle();

        }else if(tbte==TitleBarTypeEnum.IMG_TV_IMG){
            applyImgTvImgTitle();

        }else if(tbte==TitleBarTypeEnum.TVIMG_NULL_NULL){
            applyTvImgNullNullTitle();

        }else if(tbte==TitleBarTypeEnum.TVIMG_NULL_IMG){
            applyTvImgNullImgTitle();

        }else if(tbte==TitleBarTypeEnum.TVIMG_NULL_IMGIMG){
            applyTvImgNullImgImgTitle();
        }

    }

    /**
     * Each apply method sets only the views its type needs and leaves the rest untouched. Here the
     * left text group is gone, so its text and side icon keep their old state but cannot show.
     */
    private void applyImgTvImgImgTitle() {
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.VISIBLE);
    }

    /**
     * The right slots are not touched because their parent group is hidden. The center is hidden
     * too, so only the left text and its icon show.
     */
    private void applyTvImgNullNullTitle() {
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.VISIBLE);
        mTv_title_left.setVisibility(View.VISIBLE);
        mImg_title_leftTv_right.setVisibility(View.VISIBLE);
        mImg_title_left.setVisibility(View.GONE);
        mRl_title_center.setVisibility(View.GONE);
        mLl_title_right.setVisibility(View.GONE);
    }

    /**
     * Same as the two-icon variant, except that the second right slot is gone.
     */
    private void applyImgTvImgTitle() {
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.VISIBLE);
        mRl_title_right1.setVisibility(View.VISIBLE);
        mRl_title_right2.setVisibility(View.GONE);
    }

    /**
     * This and the next method differ only in whether the second right slot is shown.
     */
    private void applyTvImgNullImgImgTitle() {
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

    private void applyTvImgNullImgTitle() {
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
     * The right group is hidden as a whole, so right1 and right2 keep whatever visibility they
     * had.
     */
    private void applyImgTvNullTitle() {
        mRl_title_left.setVisibility(View.VISIBLE);
        mLl_title_left.setVisibility(View.GONE);
        mImg_title_left.setVisibility(View.VISIBLE);
        mRl_title_center.setVisibility(View.VISIBLE);
        mLl_title_right.setVisibility(View.GONE);
    }

    /**
     * 初始化UI，将子类布局填充到内容容器中
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                         @Nullable Bundle savedInstanceState) {

        // With attachToRoot false, container only supplies layout params and the caller adds the
        // returned view.
        View view = inflater.inflate(R.layout.fragment_basic_business, container, false);
        int layoutId = getLayoutId();
        // A layoutId of 0 or less skips the content step and returns the base layout unchanged.
        if (layoutId > 0) {
            // The cast requires base_content to be a LinearLayout. Its children from the base
            // layout are removed first, and passing it as root attaches the subclass layout to it
            // directly.
            LinearLayout contentLayout = (LinearLayout) view.findViewById(R.id.base_content);
            contentLayout.removeAllViews();
            inflater.inflate(layoutId, contentLayout);
        }
        return view;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title bar is set before initContent, so a subclass can still change title views
        // there without being overwritten.
        updateTitleBar();
        initContent(savedInstanceState);
    }


    /**
     * 提供主界面的layoutId
     */
    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * 抽象主要初始化工作
     *
     */
    protected abstract void initContent(Bundle savedInstanceState);

}
