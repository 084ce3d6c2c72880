/*
 * Home screen of the app: HomeTabView and HomeFragmentHelper switch the tab fragments, while
 * HomePresenter loads the session and messaging. onCreate starts analytics, publishes the home
 * function list, registers this activity on EventBus, and starts and binds MobileNurseService
 * along with TimerTaskService. onDestroy stops those services and undoes those registrations. Most
 * work from other screens arrives as MsgEvent codes in onMsgReceve, which switch tabs, re-post a
 * payload under a new code, open routed screens or log out. A screen-off receiver that opens the
 * lock screen activity stays registered only while DictCache asks for the screen to be kept on.
 */
package com.drarodor.app.ui;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.access.GprsAccessChecker;
import appupdate.AppUpdateChecker;
import app.clinic2.LoginLocationReporter;
import app.clinic2.PlatDocPresenter;
import hospital.cache.FunctionConfigCache;
import app.core.CosUrlSigner;
import app.core.LogoutHelper;
import app.core.WorkRecordSaver;
import app.dictcache.DictCache;
import app.follow.LabelView;
import app.home.AppStateUtil;
import app.home.HospitalFeatureFlags;
import app.home2.HomeFunctionManager;
import app.listselect.ListSelectionView;
import app.nurse.core.AppContextHolder;
import app.nurse.core.MobileNurseManager;
import app.permission.PermissionHelper;
import process.ProcessUtils;
import app.push.PushHelper;
import app.router.RouterNavigator;
import app.storage.PrefsHelper;
import app.ui.TabFragmentView;
import app.ui.home.HomeFragmentHelper;
import app.ui.home.HomePresenter;
import app.util2.Analytics;
import app.util2.BuildEnvUtil;
import app.util2.EventBusHelper;
import app.util2.Logger;
import app.util2.PermissionDialog;
import app.util2.StartupHelper;
import app.util2.TtsManager;

import com.baidu.mobstat.StatService;
import com.chenenyu.router.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.drarodor.app.R;
import com.drarodor.app.view.HomeTabView;
import com.drarodor.framework.common.base.BaseActivity;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.base.BaseDialogFragment;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.SystemConfigHolder;
import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.framework.common.commonbusiness.constants.HospitalCode;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.framework.common.widget.AlertDialogUtil;
import com.drarodor.hod.me.ui.app.LogoutDialogFragment;
import com.drarodor.mobilenurse_library.app.service.MobileNurseService;
import com.drarodor.mobilenurse_library.app.service.TimerTaskService;
import com.drarodor.mobilenurse_library.app.ui.BasicCommonFragment;
import com.drarodor.mobilenurse_library.mvp.soldevik.DalroRenFragment;
import com.drarodor.updateapp.util.UpdateAppHelper;
import com.netease.nimlib.sdk.NIMClient;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import scan2.ScanResultMsg;

@Route("yszApp://HomeActivity")
public class HomeActivity extends BaseActivity implements HomeTabView.TabSelectedListener, TabFragmentView, ListSelectionView {
	private HomeTabView tabView;
	private HomePresenter homePresenter;
	private HomeFragmentHelper fragmentHelper;


	private UpdateAppHelper updateUtil;

	/**
	 * Created in onCreate to report the login with a location; onDestroy calls its onAction if it
	 * exists.
	 */
	private LoginLocationReporter messageHelper;
	/**
	 * Typed as LabelView but assigned a PlatDocPresenter in onCreate, which saves the doctor's
	 * label through tabView.post.
	 */
	private LabelView doctorPresenter;


	private AppUpdateChecker updateChecker;

	/**
	 * Null whenever no screen-off receiver is registered; unregisterScreenOffReceiver relies on
	 * this to unregister at most once.
	 */
	private BroadcastReceiver screenOffReceiver = null;



