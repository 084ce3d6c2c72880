package app.patient.view;

import com.drarodor.framework.common.base.ActionListener;

/**
 * Contract for the check report details screen: paging within the loaded report and through the
 * report list, opening or downloading the report's other forms, and the download callbacks.
 */
public interface HomeView extends ActionListener {
    void showNextPage();
    void setNextPageTarget();
    void setPreviousPageTarget();
    void downloadStandalonePdf();
    void onPdfDownloaded();
    void openImageTextReport();
    void showPreviousReport();
    void showPreviousPage();
    void openCloudImage();
    void showNextReport();
    void cancelDownload();
    void openPetReport();
    void onPdfDownloadCancelled();
    void openKeyImages();
}
