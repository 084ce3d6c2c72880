/*
 * Turns a patient sex code sent by the server into display text by delegating to CommonSex.getSex.
 */
package app.core;

import com.drarodor.framework.common.constant.CommonSex;

public class SexConverter {


    //根据由系统传递过来的病人的性别编码，转换为相应的中文提示
    public static String getSexName(String sexValue){
        //使用根据服务器传来配置的性别编码类型的转换
       return  CommonSex.getSex(sexValue);
    }


}
