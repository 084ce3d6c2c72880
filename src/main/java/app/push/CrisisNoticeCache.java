/*
 * Persists crisis notices in a CacheDatabase store, each one under its msgId with a 30-day
 * lifetime. One index string under msgIdStr lists those ids, separated by semicolons. saveNotice
 * and removeNotice update both the object and the index, then post the notice and a recomputed
 * unconfirmed count on the event bus. getAllNotices reads the index, keeps the notices that still
 * exist and belong to the current user, and writes the pruned index back. getInstance refreshes
 * that user id on every call, so callers reach the cache through it before reading.
 */
package app.push;

import android.os.AsyncTask;
import android.text.TextUtils;

import app.storage.CacheDatabase;
import app.util2.EventBusHelper;

import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.notice.bean.CrisisNotice;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class CrisisNoticeCache {
    private ArrayList<String> loadMsgIds() {
        ArrayList<String> result = new ArrayList<String>();
       String  str = store.getAsString(key);
        if (!TextUtils.isEmpty(str)) {
            // Only strings that contain a semicolon are split. The writers end every id with one,
            // so "c;a;b;" yields c, a and b, because String.split drops the trailing empty entry.
            if (str.contains(";")) {
                String[] values = str.split(";");
                if(values!=null && values.length!=0){
                    for(int i=0;i<values.length;i++){
                        result.add(values[i]);
                    }
                }
            }
        }

        return result;
    }

    private ArrayList<CrisisNotice> filterNotices(ArrayList<String> msgs) {
        ArrayList<CrisisNotice> compactMsgs = new ArrayList<>();

        if (msgs != null && msgs.size() > 0) {
            Iterator<String> it = msgs.iterator();
            while (it.hasNext()) {
                String key = it.next();
                CrisisNotice notice = getNotice(key);

                // An id is removed from the index through the iterator when its object has expired
                // or was never stored, or when its receiver differs from the current user. The
                // shortened list is then written back.
                if (notice != null && currentHerenId.equals(notice.getMsgReceiverId())) {
                    compactMsgs.add(notice);
                } else {
                    it.remove();
                }
            }
            saveMsgIds(msgs);
        }

        return compactMsgs;
    }
    public static CrisisNoticeCache getInstance() {
        // The current user id is refreshed on every lookup, so filterNotices compares against
        // whoever is logged in at that moment.
        currentHerenId = CommonBusiConstant.getInstance().getHerenId();
        return instance;
    }

    private boolean containsMsgId(String msgId) {
        boolean result = false;
        ArrayList<String> tmp = loadMsgIds();

        if (tmp != null && tmp.size() != 0) {
            for (String str : tmp) {
                if (msgId.equals(str)) {
                    result = true;
                }
            }
        }

        return result;
    }
    private void postUnconfirmedCount() {
        int unConfirmCount = CrisisNoticeHandler.getInstance().getUnconfirmedCount();
        MsgEvent e = new MsgEvent<>();
        e.setMsgType(MsgEvent.UnreadCrisis);
        JSONObject json = new JSONObject();
        json.put("unConfirm", unConfirmCount);
        e.setMsg(json.toJSONString());
        EventBus.getDefault().post(e);
    }

    private void removeMsgId(String msgId) {
        ArrayList<String> tmp = loadMsgIds();

        if (tmp == null || tmp.size() == 0) {
            return;
        } else {
            for (String str : tmp) {
                // Only the first matching id is removed. The loop breaks right after the removal,
                // so it does not keep iterating over the changed list.
                if (msgId.equals(str)) {
                    tmp.remove(str);
                    break;
                }
            }
        }

        saveMsgIds(tmp);
    }

    private void saveMsgIds(ArrayList<String> msgs){
        if (msgs != null && msgs.size() > 0) {
            StringBuffer idStrBuffer = new StringBuffer("");
            for(String key : msgs){
                if(!TextUtils.isEmpty(key)){
                    // Each non-empty id is written with a trailing semicolon, so ["a","b"] becomes
                    // "a;b;".
                    idStrBuffer.append(key + ";");
                }
            }

            String vlaueStr = idStrBuffer.toString();
            putMsgIdString(vlaueStr);
        }
    }

    private synchronized void addMsgId(String msgId) {
        if (!TextUtils.isEmpty(msgId)) {
           String tmp = store.getAsString(key);

            if (tmp == null) {
                tmp = "";
            }

            // New ids go in front: with "a;b;" stored, adding c writes "c;a;b;", so the index
            // lists the newest notice first. An id that is already present is not added a second
            // time.
            if (!containsMsgId(msgId)) {
                putMsgIdString(msgId + ";" + tmp);
            }
        }
    }

    private void putMsgIdString(String vlaueStr){
        if(!TextUtils.isEmpty(vlaueStr)){
            store.putString(key, vlaueStr);
        }
    }

    private  static String dataStoreName = "CrisisCache";
    private static CrisisNoticeCache instance = new CrisisNoticeCache();
    private CrisisNoticeCache() {
        store= CacheDatabase.get(BaseApplication.getInstance(),dataStoreName);
    }
    private static String currentHerenId;

    /**
     * 30 days in seconds: 30 × 24 × 60 × 60 = 2,592,000, passed as the lifetime of each stored
     * notice.
     */
    private static int expireSeconds =30*24*60*60;
    private CacheDatabase store;
    public CrisisNotice getNotice(String msgId) {
        CrisisNotice result = null;

        if (!TextUtils.isEmpty(msgId)) {
            Object obj = store.getAsObject(msgId);
            if (obj != null && obj instanceof CrisisNotice) {
                result = (CrisisNotice) obj;
            }
        }
        return result;
    }


    private final static String key = "msgIdStr";

    public synchronized ArrayList<CrisisNotice> getAllNotices() {
        return filterNotices(loadMsgIds());
    }

    public void loadNotices(NoticesCallback callback){
        AsyncTask<String, String, ArrayList<CrisisNotice> > task
                = new AsyncTask<String, String, ArrayList<CrisisNotice> >() {
            // getAllNotices reads and rewrites the store, so it runs on the AsyncTask worker
            // thread. onPostExecute then hands the list to the callback on the main thread.
            @Override
            protected ArrayList<CrisisNotice>  doInBackground(String... params) {
                return getAllNotices();
            }

            @Override
            protected void onPostExecute(ArrayList<CrisisNotice>  result) {
                if (result!=null) {
                    callback.onLoaded(result);
                    return;
                } else {
                    callback.onEmpty();
                }

            }
        };
        task.execute("");
    }


    public interface NoticesCallback{
        public void onLoaded(ArrayList<CrisisNotice> datas);
        public void onEmpty();
    }


    public void removeNotice(String msgId) {
        if (!TextUtils.isEmpty(msgId)) {
            CrisisNotice notice = getNotice(msgId);

            // If the notice's voice path names an existing file, that recording is deleted
            // together with the notice.
            if (notice != null && !TextUtils.isEmpty(notice.getVoicePath())) {
                File file = new File(notice.getVoicePath());

                if (file.isFile()) {
                    file.delete();
                }

                file.exists();
            }

                    store.remove(msgId);
            removeMsgId(msgId);
            postNoticeEvent(notice);
        }

    }

    /**
     * Every save or removal is announced twice: first the notice itself, then a fresh unconfirmed
     * count. Computing that count re-reads and prunes the index through getAllNotices.
     */
    public void postNoticeEvent(CrisisNotice notice){
        MsgEvent<CrisisNotice> e = new MsgEvent<>(2150);
        e.setMsgBean(notice);
        EventBusHelper.post(e);
        postUnconfirmedCount();
    }


    public void saveNotice(CrisisNotice notice) {
        // A notice without a usable id is ignored, and so is one whose id is the literal text
        // "null". The id serves as both the store key and the index entry.
        if (notice != null && !TextUtils.isEmpty(notice.getMsgId()) && !"null".equals(notice.getMsgId())) {

            store.putObject(notice.getMsgId(), notice, expireSeconds);
            addMsgId(notice.getMsgId());
            postNoticeEvent(notice);
        }
    }
}
