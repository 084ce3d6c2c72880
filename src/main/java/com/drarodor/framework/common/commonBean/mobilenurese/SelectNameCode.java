/*
 * Name-and-code item that also carries a checked flag, a count and a continuation flag. A static
 * helper finds the current selection in a list, and checks one item by position when none is
 * checked yet.
 */
package com.drarodor.framework.common.commonBean.mobilenurese;

import java.util.List;

/**
 * 
 *         可选中的名称+编码标识类
 * 
 */
public class SelectNameCode extends CommonNameCode {


    

    private static final long serialVersionUID = 5182978672981249411L;
    
    private int count ;
    
    private boolean toBeContinued;
    
    private boolean checked ;
    
    /**
     * With this constructor, checked starts false and count starts 0.
     */
    public SelectNameCode(){
        
    }
    
    /**
     * 如果有已选中的项,则返回,否则,选中并返回position指定的项
     * 
     * @param dataList
     * @param position
     * @return
     */
    public static <T extends SelectNameCode> T
            getSelectedItem(List<T> dataList,int position) {
        
        if(dataList==null || dataList.isEmpty()){
            return null;
        }
        
        // The first checked item in list order wins, even when several are checked, and position
        // is then ignored.
        for(T x : dataList){
            if(x.isChecked()){
                return x;
            }
        }
        
        // An out-of-range position, such as 3 in a three-item list or -1, returns null and changes
        // nothing. An in-range position sets checked on that list element itself, so the caller's
        // list is modified.
        if( position >= 0 && position < dataList.size()){
            T x = dataList.get(position);
            x.setChecked(true);
            return x;
        }
        return null;
    }
    
   

    public int getCount() {
        return count;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isToBeContinued() {
        return toBeContinued;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setToBeContinued(boolean toBeContinued) {
        this.toBeContinued = toBeContinued;
    }

    /**
     * Code and name go to the superclass constructor, and only checked is stored here.
     */
    public SelectNameCode(String code, String name,boolean checked) {
        super(code, name);
        
        this.checked = checked;
    }

}
