/*
 * Shows the loading drawable and spins it in place. A SpinnerTask reposts itself on the view every
 * 80 ms, and each run rotates the image matrix 30 degrees about the bitmap's center, so a full
 * turn takes 12 steps, about 960 ms. start() and stop() only set the task's running flag and
 * schedule the first post. Detaching clears the view's spinner field, which the task checks before
 * each step, and start() builds a new task when that field is null.
 */
package com.drarodor.framework.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarodor.framework.common.R;

import java.lang.ref.SoftReference;

/**
 * 加载视图的帮助类
 */
public class LoadView extends AppCompatImageView {
    private SpinnerTask spinner;
    //加图片的中心
    private int centerX;
    private int centerY;

    public LoadView(Context context, AttributeSet attr){
        super(context, attr);
        init();
    }

    private void init(){

        // MATRIX scale type is needed for the setImageMatrix calls in the spinner to take effect.
        setScaleType(ScaleType.MATRIX);

        // 加载ImageView显示的图片
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.loading);
        setImageBitmap(bitmap);

        // 得到图片的中心点
        centerX = bitmap.getWidth()/2;
        centerY = bitmap.getHeight()/2;

        spinner = new SpinnerTask(this);
    }

    public void start(){
        if (spinner == null)
            spinner = new SpinnerTask(this);
        spinner.start();
    }

    public void stop(){
        if (this.spinner != null)
            spinner.stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        //activity finish时，自动释放掉。
        spinner = null;
    }

    static class SpinnerTask implements Runnable{

        private boolean running;

        // Matrix对象来操作图片变换
        private Matrix matrix;
        private float rotation = 0;

        private SoftReference<LoadView> viewRef;
        public SpinnerTask(LoadView view) {
            this.viewRef = new SoftReference<>(view);
            this.matrix = new Matrix();
        }

        public void start(){
            this.running = true;

            if (this.viewRef.get().spinner != null  && this.matrix != null)
                this.viewRef.get().postDelayed(this.viewRef.get().spinner, 80L);
        }

        public void stop(){
            this.running = false;
        }

        @Override
        public void run() {
            LoadView view = this.viewRef.get();
            if (view == null)
                return;

            // After detach the spinner field is null, so a post still pending does nothing and the
            // loop ends.
            if (view.spinner != null && this.matrix != null){
                // 图片每次旋转30度
                matrix.setRotate(this.rotation += 30, view.centerX, view.centerY);
                // 随着rotation的变化，不断更新matrix以旋转图片
                view.setImageMatrix(this.matrix);

                // Steps of 30 from 0 land exactly on 360, so the angle wraps back to 0 here.
                if (this.rotation == 360){
                    this.rotation = 0;
                }

                // After stop(), a step that is already posted still runs once, and then the chain
                // ends here.
                if (this.running)
                    view.postDelayed(view.spinner, 80L);
            }
        }
    }
}
