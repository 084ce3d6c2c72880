package app.intent;

import android.content.IntentFilter;

/**
 * 隐式意图的 IntentFilter 定义
 */
public class ActionIntentFilters {

    /**
     * 隐式意图过滤器
     */
    public static final IntentFilter DEMO_INTENT_FILTER = new IntentFilter("com.dwbasicintent1.ACTION");

}
