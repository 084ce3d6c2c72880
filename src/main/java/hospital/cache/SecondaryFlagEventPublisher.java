/*
 * Singleton holding one boolean flag in a static field. Every setFlag call stores the value and
 * then posts a MsgEvent whose type differs for true and false.
 */
package hospital.cache;

import app.util2.EventBusHelper;

import com.drarodor.framework.common.commonBean.MsgEvent;

public class SecondaryFlagEventPublisher {

    private static volatile SecondaryFlagEventPublisher instance;
    private static volatile boolean flag;

    private SecondaryFlagEventPublisher() {
    }

    public static SecondaryFlagEventPublisher getInstance() {
        if (instance == null) {

            synchronized (SecondaryFlagEventPublisher.class) {
                if (instance == null) {
                    instance = new SecondaryFlagEventPublisher();
                }
            }
        }

        return instance;
    }


    /**
     * 发送标记变化事件
     */
    private void postEvent(boolean flag) {
        MsgEvent event = new MsgEvent();
        if (flag) {
            event.setMsgType(2102);
        } else {
            event.setMsgType(2103);
        }

        EventBusHelper.post(event);
    }


    public boolean isFlag() {
        return flag;
    }

    /**
     * Storing the value first lets subscribers read the new value through isFlag; repeated
     * identical values still post an event each time.
     */
    public void setFlag(boolean flag) {
        SecondaryFlagEventPublisher.flag = flag;
        postEvent(flag);
    }
}
