package api;

import android.text.TextUtils;

import app.message.MessageCenter;
import app.nurse.NurseApi;
import app.patient.api.PatientRecordRepository;
import app.network4.RetrofitFactory;
import app.network4.RetrofitManager;
import app.storage.PrefsHelper;

import com.drarodor.framework.common.constant.CommonUrlConstants;

import okhttp3.HttpUrl;

/**
 * Holds the server address the app works against: the base url chosen at login (the hospital's
 * intranet or internet address), kept across restarts under "apiBaseUrl".
 */
public class ApiClientManager {

    public static final String KEY_BASE_URL = "apiBaseUrl";

    private static final ApiClientManager INSTANCE = new ApiClientManager();

    public static ApiClientManager getInstance() {
        return INSTANCE;
    }

    /** Restores the last chosen server at start-up. */
    public void init() {
        String saved = PrefsHelper.getString(KEY_BASE_URL, "");
        if (!TextUtils.isEmpty(saved)) {
            apply(saved);
        }
    }

    /** Points every client at a new server and keeps the choice. */
    public void setBaseUrl(String baseUrl) {
        PrefsHelper.putString(KEY_BASE_URL, baseUrl);
        apply(baseUrl);
    }

    private void apply(String baseUrl) {
        CommonUrlConstants.getInstance().setHost(baseUrl);
        RetrofitManager.resetInstance();
        RetrofitFactory.resetInstance();
        // The patient-record, nurse (both APIs), login, common-words, address-book, doctor-home, case-search, home-nursing, cloud-visit, file-update and blood-glucose repositories hold services made by the old clients.
        PatientRecordRepository.resetInstance();
        NurseApi.reset();
        app.dravivik.WordService.reset();
        app.addressbook.AddressBookRepository.resetInstance();
        app.homeapi.HomeService.reset();
        app.casesearch.CaseSearchManager.resetInstance();
        homecare.NursingRepository.reset();
        homecare.EllaDexRepository.reset();
        file_update.FileUpdateService.reset();
        app.api2.NurseApiService.resetInstance();
        app.login.LoginRepository.reset();
        repository.BloodGlucoseRepository.resetInstance();
        // The network-clinic client too, or it keeps asking the old server.
        NethosApiClient.initialize();
        // The redirect keeps only scheme, host and port, as NurseUrls.getBaseHost() gives them.
        HttpUrl url = HttpUrl.parse(baseUrl);
        MessageCenter.getInstance().setHost(url == null ? "" : url.scheme() + "://" + url.host() + ":" + url.port());
    }
}
