/*
 * Base screen that wraps each subclass layout in a shared shell with a title bar, a network
 * notice, a watermark, an empty-state panel and a transition overlay. In onCreate it inflates the
 * shell and binds those views, forces portrait, then runs the four abstract hooks in a fixed order
 * (layout, view lookup, listeners, data) before drawing the watermark. Subclass calls to
 * setContentView go into the shell's content area, not the window. The activity joins a shared
 * stack, registers a connectivity observer with BaseApplication and reports resume and pause to a
 * statistics helper, undoing the stack, observer and helper objects in onDestroy. Starts and back
 * presses also get slide animations.
 */
package com.drarodor.framework.common.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import app.network.ConnectivityMonitor;
import app.network.NetworkUtils;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.ui.helper.DensityUtils;
import app.permission.PermissionHelper;
import util.StatusBarUtil;
import app.util2.ActivityStackManager;
import app.util2.Logger;
import app.util2.ScreenUtils;
import app.util2.StatisticsUtil;
import app.util2.WatermarkDrawer;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.GcConstant;
import com.drarodor.framework.common.widget.FloatingButton;
import com.drarodor.framework.common.widget.GifLoadingDialog;
import com.drarodor.framework.common.widget.ProgressDialogHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class BaseActivity extends HardwareAccessActivity {

    /**
     * Listener created in initView and registered with the application's connectivity monitor;
     * onDestroy passes the same instance to unregister it.
     */
    private ConnectivityMonitor.ConnectivityListener netWorkObserver;
    private GifLoadingDialog loadingDialog;
    /**
     * Called once from onDestroy if a subclass has assigned it.
     */
    public ActionListener presenter;
    /**
     * Built in initView and nulled in onDestroy; showLoadingDialog and setLoadMessage rebuild it
     * on demand when it is null.
     */
    protected ProgressDialogHelper dialog;
    protected RelativeLayout rl_back_icon;
    protected FrameLayout rl_net_notice;
    protected ImageView img_back;
    protected TextView tv_right;
    protected TextView tv_back;
    protected View tvRightLayout;
    protected RelativeLayout rl_title;
    protected TextView tv_title;
    protected TextView tv_close;
    /**
     * Created at most once by showFloatWindow and attached to parent_framelayout; onResume
     * refreshes its position and onDestroy removes it.
     */
    private FloatingButton floatWindowUtils;
    /**
     * Stored by setCloseTextVisibility and read by both setShownTitle overloads to choose the
     * title padding.
     */
    private boolean isShowClose;
    private WatermarkDrawer waterMarkUtils;
    protected ImageView iv_right;
    /**
     * When false, onResume and onPause skip the statistics calls; only disableBaiduState clears
     * it.
     */
    private boolean needBaiduStat = true;
    private View transfer_layout;
    private View water_mark_view;
    private View base_no_content_layout;
    private TextView base_notice_text;
    protected LinearLayout base_content;
    /**
     * Kept so the system's permission result, which arrives later in onRequestPermissionsResult,
     * can be routed to the caller of requestRunPermission.
     */
    private PermissionHelper.PermissionCallback mListener;
    protected FrameLayout frame_check;

    private FrameLayout parent_framelayout;

    /**
     * Shows nothing for a null or empty message; otherwise a short toast centred on screen.
     */
    protected void toastMessage(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            Toast toast = Toast.makeText(BaseActivity.this, msg, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * 解决安卓O透明主题导致崩溃的BUG
     */
    public static boolean fixOrientation(Activity activity) {
        // Reads the private mActivityInfo field of Activity by reflection and sets its orientation
        // to -1, the SCREEN_ORIENTATION_UNSPECIFIED value. It returns true on success and false if
        // any reflective step throws, for example when the field does not exist on the running
        // platform.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo o = (ActivityInfo) field.get(activity);
            o.screenOrientation = -1;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 解决安卓O透明主题导致崩溃的BUG
     */
    public static boolean isTranslucentOrFloating(Activity activity) {
        boolean flag = false;
        try {
            // Loads the internal Window styleable array by class name, resolves the theme
            // attributes with it and calls the hidden static ActivityInfo.isTranslucentOrFloating
            // on them. Any reflective failure is printed and the method returns false, so callers
            // treat the window as opaque.
            TypedArray ta = activity.obtainStyledAttributes((int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null));
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            flag = (boolean) m.invoke(null, ta);
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return flag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // 判断APP是否被回收，被回收则结束当前页面
        if (GcConstant.getInstance().isGced()) {
            finish();
        }
        // Done before super.onCreate so that, on API 26 only, a translucent or floating window
        // reaches the platform's orientation check without a fixed orientation.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating(this)) {
                fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        ActivityStackManager.getInstance().addActivity(this);
        // Order matters: setTopTitleBar sets base_content, which the overridden setContentView
        // needs inside initView. The watermark is drawn last because it needs water_mark_view from
        // the shell and the window size.
        setTopTitleBar();
        setOrientationPortrait();
        initView();
        setWaterMarks();

        Logger.info("===========================" + this.getClass().getSimpleName());
        Log.e("HiSystem", "activityName=" + this.getClass().getSimpleName()
                + "  hosName=" + CommonBusiConstant.getInstance().getHosName()
                + "  userName =" + CommonBusiConstant.getInstance().getUserName());

    }

    @Override
    protected void onDestroy() {
        // Each registration made in onCreate and initView is undone here. The observer is
        // unregistered only when the application instance exists, and the floating button and
        // watermark drawer are released only if they were created.
        ActivityStackManager.getInstance().removeActivity(this);
        super.onDestroy();
        dialog = null;
        loadingDialog = null;
        if (null != BaseApplication.getInstance())
            BaseApplication.getInstance().unregisterNetWorkObserver(netWorkObserver);

        if (presenter != null) {
            presenter.onAction();
        }
        if (floatWindowUtils != null) {
            floatWindowUtils.remove();
        }
        if (waterMarkUtils != null) {
            waterMarkUtils.release();
        }

    }

    /**
     * Returns true whenever a saved-state bundle is present, that is, whenever the activity is
     * being recreated rather than started fresh.
     */
    private boolean isAppRecycle(Bundle savedInstanceState) {
        boolean isAppRecycle;
        if (savedInstanceState != null) {
            isAppRecycle = true;
        } else {
            isAppRecycle = false;
        }
        return isAppRecycle;
    }

    private void needFinish(Bundle savedInstanceState) {
        if (isAppRecycle(savedInstanceState)) {
            finish();
        }
    }

    /**
     * Runs the subclass hooks in order: loadActivityLayout fills base_content, findId binds views
     * inside it, addOnListener wires them, and processDatas starts the screen's work. The
     * connectivity observer and GIF loading dialog are set up after those hooks have run.
     */
    private void initView() {
        // 设置加载对话框信息
        dialog = new ProgressDialogHelper(this);
        loadActivityLayout();
        findId();
        addOnListener();

        // 处理业务
        processDatas();

        // 初始化网络监听
        netWorkObserver = new ConnectivityMonitor.ConnectivityListener() {
            @Override
            public void onConnectivityChanged(boolean connected) {
                if (rl_net_notice != null) {
                    if (connected) {
                        rl_net_notice.setVisibility( 8);
                    } else {
                        rl_net_notice.setVisibility(View.GONE);
                    }
                }
            }
        };
        // getInstance is null until a BaseApplication subclass has run its onCreate; in that case
        // no observer is registered.
        if (null != BaseApplication.getInstance()) {
            // The monitor must exist first, because registerNetWorkObserver silently does nothing
            // while it is null.
            BaseApplication.getInstance().initNetWorkMonitor();
            BaseApplication.getInstance().registerNetWorkObserver(netWorkObserver);
        }

        loadingDialog = new GifLoadingDialog(BaseActivity.this);
    }

    protected abstract void loadActivityLayout();

    protected abstract void findId();

    protected abstract void addOnListener();

    protected abstract void processDatas();

    private void setStatusBar(int colorId) {
        // Below API 21 only the translucent status flag is set; StatusBarUtil and
        // setStatusBarColor then handle the colour, and setStatusBarColor changes nothing on those
        // versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            setTranslucentStatus(true);
        }
        statusBarUtil = new StatusBarUtil(this);
        statusBarUtil.setImmersive(true);
        statusBarUtil.setColor(colorId);
        // colorId is a colour resource id, so it is resolved to an ARGB value before it reaches
        // the window.
        setStatusBarColor(getResources().getColor(colorId));
    }

    private StatusBarUtil statusBarUtil;

    protected void setStatusBarColor(@ColorInt int statusBarColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // The translucent flags must be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS added,
            // or setStatusBarColor has no visible effect. The layout flags let content extend
            // under the status bar.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
    }

    /**
     * 状态栏全屏显示
     */
    public void setStatusBarFullScreen() {
        // Content is laid out under the status bar; on API 21 and later the bar is also made
        // transparent so the content shows through it.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves the other window flags
        // unchanged.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        // Changes to the attributes object take effect only once they are written back with
        // setAttributes.
        win.setAttributes(winParams);
    }

    private void setTopTitleBar() {
        // Calls the superclass directly because this class's setContentView override inserts into
        // base_content, which is still unset at this point.
        super.setContentView(contentViewLayoutResID());
        parent_framelayout = (FrameLayout) findViewById(R.id.parent_framelayout);
        base_content = (LinearLayout) super.findViewById(R.id.base_content);
        rl_back_icon = (RelativeLayout) super.findViewById(R.id.rl_back_icon);
        rl_net_notice = (FrameLayout) super.findViewById(R.id.rl_net_notice);
        img_back = (ImageView) super.findViewById(R.id.img_back);
        tv_right = (TextView) super.findViewById(R.id.tv_right);
        rl_title = (RelativeLayout) super.findViewById(R.id.rl_title);
        tv_title = (TextView) super.findViewById(R.id.tv_title);
        water_mark_view = super.findViewById(R.id.water_mark_view);
        tv_close = (TextView) super.findViewById(R.id.tv_close);
        iv_right = (ImageView) super.findViewById(R.id.iv_right);
        tv_back = (TextView) super.findViewById(R.id.tv_back);
        base_no_content_layout = super.findViewById(R.id.base_no_content_layout);
        tvRightLayout = super.findViewById(R.id.tvRightLayout);
        transfer_layout = super.findViewById(R.id.transfer_layout);
        base_notice_text = (TextView) super.findViewById(R.id.base_notice_text);

        // The back icon uses the same path as the hardware back key, so the slide-out animation is
        // the same.
        rl_back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishActivityWithAnim();
            }
        });
    }

    @LayoutRes
    protected int contentViewLayoutResID() {
        // Subclasses may supply another shell layout, but it must contain every id bound in
        // setTopTitleBar; rl_back_icon, base_content and water_mark_view are used without null
        // checks.
        return R.layout.common_activity_base_with_fits_system_windows;
    }

    public void setOrientationPortrait() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void setContentView(int layoutResID) {
        // Clearing first makes a repeated call replace the subclass layout instead of stacking a
        // second copy beneath it.
        base_content.removeAllViews();
        getLayoutInflater().inflate(layoutResID, base_content);
    }

    public void setContentView(View view) {
        base_content.removeAllViews();
        base_content.addView(view);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        super.startActivityForResult(intent, requestCode, options);
        // Each start override adds a slide-in for the new screen while the current one stays in
        // place; onBackPressed plays the matching slide-out.
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
        overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    /**
     * 设置标题栏是否显示
     */
    public void setTitleBarIsShow(Boolean isShow) {
        if (!isShow) {
            rl_title.setVisibility(View.GONE);
            // With the title bar gone, the network notice's top margin is set to 0 so it sits at
            // the top of the frame.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rl_net_notice.getLayoutParams();
            params.topMargin = 0;

        } else {
            rl_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏 标题栏 返回图标 （默认显示）
     */
    public void setBackIconVisibility(boolean flag) {
        if (rl_back_icon != null) {
            if (flag) {
                rl_back_icon.setVisibility(View.VISIBLE);
            } else {
                rl_back_icon.setVisibility(View.GONE);
            }
        }
    }

    public void setBackIconVisible(boolean flag) {
        if (flag)
            img_back.setVisibility(View.VISIBLE);
        else
            img_back.setVisibility(View.GONE);
    }

    /**
     * 设置右边图片的显示
     */
    public void setRightImageVisibility(boolean flag) {
        if (flag)
            iv_right.setVisibility(View.VISIBLE);
        else
            iv_right.setVisibility(View.GONE);
    }

    /**
     * 设置右边文字的颜色
     */
    public void setRightTextColor(int color) {
        tv_right.setTextColor(color);
    }

    /**
     * 设置右边图片的显示
     */
    public void setRightImage(int imgId) {
        // Image and text on the right are exclusive here: showing the image hides the text
        // container.
        iv_right.setVisibility(View.VISIBLE);
        tvRightLayout.setVisibility(View.GONE);
        iv_right.setImageResource(imgId);
    }

    /**
     * 设置右边文字的显示
     */
    public void setRightText(String tv) {
        tv_right.setText(tv);
    }

    /**
     * 设置右边文字的显示
     */
    public void setRightText(int stingId) {
        // The resource-id overload hides the right image, while the String overload leaves the
        // image as it is.
        iv_right.setVisibility(View.GONE);
        tv_right.setText(stingId);
    }

    /**
     * 设置右边文字的显示
     */
    public void setRightTextVisibility(boolean flag) {
        if (tvRightLayout != null) {
            if (flag)
                tvRightLayout.setVisibility(View.VISIBLE);
            else
                tvRightLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 设置左边文字的显示
     */
    public void setBackTvText(String tv) {

        tv_back.setText(tv);
    }

    /**
     * 设置关闭显示的和隐藏
     */
    public void setCloseTextVisibility(boolean flag) {
        // The flag is also stored because setShownTitle reads it later, so call this before
        // setting the title.
        this.isShowClose = flag;
        if (flag)
            tv_close.setVisibility(View.VISIBLE);
        else
            tv_close.setVisibility(View.GONE);
    }

    /**
     * 设置背景颜色
     */
    public void setBaseBackgroundColor(int color) {
        // The value goes to setBackgroundResource, so it must be a colour or drawable resource id,
        // not an ARGB int.
        base_content.setBackgroundResource(color);
    }


    /**
     * 显示请求等待对话框
     */
    public void showLoadingDialog() {
        try {
            // The dialog is shown only while the activity is neither finishing nor destroyed, and
            // any exception from showing is swallowed so a failed dialog cannot crash the caller.
            if (dialog == null) {
                if (!isFinishing() && !isDestroyed()) {
                    dialog = new ProgressDialogHelper(BaseActivity.this);
                    dialog.show();
                }
            } else {
                if (!isFinishing() && !isDestroyed()) {
                    dialog.show();
                }
                Logger.debug("loadingDialog show error:已经存在，但是没有show出来");
            }
        } catch (Exception ex) {
        }
    }

    /**
     * 关闭等待对话框
     */
    public void cancelLoadingDialog() {
        if (dialog != null)
            dialog.dismiss();
    }

    public void setLoadMessage(String message) {
        if (dialog == null) {
            dialog = new ProgressDialogHelper(BaseActivity.this);
        }
        // Creates the dialog if needed so a message can be set before showLoadingDialog is first
        // called.
        dialog.setMessageConfig(true, message);
    }

    public void setShownTitle(int stringId) {
        // When the close text is visible, titles longer than six characters get a 45 dp left
        // padding, others 5 dp; for example a 10-character title gets 45 dp. Without the close
        // text, the padding is left unchanged.
        if (isShowClose) {
            if (getResources().getString(stringId).length() > 6) {
                tv_title.setPadding(DensityUtils.dp2px(BaseActivity.this, 45.0F), 0, DensityUtils.dp2px(BaseActivity.this, 5.0F), 0);
            } else {
                tv_title.setPadding(DensityUtils.dp2px(BaseActivity.this, 5.0F), 0, DensityUtils.dp2px(BaseActivity.this, 5.0F), 0);
            }
        }
        tv_title.setText(stringId);
    }

    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26 with a translucent or floating window every orientation request is dropped,
        // including the portrait request made in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucentOrFloating(this)) {
                return;
            }
        }
        super.setRequestedOrientation(requestedOrientation);
    }

    public void setShownTitle(String title) {
        if (isShowClose) {
            if (title.length() > 6) {
                tv_title.setPadding(DensityUtils.dp2px(BaseActivity.this, 45.0F), 0, DensityUtils.dp2px(BaseActivity.this, 5.0F), 0);
            } else {
                tv_title.setPadding(DensityUtils.dp2px(BaseActivity.this, 5.0F), 0, DensityUtils.dp2px(BaseActivity.this, 5.0F), 0);
            }
        }
        tv_title.setText(title);
    }

    public void disableBaiduState() {
        // Call before the first onResume, for example in a subclass's onCreate, to skip statistics
        // for that screen from the start.
        this.needBaiduStat = false;
    }

    private void stat() {
    }

    public void setCommonImmersive(boolean isImmersive) {
        setCommonImmersive(isImmersive, R.color.commonColorPrimary);
    }

    /**
     * @param colorId
     * @des 用于设置状态栏沉浸
     */
    public void setCommonImmersive(boolean isImmersive, int colorId) {
        if (isImmersive) {
            // When isImmersive is false nothing is changed, so an earlier immersive setting
            // remains.
            setStatusBar(colorId);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Three screens, matched by simple class name ignoring case, are always left out of the
        // statistics calls, in both onPause and onResume.
        if (needBaiduStat) {
            if (!getClass().getSimpleName().equalsIgnoreCase("YszLoginActivity")
                    && !getClass().getSimpleName().equalsIgnoreCase("YszLauncherActivity") && !getClass().getSimpleName().equalsIgnoreCase("ProtocalActivity")) {
                StatisticsUtil.onPause(this);
            }
        }

    }

    public void setFitSystemWindow(boolean isFit) {
        // Has no effect if the shell layout lacks parent_framelayout.
        if (parent_framelayout != null) {
            parent_framelayout.setFitsSystemWindows(isFit);
        }

    }

    public void showFloatWindow() {
        // The floating button appears only when the saved function code preference equals the
        // given code, and it is built only once per activity.
        if ("FUNCTION_001".equals(PrefsHelper.getString("CURRENT_SELECTED_FUNCODE", ""))) {
            if (floatWindowUtils == null) {
                floatWindowUtils = new FloatingButton(parent_framelayout);
                floatWindowUtils.setIcon(R.drawable.patient_lists_icon_selected);
                floatWindowUtils.show();
                floatWindowUtils.setClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click opens the patient list screen through the router, using a path
                        // made of the module scheme and the activity name.
                        String path = "hospitalizedpatient://" + "SimplePatientListActivity";
                        RouterNavigator.navigateSlideLeft(path, BaseActivity.this);
                    }
                });
            }
        }
    }

    public void hidFloatWindow() {
        if (floatWindowUtils != null) {
            floatWindowUtils.remove();
        }
    }

    /**
     * 移到右边 用户滑动列表时
     */
    public void moveFloatWindowToRight() {
        if (floatWindowUtils != null) {
            floatWindowUtils.adjustToScreen();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Mirrors onPause so each reported resume has a matching pause for the same screens.
        if (needBaiduStat) {
            if (!getClass().getSimpleName().equalsIgnoreCase("YszLoginActivity")
                    && !getClass().getSimpleName().equalsIgnoreCase("YszLauncherActivity") && !getClass().getSimpleName().equalsIgnoreCase("ProtocalActivity")) {
                StatisticsUtil.onResume(this);
            }
        }

        if (rl_net_notice != null) {
            if (!NetworkUtils.isNetworkConnected(this)) {
                rl_net_notice.setVisibility(View.GONE);
            } else {
                rl_net_notice.setVisibility(View.GONE);
            }
        }

        // Moves an existing floating button back into place each time the screen returns to the
        // front.
        resetFloatWindowPosition();
    }


    private void resetFloatWindowPosition() {
        if (this.floatWindowUtils != null) {
            floatWindowUtils.refreshPosition();
        }
    }


    /**
     * 默认显示水印
     */
    public void setWaterMarks() {
        // The no-argument overloads chain down to setWaterMarks(true, 80), which onCreate uses, so
        // every screen gets a watermark unless a subclass hides it.
        setWaterMarks(true);
    }


    public void setWaterMarks(boolean isShow) {
        setWaterMarks(isShow, 80);
    }

    public void setWaterMarks(boolean isShow, int alpha) {
        if (isShow) {
            water_mark_view.setVisibility(View.VISIBLE);
            int width = ScreenUtils.getScreenWidth(this);
            // The watermark area excludes the title bar; for example a 1080 x 1920 screen with a
            // 144 px title bar gives 1080 x 1776.
            int height = ScreenUtils.getScreenHeight(this) - getResources().getDimensionPixelOffset(R.dimen.titlebar_height);
            waterMarkUtils = new WatermarkDrawer();
            waterMarkUtils.applyWatermarkWithAlpha(water_mark_view, width, height, alpha);
        } else {
            water_mark_view.setVisibility(View.GONE);
        }
    }

    public void cancelCommonLaodingDialog() {
        // Controls the GIF loading dialog built in initView, which is separate from the progress
        // dialog used by showLoadingDialog and cancelLoadingDialog.
        if (loadingDialog != null)
            loadingDialog.dismissLoading();

    }

    public void showCommonLoadingDialg() {
        if (loadingDialog != null)
            loadingDialog.showLoading();
    }

    /**
     * 显示标题栏过渡层，背景为0时使用默认透明色
     */
    public void showTitleBarTransfer(boolean isShow, int resourceId) {
        transfer_layout.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // A resource id of 0 falls back to the light transparent colour; the background is set
        // even when the overlay is hidden.
        resourceId = resourceId == 0 ? R.color.common_light_transparent : resourceId;
        transfer_layout.setBackgroundResource(resourceId);
    }

    /**
     * 默认的返回操作
     */
    public void finishActivityWithAnim() {
        // Goes through onBackPressed so that subclass back handling and the exit animation both
        // apply.
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Set after super so the slide-out replaces the default transition of the closing screen.
        overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    public void startActivityWithRouter(String path, final Bundle bundle) {
        // The bundle is handed to the router unchanged, and the one-argument overload below slides
        // in from the right.
        RouterNavigator.navigateWithBundle(path, this, bundle);
    }

    public void startActivityWithRouter(final String path) {
        RouterNavigator.navigateSlideRight(path, this);
    }

    public void showBaseNoContentLayout(boolean isShow, String description) {
        if (isShow) {
            base_no_content_layout.setVisibility(View.VISIBLE);
        } else {
            base_no_content_layout.setVisibility(View.GONE);
        }
        // A null or empty description keeps the text already shown, so only the visibility
        // changes.
        if (!TextUtils.isEmpty(description)) {
            base_notice_text.setText(description);
        }
    }

    public void requestRunPermission(String[] permissions, PermissionHelper.PermissionCallback listener) {
        // Only the latest listener is kept; a second request before the first result arrives takes
        // over the callback.
        mListener = listener;
        PermissionHelper.requestPermissions(permissions, listener, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result with the listener saved by requestRunPermission, or null if no
        // request was made through it.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, mListener);
    }
}
