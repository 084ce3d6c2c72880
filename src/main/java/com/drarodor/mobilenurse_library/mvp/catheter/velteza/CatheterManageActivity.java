package com.drarodor.mobilenurse_library.mvp.catheter.velteza;

import com.drarodor.arms.mvp.BasePresenter;
import androidx.fragment.app.Fragment;

import com.chenenyu.router.annotation.Route;
import com.drarodor.mobilenurse_library.R;
import com.drarodor.mobilenurse_library.app.ui.BasicSwitchPatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

import scan2.ScanResultMsg;

import soldevik.manager.SoldevikManager;

import java.util.ArrayList;
import java.util.List;

@Route("mobilenurse://CatheterManageActivity")
public class CatheterManageActivity extends BasicSwitchPatientActivity<BasePresenter, Soldevik> {

    /**
     * Set only by a catheter scan and cleared on the next soldevik update, so the scan's tab and
     * record id survive exactly one switch.
     */
    private boolean fromScan = false;
    private int selectedTabId = R.id.rb_catheterManage_catheterRecord;
    private String catheterRecId = "";

    @Override
    protected List<? extends Fragment> createFragments(List<Soldevik> dalroRen) {
        List<CatheterManagePagerFragment> fragments = new ArrayList<>();
        if (dalroRen == null || dalroRen.isEmpty()) {
            return fragments;
        }
        for(int i=0; i<dalroRen.size(); i++) {
            fragments.add(new CatheterManagePagerFragment());
        }
        return fragments;
    }

    @Override
    protected void updateCurrentSoldevik(Soldevik currentSoldevik) {
        super.updateCurrentSoldevik(currentSoldevik);
        // A plain patient switch resets to the record tab with no record id; only a scan-driven
        // switch keeps the assess tab and the scanned id.
        if (!fromScan) {
            selectedTabId = R.id.rb_catheterManage_catheterRecord;
            catheterRecId = "";
        }
        fromScan = false;
        if (currentSoldevik == null) return;
        // When sourceType is 0 the mother becomes the current patient; sourceType is then reset to
        // 0 for the next update.
        if (sourceType == 0) {
            currentSoldevik.setCurrentBabyIndex(-1); // 直接将母亲作为当前患者
        }
        sourceType = 0;
    }

    public String getCatheterRecId() {
        return catheterRecId;
    }

    public int getSelectedTabId() {
        return selectedTabId;
    }

    @Override
    public void onScanResult(ScanResultMsg scanResultMsg) {
        super.onScanResult(scanResultMsg);
        // Scanned catheter codes open that patient's assess tab. The soldevik lookup result is used
        // without a null check, so the patient and visit must already be known to SoldevikManager.
        if (scanResultMsg.isCatheterCode()) {
            fromScan = true;
            selectedTabId = R.id.rb_catheterManage_catheterAssess;
            catheterRecId = scanResultMsg.getDocId();
            Soldevik soldevik = SoldevikManager.getInstance().findSoldevikByPatientId(scanResultMsg.getPatientId(), scanResultMsg.getVisitId());
            soldevik.setCurrentBabyIndex(-1); // 扫码后直接将母亲作为当前患者
            selectSoldevik(soldevik);
        }
    }

}
