/*
 * Lets the user pick which of the doctor's labels are attached to one plan, with the plan id and
 * its current labels read from the dialog arguments. loadLabels fetches the doctor's labels and
 * puts the plan's labels first. It then records their positions as both the baseline and the
 * current selection. Tag taps toggle positions in the selection list that the adapter also holds.
 * onConfirm diffs the selection against the baseline to get the label ids to remove and to add.
 * saveChanges then runs the delete request and after it the add request, each wrapped in an
 * Observable whose emitter is kept in a field so the request callbacks can finish it. When both
 * steps finish, it posts event 2449 and dismisses the dialog.
 */
package com.drarodor.ysz.tfuManager.presenterI;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import app.util2.ErrorHandler;
import app.util2.EventBusHelper;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.RxEmitterHelper;

import app.syralin.api.TfumRepository;

import contract.ITfumTagPI;

import com.drarodor.framework.common.base.BaseConstants;
import com.drarodor.framework.common.base.BasePI;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonBean.RxStepBean;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.tfuManager.bean.LabelBean;
import com.drarodor.ysz.tfuManager.models.GetTfumTagArgs;
import com.drarodor.ysz.tfuManager.models.PatientModifyTagArgs;
import com.rxjava.rxlife.RxLife;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import label.LabelTagAdapter;

import app.syralin.view.TfumTagDialogView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.network4.ApiObserver;

public class TfumTagPI extends BasePI<TfumTagDialogView> implements ITfumTagPI {

    /**
     * Names shown in the flow layout, in the same order as allLabels.
     */
    private List<String> labelNames;

    /**
     * Positions into labelNames that are currently selected; the adapter was built with this list,
     * so it is changed in place.
     */
    private List<Integer> selectedPositions;
    private List<LabelBean> allLabels;
    private LabelTagAdapter adapter;
    /**
     * Baseline positions of the plan's own labels, set only when the plan came in with labels;
     * onConfirm diffs against it.
     */
    private List<Integer> initialSelected;
    /**
     * Labels passed in the "selectedLabel" argument; initView replaces a missing argument with an
     * empty list, so this is never null afterwards.
     */
    private List<LabelBean> initialLabels;

    /**
     * Each emitter is stored when concat subscribes to its Observable. The add emitter is only set
     * after the remove step completes, because concat subscribes to the second source only then.
     */
    private ObservableEmitter<RxStepBean> addEmitter;
    private RxStepBean addStep;
    private ObservableEmitter<RxStepBean> removeEmitter;
    private RxStepBean removeStep;
    private String planId;

    public TfumTagPI(LifecycleOwner lifecycleOwner, Context context, TfumTagDialogView view, boolean useEventBus) {
        super(lifecycleOwner, context, view, useEventBus);
        setupTagLayout(view.getTagFlowLayout());
    }

    @Override
    public void initView() {
        removeStep = new RxStepBean<>(1, "删除", false);
        addStep = new RxStepBean<>(2, "新增", false);

        labelNames = new ArrayList<>();
        allLabels = new ArrayList<>();
        selectedPositions = new ArrayList<>();
        initialSelected = new ArrayList<>();

        adapter = new LabelTagAdapter(labelNames, selectedPositions, context);
        // An unchecked cast of the serialized argument; a null result is handled just below.
        List<LabelBean> list = (List<LabelBean>) view.getArguments().getSerializable("selectedLabel");
        initialLabels = list;
        if (initialLabels == null) {
            initialLabels = new ArrayList<>();
        }

        planId = view.getArguments().getString("planId");
    }

    /**
     * Positions in the baseline but not in the selection are removed, and positions in the
     * selection but not in the baseline are added. Example: baseline [0, 1] and selection [1, 3]
     * give remove [0] and add [3].
     */
    @Override
    public void onConfirm() {
        List<Integer> addPositions = new ArrayList<>();
        List<Integer> removePositions = new ArrayList<>();
        boolean isSelected;
        for (int position : initialSelected) {
            isSelected = true;
            for (int selectedPosition : selectedPositions) {
                if (position == selectedPosition) {
                    isSelected = false;
                    break;
                }
            }
            if (isSelected) {
                removePositions.add(position);
            }
        }
        for (int position : selectedPositions) {
            isSelected = true;
            for (int initialPosition : initialSelected) {
                if (position == initialPosition) {
                    isSelected = false;
                    break;
                }
            }
            if (isSelected) {
                addPositions.add(position);
            }

        }

        List<String> removeLabels = new ArrayList<>();
        if (removePositions.size() != 0) {
            for (int position : removePositions) {
                // Positions index into allLabels, which shares its order with labelNames from the
                // last load, so a reload maps the selection onto the new order in syncSelection.
                removeLabels.add(allLabels.get(position).getId());
            }
        }
        List<String> addLabels = new ArrayList<>();
        if (addPositions.size() != 0) {
            for (int position : addPositions) {
                addLabels.add(allLabels.get(position).getId());
            }
        }
        if (removeLabels.size() != 0 || addLabels.size() != 0) {
            saveChanges(removeLabels, addLabels);
        } else {
            view.dismiss();
        }

    }


