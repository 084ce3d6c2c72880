/*
 * Presenter for the "me" page. It builds an adapter from the visible menu items and routes each
 * item click by its url to an update check, a page, a dialog, or a web page with a prepared
 * bundle. It also fills in the user's name, login name and avatar. It registers with the event bus
 * on construction and stays registered until onAction unregisters it; while registered, message
 * types 2102 and 2103 refresh the list.
 */
package doctor.profile;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import app.core.EncryptedRequestBuilder;
import app.home.HospitalFeatureFlags;
import app.me.MeFunctionMenu;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.util2.EventBusHelper;
import app.view.FunctionListView;
import appupdate.AppUpdateChecker;
import hospital.cache.DoctorSessionCache;

import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.bean.PlatDocBean;
import com.drarodor.hod.me.R;
import com.drarodor.hod.me.adapter.FunctionAdapter;
import com.drarodor.hod.me.bean.FunctionItem;
import com.drarodor.hod.me.ui.app.ContactDialogFragment;
import com.drarodor.hod.me.ui.app.LogoutDialogFragment;
import com.drarodor.updateapp.util.UpdateAppHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * "我的"页面的 MVP Presenter，负责功能列表展示和功能项点击响应。
 */
public class MinePresenter implements FunctionView {

    private FunctionAdapter adapter;
    private FunctionListView view;
    private String name;
    private Context context;

    public MinePresenter(FunctionListView view, Context context) {
        // The adapter is created once from the menu's visible items; refreshList only redraws it
        // and does not read the menu again.
        adapter = new FunctionAdapter(context, this, new MeFunctionMenu().getVisibleItems());
        this.view = view;
        String userName = PrefsHelper.getString("name");
        Resources resources = BaseApplication.getAppContext().getResources();
        // The stored name is put into the formatted profile string from the application's
        // resources, not from the context passed in.
        name = String.format(resources.getString(R.string.me_current_profilename), userName);
        this.context = context;
        // This registration must be paired with onAction, otherwise the event bus keeps a
        // reference to this presenter.
        EventBusHelper.register(this);
    }

    @Override
    public void showFunctions() {
        view.setAdapter(adapter);

    }

    /**
     * Left empty: the list is attached through view.setAdapter in showFunctions instead.
     */
    @Override
    public void setFunctionRecycler(RecyclerView recyclerView) {

    }

    /**
     * 处理功能项点击事件，根据 Url 执行对应操作。
     */
    @Override
    public void onFunctionClick(FunctionItem item) {
        if (item != null) {
            final String url = item.getUrl();
            String title = item.getFunctionName();
            // A switch on a String throws NullPointerException when the url is null, so every item
            // must carry a url.
            switch (url) {
                case "update":
                    // The update check reports back through an UpdateAppHelper bound to the view
                    // and context.
                    AppUpdateChecker appUpdateChecker = new AppUpdateChecker(context);
                    appUpdateChecker.setUpdateCallback(new UpdateAppHelper(view, context));
                    appUpdateChecker.checkVersion(context, true);
                    break;
                case "login://WorkSpaceActivity":
                    view.openPageFromBottom(url + "?fromWhere=global");
                    break;
                case "logout":
                    LogoutDialogFragment logoutDialogFragment = new LogoutDialogFragment();
                    logoutDialogFragment.show(view.getFragmentManager(), "logout");
                    break;
                case "contactPhone":
                    // The dialog fragment is created through the router by route name and then
                    // cast, so the route must yield a ContactDialogFragment or a
                    // ClassCastException follows.
                    ContactDialogFragment contactDialogFragment = (ContactDialogFragment) RouterNavigator.createFragmentFromRoute("me://ContactDialogFragment", context);
                    contactDialogFragment.show(view.getFragmentManager(), "contactFragment");
                    break;
                default:
                    // Any other url opens as a page. Only the help-and-feedback title and the
                    // adverse-event title fill the bundle with a title, a url and a hidden web
                    // title bar; other items open with an empty bundle.
                    Bundle bundle = new Bundle();
                    Resources resources = BaseApplication.getAppContext().getResources();
                    // Matching is by the displayed title, so an item whose title differs loses
                    // these web parameters.
                    if ("帮助与反馈".equals(title)) {
                        String feedbackUrl = buildFeedbackUrl();

                        bundle.putString("title", title);
                        bundle.putString("url", feedbackUrl);
                        bundle.putBoolean("webHasTitlebar", false);
                    } else if (resources.getString(R.string.adverse_event).equals(title)) {
                        // The report address comes from the hospital feature flags, not from the
                        // system config.
                        String reportUrl = HospitalFeatureFlags.getAdverseEventReportUrl();

                        bundle.putString("title", title);
                        bundle.putString("url", reportUrl);
                        bundle.putBoolean("webHasTitlebar", false);
                    }
                    view.openPage(url, bundle);
                    break;
            }
        }
    }

    /**
     * 拼接帮助与反馈 H5 页面 URL。
     */
    private String buildFeedbackUrl() {
        // The base address is read from the system config under feed_back_url; the params value
        // from EncryptedRequestBuilder is appended as returned, with no further encoding.
        String feedbackUrl = SystemConfigHolder.getInstance().getConfig("feed_back_url");
        String params = EncryptedRequestBuilder.buildDoctorInfoParams();
        // The query is joined with "&" if the URL already has one, otherwise with "?". For
        // example, "x/fb?a=1" becomes "x/fb?a=1&params=…" and "x/fb" becomes "x/fb?params=…". A
        // null config concatenates to "null?params=…".
        String separator = (!TextUtils.isEmpty(feedbackUrl) && feedbackUrl.contains("?")) ? "&" : "?";
        return feedbackUrl + separator + "params=" + params;
    }

    /**
     * 刷新功能列表
     */
    @Override
    public void refreshList() {
        // Redraws from the adapter's current data; the null check makes this a no-op if no adapter
        // exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 接收消息事件，类型为 2102 或 2103 时刷新功能列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgReceived(MsgEvent event) {
        if (event == null) {
            return;
        }
        // Any other message type is ignored; events arrive on the main thread, as set by the
        // subscription, so touching the adapter here is allowed.
        if (2102 == event.getMsgType() || 2103 == event.getMsgType()) {
            refreshList();
        }
    }

    /**
     * 加载个人资料
     */
    @Override
    public void loadProfile() {
        // Values are read from preferences on each call, so a changed login shows after the next
        // loadProfile.
        view.setName(PrefsHelper.getString("name"));
        String hosId = PrefsHelper.getString("hospitalId");
        // The login name is kept per hospital: with hospitalId "12" the key becomes
        // "loginUserName12".
        view.showUserName(PrefsHelper.getString("loginUserName" + hosId));
        // The avatar is set only when a doctor is cached; otherwise the view keeps whatever it
        // already shows.
        PlatDocBean doctor = DoctorSessionCache.getInstance().getDoctor();
        if (doctor != null) {
            view.showAvatar(doctor.getDocPhoto());
        }
    }

    @Override
    public void onAction() {
        // Ends the event subscription started in the constructor; refresh events are no longer
        // received after this.
        EventBusHelper.unregister(this);
    }
}
