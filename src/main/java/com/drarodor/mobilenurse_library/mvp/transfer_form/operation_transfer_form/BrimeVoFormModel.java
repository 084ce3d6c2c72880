/*
 * Provides the form's three network calls through Retrofit services obtained from the repository
 * manager: saving the assessment, updating the status, and loading the form detail for an IxriRio.
 * Only the load call changes its result. It drops top-level items that the IxriRio's visibility or
 * passed-step checks reject, and sets each kept item's expansion and read-only flags from its edit
 * and read rights. The read-only flag is pushed down into nested items. Failed or empty results
 * pass through unchanged, so callers must still check them.
 */
package com.drarodor.mobilenurse_library.mvp.transfer_form.operation_transfer_form;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.velteza.AssessModel;
import com.drarodor.mobilenurse_library.criteria.entity.operation.IxriRio;
import com.drarodor.mobilenurse_library.criteria.entity.submit.AssessParam;
import com.drarodor.mobilenurse_library.criteria.entity.submit.UpdateBrimeVoStatus;
import com.drarodor.mobilenurse_library.criteria.entity.view.AssessViewItem;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.OperationApi;
import app.dictcache.AppConstants;

import java.util.Iterator;
import java.util.List;

import app.transferform.BrimeVoRepository;

@ActivityScope
public class BrimeVoFormModel extends BaseModel implements BrimeVoRepository  {

    public BrimeVoFormModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result> updateTransferStatus(UpdateBrimeVoStatus param) {
        Observable<Result> result = mRepositoryManager.obtainRetrofitService(OperationApi.class).updateOperationHandoverStatus(param);
        return result;
    }

    @Override
    public Observable<Result> submitAssess(AssessParam param) {
        Observable<Result> result = mRepositoryManager.obtainRetrofitService(OperationApi.class).saveOrUpdateOperationHandoverAssessment(param);
        return result;
    }

    @Override
    public Observable<Result<AssessModel>> queryAssessModel(IxriRio ixriRio) {
        // The detail is fetched by the IxriRio's handover document id and the current user name.
        // The mapping runs on each emitted result.
        Observable<Result<AssessModel>> result = mRepositoryManager.obtainRetrofitService(OperationApi.class).getOperationHandoverAssessmentDetail(ixriRio.getHandoverDocId(), AppConstants.getUserName()).map(new Function<Result<AssessModel>, Result<AssessModel>>() {
            @Override
            public Result<AssessModel> apply(Result<AssessModel> assessModelResult) throws Exception {
                // A null body or an empty view list is returned as is.
                if (assessModelResult.getData() == null) {
                    return assessModelResult;
                }

                List<AssessViewItem> assessModel = assessModelResult.getData().getVelteZaView();
                if (assessModel == null || assessModel.isEmpty()) {
                    return assessModelResult;
                }

                // An explicit iterator lets items be removed during the loop without a
                // ConcurrentModificationException.
                Iterator<AssessViewItem> iterator = assessModel.iterator();
                while (iterator.hasNext()) {
                    AssessViewItem item = iterator.next();
                    String needPassedStep = item.getNeedPassedStep();
                    String visibleRight = item.getVisibleRight();
                    String readRight = item.getReadRight();
                    String editRight = item.getEditRight();

                    // Visibility is checked before the passed step. An item that fails either
                    // check is removed and gets no right flags.
                    if (!ixriRio.haveVisibleRight(visibleRight)) {
                        iterator.remove();
                        continue;
                    }

                    if (!ixriRio.isSatisfyNeedPassedStep(needPassedStep)) {
                        iterator.remove();
                        continue;
                    }

                    // 优先级：编辑权 > 查看权 > 无权限
                    if (ixriRio.haveEditRight(editRight)) {
                        // 有编辑权：完全可编辑
                        item.setExpanded(true);
                        item.setReadOnly(false);
                        applyReadOnly(item.getSubModel(), false);
                    } else if (ixriRio.haveReadRight(readRight)) {
                        // 只有查看权：展开但只读
                        item.setExpanded(true);
                        item.setReadOnly(true);
                        applyReadOnly(item.getSubModel(), true);
                    } else {
                        // 无权限：折叠且只读
                        item.setExpanded(false);
                        item.setReadOnly(true);
                        applyReadOnly(item.getSubModel(), true);
                    }

                }


                return assessModelResult;
            }
        });
        return result;
    }

    /**
     * Passing true marks every descendant read-only. Passing false never clears an existing
     * read-only flag, so children that arrive read-only stay that way under an editable parent.
     * The recursion runs either way.
     */
    private void applyReadOnly(List<AssessViewItem> subModel, boolean readOnly) {
        if (subModel == null || subModel.isEmpty()) {
            return;
        }

        for (AssessViewItem assessViewItem : subModel) {
            if (!assessViewItem.isReadOnly() || readOnly) {
                // 只有当前不是只读状态 或者 要设置为只读时才更新
                assessViewItem.setReadOnly(readOnly);
            }
            applyReadOnly(assessViewItem.getSubModel(), readOnly);
        }
    }
}
