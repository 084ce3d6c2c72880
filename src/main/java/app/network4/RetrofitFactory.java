/*
 * Keeps one shared provider built against the host read from configuration. resetInstance rereads
 * the host and replaces the instance, so callers must call getInstance again to see a changed
 * host.
 */
package app.network4;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class RetrofitFactory extends RetrofitProvider {

    private static String host;

    private static RetrofitFactory instance;

    public static RetrofitFactory getInstance() {
        if(instance==null){
            // This must be set first, because the private constructor reads this static field.
            host = CommonUrlConstants.getInstance().getHost();
            instance = new RetrofitFactory();
        }
        return instance;
    }

    /**
     * 重新读取host并刷新实例
     * */
    public static void resetInstance(){
        host = CommonUrlConstants.getInstance().getHost();
        instance = new RetrofitFactory();
    }

    private RetrofitFactory() {
        super(host);
    }
}
