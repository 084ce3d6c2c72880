/*
 * Shows the details of one specimen tube: patient card, tube image, lab item, preparation status,
 * requirements, barcode, specimen, cap colour, volume, and who prepared the tube and when. The
 * constructor inflates the layout into this view and binds the child views. setTubeInfo then fills
 * them from a SpecimenItem, or for null clears them and hides the whole layout. release unbinds
 * the views and leaves the fields null, so setTubeInfo must not be called after it.
 */
package com.drarodor.mobilenurse_library.mvp.lab.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.util2.DateUtils;
import com.bumptech.glide.Glide;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.drarodor.arms.utils.ArmsUtils;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.R2;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.lab.SpecimenItem;
import com.drarodor.mobilenurse_library.criteria.enums.PrepTubesStatusEnum;
import com.drarodor.mobilenurse_library.custom.widget.bll.PatientInfoSimpleCardView;

import app.core.handle.Releasable;

public class TubeInfoLayout extends LinearLayout implements Releasable {
    /**
     * Holds the binding made in bindViews. release uses it to clear the view fields.
     */
    private Unbinder unbinder;
    /**
     * 患者基本信息
     */
    @BindView(R2.id.piscv_tubeInfo_patientCard)
    PatientInfoSimpleCardView piscv_patientCard;
    @BindView(R2.id.img_tubeInfo_tubeImage)
    ImageView img_tubeImage;
    @BindView(R2.id.tv_tubeInfo_labItemName)
    TextView tv_labItemName;
    @BindView(R2.id.tv_tubeInfo_prepTubeStatus)
    TextView tv_prepTubeStatus;
    @BindView(R2.id.tv_tubeInfo_specReqs)
    TextView tv_specReqs;
    @BindView(R2.id.tv_tubeInfo_specimenNo)
    TextView tv_specimenNo;
    @BindView(R2.id.tv_tubeInfo_specimen)
    TextView tv_specimen;
    @BindView(R2.id.tv_tubeInfo_tubeCapColors)
    TextView tv_tubeCapColors;
    @BindView(R2.id.tv_tubeInfo_specimenVolume)
    TextView tv_specimenVolume;
    @BindView(R2.id.tv_tubeInfo_prepTubeInfo)
    TextView tv_prepTubeInfo;

    /**
     * Resets every child to its empty state, using the failure image as the blank tube picture, so
     * a hidden layout keeps no data from an earlier specimen.
     */
    private void clearViews() {
        piscv_patientCard.setPatient(null);
        img_tubeImage.setImageResource(R.drawable.image_load_failed);
        tv_labItemName.setText("");
        tv_prepTubeStatus.setText("");
        tv_specReqs.setText("");
        tv_specimenNo.setText("");
        tv_specimen.setText("");
        tv_tubeCapColors.setText("");
        tv_specimenVolume.setText("");
        tv_prepTubeInfo.setText("");
    }

    private void bindViews(Context context) {
        // Passing this as root attaches the inflated children to this LinearLayout, so the
        // returned layoutView is this view itself.
        View layoutView = LayoutInflater.from(context).inflate(R.layout.layout_tube_info, this);
        unbinder = ButterKnife.bind(this, layoutView);
    }


    /**
     * Only the two-argument constructor exists, so the view is created from XML or with an
     * explicit AttributeSet. The views are bound as soon as it runs.
     */
    public TubeInfoLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    @Override
    public void release() {
        // Unbinder.EMPTY is skipped because it holds no bindings. release should run only once,
        // since a second unbind on the same binding throws.
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }

    public void setTubeInfo(SpecimenItem specimenItem) {
        if (specimenItem == null) {
            clearViews();
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // A Soldevik is built from the specimen's fields only so the shared patient card can
            // display it.
            Soldevik patient = new Soldevik();
            patient.setBedLabel(specimenItem.getBedLabel());
            patient.setPatientName(specimenItem.getPatientName());
            patient.setPatientAge(specimenItem.getPatientAge());
            patient.setPatientSex(specimenItem.getPatientSex());
            patient.setPatientId(specimenItem.getPatientId());
            patient.setNursingClass(specimenItem.getNursingClass());
            patient.setVisitId(specimenItem.getVisitId());
            patient.setVisitNo(specimenItem.getVisitNo());
            piscv_patientCard.setPatient(patient);

            // Both the memory and disk caches are skipped, so each call fetches the image again.
            // The same failure drawable serves as both placeholder and error image.
            Glide.with(getContext()).asBitmap().load(specimenItem.getTubeImage()).placeholder(R.drawable.image_load_failed).error(R.drawable.image_load_failed)
                    .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(img_tubeImage);

            tv_labItemName.setText(specimenItem.getLabItemName());
            // Status text and colour both come from the enum, so the tube shows one of its two
            // states: PREPARED or UNPREPARED.
            if (specimenItem.isPreparedTube()) {
                tv_prepTubeStatus.setText(PrepTubesStatusEnum.PREPARED.getName());
                tv_prepTubeStatus.setTextColor(ArmsUtils.getColor(getContext(), PrepTubesStatusEnum.PREPARED.getTextColor()));
            } else {
                tv_prepTubeStatus.setText(PrepTubesStatusEnum.UNPREPARED.getName());
                tv_prepTubeStatus.setTextColor(ArmsUtils.getColor(getContext(), PrepTubesStatusEnum.UNPREPARED.getTextColor()));
            }
            tv_specReqs.setText(specimenItem.getNote());

            tv_specimenNo.setText(specimenItem.getBarCode());
            tv_specimen.setText(specimenItem.getSpecimen());
            tv_tubeCapColors.setText(specimenItem.getTubeCapColor());
            tv_specimenVolume.setText(specimenItem.getSampleSize());

            // With no tray time the preparation line is blank. Otherwise it reads "<tray nurse
            // name> | <formatted tray time>".
            if (specimenItem.getTrayDateTime() == null) {
                tv_prepTubeInfo.setText("");
            } else {
                String prepStr = specimenItem.getTrayNurseName() + " | " + DateUtils.formatDateTime(specimenItem.getTrayDateTime());
                tv_prepTubeInfo.setText(prepStr);
            }
        }
    }
}
