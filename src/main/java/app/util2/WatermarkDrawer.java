/*
 * Draws a tiled, slanted text watermark into a bitmap two thirds the screen size and sets it as a
 * view's background. Both public apply methods call drawWatermark with a transparent fill (color
 * 0) and differ only in text alpha. The bitmap and drawable are kept in fields so release() can
 * recycle the bitmap. Each apply allocates a new bitmap, and release recycles only the latest one,
 * so it must run after the view stops drawing it.
 */
package app.util2;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.storage.PrefsHelper;

import com.drarodor.framework.common.R;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;

/**
 * @annotation 水印绘制
 */
public class WatermarkDrawer {

    private Bitmap bitmap;

    private BitmapDrawable bd;

    /**
     * 绘制水印
     *
     * @param view       绘制View
     * @param screenW    屏幕宽
     * @param screenH    屏幕高
     * @param color      背景色
     * @param textAlpha  水印透明度（0-255）
     */
    private void drawWatermark(View view, int screenW, int screenH, int color, int textAlpha) {

        // Zero size or a null view returns before any field changes, so an earlier bitmap stays in
        // place.
        if (screenW == 0 || screenH == 0 || view == null)
            return;
        int subtraction = 40;
        bitmap = Bitmap.createBitmap((int) (screenW / 1.5), (int) (screenH / 1.5), Bitmap.Config.ARGB_8888);
        android.graphics.Canvas canvas = new android.graphics.Canvas(bitmap);
        canvas.drawColor(color);
        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#CCCCCC"));
        paint.setAlpha(textAlpha);
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        float textsize = view.getResources().getDimension(R.dimen.text_size_10);

        LogUtil2.debug("textsize = " + textsize);
        paint.setTextSize(textsize);
        String text;

        // One branch uses a fixed app caption. Otherwise the caption is the stored name followed
        // by the login name saved under a key suffixed with the hospital id, giving "name(login)".
        if (HospitalCode.isXY3()) {
            text = "康泰中心医护APP";
        } else {
            String hospitalId = PrefsHelper.getString("hospitalId");
            text = PrefsHelper.getString("name") + "(" + PrefsHelper.getString("loginUserName" + hospitalId) + ")";
        }
        // Rough caption width: text size times character count plus 40. For example, 30px and 10
        // characters gives 340px between column starts.
        int textLen = (int) (paint.getTextSize() * text.length() + subtraction);
        // Draws 30 captions in 10 rows of 3, with rows at y 160 and then every 260px. Each path
        // starts 100px lower than it ends across textLen, so the text rises to the right.
        for (int i = 0; i < 30; i++) {
            Path path = new Path();
            int row = (i / 3) + 1;
            int col = (i % 3) + 1;
            int x = 54;
            int y = 160 + (260 * (row - 1));
            int textReduce = 100;
            int reduceX = 54;
            path.moveTo(reduceX + (col - 1) * textLen, y + textReduce);
            path.lineTo(textLen * col + x, y);
            canvas.drawTextOnPath(text, path, 0, 0, paint);
        }
        bd = new BitmapDrawable(bitmap);
        view.setBackgroundDrawable(bd);
    }

    /**
     * 释放资源
     */
    public void release() {
        if (this.bitmap != null && !this.bitmap.isRecycled()) {
            this.bitmap.recycle();
            this.bitmap = null;
        }
        if (this.bd != null) {
            this.bd = null;
        }
    }

    /**
     * 应用水印
     *
     * @param view    水印位置
     * @param screenW screen width
     * @param screenH screen height
     */
    public void applyWatermark(View view, int screenW, int screenH) {
        drawWatermark(view, screenW, screenH, 0, 60);
    }

    /**
     * Apply watermark.
     *
     * @param textAlpha 水印透明度（0-255）
     */
    public void applyWatermarkWithAlpha(View view, int screenW, int screenH, int textAlpha) {
        drawWatermark(view, screenW, screenH, 0, textAlpha);
    }

}
