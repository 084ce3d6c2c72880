package app.patient;

import com.drarodor.framework.common.commonBean.MsgEvent;

/**
 * 患者相关事件
 */
public class PatientEvent extends MsgEvent {

}
