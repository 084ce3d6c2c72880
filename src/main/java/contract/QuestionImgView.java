package contract;

import android.content.Intent;

import com.drarodor.framework.common.base.ActionListener;

/**
 * One picture question's images: picked, uploaded, added, removed and previewed; results of the
 * picker come back by the question's request code; onAction releases it.
 */
public interface QuestionImgView extends ActionListener {

    String getUploadKey();

    void showLoading(String message);

    void cancelLoadingDialog();

    void onUploadResult(String filePath, String fileName);

    void addImage(String filePath, String fileUrl);

    void removeImage(int position);

    void onAddClick();

    void onImgClick(int position);

    int getRequestCode();

    void onActivityResult(int requestCode, int resultCode, Intent data);
}