    public void setupTagLayout(TagFlowLayout tagFlowLayout) {
        tagFlowLayout.setAdapter(adapter);
        tagFlowLayout.setOnTagClickListener((view, position, parent) -> onTagClicked(view, position, parent));
    }

    /**
     * Toggles a position: with selection [2, 5], tapping 5 leaves [2], and then tapping 4 gives
     * [2, 4].
     */
    private boolean onTagClicked(View view, int position, FlowLayout parent) {
        boolean isRepeat = true;
        for (Integer index : selectedPositions) {
            if (position == index) {
                isRepeat = false;
                // index is an Integer, so this calls remove(Object) and removes the value, not the
                // element at that index; the break right after avoids changing the list while the
                // loop is still iterating over it.
                selectedPositions.remove(index);
                break;
            }
        }
        if (isRepeat) {
            selectedPositions.add(position);
        }
        adapter.notifyDataChanged();
        return true;
    }

    @Override
    public void onEventComming(MsgEvent msgEvent) {
        if (view == null) {
            return;
        }
        // Message type 2448 reloads the labels; other events are ignored.
        if (msgEvent.getMsgType() == 2448) {
            loadLabels();
        }
    }

    /**
     * Observable.create runs its lambda only on subscription, and concat subscribes to the add
     * step only after the remove step completes. So deletion finishes before adding starts, and an
     * error in the remove step skips the add.
     */
    private void saveChanges(List<String> removeIds, List<String> addIds) {
        Observable<RxStepBean> removeObservable = Observable.create(emitter -> {
            removeEmitter = emitter;
            removeLabels(removeIds);
        });
        Observable<RxStepBean> addObservable = Observable.create(emitter -> {
            addEmitter = emitter;
            addLabels(addIds);
        });

        view.showMyLoadingDialog();
        Observable.concat(
                removeObservable,
                addObservable)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Observer<RxStepBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(RxStepBean rxStepBean) {
                        if (rxStepBean == null) {
                            return;
                        }
                        rxStepBean.getStep();
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        if (t != null) {
                            // Shows the error text as a toast unless it is empty or "-1".
                            if (!StringUtils.isEmpty(t.getMessage()) && !"-1".equals(t.getMessage())) {
                                ToastUtils.showShortToast(t.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (view == null) {
                            return;
                        }
                        view.cancelMyLoadingDialog();
                        ToastUtils.showShortToast("标签修改成功");
                        EventBusHelper.post(new MsgEvent<>(2449));
                        view.dismiss();
                    }
                });
    }

    @Override
    public void loadLabels() {
        if (view == null) {
            return;
        }
        GetTfumTagArgs docTagQueryBean = new GetTfumTagArgs();
        docTagQueryBean.setHosId(CommonBusiConstant.getHosId());
        docTagQueryBean.setDocId(CommonBusiConstant.getInstance().getDoctorHisId());
        view.showMyLoadingDialog();
        TfumRepository.getInstance()
                .queryDocTags(docTagQueryBean)
                .as(RxLife.as(this))
                .subscribe(new ApiObserver<List<LabelBean>>() {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (view == null) {
                            return;
                        }
                        ErrorHandler.handleLoadError(view, t);
                    }

                    @Override
                    public void onNext(List<LabelBean> list) {
                        super.onNext(list);
                        if (view == null) {
                            return;
                        }
                        view.stopRefresh();
                        view.cancelMyLoadingDialog();
                        if (list != null) {
                            // syncSelection must run before showLabels, because it reads the old
                            // labelNames to remap the previous positions, and showLabels then
                            // overwrites that list.
                            List<LabelBean> labelBeans = mergeLabels(list);
                            allLabels.clear();
                            allLabels.addAll(labelBeans);
                            List<String> labelNames = toLabelNames(labelBeans);
                            syncSelection(labelNames);
                            showLabels(labelNames);

                        } else {
                            view.showNoContent("暂无标签，请添加");
                        }
                    }
                });
    }

