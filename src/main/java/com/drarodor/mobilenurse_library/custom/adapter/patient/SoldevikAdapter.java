/*
 * Fills one recycler row per patient record: header text, a condition badge, a nursing-class
 * background loaded with Glide, and a set of risk flags that are shown or hidden from string
 * fields on the record. The icon cache signature and the id-column choice are read once in the
 * constructor, so every row bound by one adapter instance shares them. The base CommonAdapter
 * calls the typed convert for each bound position with the item from its list. The Map overload
 * here does nothing.
 */
package com.drarodor.mobilenurse_library.custom.adapter.patient;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.enums.SexDictEnum;
import com.drarodor.mobilenurse_library.criteria.enums.SoldevikFlagEnum;

import java.util.List;
import java.util.Map;

import app.dictcache.DictCache;
import app.prefs.ConfigPreferences;
import app.ui.helper.ViewUtils;

/**
 * Binds one Soldevik to item_soldevik_new; every flag is set both ways on each bind, because
 * recycled rows keep whatever the previous patient showed.
 */
public class SoldevikAdapter extends CommonAdapter<Soldevik> {

    /**
     * Read once from ConfigPreferences and appended to every icon URL to build the Glide cache
     * key. If this setting changes, Glide treats each icon as a new entry instead of reusing the
     * cached image.
     */
    private String cacheSignature;

    /**
     * When true, the id column shows the inpatient number instead of the patient id. Set once from
     * DictCache in the constructor.
     */
    private boolean showInpNo = false;

    /**
     * Both settings are read here only, so a change made after construction takes effect only in a
     * newly built adapter.
     */
    public SoldevikAdapter(Context context, List<Soldevik> datas) {
        super(context, R.layout.item_soldevik_new, datas);
        cacheSignature = ConfigPreferences.getInstance().getNursingClassIcon();
        showInpNo = DictCache.getInstance().isNurseConcernedPatientInfoIdType();
    }

