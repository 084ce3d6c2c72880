/*
 * Gives RxJava subscribers a base observer whose only behaviour is on error: it shows the
 * throwable's message as a short toast through the application context, unless toasts were turned
 * off at construction. Subscribers override onNext and the other callbacks as they need.
 */
package app.network4;

import android.text.TextUtils;
import android.widget.Toast;

import com.drarodor.framework.common.base.BaseApplication;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public class ApiObserver<T> implements Observer<T> {
    private boolean showToast;
    /**
     * 默认显示异常toast
     */
    public ApiObserver(){
        showToast = true;
    }
    /**
     * 设置是否显示异常toast;
     * @param showToast 是否显示toast;
     */
    public ApiObserver(boolean showToast){
        this.showToast = showToast;
    }


    @Override
    public void onSubscribe(@NonNull Disposable d) {
    }

    @Override
    public void onNext(@NonNull T t) {
    }

    @Override
    public void onError(@NonNull Throwable e) {
        if(e!=null){
            String message = e.getMessage();
            // An error with a null or empty message shows nothing, even when toasts are on.
            if(!TextUtils.isEmpty(message)){
                if(showToast) {
                    Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        }

    }

    @Override
    public void onComplete() {

    }



}
