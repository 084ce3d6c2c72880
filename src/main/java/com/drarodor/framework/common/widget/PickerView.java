/*
 * Draws a vertical wheel of strings. The selected item sits at the center, and its neighbours are
 * spaced 2.8 × minTextSize apart, shrinking and fading with distance. Dragging adds to
 * scrollOffset; each time it passes half a row, the list rotates (loop) or selectedIndex moves
 * (non-loop), and the offset drops by one row. On release, a Timer task fires every 10 ms and
 * posts to a Handler, which eases the offset back to zero and then reports the selected string.
 * Text sizes come from the measured height, and nothing is drawn before measuring.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.drarodor.framework.common.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 可滚动的滚轮控件
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelected(String selected);
    }

    private OnSelectListener listener;
    private Timer timer;
    private InertiaTask inertiaTask;
    private Paint selectedPaint;
    private Paint unselectedPaint;

    //data是否可循环
    private boolean loop = true;
    private List<String> items;
    private float maxTextSize = 80;
    private float minTextSize = 60;
    private float maxAlpha = 255;
    private float minAlpha = 120;
    //非选中状态的颜色值。
    private int unselectedColor = Color.parseColor("#A7A7A7");
    private int defaultColor = 0x666666;
    private int viewWidth, viewHeight;
    //选择的项
    private int selectedIndex;
    //上次触摸的Y坐标
    private float lastTouchY;
    //滚动偏移量
    private float scrollOffset = 0;
    private boolean measured = false;
    private boolean touchEnabled = true;

    /**
     * Each tick moves scrollOffset 10 px toward zero. Below 10 px it snaps to 0, stops the task
     * and notifies; for example, 35 goes to 25, 15, 5 and then 0.
     */
    Handler handler = new Handler(){

        public void handleMessage(Message msg) {
            if(Math.abs(scrollOffset) < 10){
                scrollOffset = 0;
                // The null check limits notification to one call even if ticks that are already
                // queued arrive after the cancel.
                if(inertiaTask != null) {
                    inertiaTask.cancel();
                    inertiaTask = null;
                    notifySelected();
                }
            }else{
                scrollOffset = scrollOffset - scrollOffset / Math.abs(scrollOffset) * 10;
            }
            invalidate();
        }

    };

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ty = getContext().obtainStyledAttributes(attrs, R.styleable.PickerView);
        // The isLoop attribute from XML overrides the default of true.
        loop = ty.getBoolean(R.styleable.PickerView_isLoop, loop);
        initPaints();
        ty.recycle();

    }

    //设置选中的条目
    public void setSelected(int selected) {
        this.selectedIndex = selected;
        // In loop mode the list is rotated in place so the chosen item lands at index size/2. For
        // example, 10 items with index 7 give distance -2, two head-to-tail moves, and
        // selectedIndex 5.
        if (loop) {
            int distance = items.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveHeadToTail();
                    selectedIndex--;
                }
            }else if (distance >0){
                for (int i = 0; i < distance; i++) {
                    moveTailToHead();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    public void setSelected(String selected){
        // The first equal string wins, and an unknown string changes nothing.
        for (int i=0; i<items.size(); i++) {
            if(items.get(i).equals(selected)){
                setSelected(i);
                break;
            }
        }
    }

    public void setIsLoop(boolean loop){
        this.loop = loop;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With touch disabled, every event is dropped before it reaches this view's onTouchEvent.
        return touchEnabled && super.dispatchTouchEvent(event);
    }

    private void measureSelf(){

        // For example, a height of 800 gives a max text size of 100 and a min of about 45.5, so
        // one row is about 127 px.
        minTextSize = (maxTextSize = viewHeight / 8.0f) / 2.2f;

        measured = true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = this.getMeasuredHeight();
        viewWidth = this.getMeasuredWidth();
        measureSelf();
        invalidate();

    }

    private void onTouchDown(MotionEvent event){

        if(inertiaTask != null){
            inertiaTask.cancel();
            inertiaTask = null;
        }

        lastTouchY = event.getY();
    }

    private void onTouchUp(MotionEvent event){

        // A tap without a drag only clears a tiny offset; it neither animates nor notifies.
        if(Math.abs(scrollOffset) < 0.0001){
            scrollOffset = 0;
            return;
        }

        if(inertiaTask != null){
            inertiaTask.cancel();
            inertiaTask = null;
        }
        // Any running task is replaced, and the Timer runs the new one at once and then every 10
        // ms until it is cancelled.
        inertiaTask = new InertiaTask(handler);
        timer.schedule(inertiaTask, 0, 10);

    }

    class InertiaTask extends TimerTask{

        Handler handler;
        public InertiaTask(Handler handler){
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        switch (event.getActionMasked()){
            case MotionEvent.ACTION_DOWN:
                onTouchDown(event);
                break;
            case MotionEvent.ACTION_MOVE:
                scrollOffset = scrollOffset + (event.getY() - lastTouchY);
                // Half a row is the switch point. A full row is subtracted after the shift so the
                // text does not jump.
                if(scrollOffset > minTextSize * 2.8f / 2) {

                    // At the first item in non-loop mode the offset keeps growing but the item
                    // does not change; on release the easing pulls it back.
                    if (!loop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }

                    // moveTailToHead does nothing without loop, so non-loop mode moves the index
                    // instead.
                    if(!loop) {
                        selectedIndex--;
                    }
                    moveTailToHead();
                    scrollOffset = scrollOffset - (minTextSize * 2.8f);
                }else if(scrollOffset < -minTextSize * 2.8f / 2){

                    // This end check applies in both modes.
                    if(selectedIndex == items.size() - 1 ){
                        lastTouchY = event.getY();
                        invalidate();
                        return true;
                    }

                    if(!loop) {
                        selectedIndex++;
                    }
                    moveHeadToTail();
                    scrollOffset = scrollOffset + (minTextSize * 2.8f);

                }
                lastTouchY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                onTouchUp(event);
                break;
        }

        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        if(measured) {
            drawItems(canvas);
        }
    }

    private float calcScale(float base, float y){
        // The scale is 1 - (y/base)² clamped at 0. With base 200, y 0 gives 1, y 100 gives 0.75,
        // and y 200 or more gives 0, which means minimum size and alpha.
        float scale = (float)(1 - Math.pow(y/base , 2));
        return scale < 0 ? 0: scale;
    }

    //每项高度为最小文字大小的2.8倍
    private void drawItems(Canvas canvas){

        if(items == null || items.size() == 0) return;

        float scale = calcScale(viewHeight / 4.0f, scrollOffset);
        selectedPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        selectedPaint.setAlpha((int)(minAlpha + (maxAlpha - minAlpha) * scale));
        // Subtracting the mean of the font's top and bottom centers the text vertically on the
        // target Y.
        canvas.drawText(items.get(selectedIndex), (float) (viewWidth / 2.0d), (float) ((float)(viewHeight / 2.0d + scrollOffset) - (selectedPaint.getFontMetricsInt().bottom / 2.0d + selectedPaint.getFontMetricsInt().top / 2.0d)), selectedPaint);
        for (int i = 1; (selectedIndex - i) >= 0; i++){
            drawItem(canvas, i, -1);
        }

        for (int i = 1; (selectedIndex + i) < items.size(); i++){
            drawItem(canvas, i, +1);
        }
    }


    private void drawItem(Canvas canvas, int offset, int dir){

        // dir is -1 for items above and +1 for items below. The drawn Y works out to center +
        // dir*offsetY + scrollOffset, so every row moves with the drag.
        float offsetY = (minTextSize * 2.8f) * offset;

        float scale = calcScale(viewHeight / 4.0f, offsetY + scrollOffset * dir);
        unselectedPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * scale);
        unselectedPaint.setAlpha((int)(minAlpha + (maxAlpha - minAlpha) * scale));

        canvas.drawText(items.get(selectedIndex + dir * offset), (float) (viewWidth / 2.0d), (float) ((float)(viewHeight / 2.0d + dir * (offsetY + scrollOffset * dir)) - (unselectedPaint.getFontMetricsInt().bottom / 2.0d + unselectedPaint.getFontMetricsInt().top / 2.0d)), unselectedPaint);

    }

    private void initPaints() {
        timer = new Timer();
        // The list starts empty here, so list operations before setData see an empty list rather
        // than null.
        items = new ArrayList<>();

        selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        selectedPaint.setStyle(Paint.Style.FILL);
        selectedPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setColor(getResources().getColor(R.color.commonColorPrimary));

        unselectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unselectedPaint.setStyle(Paint.Style.FILL);
        unselectedPaint.setTextAlign(Paint.Align.CENTER);
        unselectedPaint.setColor(this.unselectedColor);
    }

    private void moveHeadToTail(){
        if(loop && !items.isEmpty()) {
            String head = items.get(0);
            items.remove(0);
            items.add(head);
        }
    }

    private void moveTailToHead(){
        if(loop && !items.isEmpty()) {
            String tail = items.get(items.size() - 1);
            items.remove(items.size() - 1);
            items.add(0, tail);
        }
    }

    private void notifySelected(){
        // The bound check covers a list that has become shorter than the index.
        if(listener != null && selectedIndex < items.size())
            this.listener.onSelected(items.get(selectedIndex));
    }

    public void setCanScroll(boolean canScroll) {
        this.touchEnabled = canScroll;
    }

    public void setData(List<String> values){
        // The caller's list is kept, not copied, and loop rotation later reorders it in place. The
        // start index is size/4, for example 2 for 8 items, with no rotation applied.
        this.items = values;
        this.selectedIndex = values.size() / 4;
        invalidate();
    }

    public void setOnSelectListener(OnSelectListener listener){
        this.listener = listener;
    }

}
