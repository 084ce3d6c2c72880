/*
 * Wraps ObservableEmitter calls for step-by-step Rx work. The success helpers mark the passed
 * RxStepBean and emit it, and one of them also completes the stream.
 */
package app.util2;

import com.drarodor.framework.common.commonBean.RxStepBean;

import io.reactivex.ObservableEmitter;

/**
 * @annotation rx抛射器帮助类
 */
public class RxEmitterHelper {


    public static void emitError(ObservableEmitter emitter, String errorInfo) {

        emitter.onError(new Throwable(errorInfo));
        // After onError the emitter is disposed, so this onComplete is ignored and subscribers see
        // only the error.
        emitter.onComplete();
    }

    public static void emitSuccessAndComplete(ObservableEmitter emitter, boolean isSucess, RxStepBean rxStepBean) {

        rxStepBean.setSucess(isSucess);
        emitter.onNext(rxStepBean);
        emitter.onComplete();
    }

    public static void emitSuccess(ObservableEmitter emitter, boolean isSucess, RxStepBean rxStepBean) {

        rxStepBean.setSucess(isSucess);
        emitter.onNext(rxStepBean);
    }

}
