/*
 * Holds one recent contact for the process in a static field, set and read through the lazily
 * created singleton. The field stays null until setContact is called.
 */
package app.medrecord;

import com.netease.nimlib.sdk.msg.model.RecentContact;

/*保存最近联系人信息*/
public class RecentContactHolder {
    private volatile static RecentContactHolder singleton;
    private volatile static RecentContact recentContact;
    private RecentContactHolder() {}


    public static RecentContactHolder getInstance() {
        if (singleton == null) {
            //多个线程可以同时进入这里判断，但只有一个线程可以进入 synchronized 中去初始化对象，
            //同时里面还得判断一次
            synchronized (RecentContactHolder.class) {
                if (singleton == null) {
                    //相当于初始化对象
                    singleton = new RecentContactHolder();

                }
            }
        }

        return singleton;
    }

    public RecentContact getContact() {
        return recentContact;
    }

    public void setContact(RecentContact contact) {
        // Writes the static field, so the value is shared by every caller of getInstance.
        this.recentContact = contact;
    }
}
