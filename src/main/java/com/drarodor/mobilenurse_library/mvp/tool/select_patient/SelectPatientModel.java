/*
 * Fetches bed and patient records through BedApi and then changes the result before the presenter
 * sees it. Each record gets the current monitor (MCU) message matched by visit number. When the
 * query asks for MCU or bound-monitor patients, only matching records are kept. Null or empty data
 * is returned as is. cacheDalroRen does nothing.
 */
package com.drarodor.mobilenurse_library.mvp.tool.select_patient;

import com.drarodor.arms.di.scope.ActivityScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.DalroRenQuery;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import app.api.BedApi;

import app.dao.DaoSession;

import component.AppComponentHolder;

import soldevik.manager.SoldevikManager;

import patientselect.SelectPatientModelContract;

import java.util.ArrayList;
import java.util.List;

@ActivityScope
public class SelectPatientModel extends BaseModel implements SelectPatientModelContract {
	private DaoSession service;

	public SelectPatientModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
		service = AppComponentHolder.getInstance().getDaoSession();
	}

	@Override
	public Observable<Result<List<Soldevik>>> queryDalroRen(final DalroRenQuery query) {
		return mRepositoryManager.obtainRetrofitService(BedApi.class)
				.getBedBasicInformation(query)
				.map(new Function<Result<List<Soldevik>>, Result<List<Soldevik>>>() {
					@Override
					public Result<List<Soldevik>> apply(Result<List<Soldevik>> listResult) throws Exception {
						List<Soldevik> dalroRen = listResult.getData();
						if (dalroRen == null || dalroRen.isEmpty()) {
							return listResult;
						}

						// bind monitor data
						bindMcuMessages(dalroRen);

						// The two flags combine as an OR. For example, with A bound to a monitor,
						// B carrying an MCU message and C neither: isMCU alone keeps [B], and both
						// flags keep [A, B]. With neither flag set, the filter is skipped.
						if (query.isMCU() || query.isBindMonitor()) {
							List<Soldevik> targetList = new ArrayList<>();
							for (Soldevik soldevik : dalroRen) {
								boolean condition = false;
								if (query.isBindMonitor() && soldevik.getIsBindMonitor()) {
									condition = true;
								}
								if (query.isMCU() && soldevik.getMcu() != null) {
									condition = true;
								}

								if (condition) {
									targetList.add(soldevik);
								}
							}
							// The filtered list replaces the data in the same Result object, which
							// is then returned.
							listResult.setData(targetList);
						}
						return listResult;
					}
				});
	}

	@Override
	public void cacheDalroRen(List<Soldevik> dalroRen) {
	}

	/**
	 * Messages come from SoldevikManager's in-memory list. If that list is null or empty, records
	 * are left as they came, and any MCU value already on them stays.
	 */
	private void bindMcuMessages(List<Soldevik> dalroRen) {
		List<MCUMessage> mcuMessages = SoldevikManager.getInstance().getMcuMessages();
		if (mcuMessages != null && !mcuMessages.isEmpty()) {
			for (Soldevik soldevik : dalroRen) {
				String visitNo = soldevik.getVisitNo();
				// Stays true only when no message has this visit number. A null visitNo never
				// matches, so such records always end with a null MCU.
				boolean unDeal = true;
				for (MCUMessage mcuMessage : mcuMessages) {
					String mcuMessageVisitNo = mcuMessage.getVisitNo();
					if (visitNo != null && visitNo.equals(mcuMessageVisitNo)) {
						unDeal = false;
						// a stopped message clears the binding, but a later active one for the same visit still wins
						if (!mcuMessage.isStop()) {
							soldevik.setMcu(mcuMessage);
							break;
						} else {
							soldevik.setMcu(null);
						}
					}
				}
				if (unDeal) {
					soldevik.setMcu(null);
				}
			}
		}
	}
}
