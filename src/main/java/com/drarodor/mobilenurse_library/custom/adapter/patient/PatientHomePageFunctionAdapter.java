/*
 * Renders each function entry on the patient home page through PatientHomePageFunctionLayout and
 * sends a click to one of four caller-supplied listeners, chosen by the function code. The code is
 * tested in a fixed order: the three instrument codes first, then switchable functions, then
 * general functions, then the monitor code. The first match decides, so a code that passes several
 * tests goes to the earliest one. Listener fields are read when the click happens, so they can be
 * set before or after binding, and a click whose listener is null does nothing.
 */
package com.drarodor.mobilenurse_library.custom.adapter.patient;

import android.content.Context;
import android.view.View;

import app.home.AppStateUtil;
import callbacks.ObjectClickListener;

import com.drarodor.arms.base.adapter.rv.CommonAdapter;
import com.drarodor.arms.base.adapter.rv.ViewHolder;
import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;
import com.drarodor.framework.common.commonbusiness.ui.widget.PatientHomePageFunctionLayout;
import com.drarodor.mobilenurse_library.R;

import java.util.List;
import java.util.Map;

/**
 * 患者主页功能模块的适配器
 */
public class PatientHomePageFunctionAdapter extends CommonAdapter<CommonFunctionBean> {

    /**
     * Each listener receives the clicked CommonFunctionBean; any of them may be left null.
     */
    private ObjectClickListener monitorListener;  //点击监护仪功能回调
    private ObjectClickListener instrumentListener; //点击仪表功能回调
    private ObjectClickListener functionListener;  //点击一般功能回调
    private ObjectClickListener switchListener; //点击可切换的功能回调

    public PatientHomePageFunctionAdapter(Context context, List<CommonFunctionBean> functionBeans) {
        super(context, R.layout.item_patient_home_page_function, functionBeans);
    }


    @Override
    protected void convert(ViewHolder holder, final CommonFunctionBean bean, int i) {
        final String functionCode = bean.getFunctionCode();
        PatientHomePageFunctionLayout view = (PatientHomePageFunctionLayout) holder.getView(R.id.function_layout);
        view.setFunction(bean);
        String currentCode = bean.getFunctionCode();
        // These three instrument codes are checked before the switchable and general tests, so
        // they always reach instrumentListener.
        if (PatientHomeFunc.NURSE_INSTRUMENT_ONLY.getFunctionCode().equals(currentCode)
                || PatientHomeFunc.CHANKE_INSTRUMENT_ONLY.getFunctionCode().equals(currentCode)
                || PatientHomeFunc.INTEGRATE_NURSE_EXCEL.getFunctionCode().equals(currentCode)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (instrumentListener != null) {
                        instrumentListener.onItemClick(bean);
                    }
                }
            });
        } else if (PatientHomeFunc.isSwitchablePatientFunction(currentCode)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (switchListener != null) {
                        switchListener.onItemClick(bean);
                    }
                }
            });
        } else if (AppStateUtil.isGeneralFunction(functionCode)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (functionListener != null) {
                        functionListener.onItemClick(bean);
                    }
                }
            });
        } else if (PatientHomeFunc.MONITOR.getFunctionCode().equals(currentCode)) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (monitorListener != null) {
                        monitorListener.onItemClick(bean);
                    }
                }
            });
        }
    }

    @Override
    protected void convert(ViewHolder holder, Map<String, Object> item, int pos) {

    }


    /**
     * The setters only store the reference; no redraw is needed because the click handlers read
     * the field at click time.
     */
    public void setMonitorListener(ObjectClickListener monitorListener) {
        this.monitorListener = monitorListener;
    }

    public void setInstrumentListener(ObjectClickListener instrumentListener) {
        this.instrumentListener = instrumentListener;
    }

    public void setFunctionListener(ObjectClickListener functionListener) {
        this.functionListener = functionListener;
    }

    public void setSwitchListener(ObjectClickListener switchListener) {
        this.switchListener = switchListener;
    }
}