    /**
     * Matches labels by name, not id, and removes matches from the list passed in. Example: plan
     * labels [B] and fetched [A, B, C] give [B, A, C], so the plan's labels sit at the lowest
     * positions.
     */
    private List<LabelBean> mergeLabels(List<LabelBean> list) {
        List<LabelBean> labelBeans = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return labelBeans;
        }
        List<String> labelNames = new ArrayList<>();
        for (LabelBean tag : initialLabels) {
            labelNames.add(tag.getLabelName());
        }
        Iterator<LabelBean> it = list.iterator();
        while (it.hasNext()) {
            LabelBean labelBean = it.next();
            if (labelNames.contains(labelBean.getLabelName())) {
                it.remove();
            }
        }
        labelBeans.addAll(initialLabels);
        labelBeans.addAll(list);
        return labelBeans;
    }

    private void showLabels(List<String> labelNames) {
        // An empty result shows the placeholder and leaves the current list and selection as they
        // are.
        if (labelNames == null || labelNames.size() == 0) {
            view.showNoContent("暂无标签，请先添加");
        } else {
            this.labelNames.clear();
            this.labelNames.addAll(labelNames);
            adapter.notifyDataChanged();
        }
    }

    private void syncSelection(List<String> labelNames) {
        // If the plan had no labels, a reload keeps whatever the user picked, matched by name to
        // the new positions. Otherwise the selection is reset to the plan's labels.
        if (initialLabels == null || initialLabels.size() == 0) {
            List<Integer> kept = new ArrayList<>();
            for (Integer p : selectedPositions) {
                // A position outside the old list, or a name missing from the new list, is
                // dropped, and duplicate targets are kept only once.
                int i = p < this.labelNames.size() ? labelNames.indexOf(this.labelNames.get(p)) : -1;
                if (i >= 0 && !kept.contains(i)) {
                    kept.add(i);
                }
            }
            selectedPositions.clear();
            selectedPositions.addAll(kept);
            return;
        }

        // Both lists are rebuilt from the plan's labels: with merged names [B, A, C] and plan
        // labels [B], the selection and the baseline both become [0].
        selectedPositions.clear();
        initialSelected.clear();
        String labelName;
        for (LabelBean tag : initialLabels) {
            labelName = tag.getLabelName();
            if (labelNames.contains(labelName)) {
                selectedPositions.add(labelNames.indexOf(labelName));
                initialSelected.add(labelNames.indexOf(labelName));
            }
        }
    }


    /**
     * Returns a new list of names in input order; null or empty input gives an empty list.
     */
    private List<String> toLabelNames(List<LabelBean> list) {
        List<String> labelNames = new ArrayList<>();
        if (list == null || list.size() == 0) {
            return labelNames;
        }

        for (LabelBean labelBean : list) {
            labelNames.add(labelBean.getLabelName());
        }

        return labelNames;
    }

    private void addLabels(List<String> addIds) {
        // An empty id list completes the add step at once without a request, so concat still
        // reaches onComplete.
        if (addIds != null && addIds.size() != 0) {
            PatientModifyTagArgs patientModifyTagArgs = new PatientModifyTagArgs();
            patientModifyTagArgs.setLabelIdList(addIds);
            patientModifyTagArgs.setPlanId(planId);

            TfumRepository.getInstance()
                    .addPlanTag(patientModifyTagArgs)
                    .as(RxLife.as(this))
                    .subscribe(new ApiObserver<BaseConstants>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (view == null) {
                                return;
                            }
                            // A failed request ends the chain with a fixed failure message, and
                            // the subscriber shows it as a toast.
                            RxEmitterHelper.emitError(addEmitter, "新增标签失败");
                        }

                        @Override
                        public void onNext(BaseConstants data) {
                            super.onNext(data);
                            if (view == null) {
                                return;
                            }
                            RxEmitterHelper.emitSuccessAndComplete(addEmitter, true, addStep);

                        }
                    });
        } else {
            RxEmitterHelper.emitSuccessAndComplete(addEmitter, true, addStep);
        }
    }

    private void removeLabels(List<String> removeIds) {
        // An empty id list completes the remove step at once, and concat then moves on to the add
        // step.
        if (removeIds != null && removeIds.size() != 0) {
            PatientModifyTagArgs patientModifyTagArgs = new PatientModifyTagArgs();
            patientModifyTagArgs.setLabelIdList(removeIds);
            patientModifyTagArgs.setPlanId(planId);

            TfumRepository.getInstance()
                    .deletePlanTag(patientModifyTagArgs)
                    .as(RxLife.as(this))
                    .subscribe(new ApiObserver<BaseConstants>() {
                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                            if (view == null) {
                                return;
                            }
                            // Emitting an error here ends concat before the add step is
                            // subscribed, so no labels are added.
                            RxEmitterHelper.emitError(removeEmitter, "删除标签失败");
                        }

                        @Override
                        public void onNext(BaseConstants data) {
                            super.onNext(data);
                            if (view == null) {
                                return;
                            }
                            RxEmitterHelper.emitSuccessAndComplete(removeEmitter, true, removeStep);

                        }
                    });


        } else {
            RxEmitterHelper.emitSuccessAndComplete(removeEmitter, true, removeStep);
        }
    }


}
