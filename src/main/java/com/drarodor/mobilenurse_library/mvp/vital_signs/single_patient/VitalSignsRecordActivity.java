/*
 * Builds one VitalSignsRecordFragment page for each Soldevik entry for the patient-switching base
 * activity, and gates scanning and switching. Page scrolling follows a flag from DictCache. While
 * scanLocked is set through setScanLocked, scans are dropped with a sound cue and never reach the
 * base handler. canSwitchPatient blocks switching in scan-only mode until a scan has been
 * recorded.
 */
package com.drarodor.mobilenurse_library.mvp.vital_signs.single_patient;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.chenenyu.router.annotation.Route;
import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.framework.common.enums.OperationTypeEnum;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import java.util.ArrayList;
import java.util.List;

import app.dictcache.DictCache;
import scan2.ScanResultMsg;
import app.ui.helper.SoundPlayUtils;

/**
 * @Description: 体征记录
 */
@Route(value = "mobilenurse://VitalSignsRecordActivity")
public class VitalSignsRecordActivity<T extends BasePresenter> extends BasicSwitchPatientActivity<T,Soldevik> {


    private boolean scanLocked=false;

    @Override
    protected boolean isScrollable() {
        return DictCache.getInstance().isVitalSignsRecordScroll();
    }

    @Override
    protected List<? extends Fragment> createFragments(List<Soldevik> args) {
        List<VitalSignsRecordFragment> fragmentList = new ArrayList<>();
        // Null or empty input yields no pages rather than an error.
        if(args==null || args.isEmpty()){
            return fragmentList;
        }
        for (int i =0;i<args.size();i++) {
            VitalSignsRecordFragment fragment = new VitalSignsRecordFragment();
            Soldevik soldevik = args.get(i);
            Bundle bundle = new Bundle();
            // Each page gets its own bed under "soldevik", and pages keep the order of args.
            bundle.putSerializable("soldevik", soldevik);
            fragment.setData(bundle);
            fragmentList.add(fragment);
        }
        return fragmentList;
    }

    public void setScanLocked(boolean scanLocked) {
        this.scanLocked = scanLocked;
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        // A locked screen consumes the scan here, so the base class never sees it.
        if(scanLocked){
            SoundPlayUtils.getInstance().playExecuteResult();
            return;
        }
        super.onScanResult(scanResultMsg);
    }

    public boolean canSwitchPatient(){
        // With no function configuration there is nothing to restrict, so switching is allowed.
        if(commonFunction==null){
            return true;
        }
        // Only the ONLY_SCAN operation type ties switching to the inherited scanned flag, and
        // every other type allows it.
        if(OperationTypeEnum.ONLY_SCAN.operationTypeId().equals(commonFunction.getOperationType())){
            return scanned;
        }
        return true;
    }
}
