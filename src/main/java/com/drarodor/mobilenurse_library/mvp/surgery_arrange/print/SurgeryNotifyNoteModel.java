/*
 * Model for the surgery notice screen with no data methods; it passes null to BaseModel.
 */
package com.drarodor.mobilenurse_library.mvp.surgery_arrange.print;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.mvp.BaseModel;

/**
 * Model-手术通知单 初始类
 */
@ActivityScope
public class SurgeryNotifyNoteModel extends BaseModel {

    protected SurgeryNotifyNoteModel() {
        super(null);
    }
}
