/*
 * Builds home-screen function lists from the configured functions in FunctionConfigCache.
 * addFunction looks up a function's config for a visit type through findFunction, sets the image
 * and route from the PatientHomeFunc on it, and appends it. loadFunctions does the same for every
 * selectable function, using OUT_SIDE_FUNC's image and route. sortByOrder then orders a list by
 * ascending order number with the shared comparator.
 */
package app.core;

import com.drarodor.framework.common.commonbusiness.bean.CommonFunctionBean;
import com.drarodor.framework.common.commonbusiness.constants.HosVisitType;
import com.drarodor.framework.common.commonbusiness.constants.PatientHomeFunc;

import hospital.cache.FunctionConfigCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

//首页功能辅助类
public class HomeFunctionHelper {

   //按功能位置来比较的比较链
   private static Comparator<CommonFunctionBean> orderComparator;


   static{
        // Null beans sort before any non-null bean; otherwise beans order by getOrderNo ascending,
        // compared as longs rather than subtracted, so order 3 comes before order 7.
        orderComparator =  new Comparator<CommonFunctionBean>(){
            @Override
            public int compare(CommonFunctionBean first, CommonFunctionBean second) {
                if (first == null && second == null) {
                    return 0;
                }
                if (first == null) {
                    return -1;
                }
                if (second == null) {
                    return 1;
                }

                long o1 = first.getOrderNo();
                long o2 = second.getOrderNo();
                if (o1 > o2) {
                    return 1;
                }else if (o1 == o2) {
                    return 0;
                }else if (o1 < o2) {
                    return -1;
                }
                return 0;
            }
        };

   }


    /**
     * 添加功能到集合中
     * @param functionBeanList
     * @param patientHomeFunc
     * @param visitType
     */
    public static void addFunction(List<CommonFunctionBean> functionBeanList,PatientHomeFunc patientHomeFunc,HosVisitType visitType){
        // A null function adds nothing; the list itself is not checked and must be non-null
        // whenever a config is found.
        if(patientHomeFunc == null){
            return ;
        }
      // Visit types other than the four handled in findFunction give null here, so nothing is
      // added.
      CommonFunctionBean configFunction = findFunction(patientHomeFunc.getFunctionCode(),visitType);
      if(configFunction != null){
          //填充功能信息
          fillFunctionBean(configFunction,patientHomeFunc);
          functionBeanList.add(configFunction);
      }
    }




    /**
     * 填充功能信息
     * @param functionBean
     * @param patientHomeFunc
     */
    private static void fillFunctionBean(CommonFunctionBean functionBean,PatientHomeFunc patientHomeFunc){
        if(functionBean == null || patientHomeFunc == null){
            return;
        }
        // Only the image resource and route are overwritten; the bean's other fields keep whatever
        // the cache lookup returned.
        functionBean.setResId(patientHomeFunc.getImgRes());
        functionBean.setRouterUrl(patientHomeFunc.getRouteUrl());
    }



    /**
     *   找到功能配置项
     * @param functionCode
     * @return
     */
    public static CommonFunctionBean findFunction(String functionCode, HosVisitType hosVisitType){
        // Each of the four visit types reads its own lookup in the cache; any other type,
        // including null, returns null.
        if(HosVisitType.CLINIC == hosVisitType){
           return  FunctionConfigCache.getInstance().findOutPatientFunction(functionCode);
        }else if(HosVisitType.HOSPITAL == hosVisitType){
            return  FunctionConfigCache.getInstance().findInHospitalFunction(functionCode);
        }else if(HosVisitType.EME == hosVisitType){
            return  FunctionConfigCache.getInstance().findEmergencyFunction(functionCode);
        }else if(HosVisitType.NURSE_BED == hosVisitType){
            return  FunctionConfigCache.getInstance().findNurseBedFunction(functionCode);
        }else{
           return  null;
        }

    }





    /**
     * 加载功能
     * @param hosVisitType
     * @return
     */
    public  static  List<CommonFunctionBean>  loadFunctions(HosVisitType hosVisitType) {
        List<CommonFunctionBean> list = FunctionConfigCache.getInstance().getSelectableFunctions(hosVisitType);
        List<CommonFunctionBean> functionBeans = new ArrayList<>();
        // The result is always a new list, empty when the cache has nothing for this visit type;
        // every bean gets OUT_SIDE_FUNC's image and route.
        if(list != null && list.size() != 0){
            for(CommonFunctionBean  bean : list){
                fillFunctionBean(bean,PatientHomeFunc.OUT_SIDE_FUNC);
                functionBeans.add(bean);
            }
        }
       return  functionBeans;
    }







    /**
     * 按功能位置排序
     * @param list
     */
    public static void sortByOrder(List<CommonFunctionBean> list){
        // Sorts in place; null or empty lists are left alone.
        if(list != null  && list.size() != 0){
            Collections.sort(list,orderComparator);
        }
    }


}
