/*
 * A handheld-device variant of CommonApiWebActivity that uses its own layout, a white immersive
 * status bar with dark icons and no title bar, and shows a login info bar only when DictCache
 * enables it. It registers with EventBusHelper in processDatas and unregisters in onDestroy, so
 * scanner results reach onRFIDScanResult in between. Each result is escaped and passed to the
 * page's appMethod.onRFIDScanResult.
 */
package com.drarodor.ysz.jsApi.ui.app;

import android.view.View;

import app.util2.EventBusHelper;

import scan2.ScanResultMsg;

import app.dictcache.DictCache;

import com.chenenyu.router.annotation.Route;
import com.drarodor.framework.common.widget.logininfo_bar.LoginInfoBarView;
import com.drarodor.ysz.hiJsApi.R;

@Route("common://PDACommonApiWebActivity")
public class PDACommonApiWebActivity extends CommonApiWebActivity {
    private LoginInfoBarView loginInfoBar;

    /**
     * 设置状态栏字体颜色
     */
    private void setLightStatusBar(boolean dark) {
        View decorView = getWindow().getDecorView();
        // Only the light-status-bar bit is changed; the other visibility flags already on the
        // decor view are kept.
        int systemVisibility = decorView.getSystemUiVisibility();
        if (dark) {
            systemVisibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//设置状态栏字体为黑色
        } else {
            systemVisibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;//设置状态栏字体为白色
        }
        decorView.setSystemUiVisibility(systemVisibility);
    }

    @Override
    protected void findId() {
        super.findId();
        loginInfoBar = findViewById(R.id.login_info_bar);
    }

    @Override
    protected void loadActivityLayout() {
        setContentView(R.layout.common_api_web_activity_pda);
        setCommonImmersive(true, R.color.white);//加载状态栏是否需要变成其他颜色
        setLightStatusBar(true);
        // 不显示标题栏
        setTitleBarIsShow(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * 接收扫描器扫描出来的数据
     */
    @Override
    public void onRFIDScanResult(ScanResultMsg msg) {
        super.onRFIDScanResult(msg);
        if (webView != null && msg != null) {
            String content = msg.getContent();
            // 转义后再拼入JS字符串
            if (content != null) {
                // Backslashes are escaped first so the backslashes added afterwards are not
                // doubled; for example, a'b becomes a\'b inside the single-quoted JS string.
                content = content.replace("\\", "\\\\").replace("'", "\\'")
                        .replace("\n", "\\n").replace("\r", "\\r");
            }
            webView.loadUrl("javascript:appMethod.onRFIDScanResult('" + content + "')");
        }
    }

    @Override
    protected void processDatas() {
        super.processDatas();
        // Registration here pairs with the unregister in onDestroy.
        EventBusHelper.register(this);

        if (DictCache.getInstance().isUseLoginInfoBar()) {
            loginInfoBar.setVisibility(View.VISIBLE);
            loginInfoBar.refresh();
        } else
            loginInfoBar.setVisibility(View.GONE);
    }

}
