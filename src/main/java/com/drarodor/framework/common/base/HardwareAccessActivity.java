/*
 * A base activity that routes hardware scans into one onScanResult path. Camera scans come back
 * through onActivityResult with request code 10001. The onRFIDScanResult EventBus subscriber
 * forwards scanner messages only while the activity is visible. NFC tag ids read in onNewIntent
 * are looked up through the API and then parsed like any other scan. onResume and onPause pair the
 * scanner receiver registration with NFC foreground dispatch, and onResume also marks the activity
 * as current. onScanResult saves a work record for patient codes and hands the result to the
 * BaseFragment that a subclass returns from getCurrentFragment.
 */
package com.drarodor.framework.common.base;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.scan.ScanCodeManager;
import app.util2.ActivityStackManager;
import app.util2.CameraUtils;
import app.util2.NfcHelper;
import app.util2.ToastUtils;
import app.scan2.DeviceScanManager;
import app.api2.NurseApiService;
import app.core.WorkRecordSaver;
import app.router.RouterNavigator;
import scan2.ScanResultMsg;
import app.network4.ApiObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class HardwareAccessActivity extends AppCompatActivity {
	protected Context mContext;
	/**
	 * True between onResume and onPause; gates onRFIDScanResult so background activities ignore
	 * scanner events.
	 */
	protected boolean mVisible;
	private NfcHelper mNFCUtils;
	private Observable mNFCDetailsOb;
	private Disposable mNFCDisposable;


	/**
	 * Subclasses return false to skip NFC entirely: no foreground dispatch is set up, and
	 * onNewIntent ignores tags.
	 */
	protected  boolean useNFC() {
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 10001 is the request code used by swip, and -1 is Activity.RESULT_OK; an empty
		// common_String extra is ignored.
		if (requestCode == 10001
				&& -1 == resultCode
				&& null != data) {

			String scanValue = data.getStringExtra("common_String");
			if (!TextUtils.isEmpty(scanValue)) {
				ScanCodeManager.getInstance().scan(scanValue, scanResult -> onCameraScanResult(scanResult));

			}
		}
	}
	public void onCameraScanResult(ScanResultMsg msg){
		onScanResult(msg);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mContext = this;
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != mNFCDetailsOb) {
		    mNFCDetailsOb.unsubscribeOn(Schedulers.io());
			mNFCDetailsOb = null;
		}
		// Disposing stops a pending NFC lookup, so its onNext cannot dispatch a result after
		// destroy.
		if (null != mNFCDisposable) {
			mNFCDisposable.dispose();
			mNFCDisposable = null;
		}
	}
	protected void onNFCResult(String bedCardCode){
		if(TextUtils.isEmpty(bedCardCode)){
			return;
		}
		 // The tag id is sent to the server, and a non-empty reply is parsed by ScanCodeManager
		 // and then dispatched through onScanResult like a camera or scanner result.
		 mNFCDetailsOb = NurseApiService.getInstance().getBedDetailsByNfc(bedCardCode);
		 mNFCDetailsOb.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(d -> mNFCDisposable = (Disposable) d)
				.subscribe(new ApiObserver<String>(){
					 @Override
					 public void onError(@NonNull Throwable throwable) {
						 super.onError(throwable);
					 }

					 @Override
					 public void onNext(@NonNull String s) {
						 super.onNext(s);
						 if (!TextUtils.isEmpty(s)) {
							 ScanCodeManager.getInstance().scan(s, scanResult -> handleScanResult(scanResult));

						 }
					 }

					 private void handleScanResult(ScanResultMsg s) {
						 onScanResult(s);
					 }
				 });
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (useNFC()){
			NfcAdapter nfcAdapter = NfcAdapter.getDefaultAdapter(this);
			// With no adapter, a toast is shown and nothing is read; with the adapter disabled,
			// the system NFC settings screen opens instead.
			if (null == nfcAdapter) {
				ToastUtils.showShortToast("设备不支持NFC！");
				return;
			}
			if (!nfcAdapter.isEnabled()) {
				Intent setnfc = new Intent(Settings.ACTION_NFC_SETTINGS);
				startActivity(setnfc);
				return;
			}

			try {
				// The helper is created in onResume, so a tag that arrives before any onResume is
				// ignored.
				if (null != mNFCUtils) {
					String bedCardCode = mNFCUtils.readTagId(intent);
					if (!TextUtils.isEmpty(bedCardCode)) {
						onNFCResult(bedCardCode);

					} else {
						ToastUtils.showShortToast("无法识别！");

					}
				}
			} catch (UnsupportedEncodingException e1) {
				e1.printStackTrace();

			}
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		mVisible = false;
		DeviceScanManager.getInstance().unregisterReceivers(mContext);
		if(useNFC()){
			if(null!=mNFCUtils){
				mNFCUtils.disableForeground();
			}
		}

	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onRFIDScanResult(ScanResultMsg scanResultMsg) {
		if (mVisible) {
			onScanResult(scanResultMsg);
		}
	}

	@Override
	protected void onResume() {
		// Set before super.onResume so scanner events are accepted as soon as the receivers are
		// registered below.
		mVisible = true;
		super.onResume();

		DeviceScanManager.getInstance().registerReceivers(mContext);
		if(useNFC()){
			if (null == mNFCUtils) {
				mNFCUtils = new NfcHelper(this);

			}

			mNFCUtils.enableForeground();
		}

		ActivityStackManager.getInstance().setCurrentActivity(this);

	}

	protected void onScanResult(ScanResultMsg scanResult) {
		// Patient, bed-card-patient and merged bed-patient scans save the patient id and visit id
		// before the result is dispatched.
		if(scanResult.isPatientCode() || scanResult.isBedCardPatient() || scanResult.isBedPatientMerge()){
			WorkRecordSaver.getInstance().save(scanResult.getPatientId(), scanResult.getVisitId());
		}
		Fragment currentFragment = getCurrentFragment();
		// The result is dropped if there is no current fragment or it is not a BaseFragment.
		if (null != currentFragment){
			if (currentFragment instanceof BaseFragment) {
				((BaseFragment)currentFragment).onEvent(scanResult);
			}
		}


	}

	/**
	 * 打开扫码模式
	 */
	public void swip() {
		swip(null);
	}

	/**
	 * 打开扫码模式
	 */
	public void swip(Bundle bundle) {
		// Below API 23 the camera permission is checked here and a toast is shown if it is
		// missing; from API 23 up the scan screen opens directly.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			if (CameraUtils.hasCameraPermission()) {
				RouterNavigator.navigateForResult("common://CommonSwipeActivity",bundle,mContext,10001);

			} else {
				Toast.makeText(BaseApplication.getAppContext(), "扫一扫需要授权相机权限，请前往设置", Toast.LENGTH_SHORT).show();
			}
		} else {
			RouterNavigator.navigateForResult("common://CommonSwipeActivity",bundle,mContext,10001);
		}

	}

	/**
	 * Returns null by default, so results go no further than the work record unless a subclass
	 * overrides this.
	 */
	protected Fragment getCurrentFragment(){
		return null;
	}
}
