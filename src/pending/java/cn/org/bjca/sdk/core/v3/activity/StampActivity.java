/*
 * Lets the user hand-draw a stamp on a DrawView with a choice of three pen widths, clear the
 * drawing or save it. Saving rotates the drawing by -90 degrees, scales it to 400 by 160, encodes
 * it as Base64 and uploads it through NetModel with firmId and userId. A successful upload closes
 * the activity; a failed one shows the message. Every back route cancels NetModel requests before
 * finishing.
 */
package cn.org.bjca.sdk.core.v3.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.org.bjca.sdk.core.inner.bean.NetBean;
import cn.org.bjca.sdk.core.inner.listener.INet;
import cn.org.bjca.sdk.core.inner.model.NetModel;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.v3.util.BitmapUtil;
import cn.org.bjca.sdk.core.v3.widget.DrawView;

public class StampActivity extends BaseYwxActivity implements View.OnClickListener {

    private DrawView drawView;
    private String clientId, userId, firmId;

    /**
     * Final size in pixels of the uploaded image, applied after rotation.
     */
    private final int stampWidth = 400;
    private final int stampHeight = 160;

    /**
     * Stroke widths passed to DrawView.setPaintWidth; the normal width is set when the views are
     * created.
     */
    final int smallPenWidth = 8;
    final int normalPenWidth = 12;
    final int largePenWidth = 16;

    private ImageView smallPenIcon, normalPenIcon, largePenIcon;

    @Override
    protected int getHeaderLayoutId() {
        return ResUtil.getLayoutId(getBaseContext(), "mo_ywx_module_actionbar_stamp");
    }

    /**
     * Returns true for every menu item, so each one counts as handled; only the home item cancels
     * the request and finishes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            NetModel.getInstance().cancel();
            finish();
        }

        return true;
    }

    @Override
    public void goBack(View view) {
        NetModel.getInstance().cancel();
        finish();
    }

    @Override
    public void onBackPressed() {
        NetModel.getInstance().cancel();
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // View IDs are looked up by resource name on each click, because this module reads its
        // resources by name through ResUtil.
        if (id == getIdByName("ywx_id_stamp_ll_clean")) {
            drawView.clear();

        } else if (id == getIdByName("ywx_id_stamp_ll_save")) {
            saveStamp();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResUtil.getLayoutId(this, "mo_ywx_module_activity_stamp"));
        this.clientId = getIntent().getStringExtra("clientId");
        this.firmId = getIntent().getStringExtra("firmId");
        this.userId = getIntent().getStringExtra("userId");

        initHeader();

        initDrawView();
        initPenViews();

    }


    /**
     * The drawing surface is created in code and fills ywx_id_stamp_layout.
     */
    private void initDrawView() {
        drawView = new DrawView(this);
        LinearLayout drawLayout = (LinearLayout) findView("ywx_id_stamp_layout");
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        drawView.setLayoutParams(lp);
        drawLayout.addView(drawView);
    }

    private void initPenViews() {
        largePenIcon = (ImageView) findView("ywx_id_stamp_iv_pen_large");
        normalPenIcon = (ImageView) findView("ywx_id_stamp_iv_pen_normal");
        smallPenIcon = (ImageView) findView("ywx_id_stamp_iv_pen_small");

        findView("ywx_id_stamp_ll_pen_small").setOnClickListener(penClickListener);
        findView("ywx_id_stamp_ll_pen_normal").setOnClickListener(penClickListener);
        findView("ywx_id_stamp_ll_pen_large").setOnClickListener(penClickListener);

        drawView.setPaintWidth(normalPenWidth);
    }

    /**
     * Resets all three pen icons to the normal image, then marks only the tapped pen as selected
     * and applies its width.
     */
    private View.OnClickListener penClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            smallPenIcon.setImageResource(getMipmapId("mo_ywx_stamp_pen_normal"));
            normalPenIcon.setImageResource(getMipmapId("mo_ywx_stamp_pen_normal"));
            largePenIcon.setImageResource(getMipmapId("mo_ywx_stamp_pen_normal"));

            int id = v.getId();
            if (id == getIdByName("ywx_id_stamp_ll_pen_small")) {
                drawView.setPaintWidth(smallPenWidth);
                smallPenIcon.setImageResource(getMipmapId("mo_ywx_stamp_pen_select"));
            } else if (id == getIdByName("ywx_id_stamp_ll_pen_normal")) {
                drawView.setPaintWidth(normalPenWidth);
                normalPenIcon.setImageResource(getMipmapId("mo_ywx_stamp_pen_select"));
            } else if (id == getIdByName("ywx_id_stamp_ll_pen_large")) {
                drawView.setPaintWidth(largePenWidth);
                largePenIcon.setImageResource(getMipmapId("mo_ywx_stamp_pen_select"));
            }
        }
    };

    private void saveStamp() {
        Bitmap bitmap = drawView.getResizeBitmap();

        // A null bitmap from getResizeBitmap is treated as nothing drawn yet.
        if (bitmap == null) {
            showToast("请手写后再保存");
        } else {
            DialogUtils.showLoading(this);
            // The -90 degree rotation comes before scaling, so the 400 by 160 size applies to the
            // rotated image.
            bitmap = BitmapUtil.rotateBitmap(bitmap, -90);
            bitmap = BitmapUtil.scaleBitmap(bitmap, stampWidth, stampHeight);
            String base64 = BitmapUtil.toBase64(bitmap);

            NetModel.getInstance().uploadStamp(base64, firmId, userId, new INet() {
                @Override
                public void callback(NetBean netBean) {
                    // Closes the loading dialog before checking the result, so it closes on both
                    // success and failure.
                    DialogUtils.closeLoading();
                    if (netBean.check()) {
                        finish();
                    } else {
                        showToast(netBean.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Resolves a mipmap resource ID by name through ResUtil.
     */
    private int getMipmapId(String name) {
        return ResUtil.getMipmapId(getBaseContext(), name);
    }

}
