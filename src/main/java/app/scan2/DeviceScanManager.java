/*
 * Runs a fixed chain of device-model checks and registers the barcode-scan broadcast receivers for
 * the first check that matches on a Context; when no check matches, it registers seven receivers
 * together. A process-wide singleton records which contexts are registered, so repeated register
 * or unregister calls do nothing. unregisterReceivers replays the same checks in the same order to
 * remove the receivers that registration added, so the two chains must be edited together. Both
 * sides fetch receivers through getInstance(), and unregistering relies on those calls returning
 * the objects that were registered.
 */
package app.scan2;

import android.bld.ScanManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;

import com.drarodor.framework.common.thirdparty.BayNexus.BayNexusBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Blovedream.BlovedreamScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.CILICO.CilicoScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Dascom.DascomScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.DongJiStar.DongJiStarScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.EMH.EMHScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Hikvision.HikvisionScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Hisense.HisenseScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Honeywell.HoneywellScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Joyree.JoyreeScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Kaicom.KaicomScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Lachesis.LachesisScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Lonbon.LonbonScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Neusoft.CamusScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.SPEEDATA.SpeedataScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.SUNMI.SunmiScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.Seuic.CruiseScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.ZPD.ZPDScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.iData.IDataScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.newlond.NLSScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.ocamar.OcamarScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.urovo.UrovoScanBroadcastReceiver;
import com.drarodor.framework.common.thirdparty.zebra.ZebraBroadcastReceiver;

import app.storage.PrefsHelper;
import app.scan3.BarScanSupport;
import app.scanner4.ScannerDevices;
import app.scanner2.ScannerHelper;
import app.scanner.ScanIntents;
import app.scanner3.ScanBroadcastFilters;
import app.scan4.ScanResultFilter;
import app.intent.ActionIntentFilters;
import app.broadcast.MessageFilterConstants;
import app.barcode2.BarcodeBroadcast;
import app.barcode.BarcodeDeviceUtils;
import app.device.DeviceModelChecker;
import device.scan.ScanDeviceUtil;
import barcode.BarcodeDevice;
import device.info.DeviceModels;
import blovedream.BlovedreamDevice;
import scanner.HikvisionDevice;
import app.device2.DeviceModelUtils;
import app.device3.UrovoDevice;
import camus.CamusDevice;
import lonbon.LonbonDevice;

import java.util.ArrayList;
import java.util.List;

public class DeviceScanManager {
    private final String tag = getClass().getSimpleName();

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static DeviceScanManager instance;

    /**
     * Contexts that currently have receivers registered through this manager; isRegistered checks
     * membership here. Entries hold strong references until unregisterReceivers removes them.
     */
    private List<Context> receivers;

