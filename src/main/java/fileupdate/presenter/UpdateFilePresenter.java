/*
 * Drives the upload-list screen for the patient held in PatientCache. It pushes the visit details
 * into LoginSession, loads the patient's uploaded documents into a RecyclerView, and deletes one
 * after a confirmation dialog. Camera and gallery work goes to an ImageSourcePresenter, which
 * receives results through onActivityResult. The constructor registers with EventBus and onAction
 * unregisters; while registered, a type 71 event reloads the list. The files list is shared with
 * UpdateFileAdapter and is changed in place.
 */
package fileupdate.presenter;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.capture.FloatWindowView;
import app.router.RouterNavigator;
import app.util2.CameraUtils;
import app.util2.DataMaskUtils;
import app.util2.DateUtils2;
import app.util2.PermissionDialog;
import app.permission.PermissionHelper;
import hospital.cache.PatientCache;
import camera.CameraHelper;
import session.LoginSession;
import file_update.FileUpdateService;
import app.network4.ApiObserver;
import com.drarodor.framework.common.commonBean.MsgEvent;
import com.drarodor.framework.common.commonbusiness.bean.HospitalizedPatient;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.fileUpdate.adapter.UpdateFileAdapter;
import com.drarodor.ysz.fileUpdate.bean.ModifySubject;
import com.drarodor.ysz.fileUpdate.bean.UpdateFileBean;
import com.drarodor.ysz.fileUpdate.models.AddDelMotifyArgs;
import com.drarodor.ysz.fileUpdate.models.GetUpdateListArgs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资料上传 中间控制器
 */
public class UpdateFilePresenter implements UpdateFileContract {

    private Context context;
    private FloatWindowView view;

    /**
     * Does the camera and gallery launches and handles their results; it is also passed to the
     * CameraHelper.
     */
    private ImageSourceContract imageSource;
    private CameraHelper scanner;

    private UpdateFileAdapter adapter;
    private List<UpdateFileBean> files;

    /**
     * The latest request Observables; onAction clears both.
     */
    private Observable listSubscription;
    private Observable deleteSubscription;

    private String patientId;
    private String visitNo;
    /**
     * Stays "IP" when no patient is cached, and the float window is then still shown.
     */
    private String visitType = "IP";
    //内部使用变量
    private String patientName;
    /**
     * Copied from visitNo and passed to LoginSession as the last argument.
     */
    private String sessionVisitNo;
    private String doctorName;
    private String doctorHisId;


    public UpdateFilePresenter(FloatWindowView view, Context context) {
        this.context = context;
        this.view = view;
        // Fills the patient fields that loadFiles, deleteFile and updateTitle read. They are set
        // only here, so a later PatientCache change is not picked up by this instance.
        initPatientInfo();

        imageSource = new ImageSourcePresenter(context, view);
        scanner = new CameraHelper(context, imageSource);

        files = new ArrayList<>();
        adapter = new UpdateFileAdapter(files, this, context);

        // Paired with unregister in onAction. EventBus throws if the same instance registers
        // twice, and it holds this presenter until unregister.
        EventBus.getDefault().register(this);
    }

    /**
     * Returns before touching any field when view is null. With a cached patient whose getIpOrOp
     * is "OP", visitType becomes OP and no float window is shown.
     */
    private void initPatientInfo() {
        if (view == null) {
            return;
        }
        HospitalizedPatient patient = PatientCache.getInstance().getPatient();
        if (patient != null) {
            visitNo = patient.getVisitNo();
            patientName = patient.getName();
            patientId = patient.getPatientId();
            visitType = patient.getIpOrOp();
            doctorHisId = CommonBusiConstant.getInstance().getDoctorHisId();
            doctorName = CommonBusiConstant.getInstance().getDoctorName();
            sessionVisitNo = visitNo;
            LoginSession.getInstance().setSession(patientId,
                    visitNo,
                    visitType,
                    doctorHisId,
                    doctorName,
                    patientName,
                    sessionVisitNo);
        }
        if ("IP".equals(visitType)) {
            view.showFloatWindow();
        }
    }

    /**
     * files is replaced only for a non-empty response. An empty one shows the no-uploads message
     * and leaves files and the adapter as they were. The list must be non-null, since size() is
     * called on it.
     */
    private void showFiles(List<UpdateFileBean> uploadFiles) {
        if (uploadFiles.size() == 0) {
            view.showNoContent("暂无上传资料");
        } else {
            files.clear();
            files.addAll(uploadFiles);
            adapter.notifyDataSetChanged();
            view.showContent();
        }
    }

