/*
 * Holds one process-wide on/off flag behind a lazily created singleton. The flag starts true;
 * enable or setEnabled change it, and isEnabled reads it.
 */
package app.medrecord;

public class SingletonSwitch {
    private volatile static SingletonSwitch singleton;
    private SingletonSwitch() {}

    /**
     * volatile, so a change made on one thread is seen by readers on other threads.
     */
    private volatile boolean enable = true;

    public static SingletonSwitch getInstance() {
        if (singleton == null) {
            //多个线程可以同时进入这里判断，但只有一个线程可以进入 synchronized 中去初始化对象，
            //同时里面还得判断一次
            synchronized (SingletonSwitch.class) {
                if (singleton == null) {
                    //相当于初始化对象
                    singleton = new SingletonSwitch();
                }
            }
        }

        return singleton;
    }

    public void enable(){
        this.enable = true;
    }

    public boolean isEnabled() {
        return enable;
    }

    public void setEnabled(boolean enabled) {
        this.enable = enabled;
    }
}
