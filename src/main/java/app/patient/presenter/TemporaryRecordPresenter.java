/*
 * Lists the current patient's temporary medical record documents, opens one on tap, and deletes
 * one after confirmation. loadInstruments sends the patient id, visit number and doctor HIS id. On
 * a non-empty result, InstrumentCallback parses the response and calls showInstruments, which
 * refills the list the adapter shares. A row tap goes through ItemClickListener to openInstrument,
 * which routes to the add-record screen with the item in a bundle. confirmDelete stores the
 * position before deleteInstrument calls the repository, and on success the list is rebuilt
 * without the item at selectedPosition.
 */
package app.patient.presenter;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.patient.api.PatientDataApi;
import app.patient.api.PatientRecordRepository;
import contract.TemporaryRecordContract;
import app.view2.MarkerView;
import app.router.RouterNavigator;
import app.ui.helper.DensityUtils;
import app.util2.JsonUtils;
import app.util2.StringUtils;
import callbacks.IntClickListener;
import hospital.cache.PatientCache;
import app.network3.JsonCallback;
import app.network4.ApiObserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.patient.R;
import com.drarodor.ysz.patient.adapter.TemporaryMedicalRecordAdapter;
import com.drarodor.ysz.patient.bean.DeleteSubject;
import com.drarodor.ysz.patient.bean.DeleteTemporaryMedicalRecordArgs;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrument;
import com.drarodor.ysz.patient.bean.TemporaryMedicalRecordInstrumentsArgs;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class TemporaryRecordPresenter implements TemporaryRecordContract {

    private MarkerView view;

    /**
     * Written by confirmDelete just before deleteInstrument runs. The delete success handler
     * removes this index, not the argument that was passed to deleteInstrument.
     */
    private int selectedPosition;
    private TemporaryMedicalRecordAdapter adapter;

    /**
     * The adapter is built around this list, so it is only cleared and refilled in place and never
     * reassigned.
     */
    private List<TemporaryMedicalRecordInstrument> instruments;
    private Observable observable;
    /**
     * The subscription of the latest delete request, stored from onSubscribe.
     */
    private Disposable disposable;
    private Context context;

    public TemporaryRecordPresenter(Context context, MarkerView view) {
        this.view = view;
        this.context = context;
        this.instruments = new ArrayList<>();
        this.adapter = new TemporaryMedicalRecordAdapter(instruments, this);
        // The click listener reaches the presenter only through a weak reference.
        adapter.setOnItemClickListener(new ItemClickListener(this));
    }

    /**
     * A null argument is ignored. An empty list shows the no-content state without touching the
     * current rows, while a non-empty list replaces the rows and notifies the adapter.
     */
    private void updateInstruments(List<TemporaryMedicalRecordInstrument> instruments) {
        if (instruments == null)
            return;

        if (instruments.size() == 0)
            view.showNoContent("暂无数据");
        else {
            this.instruments.clear();
            this.instruments.addAll(instruments);
            adapter.notifyDataSetChanged();
        }
    }

    private void openInstrument(int position) {
        if (instruments != null) {
            // The position must be a valid index into the current list, or get throws.
            TemporaryMedicalRecordInstrument bean = instruments.get(position);
            // 打开临时文书
            Bundle bundle = new Bundle();
            bundle.putParcelable("tempInstrument", bean);

            // The selected record travels as a Parcelable under "tempInstrument" to the screen
            // reached by this route.
            RouterNavigator.navigateWithBundle("hospitalizedpatient://AddMedicalRecordActivity", context, bundle);
        }
    }

    public void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Shows the loading dialog, sends the memo id of the row at position, and subscribes to the
     * result. On success it hides the dialog, copies the list, drops the item at selectedPosition
     * and passes the copy to updateInstruments. The row therefore leaves the list without a reload
     * from the server.
     */
    public void deleteInstrument(int position) {
        view.showMyLoadingDialog();
        DeleteTemporaryMedicalRecordArgs deleteTemporaryMedicalRecordArgs = new DeleteTemporaryMedicalRecordArgs();
        // The position must be valid for the current list, or get throws before any request is
        // sent.
        deleteTemporaryMedicalRecordArgs.setMemoID(instruments.get(position).getMemoID());
        this.observable = PatientRecordRepository.getInstance()
                .deleteTemporaryMedicalRecord(deleteTemporaryMedicalRecordArgs);
        observable.subscribe(new ApiObserver<DeleteSubject>() {
            @Override
            public void onNext(@NonNull DeleteSubject deleteSubject) {
                super.onNext(deleteSubject);
                view.cancelMyLoadingDialog();
                if (instruments != null) {
                    List<TemporaryMedicalRecordInstrument> temp = new ArrayList<>();
                    temp.addAll(instruments);
                    temp.remove(selectedPosition);
                    updateInstruments(temp);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // The dialog is hidden before the base observer handles the error.
                view.cancelMyLoadingDialog();
                super.onError(e);
            }

            @Override
            public void onSubscribe(@NonNull Disposable disposable) {
                super.onSubscribe(disposable);
                // The qualified this is needed because the parameter shadows the field of the same
                // name.
                TemporaryRecordPresenter.this.disposable = disposable;
            }
        });
    }

    /**
     * showLoading only decides whether the dialog appears; the callback cancels it in every
     * outcome. PatientCache must hold a patient, because getPatient() is dereferenced directly for
     * both the id and the visit number.
     */
    public void loadInstruments(boolean showLoading) {
        if (showLoading)
            view.showMyLoadingDialog();

        TemporaryMedicalRecordInstrumentsArgs temporaryMedicalRecordInstrumentsArgs = new TemporaryMedicalRecordInstrumentsArgs();
        temporaryMedicalRecordInstrumentsArgs.setPatientId(PatientCache.getInstance().getPatient().getPatientId());
        temporaryMedicalRecordInstrumentsArgs.setVisitNo(PatientCache.getInstance().getPatient().getVisitNo());
        temporaryMedicalRecordInstrumentsArgs.setDoctorHisId(CommonBusiConstant.getInstance().getDoctorHisId());
        // The callback holds this presenter weakly, so a response that arrives after the presenter
        // is released changes nothing.
        InstrumentCallback callback = new InstrumentCallback(this);
        PatientDataApi.getInstance()
                .getTemporaryMedicalInstruments(temporaryMedicalRecordInstrumentsArgs, callback);
    }

    /**
     * Adds a single delete item, 60 dp wide and as tall as the row, to the right-hand menu.
     */
    public void createSwipeMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
        SwipeMenuItem deleteItem = new SwipeMenuItem(context);
        deleteItem.setWidth(DensityUtils.dp2px(context, 60.0F));
        deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        deleteItem.setBackgroundColor(context.getResources().getColor(R.color.common_ui_bg_color));
        deleteItem.setImage(R.mipmap.external_delete_icon);
        rightMenu.addMenuItem(deleteItem);
    }

    /**
     * Only the positive button starts a deletion. It stores position in selectedPosition first,
     * because the success handler reads that field, and then calls deleteInstrument. The negative
     * button only dismisses the dialog.
     */
    public void confirmDelete(final int position) {
        new AlertDialog.Builder(context)
                .setTitle("确认")
                .setMessage("确认删除该文书？")
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectedPosition = position;
                        deleteInstrument(position);
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    /**
     * Unlike updateInstruments, this calls showContent before replacing the rows. A null list
     * shows the no-content state here.
     */
    public void showInstruments(ArrayList<TemporaryMedicalRecordInstrument> instruments) {
        if (instruments == null || instruments.size() == 0)
            view.showNoContent("暂无数据");
        else {
            view.showContent();
            this.instruments.clear();
            this.instruments.addAll(instruments);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Forwards a row tap, with its position, to openInstrument on the presenter held in the weak
     * reference.
     */
    private class ItemClickListener implements IntClickListener {

        private WeakReference<TemporaryRecordPresenter> presenterRef;

        public ItemClickListener(TemporaryRecordPresenter presenter) {
            this.presenterRef = new WeakReference<>(presenter);
        }

        @Override
        public void onItemClick(int position) {
            presenterRef.get().openInstrument(position);
        }
    }

    /**
     * Static class, so it holds no implicit outer reference, and the presenter is held only
     * weakly, so it can be collected.
     */
    static class InstrumentCallback implements JsonCallback {

        private WeakReference<TemporaryRecordContract> viewRef;

        public InstrumentCallback(TemporaryRecordContract view) {
            this.viewRef = new WeakReference<>(view);
        }


        @Override
        public void onResult(JSONObject request, int errorCode) {
            // The cast requires that the contract passed in is a TemporaryRecordPresenter,
            // otherwise this throws ClassCastException. Nothing is updated once it is released.
            TemporaryRecordPresenter presenter = (TemporaryRecordPresenter) viewRef.get();
            if (presenter == null)
                return;

            // The refresh indicator and dialog are stopped before the response is examined, so
            // every outcome ends the loading state.
            presenter.view.stopRefresh();
            presenter.view.cancelMyLoadingDialog();
            if (JsonUtils.isSuccess(request)) {
                JSONArray jsonArray = JsonUtils.getArraySafe("data", request);
                // A missing or empty data array and a list that parses to null or nothing both end
                // with the same no-content text.
                if (jsonArray == null || jsonArray.size() == 0) {
                    presenter.view.showNoContent("暂无数据");
                    presenter.view.cancelMyLoadingDialog();
                } else {
                    String s = jsonArray.toJSONString();
                    ArrayList<TemporaryMedicalRecordInstrument> instrumentList =
                            JsonUtils.parseList(s, TemporaryMedicalRecordInstrument.class);
                    if (instrumentList == null || instrumentList.size() == 0) {
                        presenter.view.showNoContent("暂无数据");
                        presenter.view.cancelMyLoadingDialog();
                    } else {
                        presenter.showInstruments(instrumentList);
                    }
                }

            } else {
                // The server's message is shown when present; a missing or empty message falls
                // back to a generic failure text.
                String msg = JsonUtils.getStringSafe("message", request);
                if (StringUtils.isEmpty(msg))
                    msg = "请求失败";
                presenter.view.showNoContent(msg);
                presenter.view.cancelMyLoadingDialog();
            }
        }

        @Override
        public void onFailure(Call call, Exception e) {
            TemporaryRecordPresenter presenter = (TemporaryRecordPresenter) viewRef.get();
            if (presenter == null)
                return;

            // A transport failure cancels the dialog and shows the generic failure text.
            presenter.view.cancelMyLoadingDialog();
            presenter.view.showNoContent("请求失败");

        }
    }

}