    /**
     * Sends a modify request with operate type "3", copying the file's identifiers; visitId and
     * visitNo both take its visit ID. On success, the item is removed locally and the view shows
     * no-content once the list is empty. On failure, only a toast is shown and the list stays as
     * it was.
     */
    private void deleteFile(final UpdateFileBean file) {
        if (file == null) {
            return;
        }

        view.showMyLoadingDialog();

        AddDelMotifyArgs args = new AddDelMotifyArgs();
        args.setIsCustomsize(file.getIsCustomsize());
        args.setPatientId(file.getPatientID());
        args.setPatientName(file.getPatientName());
        args.setDocId(file.getDocID());
        args.setDocTitle(file.getDocTitle());
        args.setVisitId(file.getVisitID());
        args.setVisitNo(file.getVisitID());
        args.setFileType("image/jpg");
        args.setDoctorName(doctorName);
        args.setOperateType("3");
        args.setFrontFileString("");
        args.setBackFileString("");

        deleteSubscription = FileUpdateService.getInstance().modifySubject(args);
        deleteSubscription.subscribe(new ApiObserver<ModifySubject>() {
            @Override
            public void onNext(ModifySubject modifySubject) {
                super.onNext(modifySubject);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                Toast.makeText(context, "删除成功", Toast.LENGTH_SHORT).show();
                // List.remove(Object) matches by equals, so the bean must equal an element of
                // files for a row to disappear.
                files.remove(file);
                adapter.notifyDataSetChanged();
                if (files.size() == 0) {
                    view.showNoContent("暂无上传文档");
                } else {
                    view.showContent();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                String message = (e != null && !TextUtils.isEmpty(e.getMessage()))? e.getMessage() : "请求失败";
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * The positive button runs the deletion. The negative button has no listener and only closes
     * the dialog; since the dialog is cancelable, back or an outside tap also aborts.
     */
    private void showDeleteDialog(final UpdateFileBean file) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("提示");
        builder.setCancelable(true);
        builder.setMessage("确认删除？");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                deleteFile(file);
            }
        })
        .setNegativeButton("取消",null);
        builder.create().show();
    }


    /**
     * Sends the whole bean as a Serializable extra, whereas ImageSourcePresenter sends file paths
     * to the same edit route.
     */
    @Override
    public void openEditor(UpdateFileBean fileBean) {
        if (fileBean != null) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("updateFileBean", fileBean);
            RouterNavigator.navigateWithBundle("fileUpdate://UpdatedFileEditActivity", context, bundle);
        }
    }

    /**
     * An empty patientName gives the base title alone; otherwise the masked name is added in
     * brackets.
     */
    @Override
    public void updateTitle() {
        if (view != null) {
            String title = TextUtils.isEmpty(patientName)
                    ? "文档上传"
                    : "文档上传" + "(" + DataMaskUtils.maskName(patientName) + ")";
            view.setShownTitle(title);
        }
    }

    /**
     * Queries with searchType "1" and the current time as visitTime, using the fields set by
     * initPatientInfo. Both callbacks stop the loading dialog and the refresh indicator.
     */
    @Override
    public void loadFiles() {
        view.showMyLoadingDialog();
        GetUpdateListArgs args = new GetUpdateListArgs();
        args.setPatientId(patientId);
        args.setVisitNo(visitNo);
        args.setVisitType(visitType);
        args.setSearchType("1");
        args.setVisitTime(DateUtils2.formatDate(new Date(), "yyyy-MM-dd HH:mm:ss"));
        listSubscription = FileUpdateService.getInstance().getUpdateList(args);
        listSubscription.subscribe(new ApiObserver<List<UpdateFileBean>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                String message = (e != null && !TextUtils.isEmpty(e.getMessage()))? e.getMessage() : "请求失败";
                view.showNoContent(message);
                view.cancelMyLoadingDialog();
            }

            @Override
            public void onNext(List<UpdateFileBean> documents) {
                super.onNext(documents);
                if (view == null) {
                    return;
                }
                view.cancelMyLoadingDialog();
                view.stopRefresh();
                // A null body counts as a failure; showFiles handles the empty case.
                if (documents != null) {
                    showFiles(documents);
                } else {
                    view.showNoContent("请求失败");
                }
            }
        });
    }

    @Override
    public void initRecyclerView(RecyclerView updatedFileListView) {
        updatedFileListView.setLayoutManager(new LinearLayoutManager(context));
        updatedFileListView.setAdapter(adapter);
    }

    /**
     * Forwards every result unchanged; ImageSourcePresenter acts only on request codes 100, 200
     * and 300.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        imageSource.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 在文档上传更新时将会重新进行资料显示
     * @param msgEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddSucess(MsgEvent msgEvent) {
        if (msgEvent == null) {
            return;
        }
        // Only type 71 reloads. The types 69 and 70 posted by the template and record pickers have
        // no effect here. MAIN mode keeps loadFiles, which touches the view, on the UI thread.
        int messageType = msgEvent.getMsgType();
        if (71 == messageType) {
            loadFiles();
        }
    }

    @Override
    public void confirmDelete(UpdateFileBean updateFileBean) {
        showDeleteDialog(updateFileBean);
    }

    /**
     * 低于 Android 6.0 时检查相机是否可用，否则申请相机与存储权限；
     * 不可用或被拒绝时弹出权限提示框
     */
    @Override
    public void requestPermission() {
        int version = Build.VERSION.SDK_INT;
        if (version < 23) {
            boolean cameraAvailable = CameraUtils.isCameraAvailable();
            if (!cameraAvailable) {
                PermissionDialog.showPermissionDialog(context);
            }
        } else {
            view.requestPermissions(new String[]{Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE},
                            new PermissionHelper.PermissionCallback() {
                @Override
                public void onDenied(List<String> deniedPermissions) {
                    PermissionDialog.showPermissionDialog(context);
                }

                @Override
                public void onGranted() {

                }
            });
        }
    }

    /**
     * Clears both request references and ends the EventBus registration; after this, type 71
     * events no longer reload the list.
     */
    @Override
    public void onAction() {
        if (listSubscription != null) {
            listSubscription.unsubscribeOn(Schedulers.io());
            listSubscription = null;
        }
        if (deleteSubscription != null) {
            deleteSubscription.unsubscribeOn(Schedulers.io());
            deleteSubscription = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * scanner is always created in the constructor, so show() runs on every call.
     */
    @Override
    public void release() {
        if (scanner != null) {
            scanner.show();
        }
    }
}
