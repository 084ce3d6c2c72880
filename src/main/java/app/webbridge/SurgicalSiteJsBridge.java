/*
 * Gives a page the host's surgical-site parameters as fastjson text on each request.
 */
package app.webbridge;

import android.webkit.JavascriptInterface;

import com.alibaba.fastjson.JSON;
import com.drarodor.mobilenurse_library.criteria.entity.web.SurgicalSiteWebParam;

/**
 * 向网页提供手术部位参数
 */
public class SurgicalSiteJsBridge {

    private SurgicalSiteHost host;

    public SurgicalSiteJsBridge(SurgicalSiteHost surgicalSiteHost) { this.host = surgicalSiteHost; }

    public interface SurgicalSiteHost {
        SurgicalSiteWebParam provideSurgicalSiteParams();
    }

    @JavascriptInterface
    public String getSurgicalSiteParams() {
        SurgicalSiteWebParam surgicalSiteWebParam = host.provideSurgicalSiteParams();
        // A null parameter object yields an empty string rather than null, so the page can test
        // for an empty result.
        if (surgicalSiteWebParam != null) {
            String surgicalSiteJson = JSON.toJSONString(surgicalSiteWebParam);
            return surgicalSiteJson;
        }
        return "";
    }

}