    @Override
    protected void convert(ViewHolder holder, Soldevik data, int position) {
        // A null or empty bed label becomes "", so the text left from the previously bound patient
        // is cleared.
        holder.setText(R.id.tv_item_soldevik_bedLabel, TextUtils.isEmpty(data.getBedLabel()) ? "" : data.getBedLabel());
        holder.setText(R.id.tv_item_soldevik_patientName, data.getPatientName());
        holder.setImageResource(R.id.img_item_soldevik_sex, SexDictEnum.getIconRes(data.getPatientSex()));
        holder.setText(R.id.tv_item_soldevik_patientAge, TextUtils.isEmpty(data.getPatientAge()) ? "" : data.getPatientAge());
        // The choice of field follows showInpNo. A null or empty result is shown as "" on the next
        // line.
        String id = (showInpNo ? data.getInpNo() : data.getPatientId());//是否显示住院号
        holder.setText(R.id.tv_item_soldevik_patientId, TextUtils.isEmpty(id) ? "" : id);
        // For example, a count of 5 gives "入院5天". A null count clears the text.
        holder.setText(R.id.tv_item_soldevik_admDays, data.getAdmissionDateCount() == null ? "" : "入院" + data.getAdmissionDateCount() + "天");
        holder.setText(R.id.tv_item_soldevik_attendingDoctor, !TextUtils.isEmpty(data.getAttendingDoctor()) ? data.getAttendingDoctor() : "");
        holder.setText(R.id.tv_item_soldevik_diagnose, data.getDiagnosis());
        holder.setText(R.id.tv_item_soldevik_chargeType, data.getChargeType());
        //病情状态flag值
        String flagVal = DictCache.getInstance().getPatientConditionAliasByCode(data.getPatientCondition());

        //根据病情标识显示不同的右侧角标
        if (SoldevikFlagEnum.isDangerCondition(flagVal)) {
            // The condition code is first mapped to an alias through DictCache, and that alias is
            // tested. Danger is checked before intensive, so an alias matching both shows "危".
            ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_patientCondition), true);
            holder.setText(R.id.tv_item_soldevik_flag_patientCondition, "危");
            holder.setTextColor(R.id.tv_item_soldevik_flag_patientCondition, ArmsUtils.getColor(mContext, R.color.patientCondition_danger));
        } else if (SoldevikFlagEnum.isIntensiveCondition(flagVal)) {
            ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_patientCondition), true);
            holder.setText(R.id.tv_item_soldevik_flag_patientCondition, "重");
            holder.setTextColor(R.id.tv_item_soldevik_flag_patientCondition, ArmsUtils.getColor(mContext, R.color.patientCondition_intensive));
        } else {
            // If the alias is neither danger nor intensive, the badge is hidden. Its old text and
            // colour stay on the view but are not visible.
            ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_patientCondition), false);
        }

        //护理等级背景和字体颜色，设置后台返回的颜色
        String iconUrl = data.getNursingClassIconUrl();
        // The view with this id must be a RelativeLayout for this assignment to succeed.
        RelativeLayout resignLayout = holder.getView(R.id.rv_item_soldevik_nursingClass);
        if (TextUtils.isEmpty(iconUrl)) {
            // Clearing the tag makes any pending load started for this view's previous URL fail
            // the equality check in onResourceReady. That pending load therefore cannot overwrite
            // the fallback background set next.
            resignLayout.setTag(R.id.rv_item_soldevik_nursingClass, null);
            resignLayout.setBackgroundResource(R.drawable.ic_bg_soldevik_nursingclass_other);
        } else {
            // The placeholder covers the layout while loading; a slow load for an earlier row is
            // ignored once the row is recycled, since the tag no longer holds that row's URL.
            resignLayout.setTag(R.id.rv_item_soldevik_nursingClass, iconUrl);
            // The cache key is the URL and the signature joined by "&". For example, URL u with
            // signature s gives "u&s", so the same URL under a new signature is fetched again.
            Glide.with(mContext)
                    .load(iconUrl)
                    .signature(new ObjectKey(iconUrl + "&" + cacheSignature))
                    .placeholder(R.drawable.ic_bg_soldevik_nursingclass_other)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // A null tag, set when a later bind had no URL, also fails this check.
                            if (iconUrl.equals(resignLayout.getTag(R.id.rv_item_soldevik_nursingClass))) {
                                resignLayout.setBackground(resource);
                            }
                        }
                    });
        }
        // Runs in both icon branches, so the bed label colour always follows the current record.
        holder.setTextColor(R.id.tv_item_soldevik_bedLabel, data.getNursingClassTextColor());

        //隔离标识和禁食标识
        userSignature(holder, data);
        //是否将床位绑定设备
        ViewUtils.setVisibleOrGone(holder.getView(R.id.img_item_soldevik_monitor), data.getIsBindMonitor());

        ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_newOrder), data.hasNewOrder());
        // Each of these flags reflects only whether its field is non-empty. The field's content is
        // not shown.
        ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_allergy), !TextUtils.isEmpty(data.getAllergys()));
        ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_pressure), !TextUtils.isEmpty(data.getPressure()));
        ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_fall), !TextUtils.isEmpty(data.getFall()));
        ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_pain), !TextUtils.isEmpty(data.getPain()));

        //VTE等级
        String vteLevel = data.getVte();
        TextView tvVteLevel = holder.getView(R.id.tv_item_soldevik_flag_vte);
        // Only visibility and colours are set for the VTE badge. Its text is not changed per row.
        if (TextUtils.isEmpty(vteLevel)) {
            tvVteLevel.setVisibility(View.GONE);
        } else {
            tvVteLevel.setVisibility(View.VISIBLE);
            // The badge background must be a GradientDrawable or this cast throws. A null
            // background only skips the stroke.
            GradientDrawable vteDrawable = (GradientDrawable) tvVteLevel.getBackground();
            String vteColor = data.getVteLevelColor();
            // With no colour from the record, the default resource colour is used for both the
            // text and a stroke one dp_1 wide. Otherwise the string must be a form
            // Color.parseColor accepts, such as "#RRGGBB".
            if (TextUtils.isEmpty(vteColor)) {
                tvVteLevel.setTextColor(ArmsUtils.getColor(mContext, R.color.color_3391ff));
                if (vteDrawable != null)
                    vteDrawable.setStroke(ArmsUtils.getDimens(mContext, R.dimen.dp_1), ArmsUtils.getColor(mContext, R.color.color_3391ff));
            } else {
                tvVteLevel.setTextColor(Color.parseColor(vteColor));
                if (vteDrawable != null)
                    vteDrawable.setStroke(ArmsUtils.getDimens(mContext, R.dimen.dp_1), Color.parseColor(vteColor));
            }
        }

        //尿管
        String catheter = data.getCatheter();
        TextView tvCatheter = holder.getView(R.id.tv_item_soldevik_flag_catheter);
        // The catheter badge follows the same pattern as VTE, with a different default colour, and
        // its text is also left unchanged.
        if (TextUtils.isEmpty(catheter)) {
            tvCatheter.setVisibility(View.GONE);
        } else {
            tvCatheter.setVisibility(View.VISIBLE);
            GradientDrawable catheterDrawable = (GradientDrawable) tvCatheter.getBackground();
            String catheterColor = data.getCatheterColor();
            if (TextUtils.isEmpty(catheterColor)) {
                tvCatheter.setTextColor(ArmsUtils.getColor(mContext, R.color.color_ff5f5f));
                if (catheterDrawable != null)
                    catheterDrawable.setStroke(ArmsUtils.getDimens(mContext, R.dimen.dp_1), ArmsUtils.getColor(mContext, R.color.color_ff5f5f));
            } else {
                tvCatheter.setTextColor(Color.parseColor(catheterColor));
                if (catheterDrawable != null)
                    catheterDrawable.setStroke(ArmsUtils.getDimens(mContext, R.dimen.dp_1), Color.parseColor(catheterColor));
            }
        }

        //中性粒级别
        String fnLevelStr = data.getFnLevel();
        TextView tvFnLevel = holder.getView(R.id.tv_item_soldevik_flag_granulocyte);
        if (TextUtils.isEmpty(fnLevelStr)) {
            tvFnLevel.setVisibility(View.GONE);
        } else {
            // Unlike the VTE and catheter badges, this badge shows the level text. Its colour
            // fills the background instead of stroking it, and the text colour is not touched.
            tvFnLevel.setText(fnLevelStr);
            tvFnLevel.setVisibility(View.VISIBLE);
            GradientDrawable fnLevelDrawable = (GradientDrawable) tvFnLevel.getBackground();
            String colorStr = data.getFnLevelColor();
            // A null background leaves the fill unchanged. An empty colour string falls back to
            // the default grey resource.
            if (fnLevelDrawable != null) {
                if (TextUtils.isEmpty(colorStr)) {
                    fnLevelDrawable.setColor(ArmsUtils.getColor(mContext, R.color.color_f6f6f6));
                } else {
                    fnLevelDrawable.setColor(Color.parseColor(colorStr));
                }
            }
        }
        //在院/出院标志
        String inHos = data.getIsInHospital();
        // Only the exact value "1" hides the discharged label. Any other value shows it.
        if (inHos.equals("1")) { // 在院
            holder.setVisible(R.id.tv_item_soldevik_isInHos,false);
        } else {
            holder.setVisible(R.id.tv_item_soldevik_isInHos,true);
        }

    }

    /**
     * Not used by this adapter: all binding goes through the typed overload.
     */
    @Override
    protected void convert(ViewHolder holder, Map<String, Object> items, int position) {

    }


    /**
     * Sets the isolation and fasting flags from SoldevikFlagEnum checks. Both branches set
     * visibility explicitly, so a recycled row never keeps a flag from another patient.
     */
    private void userSignature(ViewHolder holder, Soldevik data) {
        if (SoldevikFlagEnum.isIsolationSign(data.getIsolationSign())) {
            ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_isolation), true);
        } else {
            ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_isolation), false);
        }

        if (SoldevikFlagEnum.isFastingSign(data.getFastingSign())) {
            ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_fasting), true);
        } else {
            ViewUtils.setVisibleOrGone(holder.getView(R.id.tv_item_soldevik_flag_fasting), false);
        }
    }
}
