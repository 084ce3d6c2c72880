/*
 * Screen contract that reads its arguments Bundle and takes each history, exam, complaint,
 * recommendation and visit text through its own String setter. It also sets a header title and a
 * remark, and can dismiss itself.
 */
package ui.view;

import android.os.Bundle;

import com.drarodor.framework.common.base.BaseView;

/**
 * Medical record detail screen. Each setter fills one record field, and setBaseInfoVisible shows or
 * hides the visit block.
 */
public interface RegisterConfirmView extends BaseView {
    /**
     * The arguments Bundle is the only value this contract reads back from the screen.
     */
    Bundle getArguments();

    void setFamilyHistory(String familyHistory);

    void setPersonalHistory(String personalHistory);

    void setHeaderTitle(String title);

    void setMenstruationHistory(String menstruationHistory);

    void setAllergyHistory(String allergies);

    void setPresentIllness(String presentIllness);

    void setDate(String diagnosis);

    void setPhysicalExamination(String physicalExamination);

    void setRecommendation(String recommendation);

    void setAddress(String address);

    void setMarriageHistory(String marriageHistory);

    void setBaseInfoVisible(boolean visible);

    void setRemark(String remark);

    void dismiss();

    void setChiefComplaint(String chiefComplaint);

    void setAssistantExam(String assistantExam);

    void setVisitNo(String visitNo);

    void setPastHistory(String pastHistory);

    void setVisitDeptName(String visitDeptName);
}
