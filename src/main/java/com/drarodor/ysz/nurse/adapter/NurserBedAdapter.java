/*
 * Renders a ward's beds as RecyclerView rows and picks one of seven row layouts for each bed.
 * getItemViewType turns each bean's bed status and plan-bed flag into a view type.
 * onCreateViewHolder inflates the holder for that type, and onBindViewHolder fills whichever
 * holder it receives by checking the holder's class. The nurse work type is read at construction
 * and again only through refreshWorkType; every layout except the short empty bed hides its
 * hospital-time field when that type equals "10". Only occupied-bed rows report taps to the
 * OnBedClickListener, while the other rows answer a tap with a toast or a tip dialog.
 */
package com.drarodor.ysz.nurse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import util.EmptyStringChecker;
import app.util2.StringUtils;

import com.drarodor.framework.common.commonBean.patient.NursePatientBedBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.model.NursingClass;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.ysz.nurse.R;
import com.drarodor.ysz.nurse.models.BedStatus;

import java.util.List;

public class NurserBedAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Held by reference, not copied, so the caller changes this list and must notify the adapter
     * before rows reflect the change.
     */
    private List<NursePatientBedBean> bedList;
    private OnBedClickListener listener;
    /**
     * Cached nurse work type; the value "10" hides the hospital-time views in onBindViewHolder.
     */
    private String workType;

    public NurserBedAdapter(Context context, List<NursePatientBedBean> bedList) {
        this.context = context;
        this.bedList = bedList;
        workType = CommonBusiConstant.getInstance().getNurseWorkType();
    }

    /**
     * Re-reads the work type but changes no rows by itself: rows already bound keep their old
     * hospital-time visibility until they are bound again, for example after notifyDataSetChanged.
     */
    public void refreshWorkType() {
        workType = CommonBusiConstant.getInstance().getNurseWorkType();
    }

    /**
     * The listener field is read when a row is tapped, not when it is bound, so setting or
     * replacing it later still affects rows already on screen.
     */
    public void setOnBedClickListener(OnBedClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return bedList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Default when the list is empty or the status is not a number: the occupied-bed type.
        BedStatus status = BedStatus.bedHolder;
        if (bedList != null && bedList.size() != 0) {
            NursePatientBedBean bean = bedList.get(position);


            // The checks run in this order, so a bedStatus of "-1" wins even when the plan flag is
            // "1", and the plan flag wins over any numeric bedStatus. Example: bedStatus "3" with
            // planBedStatus "1" yields the planned-bed type, not 3.
            if ("-1".equals(bean.getBedStatus())) {
                // onCreateViewHolder maps -1 like any other number: it gets the holder whose
                // BedStatus value is -1, or UnknownBedHolder if no listed status has that value.
                return -1;
            } else if ("1".equals(bean.getPlanBedStatus())) {
                status = BedStatus.planHolderBed;
                return status.getPlanBedStatus();
            } else {
                // The status string itself becomes the view type, so a number that matches no
                // BedStatus in onCreateViewHolder ends up as an UnknownBedHolder row. A null or
                // non-numeric string makes Integer.valueOf throw NumberFormatException, which is
                // caught and falls through to the default.
                String bedStatus = bean.getBedStatus();
                try {
                    return Integer.valueOf(bedStatus);
                } catch (Exception e) {
                    // non-numeric status falls back to the occupied-bed type
                }
            }
        }
        return status.getPlanBedStatus();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled across beds, so each branch below sets the views it touches in both
        // directions, shown and hidden; dropping an else would leave the previous bed's state on
        // screen.
        final NursePatientBedBean bean = bedList.get(position);
        if (bean == null || holder == null) {
            return;
        }
        // The branch is chosen by holder class, which onCreateViewHolder derived from
        // getItemViewType for this position.
        if (holder instanceof NurseBedHolder) {
            NurseBedHolder nurseHolder = (NurseBedHolder) holder;
            nurseHolder.bedNumberText.setText(bean.getBedLabel());

            String operatingDaysStr = bean.getOperatingDays();
            if (StringUtils.isEmpty(operatingDaysStr)) {
                nurseHolder.operationDaysText.setVisibility(View.GONE);
            } else {
                nurseHolder.operationDaysText.setVisibility(View.VISIBLE);
                // Example: operatingDays "3" is shown as "术3"; an empty value hides the view with
                // GONE.
                nurseHolder.operationDaysText.setText("术" + operatingDaysStr);
            }
            //设置压疮
            String yc = bean.getPressure();
            //设置跌倒
            String fall = bean.getFall();
            //设置疼痛
            String pain = bean.getPain();
            //设置VTE
            String vte = bean.getVte();
            // The four risk markers use INVISIBLE rather than GONE, so a missing marker keeps its
            // slot and the others do not shift. Only presence is tested; the strings themselves
            // are never displayed.
            if (StringUtils.isEmpty(yc)) {
                nurseHolder.pressureText.setVisibility(View.INVISIBLE);
            } else {
                nurseHolder.pressureText.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(fall)) {
                nurseHolder.fallText.setVisibility(View.INVISIBLE);
            } else {
                nurseHolder.fallText.setVisibility(View.VISIBLE);
            }

            if (StringUtils.isEmpty(pain)) {
                nurseHolder.painText.setVisibility(View.INVISIBLE);
            } else {
                nurseHolder.painText.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(vte)) {
                nurseHolder.vteText.setVisibility(View.INVISIBLE);
            } else {
                nurseHolder.vteText.setVisibility(View.VISIBLE);
            }

            nurseHolder.patientNameText.setText(bean.getDesensitizedName());
            nurseHolder.patientAgeText.setText(bean.getAge());
            // Only the exact strings "女" and "男" show a gender icon; anything else, null included,
            // hides it.
            if ("女".equals(bean.getSex())) {
                nurseHolder.genderImage.setVisibility(View.VISIBLE);
                nurseHolder.genderImage.setImageResource(R.drawable.gender_female);
            } else if ("男".equals(bean.getSex())) {
                nurseHolder.genderImage.setVisibility(View.VISIBLE);
                nurseHolder.genderImage.setImageResource(R.drawable.gender_male);
            } else {
                nurseHolder.genderImage.setVisibility(View.GONE);
            }

            if (bean.hasBaby()) {
                nurseHolder.babyImage.setVisibility(View.VISIBLE);
                // Only "0" selects the in-room icon; every other value, null included, shows the
                // not-in-room icon.
                if ("0".equals(bean.getInMotherRoom())) {
                    nurseHolder.babyImage.setImageResource(R.mipmap.nurse_baby_inroom);
                } else {
                    nurseHolder.babyImage.setImageResource(R.mipmap.nurse_baby_not_inroom);
                }
            } else {
                nurseHolder.babyImage.setVisibility(View.GONE);
            }

            // Any non-empty resistance name shows the same fixed "隔" tag; the name itself is not
            // displayed.
            if (!StringUtils.isEmpty(bean.getMultiDrugResistanceName())) {// 有隔离标志
                nurseHolder.isolationText.setVisibility(View.VISIBLE);
                nurseHolder.isolationText.setText("隔");
            } else {
                nurseHolder.isolationText.setVisibility(View.GONE);
            }

            String patientID = bean.getPatientId();
            nurseHolder.patientIdText.setText(patientID);
            nurseHolder.birthQuomodoText.setText(bean.getBirthQuomodoFormat());

            String patientCondition = bean.getPatientCondition();
            // Conditions "1" and "2" set both the text and the background each time, because a
            // recycled view may still carry the other level's drawable.
            if ("1".equals(patientCondition)) {// 危
                nurseHolder.patientLevelText.setVisibility(View.VISIBLE);
                nurseHolder.patientLevelText.setText("危");
                nurseHolder.patientLevelText.setBackgroundResource(R.drawable.nurse_level_critically_bg);
            } else if ("2".equals(patientCondition)) {// 重
                nurseHolder.patientLevelText.setVisibility(View.VISIBLE);
                nurseHolder.patientLevelText.setText("重");
                nurseHolder.patientLevelText.setBackgroundResource(R.drawable.nurse_level_serious_bg);
            } else {
                nurseHolder.patientLevelText.setVisibility(View.GONE);
            }

            nurseHolder.illnessText.setText(bean.getDiagnosis());
            nurseHolder.chargeTypeText.setText(bean.getChargeType());
            // The same workType test repeats in each layout that has a hospital-time view.
            if("10".equals(workType)){
                nurseHolder.hospitalTimeText.setVisibility(View.GONE);
            }else {
                nurseHolder.hospitalTimeText.setVisibility(View.VISIBLE);
                nurseHolder.hospitalTimeText.setText(bean.getAdmissionDateCountFormat());
            }

            String nurseClass = bean.getNursingClass();
            // The background, text colour and label all come from the nursing class code, through
            // the NursingClass and NursePatientBedBean helpers.
            if (!EmptyStringChecker.isEmpty(nurseClass)) {
                nurseHolder.nurseLevelText.setVisibility(View.VISIBLE);
                nurseHolder.nurseLevelText.setBackgroundResource(NursingClass.getNursingClassBgRes(nurseClass));
                nurseHolder.nurseLevelText.setTextColor(NursingClass.getNursingClassTextColor(nurseClass));
                nurseHolder.nurseLevelText.setText(NursePatientBedBean.getNursingClassNameFormat(bean.getNursingClassName(), nurseClass));
            } else {
                nurseHolder.nurseLevelText.setVisibility(View.GONE);
            }

            String doctorName = bean.getChargerDoctorName();
            // An empty doctor name uses INVISIBLE, so the view keeps its space in the row.
            if (!TextUtils.isEmpty(doctorName)) {
                nurseHolder.doctorNameText.setVisibility(View.VISIBLE);
                nurseHolder.doctorNameText.setText(doctorName);
            } else {
                nurseHolder.doctorNameText.setVisibility(View.INVISIBLE);
            }
            // A fresh listener is attached on each bind, so the tap reports this bind's final bean
            // rather than a bean from an earlier use of the holder.
            nurseHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onBedClick(bean);
                    }
                }
            });
            // Every branch sets the root background from the bean's treat area, so a recycled row
            // never keeps another bed's colour.
            nurseHolder.rootView.setBackgroundResource(bean.getBgColorByTreatArea());
        } else if (holder instanceof PlanHolderBedHolder) {
            PlanHolderBedHolder planHolder = (PlanHolderBedHolder) holder;
            planHolder.bedNumberText.setText(bean.getBedLabel());
            // Planned-bed rows never reach the OnBedClickListener; a tap only shows a tip with the
            // bed label and the planned patient's name.
            planHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    String message = bean.getBedLabel() + "床已被【" + bean.getPlanPatientName() + "】计划占床，不能进行操作！";
                    AlertDialogUtil.showTipDialog(context, message, null);
                }
            });
            if (!StringUtils.isEmpty(bean.getMultiDrugResistanceName())) {// 有隔离标志
                planHolder.isolationText.setVisibility(View.VISIBLE);
                planHolder.isolationText.setText("隔");
            } else {
                planHolder.isolationText.setVisibility(View.GONE);
            }
            if("10".equals(workType)){
                planHolder.hospitalTimeText.setVisibility(View.GONE);
            }else {
                planHolder.hospitalTimeText.setVisibility(View.VISIBLE);
            }
            planHolder.rootView.setBackgroundResource(bean.getBgColorByTreatArea());
        } else if (holder instanceof EmptyBedHolder) {
            final EmptyBedHolder emptyHolder = (EmptyBedHolder) holder;

            if("10".equals(workType)){
                emptyHolder.hospitalTimeText.setVisibility(View.GONE);
            }else {
                emptyHolder.hospitalTimeText.setVisibility(View.VISIBLE);
            }
            emptyHolder.bedNumberText.setText(bean.getBedLabel());
            // Empty-bed taps only show a toast and do not notify the listener.
            emptyHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"该床不存在患者，不能进行操作！",Toast.LENGTH_SHORT).show();
                }
            });
            emptyHolder.rootView.setBackgroundResource(bean.getBgColorByTreatArea());
        } else if (holder instanceof UnknownBedHolder) {
            final UnknownBedHolder emptyHolder = (UnknownBedHolder) holder;
            if("10".equals(workType)){
                emptyHolder.hospitalTimeText.setVisibility(View.GONE);
            }else {
                emptyHolder.hospitalTimeText.setVisibility(View.VISIBLE);
            }
            emptyHolder.bedNumberText.setText(bean.getBedLabel());
            emptyHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toast includes the raw bedStatus, so the unmapped value can be read on
                    // screen.
                    Toast.makeText(context, "未知床类型" + bean.getBedStatus(), Toast.LENGTH_SHORT).show();
                }
            });
            emptyHolder.rootView.setBackgroundResource(bean.getBgColorByTreatArea());
        } else if (holder instanceof ShortEmptyBedHolder) {
            final ShortEmptyBedHolder shortEmptyHolder = (ShortEmptyBedHolder) holder;
            shortEmptyHolder.bedNumberText.setText(bean.getBedLabel());
            // A bean reaches this holder with planBedStatus "1" only if its bedStatus is "-1",
            // because getItemViewType tests "-1" before the plan flag. The flag is captured as
            // final, so the click handler uses the value seen at bind time.
            final String planBedStatus = bean.getPlanBedStatus();
            if ("1".equals(planBedStatus)) {
                shortEmptyHolder.planLayout.setVisibility(View.VISIBLE);
            } else {
                shortEmptyHolder.planLayout.setVisibility(View.GONE);
            }
            shortEmptyHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if ("1".equals(planBedStatus)) {
                        String message = bean.getBedLabel() + "床已被【" + bean.getPlanPatientName() + "】计划占床，不能进行操作！";
                        AlertDialogUtil.showTipDialog(context, message, null);
                    } else {
                        Toast.makeText(context,"该床不存在患者，不能进行操作！",Toast.LENGTH_SHORT).show();
                    }
                }
            });
            shortEmptyHolder.rootView.setBackgroundResource(bean.getBgColorByTreatArea());
        } else if (holder instanceof LockBedHolder) {
            LockBedHolder lockHolder = (LockBedHolder) holder;
            lockHolder.bedNumberText.setText(bean.getBedLabel());
            // Locked-bed taps show the same toast as empty beds.
            lockHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"该床不存在患者，不能进行操作！",Toast.LENGTH_SHORT).show();
                }
            });
            lockHolder.rootView.setBackgroundResource(bean.getBgColorByTreatArea());
            if("10".equals(workType)){
                lockHolder.hospitalTimeText.setVisibility(View.GONE);
            }else {
                lockHolder.hospitalTimeText.setVisibility(View.VISIBLE);
            }
        } else if (holder instanceof ExtraBedHolder) {
            ExtraBedHolder extraHolder = (ExtraBedHolder) holder;
            extraHolder.bedNumberText.setText(bean.getBedLabel());

            //姓名
            String patientName = bean.getPatientName();
            // The check reads the raw name and treats the literal text "null" as empty, but the
            // view shows the desensitized name.
            if (TextUtils.isEmpty(patientName) || "null".equals(patientName)) {
                extraHolder.patientNameText.setVisibility(View.INVISIBLE);
            } else {
                extraHolder.patientNameText.setVisibility(View.VISIBLE);
                extraHolder.patientNameText.setText(bean.getDesensitizedName());
            }
            //年龄
            String age = bean.getAge();
            // Age likewise treats the text "null" as empty and then leaves the view INVISIBLE.
            if (TextUtils.isEmpty(age) || "null".equals(age)) {
                extraHolder.patientAgeText.setVisibility(View.INVISIBLE);
            } else {
                extraHolder.patientAgeText.setText(bean.getAge());
                extraHolder.patientAgeText.setVisibility(View.VISIBLE);
            }
            // 性别
            if ("女".equals(bean.getSex())) {
                extraHolder.genderImage.setVisibility(View.VISIBLE);
                extraHolder.genderImage.setImageResource(R.drawable.gender_female);
            } else if ("男".equals(bean.getSex())) {
                extraHolder.genderImage.setVisibility(View.VISIBLE);
                extraHolder.genderImage.setImageResource(R.drawable.gender_male);
            } else {
                extraHolder.genderImage.setVisibility(View.GONE);
            }

            //住院号
            String patientId = bean.getPatientId();
            extraHolder.patientIdText.setText(patientId);


            // Extra-bed taps show a tip with the desensitized name instead of calling the
            // listener.
            extraHolder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String message = bean.getBedLabel() + "床已被【" + bean.getDesensitizedName() + "】包床，不能进行操作！";
                    AlertDialogUtil.showTipDialog(context, message, null);
                }
            });
            extraHolder.rootView.setBackgroundResource(bean.getBgColorByTreatArea());
            if("10".equals(workType)){
                extraHolder.hospitalTimeText.setVisibility(View.GONE);
            }else {
                extraHolder.hospitalTimeText.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is compared with the BedStatus values in this order, and the first match
        // chooses the layout; any other number, including a parsed bedStatus that matches none of
        // them, gets the unknown-bed layout.
        if (viewType == BedStatus.planHolderBed.getPlanBedStatus()) {
            return new PlanHolderBedHolder(LayoutInflater.from(context).inflate(R.layout.plan_holder_bed_item, parent, false));
        } else if (viewType == BedStatus.bedHolder.getPlanBedStatus()) {
            return new NurseBedHolder(LayoutInflater.from(context).inflate(R.layout.nurse_bed_item, parent, false));
        } else if (viewType == BedStatus.bedEmpty.getPlanBedStatus()) {
            return new EmptyBedHolder(LayoutInflater.from(context).inflate(R.layout.empty_bed_item, parent, false));
        } else if (viewType == BedStatus.shortBedEmpty.getPlanBedStatus()) {
            return new ShortEmptyBedHolder(LayoutInflater.from(context).inflate(R.layout.short_empty_bed_item, parent, false));
        } else if (viewType == BedStatus.extraBed.getPlanBedStatus()) {
            return new ExtraBedHolder(LayoutInflater.from(context).inflate(R.layout.extra_bed_item, parent, false));
        } else if (viewType == BedStatus.lockBed.getPlanBedStatus()) {
            return new LockBedHolder(LayoutInflater.from(context).inflate(R.layout.lock_bed_item, parent, false));
        }
        return new UnknownBedHolder(LayoutInflater.from(context).inflate(R.layout.unknow_bed_item, parent, false));
    }

    /**
     * Looks up every view of the occupied-bed layout once per inflated row, so binding does no
     * findViewById calls.
     */
    class NurseBedHolder extends RecyclerView.ViewHolder {
        private TextView bedNumberText;
        private TextView operationDaysText; // 手术天数
        private TextView nurseLevelText;// 护理等级
        private TextView isolationText; // 隔离标示
        private TextView birthQuomodoText; // 分娩方式
        private View contentLayout;
        private ImageView genderImage; // 性别
        private TextView patientNameText; // 姓名
        private TextView patientAgeText;// 年龄
        private ImageView babyImage; // 婴儿
        private TextView patientLevelText; // 危重症
        private TextView patientIdText; // 住院号
        private TextView illnessText; // 病症
        private TextView hospitalTimeText; // 住院时长
        private TextView chargeTypeText; // 付费方式
        private TextView doctorNameText; // 医生名字


        private View rootView;

        //压疮
        private TextView pressureText;
        //跌倒
        private TextView fallText;
        //疼痛
        private TextView painText;
        //VTE
        private TextView vteText;


        public NurseBedHolder(View itemView) {
            super(itemView);
            // rootView is the whole row; click listeners and backgrounds are set on it.
            rootView = itemView;
            bedNumberText = (TextView) itemView.findViewById(R.id.bednumber_text);
            birthQuomodoText = (TextView) itemView.findViewById(R.id.birth_quomodo_text);
            contentLayout = itemView.findViewById(R.id.content_layout);
            genderImage = (ImageView) itemView.findViewById(R.id.gender_image);
            nurseLevelText = (TextView) itemView.findViewById(R.id.nurse_level_text);
            patientNameText = (TextView) itemView.findViewById(R.id.patient_name_text);
            patientAgeText = (TextView) itemView.findViewById(R.id.patient_age_text);
            patientLevelText = (TextView) itemView.findViewById(R.id.patient_level_text);
            patientIdText = (TextView) itemView.findViewById(R.id.patient_id_text);
            babyImage = (ImageView) itemView.findViewById(R.id.baby_img);
            illnessText = (TextView) itemView.findViewById(R.id.illness_text);
            hospitalTimeText = (TextView) itemView.findViewById(R.id.hospital_time_text);
            chargeTypeText = (TextView) itemView.findViewById(R.id.charge_type_text);
            doctorNameText = (TextView) itemView.findViewById(R.id.doctor_name_text);
            isolationText = (TextView) itemView.findViewById(R.id.isolation_text);
            operationDaysText = (TextView) itemView.findViewById(R.id.operation_days_text);

            //压疮
            pressureText = (TextView) itemView.findViewById(R.id.pressure_text);
            //跌倒
            fallText = (TextView) itemView.findViewById(R.id.fall_text);
            //疼痛
            painText = (TextView) itemView.findViewById(R.id.pain_text);
            //VTE
            vteText = (TextView) itemView.findViewById(R.id.vte_text);
        }
    }

    class PlanHolderBedHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView bedNumberText;
        private TextView hospitalTimeText; // 住院时长
        private TextView isolationText; // 隔离

        public PlanHolderBedHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            bedNumberText = (TextView) itemView.findViewById(R.id.bednumber_text);
            hospitalTimeText = (TextView) itemView.findViewById(R.id.hospital_time_text);
            isolationText = (TextView) itemView.findViewById(R.id.isolation_text);
        }
    }

    class EmptyBedHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView bedNumberText;
        private TextView hospitalTimeText; // 住院时长

        public EmptyBedHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            bedNumberText = (TextView) itemView.findViewById(R.id.bednumber_text);
            hospitalTimeText = itemView.findViewById(R.id.hospital_time_text);
        }
    }

    class UnknownBedHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView bedNumberText;
        private TextView hospitalTimeText; // 住院时长

        public UnknownBedHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            bedNumberText = (TextView) itemView.findViewById(R.id.bednumber_text);
            hospitalTimeText = itemView.findViewById(R.id.hospital_time_text);
        }
    }

    /**
     * Has no hospital-time view, so onBindViewHolder makes no work-type check for this layout.
     */
    class ShortEmptyBedHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView bedNumberText;
        private View planLayout;

        public ShortEmptyBedHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            bedNumberText = (TextView) itemView.findViewById(R.id.bednumber_text);
            planLayout = itemView.findViewById(R.id.plan_layout);
        }
    }


    class LockBedHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView bedNumberText;
        private TextView hospitalTimeText; // 住院时长

        public LockBedHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            bedNumberText = (TextView) itemView.findViewById(R.id.bednumber_text);
            hospitalTimeText = itemView.findViewById(R.id.hospital_time_text);
        }
    }


    /**
     * Holds the extra-bed layout, which shows a subset of an occupied bed's patient fields.
     */
    class ExtraBedHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView bedNumberText;

        private ImageView genderImage; // 性别
        private TextView patientNameText; // 姓名
        private TextView patientAgeText;// 年龄
        private TextView patientIdText; // 住院号

        private TextView hospitalTimeText; // 住院时长

        public ExtraBedHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            bedNumberText = (TextView) itemView.findViewById(R.id.bednumber_text);

            patientNameText = (TextView) itemView.findViewById(R.id.patient_name_text);
            patientAgeText = (TextView) itemView.findViewById(R.id.patient_age_text);
            patientIdText = (TextView) itemView.findViewById(R.id.patient_id_text);
            hospitalTimeText = itemView.findViewById(R.id.hospital_time_text);

            genderImage = (ImageView) itemView.findViewById(R.id.gender_image);

        }
    }

    /**
     * Receives the bound bean when an occupied-bed row is tapped; no other row type calls it.
     */
    public interface OnBedClickListener {
        void onBedClick(NursePatientBedBean bedBean);
    }
}
