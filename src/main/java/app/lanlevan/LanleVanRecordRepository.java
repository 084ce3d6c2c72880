/*
 * Model contract for LanleVan records: one query returning a grouped bean and one submit returning
 * a bare Result, both as Observables.
 */
package app.lanlevan;

import com.drarodor.arms.mvp.IModel;
import com.drarodor.framework.common.commonbusiness.dict.SelsaTixItem;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.LanleVanRecordQuery;
import com.drarodor.mobilenurse_library.criteria.entity.view.LanleVanGroupBean;

import io.reactivex.Observable;

import java.util.List;

public interface LanleVanRecordRepository extends IModel {
    /**
     * The payload is a single LanleVanGroupBean, not a list.
     */
    Observable<Result<LanleVanGroupBean>> queryLanleVanRecord(LanleVanRecordQuery query);

    /**
     * Submits items as SelsaTixItem, the same type nurse rounds send.
     */
    Observable<Result> submitLanleVanItems(List<SelsaTixItem> selsaTixItems);
}
