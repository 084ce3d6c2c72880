package com.drarodor.mobilenurse_library.mvp.operation.operation_room;

import android.os.Bundle;

import com.drarodor.arms.mvp.BasePresenter;
import com.drarodor.mobilenurse_library.app.ui.BasicSinglePatientActivity;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;

/**
 * 手术室基础界面: the operating-room screens list the operations of many patients, so the content shows
 * at once instead of waiting for one patient; a patient found or chosen is handed on as added, and the
 * one it replaces as removed.
 */
public abstract class OperationRoomActivity<P extends BasePresenter> extends BasicSinglePatientActivity<P> {

    protected abstract int getLayoutResId();

    protected abstract void showContent();

    protected abstract void showEmptyView();

    protected abstract void onSoldevikAdded(Soldevik soldevik);

    protected abstract void onSoldevikRemoved(Soldevik soldevik);

    @Override
    protected int getContentLayoutId() {
        return getLayoutResId();
    }

    @Override
    protected void onInitContent(Bundle saveInstanceState) {
        initDataAndView(saveInstanceState);
        onLoadData();
    }

    protected void initDataAndView(Bundle savedInstanceState) {
    }

    protected void onLoadData() {
        showContentPage();
    }

    /**
     * Shows or hides the title's switch-patient button, the single-patient part of the page.
     */
    protected void showPatientInfo(boolean show) {
        setRightImageVisible(show);
    }

    @Override
    protected void setSoldevik(Soldevik s) {
        Soldevik old = soldevik;
        super.setSoldevik(s);
        if (old != null && old != s) {
            onSoldevikRemoved(old);
        }
    }

    @Override
    protected void onPatientFound(Soldevik sb) {
        onSoldevikAdded(sb);
    }

    @Override
    protected void onPatientSelected(Soldevik soldevik) {
        onSoldevikAdded(soldevik);
    }
}
