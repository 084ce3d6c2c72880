/*
 * Keeps one process-wide list of RecentContact objects behind a lazily created singleton, with its
 * getter and setter synchronized on that instance.
 */
package app.chat.session;

import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

/**
 * 最近联系人数据缓存
 */
public class RecentContactCache {

    private static volatile RecentContactCache instance;

    private static volatile List<RecentContact> recentContacts;

    private RecentContactCache() {

    }

    /**
     * Double-checked locking: the volatile field lets the first check, done without the lock, see
     * a fully built instance, and the second check inside the lock stops two threads from each
     * creating one.
     */
    public static RecentContactCache getInstance() {
        if (instance == null) {
            synchronized (RecentContactCache.class) {
                if (instance == null) {
                    instance = new RecentContactCache();
                }
            }

        }
        return instance;
    }

    /**
     * Creates an empty list on first use, so callers never get null. The returned list is the
     * cached object itself, so changes made to it are seen by every later caller.
     */
    public synchronized List<RecentContact> getRecentContacts() {
        if (recentContacts == null) {
            recentContacts = new ArrayList<RecentContact>();
        }
        return recentContacts;
    }

    /**
     * A null argument is ignored and the earlier list is kept; otherwise the given list is stored
     * by reference, not copied.
     */
    public synchronized void setRecentContacts(List<RecentContact> recentContacts) {
        if (recentContacts != null) {
            RecentContactCache.recentContacts = recentContacts;
        }
    }

}
