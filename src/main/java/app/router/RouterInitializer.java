/*
 * Builds a Router Configuration with debugging off and a fixed list of module names, then
 * initializes Router with it. The Router.build calls in RouterNavigator depend on this
 * configuration having been registered first.
 */
package app.router;

import com.chenenyu.router.Configuration;
import com.chenenyu.router.Router;

/**
 * Router 路由框架初始化
 */
public class RouterInitializer {

    /**
     * 初始化路由框架，注册所有模块
     */
    public static void initRouter() {
        // Only the modules named in this list have their routes registered. A route belonging to a
        // module left out of the list cannot be resolved by Router.build.
        Configuration config = new Configuration.Builder()
                .setDebuggable(false)
                .registerModules(
                        "speechDemo", "me", "chat", "home", "notice",
                        "hospitalizedpatient", "scheduling", "familydoctor",
                        "yszApp", "login", "teach", "antibioticconsultation",
                        "operativerecord", "zallenix", "emergencydept",
                        "bloodglucose", "fileUpdate", "networkhospital",
                        "neteast", "orderPerform", "nurse",
                        "InsuranceManager", "mobilenurse", "casesearch",
                        "welrolix", "doctorCa", "nursingHome",
                        "addressBook", "questionLib", "hospitalCard",
                        "ellaDex", "hiJsApi", "tfuManager",
                        "healthScience", "consultationManager",
                        "prehospitalization", "yhwhitelist", "common"
                )
                .build();
        // Applies the configuration globally; later Router calls use it.
        Router.initialize(config);
    }
}
