/*
 * Variant of WardMemoPresenter that fetches memos for the cached patient, using the doctor's HIS
 * id and the feature-flag memo type. It reuses setPageIndex as a delete request, which is allowed
 * only for memos whose doctor name matches the current doctor.
 */
package app.patient.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ToastUtils;

import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.bean.DelMemoArgs;
import com.drarodor.ysz.patient.bean.GetWardMemoArgs;
import com.drarodor.ysz.patient.bean.WardMemo;

import app.home.HospitalFeatureFlags;
import app.view2.ActivityView;
import hospital.cache.PatientCache;

public class WardMemoPresenter2 extends WardMemoPresenter {

    public WardMemoPresenter2(ActivityView view, Context context, LifecycleOwner owner) {
        super(view, context, owner);
    }

    @Override
    protected void fetchWardMemos() {
        view.showMyLoadingDialog();
        GetWardMemoArgs args = new GetWardMemoArgs();
        PatientCache instance = PatientCache.getInstance();
        args.setPatientId(instance.getPatient().getPatientId());
        CommonBusiConstant businessConstant = CommonBusiConstant.getInstance();
        args.setDocHisId(businessConstant.getDoctorHisId());
        args.setMemoDataType(HospitalFeatureFlags.getMemoDataType());
        requestWardMemos(args);
    }

    @Override
    public void setPageIndex(int position) {
        if (this.wardMemos == null) {
            return;
        }
        WardMemo memo = this.wardMemos.get(position);

        if (TextUtils.equals(memo.getDocName(), CommonBusiConstant.getInstance().getDoctorName())) {
            this.view.showMyLoadingDialog();
            DelMemoArgs args = new DelMemoArgs();
            args.setDocHisId(CommonBusiConstant.getInstance().getDoctorHisId());
            args.setDocName(CommonBusiConstant.getInstance().getDoctorName());
            args.setId(memo.getId());
            args.setRecordId(memo.getRecordId());
            args.setHosId(memo.getHosId());
            args.setVisitNo(memo.getVisitNo());
            args.setMemoDataType(HospitalFeatureFlags.getMemoDataType());
            args.setPatientId(PatientCache.getInstance().getPatient().getPatientId());
            deleteMemo(args, position);
        } else {
            ToastUtils.showShortToast("此备忘录不是您创建的，您无权限删除此备忘录");

        }
    }
}
