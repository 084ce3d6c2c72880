/*
 * Static helpers for Android views and dialogs. They open or close drawers only when the state
 * differs, and build popup windows and list or notice dialogs with fixed button and choice
 * settings. They also toggle enablement, visibility and margins, size a ListView to its rows, and
 * show toasts through the application context held by AppContextHolder. Several helpers return
 * quietly on a null view. isViewVisible, startBlinking, setEnabledWithAlpha, setVisibleOrGone and
 * setListViewHeightToContent use their view argument without a null check.
 */
package app.ui.helper;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Adapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.drawerlayout.widget.DrawerLayout;

import app.nurse.core.AppContextHolder;

import com.drarodor.mobilenurse_library.criteria.enums.ChoiceTypeEnum;
import com.drarodor.mobilenurse_library.criteria.enums.NoticeLevelEnum;
import com.drarodor.mobilenurse_library.custom.widget.dialog.ListDialog;
import com.drarodor.mobilenurse_library.custom.widget.dialog.NoticeDialog;
import com.drarodor.mobilenurse_library.custom.widget.toast.NoticeToast;

/**
 * View工具类
 *
 */
public class ViewUtils {
    /**
     * 隐藏弹出框(侧滑)
     * @param view 视图
     */
    public static void closeDrawer(DrawerLayout layout, View view) {
        if (layout == null || view == null) {
            return;
        }
        // Closes only when the drawer is currently open; a call on a closed drawer does nothing
        // here.
        boolean result = layout.isDrawerOpen(view);
        if (result) {
            layout.closeDrawer(view);
        }
    }

    /**
     * ListPopupWindow
     *
     * @param adapter             适配器
     * @param width               宽度
     * @param horizontalOffset    水平方向偏移
     * @param verticalOffset      竖直方向偏移
     * @return {@link ListPopupWindow}
     */
    public static ListPopupWindow createListPopupWindow(Context context, ListAdapter adapter, int width, int height, View view, int horizontalOffset, int verticalOffset) {
        // The window is configured but not shown; the caller must call show(). The offsets are
        // measured from the anchor view.
        ListPopupWindow window = new ListPopupWindow(context);
        window.setAdapter(adapter);
        window.setWidth(width);
        window.setHeight(height);
        window.setAnchorView(view);
        window.setHorizontalOffset(horizontalOffset);
        window.setVerticalOffset(verticalOffset);
        return window;
    }

    /**
     * 多选列表Dialog
     *
     * @param adapter BaseAdapter
     * @return ListDialog
     */
    public static ListDialog createMultiChoiceDialog(Context context, String title, BaseAdapter adapter) {
        // Multiple choice with both positive and negative buttons, cancelable. The dialog is
        // returned without being shown.
        ListDialog dialog = new ListDialog.ListDialogBuilder(context)
                .setAdapter(adapter)
                .setShowPositive(true)
                .setShowNegative(true)
                .setCancelable(true)
                .setChoiceType(ChoiceTypeEnum.MULTIPLE)
                .setTitle(title)
                .build();
        return dialog;
    }

    /**
     * 单选列表Dialog
     *
     * @param adapter BaseAdapter
     * @return ListDialog
     */
    public static ListDialog createSingleChoiceDialog(Context context, String title, BaseAdapter adapter) {
        // Single choice with no positive button. Negative button and cancelable are left at the
        // builder's defaults.
        ListDialog dialog = new ListDialog.ListDialogBuilder(context)
                .setAdapter(adapter)
                .setShowPositive(false)
                .setChoiceType(ChoiceTypeEnum.SINGLE)
                .setTitle(title)
                .build();
        return dialog;
    }

    /**
     * 通知Dialog
     *
     * @param warningContent 提醒内容
     */
    public static NoticeDialog e(Context context, String title, String warningContent) {
        // Builds a normal-level notice with only a positive button, cancelable, and returns it
        // unshown.
        NoticeDialog dialog = new NoticeDialog
                .Builder(context)
                .setShowPositive(true)
                .setShowNegative(false)
                .setCancelable(true)
                .setLevel(NoticeLevelEnum.NORMAL)
                .setMessage(warningContent)
                .setTitle(title)
                .build();
        return dialog;
    }

    /**
     * 查询view是否显示
     * @param view  视图
     * @return      true为显示
     */
    public static boolean isViewVisible(View view) {
        int status = view.getVisibility();
        // Returns true for both VISIBLE and INVISIBLE, so only GONE yields false.
        return status == View.VISIBLE || status == View.INVISIBLE;
    }

    /**
     * 显示弹出框(侧滑)
     * @param view 视图
     */
    public static void openDrawer(DrawerLayout layout, View view) {
        if (layout == null || view == null) {
            return;
        }
        // Opens only when the drawer is not already open.
        boolean result = layout.isDrawerOpen(view);
        if (!result) {
            layout.openDrawer(view);
        }
    }

