/*
 * Treats a null list and a list with no elements alike, as empty.
 */
package app.util2;

import java.util.List;

/**
 * 常用列表判断等相关
 */

public class ListUtils {

    /**
     * 空列表判断
     */
    public static boolean isListEmpty(List list){
        if(list==null||list.size()==0){
            return true;
        }else{
            return false;
        }

    }
}