    private DeviceScanManager(){
        receivers = new ArrayList<>();
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static DeviceScanManager getInstance(){
        if (instance == null){
            instance = new DeviceScanManager();
        }
        return instance;
    }

    /**
     * A null context reports false instead of throwing. Membership is tested with List.contains,
     * which uses equals on the stored contexts.
     */
    public boolean isRegistered(Context context){
        return context != null && receivers.contains(context);
    }

    public void registerReceivers(@NonNull Context context){
        // The device model is logged on every call, even when the context is already registered.
        Log.e("DeviceScanManager","----------------设备型号："+ Build.MODEL);
        // A repeat call for the same context returns here, so this method never registers the
        // receivers twice on one context.
        if (isRegistered(context)) return;

        // An exception from any check, configuration broadcast or registration is caught and
        // printed. The context is then not recorded, so a later call runs the whole registration
        // again, while receivers registered before the failure stay registered.
        try {
            // The checks run from top to bottom and the first match wins. A device that passes
            // several checks gets only the earliest branch, so moving a branch changes which
            // receiver such a device uses.
            if (BarScanSupport.isM5Model()) {
                context.registerReceiver(EMHScanBroadcastReceiver.getInstance(), BarScanSupport.barScanFilter);
            } else if (ScannerDevices.isScannerDevice()) {
                // The configuration broadcast with EXTRA_SCAN_MODE 3 goes out before the receiver
                // is registered. It is sent again each time a new context registers, not once per
                // process.
                Intent barScan = new Intent("ACTION_BAR_SCANCFG");
                barScan.putExtra("EXTRA_SCAN_MODE", 3);
                context.sendBroadcast(barScan);
                context.registerReceiver(NLSScanBroadcastReceiver.getInstance(), ScannerDevices.scannerResultFilter);
            } else if (ScanDeviceUtil.isKaicomDevice()) {
                context.registerReceiver(KaicomScanBroadcastReceiver.getInstance(), ScanDeviceUtil.scanIntentFilter);
            } else if (app.device.scanner.ScannerDevice.isJoyreeDevice()) {
                context.registerReceiver(JoyreeScanBroadcastReceiver.getInstance(), app.device.scanner.ScannerDevice.barcodeFilter);
            } else if (DeviceModelChecker.isSupportedDevice()) {
                context.registerReceiver(DascomScanBroadcastReceiver.getInstance(), DeviceModelChecker.scanResultFilter);
            } else if (UrovoDevice.isSupportedDevice()) {
                context.registerReceiver(UrovoScanBroadcastReceiver.getInstance(), UrovoDevice.decodeDataFilter);
            } else if (IDataScanBroadcastReceiver.isSupportedModel()) {
                // Like the earlier branch, this one first sends a configuration broadcast, here
                // carrying 1 under an extra key equal to the action name. It then registers with
                // ScanResultFilter.scanResultFilter rather than a filter from the receiver's own
                // class.
                Intent barcodeOutput = new Intent("android.intent.action.BARCODEOUTPUT");
                barcodeOutput.putExtra("android.intent.action.BARCODEOUTPUT", 1);
                context.sendBroadcast(barcodeOutput);
                context.registerReceiver(IDataScanBroadcastReceiver.getInstance(), ScanResultFilter.scanResultFilter);
            } else if (DeviceModels.isSpecialDevice()) {
                context.registerReceiver(BayNexusBroadcastReceiver.getInstance(), DeviceModels.systemBarFilter);
            } else if (BarcodeDeviceUtils.isBarcodeDevice()) {
                context.registerReceiver(CilicoScanBroadcastReceiver.getInstance(), BarcodeDeviceUtils.barcodeFilter);
            } else if (BlovedreamDevice.isBlovedreamDevice()) {
                // These scan-manager settings are applied again for each newly registered context.
                // They run before registerReceiver, so a failure here leaves nothing registered
                // for this branch.
                ScanManager scanManager = ScanManager.getDefaultInstance(context);
                scanManager.setBroadcastAction("scan.rcv.message"); //Set broadcast action
                scanManager.setBroadcastKey("barocode");    //Set barcode key
                scanManager.setOPMode(0); //Set operation mode
                context.registerReceiver(BlovedreamScanBroadcastReceiver.getInstance(), BlovedreamDevice.filter);
            } else if (BarcodeDevice.isZpdDevice()) {
                context.registerReceiver(ZPDScanBroadcastReceiver.getInstance(), BarcodeDevice.barcodeFilter);
            } else if (HikvisionDevice.isScannerDevice()) {
                context.registerReceiver(HikvisionScanBroadcastReceiver.getInstance(), HikvisionDevice.SCAN_OUTPUT_FILTER);
            } else if (DeviceModelUtils.isSocmDevice()) {
                context.registerReceiver(OcamarScanBroadcastReceiver.getInstance(), DeviceModelUtils.systemBarFilter);
            } else if (ScannerHelper.isIotTablet()) {
                context.registerReceiver(SpeedataScanBroadcastReceiver.getInstance(), ScannerHelper.SCANNER_INTENT_FILTER);
            } else if (device.scanner2.ScannerDevice.isSupportedModel()) {
                context.registerReceiver(SunmiScanBroadcastReceiver.getInstance(), device.scanner2.ScannerDevice.scanIntentFilter);
            } else if (device.scanner.ScannerDevice.isScannerDevice()) {
                context.registerReceiver(DongJiStarScanBroadcastReceiver.getInstance(), device.scanner.ScannerDevice.scanResultFilter);
            } else {
                // Fallback for devices no check recognises: seven receivers are registered one
                // after another, each with its own filter. If one registration throws, the
                // receivers before it stay registered and the rest are skipped.
                context.registerReceiver(HisenseScanBroadcastReceiver.getInstance(),MessageFilterConstants.messageFilter);
                context.registerReceiver(CamusScanBroadcastReceiver.getInstance(), CamusDevice.filter);
                context.registerReceiver(LonbonScanBroadcastReceiver.getInstance(), LonbonDevice.filter);
                IntentFilter filter;
                // Only the exact string "618" in the hospitalId preference selects
                // broadcastFilter; any other value selects hrBroadcastFilter. Because the literal
                // comes first, a null preference gives false instead of throwing.
                if ("618".equals(PrefsHelper.getString("hospitalId"))) {
                    filter = ScanBroadcastFilters.broadcastFilter;
                }else {
                    filter = ScanBroadcastFilters.hrBroadcastFilter;
                }
                // The priority is set on the shared static filter object itself, so it stays at
                // the maximum for any other code that uses that filter.
                filter.setPriority(Integer.MAX_VALUE);
                context.registerReceiver(CruiseScanBroadcastReceiver.getInstance(), filter);
                context.registerReceiver(LachesisScanBroadcastReceiver.getInstance(), BarcodeBroadcast.BARCODE_VALUE_FILTER);
                // The default category is added to the shared filter object, not to a copy, so the
                // change persists after this method returns.
                IntentFilter filter1 = ActionIntentFilters.DEMO_INTENT_FILTER;
                filter1.addCategory(Intent.CATEGORY_DEFAULT);
                context.registerReceiver(ZebraBroadcastReceiver.getInstance(), filter1);
                context.registerReceiver(HoneywellScanBroadcastReceiver.getInstance(), ScanIntents.SCAN_FILTER);
            }
            // Reached only after every registration in the chosen branch succeeded.
            receivers.add(context);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * A context that was never registered, or was already unregistered, returns here, so no
     * receiver is unregistered from a context this manager did not register.
     */
    public void unregisterReceivers(@NonNull Context context){
        if (!isRegistered(context)) {
            return;
        }

        try {
            // This chain must mirror the registration chain branch for branch and in the same
            // order. If a check answered differently than it did at registration,
            // unregisterReceiver would be called for a receiver that was never registered; it
            // throws IllegalArgumentException, which is caught below.
            if (BarScanSupport.isM5Model()) {
                context.unregisterReceiver(EMHScanBroadcastReceiver.getInstance());
            } else if (ScannerDevices.isScannerDevice()) {
                context.unregisterReceiver(NLSScanBroadcastReceiver.getInstance());
            } else if (ScanDeviceUtil.isKaicomDevice()) {
                context.unregisterReceiver(KaicomScanBroadcastReceiver.getInstance());
            } else if (app.device.scanner.ScannerDevice.isJoyreeDevice()) {
                context.unregisterReceiver(JoyreeScanBroadcastReceiver.getInstance());
            } else if (DeviceModelChecker.isSupportedDevice()) {
                context.unregisterReceiver(DascomScanBroadcastReceiver.getInstance());
            } else if (UrovoDevice.isSupportedDevice()) {
                context.unregisterReceiver(UrovoScanBroadcastReceiver.getInstance());
            } else if (IDataScanBroadcastReceiver.isSupportedModel()) {
                context.unregisterReceiver(IDataScanBroadcastReceiver.getInstance());
            } else if (DeviceModels.isSpecialDevice()) {
                context.unregisterReceiver(BayNexusBroadcastReceiver.getInstance());
            } else if (BarcodeDeviceUtils.isBarcodeDevice()) {
                context.unregisterReceiver(CilicoScanBroadcastReceiver.getInstance());
            } else if (BlovedreamDevice.isBlovedreamDevice()) {
                context.unregisterReceiver(BlovedreamScanBroadcastReceiver.getInstance());
            } else if (BarcodeDevice.isZpdDevice()) {
                context.unregisterReceiver(ZPDScanBroadcastReceiver.getInstance());
            } else if (HikvisionDevice.isScannerDevice()) {
                context.unregisterReceiver(HikvisionScanBroadcastReceiver.getInstance());
            } else if (DeviceModelUtils.isSocmDevice()) {
                context.unregisterReceiver(OcamarScanBroadcastReceiver.getInstance());
            } else if (ScannerHelper.isIotTablet()) {
                context.unregisterReceiver(SpeedataScanBroadcastReceiver.getInstance());
            } else if (device.scanner2.ScannerDevice.isSupportedModel()) {
                context.unregisterReceiver(SunmiScanBroadcastReceiver.getInstance());
            } else if (device.scanner.ScannerDevice.isScannerDevice()) {
                context.unregisterReceiver(DongJiStarScanBroadcastReceiver.getInstance());
            } else {
                // Removes all seven fallback receivers. The configuration broadcasts and
                // scan-manager settings made during registration are not reverted.
                context.unregisterReceiver(HisenseScanBroadcastReceiver.getInstance());
                context.unregisterReceiver(CamusScanBroadcastReceiver.getInstance());
                context.unregisterReceiver(LonbonScanBroadcastReceiver.getInstance());
                context.unregisterReceiver(CruiseScanBroadcastReceiver.getInstance());
                context.unregisterReceiver(LachesisScanBroadcastReceiver.getInstance());
                context.unregisterReceiver(ZebraBroadcastReceiver.getInstance());
                context.unregisterReceiver(HoneywellScanBroadcastReceiver.getInstance());
            }
            // Reached only when every unregister call succeeded. After an exception the context
            // stays recorded, so isRegistered keeps returning true and a later call retries all
            // the removals.
            receivers.remove(context);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
