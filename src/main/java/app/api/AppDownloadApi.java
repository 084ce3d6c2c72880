/*
 * Retrofit service for streamed downloads: one from any absolute url and one from a fixed
 * app-package path, each returning the raw body.
 */
package app.api;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/** 文件下载：任意地址的文件（流式读取）与应用安装包 */
public interface AppDownloadApi {

    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String url);

    @Streaming
    @GET("mobileNurse/appHandler/downloadAppPackage")
    Observable<ResponseBody> downloadAppPackage();
}
