/*
 * Native-side contract that JsBridge delegates to, extending ActionListener. Methods that return a
 * String produce the JSON text sent back to the page. Methods that take a CompletionHandler must
 * complete it themselves, and void methods send the page no reply. JsBridge never calls
 * onDalsaVexResult or showMessage.
 */
package app.jsbridge;

import com.drarodor.framework.common.base.ActionListener;
import com.drarodor.ysz.ca.bean.DalsaVexResultBean;
import com.drarodor.ysz.dsbridge.CompletionHandler;

/**
 * 描述：h5端注册给native的方法，h5传递数据给native端时，通过这里去执行
 */
public interface JsBridgeCallback extends ActionListener {

    /**
     * 保存h5端传来的数据
     */
    String saveData(Object msg);

    /**
     * 读取数据并返回给h5端
     */
    String readData(Object msg);

    /**
     * 获取当前日期时间
     */
    String getCurrentDateTime();

    /**
     * 获取医生信息
     */
    String getDoctorInfo();

    /**
     * 返回上一个页面（跳转到哪个页面，由原生控制）
     */
    void goBack();

    /**
     * 隐藏原生导航栏
     */
    void hideNavigationBar();

    /**
     * 显示原生导航栏
     */
    void showNavigationBar();

    /**
     * 获取checksum验证
     */
    String getCheckSum();

    /**
     * 获取患者住院信息
     */
    String getHospitalPatientInfo();

    /**
     * 调用摄像机拍摄二维码，并返回二维码内容
     */
    void toCameraScan(CompletionHandler<String> handler);

    /**
     * 设置横竖屏
     * @param msg
     */
    void setOrientation(Object msg);

    /**
     * 跳转到患者住院页面，传递参数
     */
    void goPatientInHospital(Object data, CompletionHandler<String> handler);

    /**
     * ca签章
     */
    void yxqDalsaVex(Object msg, CompletionHandler<String> handler);

    /**
     * ca签章结果返回
     * @param bean
     */
    void onDalsaVexResult(DalsaVexResultBean bean);

    /**
     * Unlike the methods above, JsBridge does not call this.
     */
    void showMessage(String result);
}