    /**
     * 渐近渐显动画
     * @param view  视图
     */
    public static void startBlinking(View view) {
        // Alpha goes from 0.1 to 1.0 over 1000 ms, then jumps back and repeats without end. It
        // runs until the caller clears or cancels it.
        Animation animation = new AlphaAnimation(0.1f, 1.0f);
        animation.setDuration(1000);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.RESTART);
        view.setAnimation(animation);
        animation.start();
    }

    /**
     * 设置控件点击效果
     *
     * @param view    控件
     * @param clickable 是否可以点击
     */
    public static void setEnabledWithAlpha(View view, boolean clickable) {
        view.setClickable(clickable);
        view.setEnabled(clickable);
        // Clickable and enabled follow the flag, and opacity follows too: 1 when enabled, 0.5 when
        // disabled.
        if (clickable) {
            view.setAlpha(1f);
        } else {
            view.setAlpha(0.5f);
        }
    }

    /**
     * 设置ImageView资源
     * @param view          ImageView
     * @param resourcesId   资源
     */
    public static void setImageResource(ImageView view, @DrawableRes int resourcesId) {
        if (view == null) {
            return;
        }
        view.setImageResource(resourcesId);
    }

    /**
     * 根据子项计算ListView高度以显示完整项
     *
     * @param listView ListView
     */
    public static void setListViewHeightToContent(ListView listView) {
        Adapter listAdapter = listView.getAdapter();
        // Without an adapter there is nothing to measure, and the layout params are left as they
        // were.
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        int count = listAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // Each row is inflated fresh without a recycled view and measured with unspecified
            // specs. Row heights come from content, and every row of the adapter is inflated.
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // One divider goes between each pair of rows. For example, 3 rows of 40 px with a 2 px
        // divider give 120 + 2 * 2 = 124 px. Math.max keeps an empty adapter at 0 dividers instead
        // of -1.
        params.height = totalHeight + (listView.getDividerHeight() * Math.max(listAdapter.getCount() - 1, 0));
        listView.setLayoutParams(params);
    }

    /**
     * 设置View点击监听
     * @param textView              View
     * @param onClickListener       监听
     */
    public static void setClickListener(View textView, View.OnClickListener onClickListener) {
        if (textView == null) {
            return;
        }
        textView.setOnClickListener(onClickListener);
    }

    /**
     * 设置TextView文本
     * @param view      TextView
     * @param text      文本
     */
    public static void setText(TextView view, String text) {
        if (view == null) {
            return;
        }
        view.setText(text);
    }

    /**
     * 递归设置控件及其子控件是否可用
     * @param enabled       是否有效
     */
    public static void setEnabledRecursively(View rootView, boolean enabled) {
        if (rootView == null) {
            return;
        }
        // Sets this view's state before descending, so every view in the subtree ends with the
        // same enabled, clickable and focusable values.
        rootView.setEnabled(enabled);
        rootView.setClickable(enabled);
        rootView.setFocusable(enabled);
        if (rootView instanceof ViewGroup) {
            ViewGroup child = (ViewGroup) rootView;
            for (int i = 0; i < child.getChildCount(); i++) {
                View view = child.getChildAt(i);
                setEnabledRecursively(view, enabled);
            }
        }
    }

    /**
     * 给view设置margin
     *
     * @param dpFlag 是否是统一使用dp来设置
     */
    public static ViewGroup.LayoutParams setMargins(View view, boolean dpFlag, int left, int right, int top, int bottom) {
        if (view == null) {
            return null;
        }
        ViewGroup.MarginLayoutParams layoutParams = null;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Existing MarginLayoutParams are edited in place. Other params are wrapped in new
        // MarginLayoutParams built from them, which carries over width and height.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            layoutParams = (ViewGroup.MarginLayoutParams) params;
        } else {
            layoutParams = new ViewGroup.MarginLayoutParams(params);
        }
        // With dpFlag set, each of the four values is converted by DensityUtils.dpToPx using the
        // view's context. Otherwise they are applied as given.
        if (dpFlag) {
            left = DensityUtils.dpToPx(view.getContext(), left);
            right = DensityUtils.dpToPx(view.getContext(), right);
            top = DensityUtils.dpToPx(view.getContext(), top);
            bottom = DensityUtils.dpToPx(view.getContext(), bottom);
        }
        // setMargins takes left, top, right, bottom, while this method's parameters run left,
        // right, top, bottom, so the arguments are reordered here.
        layoutParams.setMargins(left, top, right, bottom);
        view.setLayoutParams(layoutParams);
        return layoutParams;
    }

    /**
     * 设置view是否显示
     * @param visible true为显示
     */
    public static void setVisibleOrGone(View view, boolean visible) {
        // Hiding uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * 错误提醒toast
     * @param content       提醒内容
     */
    public static void showErrorToast(String content) {
        // Uses the application-wide context, so no activity is needed. Position value 1 and the
        // short duration are passed to NoticeToast unchanged.
        NoticeToast toast = new NoticeToast(AppContextHolder.getInstance().getContext());
        toast.setLongDuration(false);
        toast.setPosition(1);
        toast.show(content, NoticeLevelEnum.ERROR);
    }

    /**
     * 错误提醒toast
     * @param content       提醒内容
     */
    public static void showLongErrorToast(String content) {
        // Differs from showErrorToast only by leaving the position at NoticeToast's default.
        NoticeToast toast = new NoticeToast(AppContextHolder.getInstance().getContext());
        toast.setLongDuration(false);
        toast.show(content, NoticeLevelEnum.ERROR);
    }

    /**
     * 普通提醒toast
     * @param content       提醒内容
     */
    public static void showLongToast(String content) {
        // Same duration and position as showErrorToast, shown at normal level.
        NoticeToast toast = new NoticeToast(AppContextHolder.getInstance().getContext());
        toast.setLongDuration(false);
        toast.setPosition(1);
        toast.show(content, NoticeLevelEnum.NORMAL);
    }
}
