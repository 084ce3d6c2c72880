/*
 * Model contract that fetches a tool by name as a raw response body stream.
 */
package app.tool;

import com.drarodor.arms.mvp.IModel;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

public interface ToolDownloadModel extends IModel {

    Observable<ResponseBody> downloadTool(String toolName);
}
