/*
 * Asks Android for runtime permissions through RxPermissions and folds the answer for each
 * permission into calls on one RequestPermission callback. Permissions already granted are
 * filtered out first. If none remain, success is reported at once without a request. Otherwise the
 * rest are requested together, their answers are gathered into one list, and the denied ones are
 * sorted into can-ask-again and never-ask-again groups. Stream errors go to the given
 * RxErrorHandler, not to the callback.
 */
package com.drarodor.arms.utils;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Runtime permission requests with one callback for the whole set.
 */
public final class PermissionUtil {

    private PermissionUtil() {
    }

    public interface RequestPermission {
        /** Every permission is granted. */
        void onRequestPermissionSuccess();

        /** These were denied; the user may be asked again. */
        void onRequestPermissionFailure(List<String> permissions);

        /** These were denied with "don't ask again". */
        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    /**
     * Asks only for the permissions not yet granted; reports success at once when all are granted.
     * Errors of the request go to the error handler.
     */
    public static void requestPermission(final RequestPermission requestPermission, RxPermissions rxPermissions,
                                         RxErrorHandler errorHandler, String... permissions) {
        // A null or empty set returns without calling any callback, so the caller hears nothing
        // back.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        // Only names still ungranted are requested. For example, asking for A and B with A already
        // granted requests B alone, and any later failure lists only B.
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) {
                needRequest.add(permission);
            }
        }
        if (needRequest.isEmpty()) {
            requestPermission.onRequestPermissionSuccess();
            return;
        }
        // requestEach emits one answer per name, and toList waits for all of them, so onNext runs
        // once with the full set.
        rxPermissions.requestEach(needRequest.toArray(new String[0]))
                .toList()
                .toObservable()
                .subscribe(new ErrorHandleSubscriber<List<Permission>>(errorHandler) {
                    @Override
                    public void onNext(List<Permission> answers) {
                        List<String> denied = new ArrayList<>();
                        List<String> neverAgain = new ArrayList<>();
                        for (Permission permission : answers) {
                            if (!permission.granted) {
                                if (permission.shouldShowRequestPermissionRationale) {
                                    denied.add(permission.name);
                                } else {
                                    neverAgain.add(permission.name);
                                }
                            }
                        }
                        // Both failure callbacks can fire for one answer, each with its own names.
                        // Success fires only when neither list has any.
                        if (!denied.isEmpty()) {
                            requestPermission.onRequestPermissionFailure(denied);
                        }
                        if (!neverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionFailureWithAskNeverAgain(neverAgain);
                        }
                        if (denied.isEmpty() && neverAgain.isEmpty()) {
                            requestPermission.onRequestPermissionSuccess();
                        }
                    }
                });
    }
}