	/**
	 * After 800 ms on this thread's Handler, binds the push alias to the herenId when push is on.
	 * Otherwise it only turns push on and binds no alias in this call.
	 */
	private void checkLoginDelayed() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if (PushHelper.isPushOn()) {
					PushHelper.bindAlias(CommonBusiConstant.getInstance().getHerenId());
				}	else {
					PushHelper.turnOn();
				}
			}
		}, 800);
	}

	/**
	 * BIND_AUTO_CREATE creates the service if needed; nurseService is filled in later by
	 * nurseConnection, not by this call.
	 */
	private void bindNurseService() {
		Intent i = new Intent(mContext, MobileNurseService.class);
				bindService(i, nurseConnection, Context.BIND_AUTO_CREATE);
	}

	/**
	 * Dev builds skip the version check. updateUtil must already exist, and processDatas creates
	 * it just before calling this.
	 */
	private void checkUpdate() {
		if (BuildEnvUtil.isDevBuild()) return;
		updateChecker = new AppUpdateChecker(this);
		updateChecker.setUpdateCallback(updateUtil);
		boolean manual = false;
		updateChecker.checkVersion(this, manual);
	}

	/**
	 * Undoes startNurseServices: it closes the websocket and unbinds only if the binding
	 * connected, stops the started service, clears the manager's reference and stops
	 * TimerTaskService. Nulling the fields makes a second call, such as event 4114 followed by
	 * onDestroy, skip the unbind, which Android rejects for a connection that is no longer bound.
	 */
	private void stopNurseService() {
		if (nurseService != null) {
			nurseService.closeWebSocket();
			unbindService(nurseConnection);
		}
		if (nurseServiceIntent != null)
			stopService(nurseServiceIntent);
		nurseService = null;
		nurseServiceIntent = null;
		MobileNurseManager.getInstance().setService(null);
		stopService(new Intent(mContext, TimerTaskService.class));
	}

	/**
	 * Index 4 is ignored unless the address-book tab is shown. Otherwise both the highlight and
	 * the fragment change, but nothing happens until fragmentHelper and tabView exist. Example:
	 * selectTab(4) with the flag off returns at once.
	 */
	private void selectTab(int index) {
		if (index == 4 && !HospitalFeatureFlags.isAddressBookShown()) {
			return;
		}
		if (fragmentHelper != null && tabView != null) {
			tabView.setTabSelected(index);
			fragmentHelper.showFragment(index);
		}
	}

	private void reportAppLaunch() {
		Analytics.onEvent("launch_app", "启动程序");
	}

	/**
	 * Starts the nurse service before binding it, so it stays a started service beyond the
	 * binding; TimerTaskService is then started too.
	 */
	private void startNurseServices(){
		startNurseService();
		bindNurseService();
		startService(new Intent(mContext, TimerTaskService.class));
	}

	/**
	 * Hands the cached home functions to HomeFunctionManager, then publishes the resulting display
	 * list.
	 */
	private void loadHomeFunctions() {
		List<HomeFunctionItem> items = FunctionConfigCache.getInstance().getHomeFunctions();
		HomeFunctionManager.getInstance().updateFromServer(items);
		postHomeFunctions();
	}

	private void postHomeFunctions() {
		ArrayList<HomeFunctionItem> displayItems = HomeFunctionManager.getInstance().getDisplayItems();
		MsgEvent event = new MsgEvent(65);
		event.setMsgBean(displayItems);
		// A sticky post lets subscribers that register later still get type 65. EventBus keeps one
		// sticky event per class, so a later sticky MsgEvent of any code replaces this one.
		EventBus.getDefault().postSticky(event);
	}

	/**
	 * 注册屏幕锁屏事件监听
	 */
	private void registerScreenOffReceiver() {
		Logger.info("策略: 注册锁屏广播 (用于锁屏 Activity)...");
		// 避免重复注册时旧的接收器泄漏
		unregisterScreenOffReceiver();
		// Each screen-off broadcast opens SystemLockScreenActivity using the receiver's context.
		screenOffReceiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent intent) {
				if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
					Logger.info("检测到锁屏");
					SystemLockScreenActivity.start(context);
				}
			}
		};
		// ACTION_SCREEN_OFF reaches only receivers registered at runtime, so this receiver exists
		// only while the activity holds it.
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
		registerReceiver(screenOffReceiver, filter);
	}

	@Override
	protected int contentViewLayoutResID() {
		return R.layout.common_activity_base_no_fits_system_windows;
	}

	@Override
	protected void findId() {
		tabView = (HomeTabView) findViewById(R.id.tabView);
	}

	@Override
	protected Fragment getCurrentFragment() {
		// fragmentHelper is created in onCreate, so this must not be called before that.
		return fragmentHelper.getCurrentFragment();
	}

	@Override
	public FragmentManager getMyFragmentManager() {
		return getSupportFragmentManager();
	}

	@Override
	public int getTabPosition() {
		int tab = tabView.getCurrentTab();
		return tab;
	}

	@Override
	protected void loadActivityLayout() {
		// Replaces the base layout with activity_home, uses dark status-bar icons and hides the
		// inherited title bar.
		setContentView(R.layout.activity_home);
		ImmersionBar.with(this).statusBarDarkFont(true).init();
		setTitleBarIsShow(false);
	}

	@Override
	public void onTabSelected(int position) {
		// Runs when the user picks a tab in HomeTabView. Unlike selectTab, it changes only the
		// fragment and applies no address-book check.
		fragmentHelper.showFragment(position);
	}

	@Override
	public void setTabSelected(int index) {
		if (tabView != null) {
			// Changes only the highlighted tab, not the fragment that is shown.
			tabView.setTabSelected(index);
		}
	}


	@Override
	protected boolean useNFC() {
		return false;
	}


	@Override
	public void cancelMyLoadingDialog() {
		cancelLoadingDialog();
	}

	@Override
	public void showMyLoadingDialog() {
		showLoadingDialog();
	}

	@Override
	public void showOptions(String[] permissions, PermissionHelper.PermissionCallback callback) {
		// Permission requests from the list selection view go through the activity's runtime
		// permission helper.
		requestRunPermission(permissions, callback);
	}

	private void requestCallPermission() {
		// Reached through event 134. Without CALL_PHONE it asks for the permission and, once
		// granted, dials the configured service_phone directly. If the permission is already
		// granted it posts event 135 instead of dialing here.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE)
				!= PackageManager.PERMISSION_GRANTED) {
			String[] permissions = {
					Manifest.permission.CALL_PHONE
			};
			requestRunPermission(permissions, new PermissionHelper.PermissionCallback() {
				@Override
				public void onDenied(List<String> list) {
					// A denial shows a dialog that points the user to the settings.
					PermissionDialog.showPermissionDialogWithMessage(HomeActivity.this, "当前操作需要拨打电话权限，请前往设置");
				}

				@Override
				public void onGranted() {
					String serverPhone = SystemConfigHolder.getInstance().getConfig("service_phone");
					Intent intent = new Intent(Intent.ACTION_CALL,
							Uri.parse("tel:" + serverPhone));
					startActivity(intent);
				}
			});
		} else {
			postCallPhoneReady();
		}
	}

	private void postCallPhoneReady() {
		EventBusHelper.post(new MsgEvent(135));
	}

	@Override
	protected void addOnListener() {
		tabView.setOnTabSelectedListener(this);
		// iv_right comes from BaseActivity; tapping it opens the crisis list route.
		iv_right.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivityWithRouter("notice://CrisisListActivity");
			}
		});
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//百度统计
		StatService.start(this);
		// Turns on debug output from the Baidu statistics SDK.
		StatService.setDebugOn(true);

		//打印当前进程名称
		Logger.debug("HomeActivity onCreate process=" + ProcessUtils.getProcessName(this));
		//初始化网易云信SDK
		NIMClient.initSDK();
		// The home functions are published before the EventBus registration below. The sticky
		// type-65 event is therefore already stored when this activity registers and is delivered
		// to onMsgReceve, which has no branch for it.
		loadHomeFunctions();
		reportAppLaunch();
		setStatChannel();
		//注册事件总线
		EventBus.getDefault().register(this);
		//配置FragmentManager
		fragmentHelper = new HomeFragmentHelper(this, this);
		//显示默认的Fragment
		fragmentHelper.showDefaultFragment(savedInstanceState);
		//展示政策弹窗
		showProtocolDialog();
		messageHelper = new LoginLocationReporter(this);
		messageHelper.loginWithLocation("1");
		checkLoginDelayed();
		StartupHelper.init(this);
		GprsAccessChecker.checkGprsAccess(this);
		HospitalCode.isHaiTangWan();
		// onMsgReceve has no branch for 4099, so this sticky event serves other subscribers,
		// including ones that register later.
		EventBusHelper.postSticky(new MsgEvent(4099));
		startNurseServices();
		// A non-zero updateWorkSpace extra refreshes the workspace. homePresenter is created in
		// processDatas, so processDatas must already have run at this point.
		if (getIntent().getIntExtra("updateWorkSpace", 0) != 0) {
			homePresenter.refreshWorkSpace();
		}
		CosUrlSigner.refreshToken(tabView);
		// Passes the saved hospitalId to AppContextHolder as the current hospital.
		AppContextHolder.getInstance().onHospitalChanged(PrefsHelper.getString("hospitalId"));
		Logger.info("HomeActivity onCreate isForceKeepScreenOn=" + DictCache.getInstance().isForceKeepScreenOn());
		// The screen-off receiver is registered only when keep-screen-on is configured as forced;
		// event 65559 checks this again later.
		if(DictCache.getInstance().isForceKeepScreenOn()){
			registerScreenOffReceiver();
		}

		doctorPresenter = new PlatDocPresenter(this,this);
		// Posting through tabView runs saveLabel on the UI thread after onCreate returns, once the
		// tab view is attached.
		tabView.post(new Runnable() {
			@Override
			public void run() {
				doctorPresenter.saveLabel(CommonBusiConstant.getInstance().getDoctorHisId(),CommonBusiConstant.getHosId(),CommonBusiConstant.getInstance().getBranchHosid(),
						CommonBusiConstant.getInstance().getHerenId());
			}
		});
	}

	@Override
	protected void onDestroy() {
		// stopNurseService may already have run for event 4114; its cleared fields make this call
		// skip the unbind.
		stopNurseService();
		TtsManager.getInstance().release();
		super.onDestroy();
		HomeFunctionManager.getInstance().removeNethosManbingItem();
		HomeFunctionManager.getInstance().clearLists();
		HomeFunctionManager.getInstance().release();

		// Unregistering stops EventBus from delivering events to this destroyed activity.
		EventBus.getDefault().unregister(this);
		if (tabView != null) {
			tabView.release();
		}
		if (messageHelper != null) {
			messageHelper.onAction();
		}
		WorkRecordSaver.getInstance().dispose();
		// Removes any screen-off receiver that is still registered, whatever the current config
		// says.
		unregisterScreenOffReceiver();
	}

	/**
	 * With sticky = true, EventBus hands this method the latest stored sticky MsgEvent when the
	 * activity registers, as well as every later post, including ones this class posts itself such
	 * as 2101. Codes with no branch are ignored.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
	public void onMsgReceve(MsgEvent event) {
		if (event == null) return;
		if (event.getMsgType() == MsgEvent.UnreadImMsg) {
			Logger.info(event.getMsg());
			homePresenter.handleDownloadEvent(event,tabView);
		} else if (event.getMsgType() == 134) {
			// Code 134 asks for a phone call; requestCallPermission decides whether to dial or to
			// post 135.
			requestCallPermission();
		} else if (event.getMsgType() == 2065) {
			// This branch and the next two share one pattern: switch to a tab (2, 1 or 3), then
			// re-post the payload as a sticky event under a new code (2101, 4104 or 2196), so that
			// tab's fragment gets it even if it registers later. Example: 2065 shows tab 2 and
			// posts 2101 with the same payload.
			selectTab(2);
			MsgEvent openVisitList = new MsgEvent(2101);
			openVisitList.setMsgBean(event.getMsgBean());
			EventBusHelper.postSticky(openVisitList);
		} else if (event.getMsgType() == 4103) {
			selectTab(1);
			MsgEvent openInquiryList = new MsgEvent(4104);
			openInquiryList.setMsgBean(event.getMsgBean());
			EventBusHelper.postSticky(openInquiryList);
		}else if (event.getMsgType() == 2195) {
			selectTab(3);
			MsgEvent openIntendList = new MsgEvent(2196);
			openIntendList.setMsgBean(event.getMsgBean());
			EventBusHelper.postSticky(openIntendList);
		} else if (event.getMsgType() == 4115) {
			// Code 4115 carries a String status code, which is passed to the routed transport
			// screen.
			String transportStatusCode = (String) event.getMsgBean();
			Bundle bundle1 = new Bundle();
			bundle1.putString("transportStatusCode", transportStatusCode);
			startActivityWithRouter("mobilenurse://MeltaTecActivity", bundle1);
		} else if (event.getMsgType() == 4118) {
			List todoTaskStatisticsList = (List) event.getMsgBean();
			Bundle bundle1 = new Bundle();
			bundle1.putSerializable("todoTaskStatisticsList", (Serializable) todoTaskStatisticsList);
			startActivityWithRouter("mobilenurse://TodoTaskActivity", bundle1);
		} else if (event.getMsgType() == MsgEvent.onConfigChanged) {
			// A config change rebuilds and re-publishes the home function list.
			loadHomeFunctions();
		} else if (event.getMsgType() == 130) {
			// Code 130 adds the addNethosManbingItem entry and reloads only for XY3 hospitals;
			// other hospitals ignore it.
			if (HospitalCode.isXY3()) {
				HomeFunctionManager.getInstance().addNethosManbingItem();
				loadHomeFunctions();
			}
		} else if (2323 == event.getMsgType()) {
			// Code 2323 shows an alert whose button does nothing except close it.
			AlertDialogUtil.showAlert(this, "CA授权成功", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int i) {
				}
			});
		} else if (4097 == event.getMsgType()) {
			// Code 4097 returns to tab 0 only when the current fragment is a DalroRenFragment and
			// ward beds are not to be shown.
			if (getCurrentFragment() instanceof DalroRenFragment) {
				if (!HnaaBusiConstant.getInstance().isShowWardBed()) {
					if (fragmentHelper != null) {
						tabView.setTabSelected(0);
						fragmentHelper.showFragment(0);
					}
				}
			}
		} else if (4114 == event.getMsgType()){
			// Code 4114 stops the nurse services while the activity stays open.
			stopNurseService();
		} else if(65559 == event.getMsgType()){
			// Code 65559 reads the keep-screen-on config again and registers or removes the
			// screen-off receiver to match it.
			Logger.info("收到FORCE_SCREEN_ON config=" + DictCache.getInstance().isForceKeepScreenOn());
			if(DictCache.getInstance().isForceKeepScreenOn()){
				registerScreenOffReceiver();
			}else{
				unregisterScreenOffReceiver();
			}
		} else if(4120 == event.getMsgType()){
			// Code 4120 logs out through LogoutHelper, using the application context and "2".
			Logger.debug("收到kickout");
			LogoutHelper.logout(BaseApplication.getAppContext(), "2");
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this intent instead of the one that created
		// the activity.
		setIntent(intent);
		if (intent != null) {
			// indexPage 99 opens the EllaDex screen, any other non-zero value goes through
			// selectTab, and 0 or a missing extra changes nothing. Example: indexPage 4 with the
			// address book hidden is ignored.
			int intExtra = intent.getIntExtra("indexPage", 0);
			Logger.info("收到的indexPage===" + intExtra);
			if (intExtra == 99) {
				RouterNavigator.navigateSlideRight("ellaDex://EllaDexMainActivity", this);
			} else if (intExtra != 0) {
				selectTab(intExtra);
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	protected void processDatas() {
		// The presenter is stored both in the inherited presenter field and in homePresenter,
		// which onCreate and onMsgReceve use.
		presenter = homePresenter = new HomePresenter(this, this);
		// checkNotifications runs 500 ms later on the UI thread through the tab view.
		tabView.postDelayed(new Runnable() {
			@Override
			public void run() {
				homePresenter.checkNotifications();
			}
		}, 500);
		homePresenter.loadUserSession();
		// updateUtil must be created before checkUpdate, which gives it to the checker as the
		// update callback.
		updateUtil = new UpdateAppHelper(this, this);
		homePresenter.initMessaging();
		PrefsHelper.putBoolean("loginSucess", true);
		checkUpdate();
	}

	private void setStatChannel() {
		String hospitalId = PrefsHelper.getString("hospitalId", "");
		// An empty or missing hospitalId leaves the statistics channel unchanged.
		if (!TextUtils.isEmpty(hospitalId)) {
			StatService.setAppChannel(BaseApplication.getAppContext(), hospitalId, true);
		}
	}

	/**
	 * Set by startNurseService and cleared by stopNurseService; non-null means the service this
	 * activity started has not yet been stopped.
	 */
	private Intent nurseServiceIntent;
	/**
	 * Filled in only after the binding connects.
	 */
	private MobileNurseService nurseService;
	private ServiceConnection nurseConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
			// Only a MobileNurseService.LocalBinder is accepted; any other binder leaves
			// nurseService null.
			if (iBinder instanceof MobileNurseService.LocalBinder) {
				MobileNurseService.LocalBinder binder = (MobileNurseService.LocalBinder) iBinder;
				nurseService = binder.getService();
				MobileNurseManager.getInstance().setService(nurseService);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName componentName) {
		}
	};

	private void startNurseService() {
		nurseServiceIntent = new Intent(mContext, MobileNurseService.class);
		// From Android O on, the service is started with startForegroundService, and the platform
		// then expects the service to call startForeground shortly afterwards.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundService(nurseServiceIntent);
		} else {
			startService(nurseServiceIntent);
		}
	}

	private void unregisterScreenOffReceiver(){
		if(screenOffReceiver!=null){
			unregisterReceiver(screenOffReceiver);
			screenOffReceiver = null;
		}
	}


	@Override
	public void showContent() {

	}

	@Override
	public void showNoContent(String message) {
	}

	@Override
	public void stopRefresh() {

	}

	public void showProtocolDialog() {

		// The protocol guide dialog from the login route is shown while isAgreenProtocal is false
		// or unset.
		boolean isProtocolAgree = PrefsHelper.getBoolean("isAgreenProtocal", false);
		if (!isProtocolAgree) {
			BaseDialogFragment newInstance = (BaseDialogFragment) RouterNavigator.createFragmentObject("login://ProtocolGuidFragment", this);
			FragmentManager fm = getSupportFragmentManager();

			newInstance.show(fm, "ProtocolGuidFragment");
		}
	}


	@Override
	protected void onScanResult(ScanResultMsg result) {
		super.onScanResult(result);
		//分发扫码结果
		Fragment fragment = getCurrentFragment();
		// Scan results reach the current fragment only when it is a BasicCommonFragment; other
		// fragments get nothing from here.
		if (fragment instanceof BasicCommonFragment) {
			BasicCommonFragment b = (BasicCommonFragment) fragment;
			b.onResultReceived(result);
		}
	}
	
	@Override
	public void onBackPressed() {
		// While the user is logged in, Back opens a logout dialog instead of leaving; otherwise
		// the default Back handling applies.
		if (AppStateUtil.isLoggedIn()) {
			LogoutDialogFragment newInstance = new LogoutDialogFragment();
			FragmentManager fm = getSupportFragmentManager();
			newInstance.show(fm, "finish");
		} else {
			super.onBackPressed();
		}
	}

}
