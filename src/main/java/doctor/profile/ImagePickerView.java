/*
 * Implemented by FeedbackPresenter; callers forward activity results to onImageResult so picked or
 * captured images join the bound list.
 */
package doctor.profile;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片选择器视图接口，负责绑定图片列表、弹出选项和接收图片结果。
 */
public interface ImagePickerView {

    void bindRecyclerView(RecyclerView recyclerView);

    void refresh();

    void onImageResult(int requestCode, int resultCode, Intent data);
}
