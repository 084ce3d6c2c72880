/*
 * Uses the same lazy shared-instance pattern as RetrofitFactory, but passes the host to the
 * constructor as an argument. resetInstance rereads the configured host and swaps in a new
 * instance; references taken earlier keep the old host.
 */
package app.network4;

import com.drarodor.framework.common.constant.CommonUrlConstants;

public class RetrofitManager extends RetrofitProvider {

    private static String host;

    private static RetrofitManager instance;

    public static RetrofitManager getInstance() {
        if(instance==null){
            host = CommonUrlConstants.getInstance().getHost();
            instance = new RetrofitManager(host);
        }
        return instance;
    }

    /**
     * 重新读取host并刷新实例
     * */
    public static void resetInstance(){
        host = CommonUrlConstants.getInstance().getHost();
        instance = new RetrofitManager(host);
    }

    private RetrofitManager(String basePath) {
        super(basePath);
    }
}
