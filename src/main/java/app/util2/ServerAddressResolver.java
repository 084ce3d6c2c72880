/*
 * Picks the server base URL to use and tags it as intranet or internet, combining the local config
 * host from CommonUrlConstants with the hospital cached in HospitalHolder. getCurrentAddress maps
 * the hospital's getOpenInternet code to a fixed choice or hands off to resolveBySegment, which
 * matches the device IP's segment against configured ranges, or to resolveByUserSelect, which
 * reads the user's per-hospital choice. The IPs stored by saveCurrentIp are what
 * resolveByKnownHost later matches, so that fallback only recognises networks whose IP was saved
 * earlier. syncServerTime separately fetches the server clock.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.api2.NurseApiService;
import app.home.AppStateUtil;
import app.network4.ApiObserver;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.commonBean.Hospital;
import com.drarodor.framework.common.commonBean.HospitalHolder;
import com.drarodor.framework.common.commonBean.ServerAddress;
import com.drarodor.framework.common.constant.CommonUrlConstants;
import com.drarodor.framework.common.enums.NetTypeEnum;
import com.drarodor.framework.common.enums.ServerAddressSelectorEnum;

public class ServerAddressResolver {

    private static ServerAddressResolver instance;

    private ServerAddressResolver() {
    }

    /**
     * Created on the first call; later calls return that same instance.
     */
    public static ServerAddressResolver getInstance() {
        if (instance == null) {
            instance = new ServerAddressResolver();
        }
        return instance;
    }

    /**
     * 获取当前应使用的服务器地址
     */
    public ServerAddress getCurrentAddress() {

        // Throughout the class, the local config host serves as the internet address.
        String internetUrl = CommonUrlConstants.getInstance().getLocalConfigHost();

        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();


        // Null means no hospital is configured yet, and callers must handle it.
        if (hospital == null || TextUtils.isEmpty(hospital.getHosId())) {
            // 没有配置医院
            return null;
        }

        // Without a hospital base URL there is no intranet address, so the internet host is used
        // whatever getOpenInternet says.
        if (TextUtils.isEmpty(hospital.getHosBaseUrl())) {
            return new ServerAddress(internetUrl,NetTypeEnum.INTERNET);
        }

        // 内网或者内外网地址不一致的情况
        String defaultUrl = hospital.getHosBaseUrl();
        // Any selector other than INTRANET or INTERNET takes the mixed branch below.
        ServerAddressSelectorEnum addressSelector = ServerAddressSelectorEnum.getSelectorTypeByCode(hospital.getOpenInternet());
        if (addressSelector == ServerAddressSelectorEnum.INTRANET) {
            // 仅内网
            return new ServerAddress(defaultUrl, NetTypeEnum.INTRANET);
        } else if (addressSelector == ServerAddressSelectorEnum.INTERNET) {
            // 仅外网
            return new ServerAddress(internetUrl, NetTypeEnum.INTERNET);
        } else {
            // 内外网都有的情况，或者用户选择/自动根据网段识别（都视为内外网均有，只是地址选择方式的不同）
            String intranetUrl = hospital.getDefaultBaseUrl();
            // When defaultBaseUrl is set, it replaces hosBaseUrl as the fallback address for the
            // mixed modes.
            if (!TextUtils.isEmpty(intranetUrl)) {
                defaultUrl = intranetUrl;
            }
            NetTypeEnum intranetType = NetTypeEnum.INTRANET;
            // A fallback equal to the local config host is tagged INTERNET, so the tag follows the
            // URL. For example, a defaultBaseUrl equal to that host yields (host, INTERNET); any
            // other defaultBaseUrl yields (defaultBaseUrl, INTRANET).
            if (internetUrl.equals(defaultUrl)) {
                intranetType = NetTypeEnum.INTERNET;
            }
            if (addressSelector == ServerAddressSelectorEnum.ACCORD_NET_SEGMENT) {
                return resolveBySegment(hospital, defaultUrl, intranetType);
            } else if (addressSelector == ServerAddressSelectorEnum.ACCORD_USER_SELECT) {
                return resolveByUserSelect(hospital, defaultUrl, intranetType);
            } else {
                // default
                return new ServerAddress(defaultUrl, intranetType);
            }
        }
    }

    /**
     * 获取指定网络类型的地址
     */
    public ServerAddress getAddressForNetType(NetTypeEnum type) {
        // INTERNET never needs the hospital. INTRANET needs a cached hospital with hosBaseUrl.
        // Every other case returns null.
        String internetUrl = CommonUrlConstants.getInstance().getLocalConfigHost();
        // 外网直接返回本地配置的地址
        if (type == NetTypeEnum.INTERNET) {
            return new ServerAddress(internetUrl, NetTypeEnum.INTERNET);
        }

        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();

        if (hospital != null && !TextUtils.isEmpty(hospital.getHosBaseUrl())) {
            String hosBaseUrl = hospital.getHosBaseUrl();
            if (type == NetTypeEnum.INTRANET) {
                return new ServerAddress(hosBaseUrl, NetTypeEnum.INTRANET);
            }
        }
        return null;
    }

    /**
     * 获取降级地址
     */
    public ServerAddress getFallbackAddress() {
        String internetUrl = CommonUrlConstants.getInstance().getLocalConfigHost();
        // Follows the user's stored choice in AppStateUtil rather than the hospital's mode. On the
        // intranet side, a missing hosBaseUrl gives null.
        if (AppStateUtil.isInternetSelected()) {
            return new ServerAddress(internetUrl, NetTypeEnum.INTERNET);
        } else {
            Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
            if (hospital != null && !TextUtils.isEmpty(hospital.getHosBaseUrl())) {
                return new ServerAddress(hospital.getHosBaseUrl(), NetTypeEnum.INTRANET);
            }
            return null;
        }
    }

    /**
     * 检测传入地址的网络类型
     */
    public NetTypeEnum getNetTypeForUrl(String baseUrl) {
        Hospital hospital = HospitalHolder.getInstance().getHospitalCache();
        if (hospital != null && !TextUtils.isEmpty(hospital.getHosBaseUrl())) {
            // Only an exact match with the cached hosBaseUrl counts as intranet. Any other URL,
            // including a differing defaultBaseUrl, is reported as INTERNET, and so is every URL
            // when no hospital base URL is cached.
            return hospital.getHosBaseUrl().equals(baseUrl) ? NetTypeEnum.INTRANET : NetTypeEnum.INTERNET;
        }
        return NetTypeEnum.INTERNET;
    }

    /**
     * 保存当前IP
     */
    public void saveCurrentIp() {
        String currentIp = NetworkInfo2.getLocalIp(BaseApplication.getAppContext());
        if (!TextUtils.isEmpty(currentIp) && !"0.0.0.0".equals(currentIp)) {
            if (AppStateUtil.isInternetSelected()) {
                AppStateUtil.setInternetIp(currentIp);
            } else {
                AppStateUtil.setIntranetIp(currentIp);
            }
        }
    }

    /**
     * onFailure is a separate name so it does not clash with the observer's own onError.
     */
    public interface ServerAddressCallback {

        void onSuccess();

        void onFailure(Throwable e);
    }

    /**
     * Subscribes and returns at once, so the callback must be non-null. onSuccess follows every
     * value received, including a null time that is not recorded. Errors reach onFailure after the
     * observer's own onError.
     */
    public void syncServerTime(ServerAddressCallback callback) {

        NurseApiService.getInstance().getServerTime().subscribe(new ApiObserver<Long>() {

            @Override
            public void onNext( @NonNull Long aLong) {
                super.onNext(aLong);
                if (aLong != null) {
                    DateUtils.recordServerTime(aLong);
                }
                callback.onSuccess();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                super.onError(e);
                callback.onFailure(e);
            }
        });
    }

    // ==================== 私有方法 ====================

    /**
     * 根据网段解析地址
     */
    private ServerAddress resolveBySegment(Hospital hospital, String defaultUrl, NetTypeEnum type) {
        // Holds hosBaseUrl, which is returned as INTRANET when the device IP falls inside a
        // configured segment.
        String internetUrl = hospital.getHosBaseUrl();
        String currentIp = NetworkInfo2.getLocalIp(BaseApplication.getAppContext());

        // With no usable local IP, the user is warned by a toast and the address prepared by
        // getCurrentAddress is used.
        if (TextUtils.isEmpty(currentIp) || "0.0.0.0".equals(currentIp)) {
            ToastUtils.showShortToast("您的设备网络连接不正常！");
            return new ServerAddress(defaultUrl, type);
        }

        String hosIntranetIpScope = hospital.getHosIntranetIpScope();

        // With no ranges configured, only a previously saved IP can identify the network.
        if (TextUtils.isEmpty(hosIntranetIpScope)) {
            ServerAddress resolved = resolveByKnownHost(hospital, currentIp);
            return resolved != null ? resolved : new ServerAddress(defaultUrl, type);
        }

        String currentIpScope = NetworkInfo2.getIpSegment(currentIp);

        // Outside every range, the saved-IP match is tried before the default, so a network
        // recognised earlier still wins.
        if (isIpInSegment(hosIntranetIpScope, currentIpScope)) {
            return new ServerAddress(internetUrl, NetTypeEnum.INTRANET);
        } else {
            ServerAddress resolved = resolveByKnownHost(hospital, currentIp);
            return resolved != null ? resolved : new ServerAddress(defaultUrl, type);
        }
    }

    /**
     * 根据用户选择解析地址
     */
    private ServerAddress resolveByUserSelect(Hospital hospital, String defaultUrl, NetTypeEnum type) {
        // Reads the choice stored for this hospital id. An intranet choice uses hosBaseUrl, not
        // defaultBaseUrl, and any other value returns the default from getCurrentAddress.
        String internetUrl = CommonUrlConstants.getInstance().getLocalConfigHost();
        String intranetUrl = hospital.getHosBaseUrl();
        NetTypeEnum selectedNetType = AppStateUtil.getNetTypeByHosId(hospital.getHosId());

        if (selectedNetType == NetTypeEnum.INTERNET) {
            return new ServerAddress(internetUrl, NetTypeEnum.INTERNET);
        } else if (selectedNetType == NetTypeEnum.INTRANET) {
            return new ServerAddress(intranetUrl, NetTypeEnum.INTRANET);
        }
        // 用户未选择时返回传入的默认地址
        return new ServerAddress(defaultUrl, type);
    }

    /**
     * 根据已保存的IP匹配地址
     */
    private ServerAddress resolveByKnownHost(Hospital hospital, String currentIp) {
        // Returns null, so the caller falls back, when inputs are missing, when the IP matches
        // neither saved IP, or when the matched side has no URL. The saved intranet IP is checked
        // first, so if both saved IPs equal the current one, the intranet address wins.
        if (hospital == null || TextUtils.isEmpty(hospital.getHosId()) || TextUtils.isEmpty(currentIp)) {
            return null;
        }
        String internet = AppStateUtil.getInternetIp();
        String intrane = AppStateUtil.getIntranetIp();

        if (currentIp.equals(intrane)) {
            if (TextUtils.isEmpty(hospital.getHosBaseUrl())) {
                return null;
            }
            return new ServerAddress(hospital.getHosBaseUrl(), NetTypeEnum.INTRANET);
        } else if (currentIp.equals(internet)) {
            String internetUrl = CommonUrlConstants.getInstance().getLocalConfigHost();
            if (TextUtils.isEmpty(internetUrl)) {
                return null;
            }
            return new ServerAddress(internetUrl, NetTypeEnum.INTERNET);
        }
        return null;
    }

    /**
     * 判断IP是否在网段范围内
     */
    private boolean isIpInSegment(String segmentInfo, String ntSegment) {
        try {
            if (TextUtils.isEmpty(segmentInfo) || TextUtils.isEmpty(ntSegment)) {
                return false;
            }
            // segmentInfo is a |-separated list. Each trimmed entry matches if it equals ntSegment
            // exactly, or if it is a range a.b.c~a.b.d whose ends share ntSegment's first two
            // parts and whose third parts bracket ntSegment's third numerically. Example:
            // 192.168.1~192.168.5 matches 192.168.3 because 1 <= 3 <= 5, but not 192.168.9.
            String[] array = segmentInfo.split("\\|");
            if (array != null && array.length > 0) {
                for (int i = 0; i < array.length; i++) {
                    String itemStr = array[i].trim();
                    if (!TextUtils.isEmpty(itemStr)) {
                        // An entry equal to the segment matches directly; otherwise it is read as
                        // a range.
                        if (itemStr.equals(ntSegment)) {
                            return true;
                        } else {
                            String[] array1 = itemStr.split("~");
                            if (array1 != null && array1.length == 2) {
                                String ip1 = array1[0];
                                String ip2 = array1[1];

                                if (!TextUtils.isEmpty(ip1) && !TextUtils.isEmpty(ip2)) {
                                    String[] ipArray1 = ip1.split("\\.");
                                    String[] ipArray2 = ip2.split("\\.");
                                    String[] ipCurrentArray = ntSegment.split("\\.");

                                    if (ipArray1 != null && ipArray1.length == 3
                                            && ipArray2 != null && ipArray2.length == 3
                                            && ipCurrentArray != null && ipCurrentArray.length == 3
                                            && ipArray1[0].equals(ipCurrentArray[0])
                                            && ipCurrentArray[0].equals(ipArray2[0])
                                            && ipArray1[1].equals(ipCurrentArray[1])
                                            && ipCurrentArray[1].equals(ipArray2[1])) {
                                        String netD1 = ipArray1[2];
                                        String netD2 = ipArray2[2];
                                        String netD3 = ipCurrentArray[2];
                                        // A non-numeric third part throws NumberFormatException,
                                        // which is caught below and ends the whole check with
                                        // false instead of moving to the next entry. A range whose
                                        // first end is larger never matches.
                                        int ip1MainWd = Integer.parseInt(netD1);
                                        int ip2MainWd = Integer.parseInt(netD2);
                                        int curIpMain = Integer.parseInt(netD3);
                                        if (curIpMain >= ip1MainWd && curIpMain <= ip2MainWd) {
                                            return true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
