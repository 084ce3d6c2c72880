/*
 * Holds a process-wide list of record items and the currently chosen item in static fields, behind
 * a lazily created singleton. clear() sets the list, the current item and the instance to null.
 * The next getInstance() then builds a fresh holder with an empty list. Until then, getItemList
 * returns null and replaceItems does nothing.
 */
package app.medrecord;

import com.drarodor.ysz.ixtevia.bean.MRItemBean;

import java.util.ArrayList;
import java.util.List;

public class MrItemHolder {
    private static volatile MrItemHolder instance = null;
    private static volatile List<MRItemBean> itemList = null;
    private static volatile MRItemBean currentItem = null;

    private MrItemHolder() {
        itemList = new ArrayList<>();
    }


    public static MrItemHolder getInstance() {
        if (instance == null) {
            synchronized (MrItemHolder.class) {
                if (instance == null) {
                    instance = new MrItemHolder();
                }
            }
        }
        return instance;
    }

    public void clear(){
        if(itemList!=null){
            itemList.clear();
            itemList = null;
        }

        if(instance!=null){
            instance=null;
        }

        if(currentItem!=null){
            currentItem=null;
        }
    }

    /**
     * Returns an empty string, never null, when no item is current.
     */
    public String getCurrentEncounterNo(){
        if(getCurrentItem()!=null){
            return getCurrentItem().getEncounterNo();
        }else{
            return "";
        }
    }

    public synchronized MRItemBean getCurrentItem(){
        return currentItem;
    }

    public List<MRItemBean> getItemList() {
        return itemList;
    }

    public void setCurrentItem(MRItemBean item){
        // Null is ignored, so only clear() can unset the current item.
        if(item==null)return;
        currentItem = item;
    }

    public void replaceItems(List<MRItemBean> newItems){
        // Null or empty input leaves the list unchanged; otherwise the new contents are copied
        // into the same list object.
        if(itemList!=null && newItems!=null && newItems.size()!=0){
            itemList.clear();
            itemList.addAll(newItems);
        }
    }
}
