/*
 * Vertical strip of letter TextViews that turns a touch or drag into a selected letter. setLetters
 * copies the list and builds one child row per letter, onMeasure sizes the strip from the letter
 * count, and onTouchEvent maps the touch Y to an index. On a new index it restyles the rows,
 * reports the letter and index to the listener, shows a hint bubble in the parent beside the
 * selected row and vibrates briefly. updateSelection sets selectedView and showHint reads it, so
 * the restyle must run before the hint is positioned. Lifting the finger hides the hint but keeps
 * the highlight, while a cancel clears both.
 */
package com.drarodor.hrd.zljy.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drarodor.mobilenurse.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 字母索引条
 */
public class IndexBar extends LinearLayout {
    /**
     * Created on the first showHint and added to this bar's parent rather than to the bar, so the
     * bar's own children stay letter rows only.
     */
    private TextView hintView; // 提示视图
    /** 监听器接口 */
    public interface OnIndexChangeListener {
        /**
         * 索引变化回调
         *
         * @param letter 当前选中的字母
         * @param position 当前选中的位置
         */
        void onIndexChanged(String letter, int position);
    }


    /**
     * Owned copy of the letters: child i shows letters.get(i), and the size drives both onMeasure
     * and the touch-to-index math.
     */
    private List<String> letters; // 要显示的字母列表
    private OnIndexChangeListener listener; // 索引变化监听器
    /**
     * Row last highlighted by updateSelection; showHint anchors the hint to it.
     */
    private TextView selectedView; // 当前选中的TextView
    /**
     * -1 means nothing is highlighted; otherwise it is the index of the highlighted child.
     */
    private int selectedIndex = -1; // 当前选中的索引

