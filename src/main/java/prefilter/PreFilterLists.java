/*
 * Supplies two fixed sets of filter options, a cancel set and a notice set, each option pairing a
 * Chinese title with a numeric string key and starting unchecked. Both getters build new beans on
 * every call, so a caller can toggle the check state of its own copy without affecting other
 * callers. isNoticeKeyWord tests a key against the notice set, and the two sets share no key.
 */
package prefilter;

import android.text.TextUtils;

import com.drarodor.ysz.prehospitalization.bean.PreFilterBean;

import java.util.ArrayList;
import java.util.List;

public class PreFilterLists {

    public static boolean isNoticeKeyWord(String keyWord){
        // Builds a fresh notice list on each call and scans it in order; TextUtils.equals treats
        // two nulls as equal, but every key here is non-null, so a null keyWord returns false. For
        // example "20" returns true, while "3", a cancel key, returns false.
        List<PreFilterBean> noticeFilters = getNoticeFilters();
        for (PreFilterBean filterBean : noticeFilters){
            if (TextUtils.equals(keyWord,filterBean.getKeyWord())){
                return true;
            }
        }
        return false;
    }

    public static List<PreFilterBean> getCancelFilters(){
        // Eight options in a fixed display order; positions do not follow key values, with "0"
        // seventh and "24" last, so match on the key rather than the index.
        ArrayList<PreFilterBean> filterList = new ArrayList<>();
        // Local variable names do not match the titles they carry; the title and key set on each
        // bean define the option.
        PreFilterBean filterAll = new PreFilterBean();
        filterAll.setCheck(false);
        filterAll.setTitle("未通知");
        filterAll.setKeyWord("3");
        filterList.add(filterAll);

        PreFilterBean filterAgree = new PreFilterBean();
        filterAgree.setCheck(false);
        filterAgree.setTitle("取消");
        filterAgree.setKeyWord("4");
        filterList.add(filterAgree);

        PreFilterBean filterRefused = new PreFilterBean();
        filterRefused.setCheck(false);
        filterRefused.setTitle("改期");
        filterRefused.setKeyWord("5");
        filterList.add(filterRefused);

        PreFilterBean optPhoneError = new PreFilterBean();
        optPhoneError.setCheck(false);
        optPhoneError.setTitle("电话错误");
        optPhoneError.setKeyWord("6");
        filterList.add(optPhoneError);

        PreFilterBean optPhoneSent = new PreFilterBean();
        optPhoneSent.setCheck(false);
        optPhoneSent.setTitle("电话未通");
        optPhoneSent.setKeyWord("7");
        filterList.add(optPhoneSent);

        PreFilterBean optOverdue = new PreFilterBean();
        optOverdue.setCheck(false);
        optOverdue.setTitle("过期");
        optOverdue.setKeyWord("9");
        filterList.add(optOverdue);

        PreFilterBean optFeedback = new PreFilterBean();
        optFeedback.setCheck(false);
        optFeedback.setTitle("未安排");
        optFeedback.setKeyWord("0");
        filterList.add(optFeedback);

        PreFilterBean optCancelled = new PreFilterBean();
        optCancelled.setCheck(false);
        optCancelled.setTitle("被取消");
        optCancelled.setKeyWord("24");
        filterList.add(optCancelled);

        return filterList;
    }

    public static List<PreFilterBean> getNoticeFilters(){
        // Six options with keys "8", "20" to "23" and "25"; "24" belongs to the cancel set
        // instead, and isNoticeKeyWord reads only this list.
        ArrayList<PreFilterBean> filterList = new ArrayList<>();
        PreFilterBean filterAll = new PreFilterBean();
        filterAll.setCheck(false);
        filterAll.setTitle("安排于明日");
        filterAll.setKeyWord("8");
        filterList.add(filterAll);

        PreFilterBean filterAgree = new PreFilterBean();
        filterAgree.setCheck(false);
        filterAgree.setTitle("上午已通知");
        filterAgree.setKeyWord("20");
        filterList.add(filterAgree);

        PreFilterBean filterRefused = new PreFilterBean();
        filterRefused.setCheck(false);
        filterRefused.setTitle("下午已通知");
        filterRefused.setKeyWord("21");
        filterList.add(filterRefused);

        PreFilterBean optPhoneError = new PreFilterBean();
        optPhoneError.setCheck(false);
        optPhoneError.setTitle("预通知上午");
        optPhoneError.setKeyWord("22");
        filterList.add(optPhoneError);

        PreFilterBean optPhoneSent = new PreFilterBean();
        optPhoneSent.setCheck(false);
        optPhoneSent.setTitle("预通知下午");
        optPhoneSent.setKeyWord("23");
        filterList.add(optPhoneSent);

        PreFilterBean optOverdue = new PreFilterBean();
        optOverdue.setCheck(false);
        optOverdue.setTitle("预入院");
        optOverdue.setKeyWord("25");
        filterList.add(optOverdue);

        return filterList;
    }
}