    /**
     * Inflation constructor; passes 0 so no default style attribute is applied.
     */
    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.letters = new ArrayList<>();
        initView();
    }

    /** 初始化视图 */
    private void initView() {
        // 1. 设置整体布局属性（居中）
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER); // 整体居中
        setBackgroundColor(Color.TRANSPARENT);
        // The 4dp on every side is counted again in onMeasure's total height.
        setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4)); // 整体内边距
    }

    /** 创建单个字母的TextView（居中显示） */
    private TextView createLetterView(String letter) {
        TextView textView = new TextView(getContext());
        // 1. 设置基础样式（选中状态由updateSelection统一控制）
        textView.setTextColor(ContextCompat.getColor(getContext(),R.color.hos_index_not_selected));
        // setTextSize(float) is in sp, so rows scale with the user's font size.
        textView.setTextSize(12);
        textView.setGravity(Gravity.CENTER); // 自身内容居中
        textView.setTag(letter); // 绑定字母标签
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // 2. 设置布局参数：固定高度
        LayoutParams params = new LayoutParams(
                LayoutParams.MATCH_PARENT, // 宽度占满父容器
                dpToPx(16)
        );
        // The fixed 16dp height plus 2dp top and bottom margins makes each row 20dp, the figure
        // onMeasure assumes; changing either here means changing it there as well.
        params.setMargins(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2)); // 四周外边距
        params.gravity = Gravity.CENTER; // 视图在父布局中居中
        textView.setLayoutParams(params);

        textView.setText(letter);
        return textView;
    }

    /** dp转px工具方法 */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        // The cast truncates: 3dp at density 1.5 is 4.5 and becomes 4px, so dpToPx(2) * 2 can
        // differ from dpToPx(4).
        return (int) (dp * density);
    }
    // 隐藏提示
    private void hideHint() {
        // Does nothing before the first hint has been created.
        if (hintView != null) {
            hintView.setVisibility(View.GONE);
        }
    }

    private void vibrate() {
        // 获取震动器实例
        Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        // Returns silently when there is no vibrator service or no vibrator hardware.
        if (vibrator == null || !vibrator.hasVibrator()) {
            return; // 设备无震动功能，直接返回
        }

        // 安卓8.0（API 26）以上使用新API
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建50ms短震动效果，使用默认振幅
            VibrationEffect effect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE);
            vibrator.vibrate(effect);
        } else {
            // 低版本兼容（需震动权限）
            vibrator.vibrate(50);
        }
    }
    private void buildLetterViews() {
        // Clearing first makes repeated setLetters calls replace the rows instead of appending to
        // them.
        removeAllViews();
        for (String letter : letters) {
            TextView letterView = createLetterView(letter);
            addView(letterView);
        }
    }

    // 显示提示框，并将其放在选中项左侧
    private void showHint(String letter) {
        // 初始化提示视图
        if (hintView == null) {
            hintView = new TextView(getContext());
            hintView.setTextSize(20);
            hintView.setTextColor(Color.WHITE);
            hintView.setBackgroundColor(Color.parseColor("#80000000")); // 半透明黑色
            hintView.setGravity(Gravity.CENTER);
            hintView.setAlpha(0.9f);

            // 提示视图大小：40dp x 40dp
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                    dpToPx(40),
                    dpToPx(40)
            );
            hintView.setLayoutParams(params);

            // The hint is attached only here, once, when it is created; if the bar has no parent
            // at that moment the hint stays detached and the positioning block below is skipped on
            // every later call.
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.addView(hintView);
            }
        }

        hintView.setText(letter);
        hintView.setVisibility(View.VISIBLE);

        // Positioning needs both an anchor row and a hint that has a parent to measure against.
        if (selectedView != null && hintView.getParent() != null) {
            // 1. 获取选中项在屏幕上的绝对坐标
            int[] selectedViewLoc = new int[2];
            selectedView.getLocationOnScreen(selectedViewLoc);
            int selectedX = selectedViewLoc[0]; // 选中项的左坐标
            int selectedY = selectedViewLoc[1]; // 选中项的上坐标

            // 2. 计算选中项相对于父布局的相对坐标
            ViewGroup parent = (ViewGroup) hintView.getParent();
            int[] parentLoc = new int[2];
            parent.getLocationOnScreen(parentLoc);
            int parentLeft = parentLoc[0];
            int parentTop = parentLoc[1];

            // Subtracting the parent's screen position from the row's gives the row's position
            // inside the parent, the frame the hint's margins use.
            int relativeX = selectedX - parentLeft; // 选中项的左坐标（相对父布局）
            int relativeY = selectedY - parentTop; // 选中项的上坐标（相对父布局）

            // 3. 计算提示框位置
            // 提示框左侧偏移：选中项左边界 - 提示框宽度 - 间距
            int padding = dpToPx(8); // 选中项与提示框的水平间距
            int hintWidth = dpToPx(80);
            int hintHeight = dpToPx(40);
            // At density 2, with the row at relativeX 1000, relativeY 200 and height 32px:
            // leftMargin = 1000 - 160 - 16 = 824 and topMargin = 200 + (32 - 80) / 2 = 176.
            int leftMargin = relativeX - hintWidth - padding; // 在选中项左侧
            // 垂直方向：与选中项居中对齐
            int topMargin = relativeY + (selectedView.getHeight() - hintHeight) / 2;

            // 4. 应用位置调整
            ViewGroup.LayoutParams params = hintView.getLayoutParams();
            // Margins only take effect when the parent gave the hint margin-capable layout params;
            // otherwise the hint stays where the parent places it.
            if (params instanceof MarginLayoutParams) {
                MarginLayoutParams marginParams = (MarginLayoutParams) params;
                marginParams.leftMargin = leftMargin;
                marginParams.topMargin = topMargin;
                hintView.setLayoutParams(params);
            }
        }
    }



    /** 更新选中状态 */
    private void updateSelection() {
        // Each child is cast to TextView, which holds because buildLetterViews adds only letter
        // rows.
        for (int i = 0; i < getChildCount(); i++) {
            TextView childView = (TextView) getChildAt(i);
            if (i == selectedIndex) {
                // 选中状态：圆形背景 + 选中颜色文字
                selectedView = childView;
                childView.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.shape_circle_blue));
                childView.setTextColor(ContextCompat.getColor(getContext(),R.color.hos_index_selected));
            } else {
                // 非选中状态：无背景 + 未选中颜色文字
                childView.setBackground(null);
                childView.setTextColor(ContextCompat.getColor(getContext(),R.color.hos_index_not_selected));
            }
        }
    }

    /** 清除选中状态 */
    public void clearSelection() {
        // Resets the index and restyles all rows without touching the hint's visibility.
        selectedIndex = -1;
        updateSelection();
    }

    // 根据字母数量确定自身高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 每个字母的高度：16dp，加上下外边距各2dp
        int childHeight = dpToPx(16) + dpToPx(2) * 2;
        // 总高度 = 单个字母高度 × 字母数量 + 上下内边距
        int totalHeight = childHeight * letters.size() + getPaddingTop() + getPaddingBottom();

        // 取测量模式
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        int size = MeasureSpec.getSize(heightMeasureSpec);
        // At density 2 with 27 letters, each row is 32 + 4 * 2 = 40px and the total is 40 * 27 + 8
        // + 8 = 1096px; an AT_MOST limit of 900 becomes exactly 900. EXACTLY and UNSPECIFIED specs
        // pass through unchanged.
        if (mode == MeasureSpec.AT_MOST) {
            // 父布局自适应时，取总高度与最大可用高度中的较小值（不超出可用高度）
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(totalHeight, size), MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return super.onTouchEvent(event);
        }
        // 计算触摸位置对应的索引
        int index = (int) (event.getY() / (getHeight() / (float) letters.size()));
        // 确保索引不越界
        index = Math.max(0, Math.min(index, letters.size() - 1));

        // Index = y / (height / count): with height 1096 and 27 letters each slot is about 40.6px,
        // so y = 100 gives 2. A touch above or below the bar clamps to the first or last letter.
        // With no letters the result is clamped to 0, and the isEmpty check below keeps it from
        // being used.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: // 按下时显示字母提示框
            case MotionEvent.ACTION_MOVE:
                // 字母列表为空时没有可选中的项
                if (selectedIndex != index && !letters.isEmpty()) {
                    // Only a change of index acts, so a drag within one row fires the listener and
                    // the vibration once.
                    selectedIndex = index;
                    updateSelection();
                    // 触发回调
                    if (listener != null) {
                        listener.onIndexChanged(letters.get(index), index);
                    }

                    // Runs after updateSelection so that selectedView is already the new row.
                    showHint(letters.get(index)); // 按下时也显示提示框
                    vibrate();
                }
                break;

            case MotionEvent.ACTION_UP: // 抬手时隐藏字母提示框
                // The highlighted row stays selected after the finger lifts.
                hideHint();
                break;

            case MotionEvent.ACTION_CANCEL: // 触摸被取消时也隐藏并清除选中状态
                selectedIndex = -1;
                updateSelection();
                hideHint();
                break;
        }
        // Returning true for every event, including ACTION_DOWN, keeps the following MOVE and UP
        // events coming to this view.
        return true; // 消费事件
    }
    /**
     * 设置要显示的索引字母列表
     *
     * @param letters 字母列表
     */
    public void setLetters(List<String> letters) {
        // A null or empty list empties both the letters and the rows.
        if (letters == null || letters.isEmpty()) {
            this.letters.clear();
            removeAllViews();
            return;
        }
        // The copy keeps later changes to the caller's list from reaching the bar; adding the new
        // rows requests layout, so onMeasure picks up the new count.
        this.letters = new ArrayList<>(letters);
        buildLetterViews(); // 更新字母视图
    }

    /**
     * 设置索引变化监听器
     *
     * @param listener 监听器
     */
    public void setOnIndexChangeListener(OnIndexChangeListener listener) {
        // null is accepted, in which case index changes are not reported.
        this.listener = listener;
    }
}
