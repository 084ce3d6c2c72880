/*
 * Fetches bed cards through the BedApi Retrofit service and reshapes each response before the
 * presenter sees it. Beds are matched to active MCU messages from SoldevikManager, the MCU count
 * is written into the "MCU" filter item, nursing class icon URLs are resolved, and MCU queries
 * keep only beds that have an MCU. Group choices go to the API unchanged.
 */
package com.drarodor.mobilenurse_library.mvp.soldevik;

import android.text.TextUtils;

import app.api.BedApi;
import app.dictcache.DictCache;
import app.dalroren.DalroRenDataSource;
import net.norvilor.NurseUrls;
import soldevik.manager.SoldevikManager;

import com.drarodor.arms.di.scope.FragmentScope;
import com.drarodor.arms.integration.IRepositoryManager;
import com.drarodor.arms.mvp.BaseModel;
import com.drarodor.framework.common.commonBean.FilterStatisticsBean;
import com.drarodor.mobilenurse_library.criteria.entity.BedCardBean;
import com.drarodor.mobilenurse_library.criteria.entity.MCUMessage;
import com.drarodor.mobilenurse_library.criteria.entity.Soldevik;
import com.drarodor.mobilenurse_library.criteria.entity.common.Result;
import com.drarodor.mobilenurse_library.criteria.entity.submit.BedLabelAndSickedListQuery;
import com.drarodor.mobilenurse_library.criteria.entity.submit.ChooseNurBedGroupParam;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

@FragmentScope
public class DalroRenModel extends BaseModel implements DalroRenDataSource {

    public DalroRenModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<Result<BedCardBean>> queryBedCards(BedLabelAndSickedListQuery query) {
        // Each response passes through processBedCard with the same query, so MCU marking and
        // filtering follow that query's mode.
        return mRepositoryManager.obtainRetrofitService(BedApi.class)
                .getBedLabelAndBedList(query)
                .map(x -> processBedCard(query, x));
    }

    @Override
    public Observable<Result> chooseNurBedGroup(ChooseNurBedGroupParam chooseParam) {
        return mRepositoryManager.obtainRetrofitService(BedApi.class).chooseBedGroup(chooseParam);
    }

    private Result processBedCard(BedLabelAndSickedListQuery query, Result result) throws Exception {
        BedCardBean data = (BedCardBean) result.getData();
        // A response without data is passed on untouched, with no MCU marking and no filter count.
        if (data == null) {
            return result;
        }
        List<Soldevik> mnBedPatVPOJOList = data.getMnBedPatVPOJOList();
        List<FilterStatisticsBean> mnBedLabelDictPOJOList = data.getMnBedLabelDictPOJOList();
        // Marking runs before the empty-bed check, so the MCU filter count is set even when no
        // beds came back.
        markMcuAndCount(mnBedPatVPOJOList, mnBedLabelDictPOJOList, query);



        if (mnBedPatVPOJOList != null && !mnBedPatVPOJOList.isEmpty()) {
            for (Soldevik bed : mnBedPatVPOJOList) {
                String nursingClassCode = bed.getNursingClass();
                String pathUrl = DictCache.getInstance().getNursingClassIconByCode(nursingClassCode);
                // An empty icon path gives an empty URL instead of the bare base URL.
                String url = TextUtils.isEmpty(pathUrl) ? "" : (NurseUrls.getBaseUrl() + pathUrl);
                bed.setNursingClassIconUrl(url);
            }

            // Runs after marking, so getMcu reflects this response; only the bed list is replaced,
            // and the filter counts were already taken over all beds.
            if (query.isMCU()) {
                List<Soldevik> mcuSicbed = new ArrayList<>();
                for (Soldevik soldevik : mnBedPatVPOJOList) {
                    if (null != soldevik.getMcu()) {
                        mcuSicbed.add(soldevik);
                    }
                }
                data.setMnBedPatVPOJOList(mcuSicbed);
            }
            result.setData(data);
        }
        return result;
    }

    /**
     * 标记患者是否是mcu，如果不是：设置为null；并将mcu患者数写入"MCU"筛选项
     */
    public void markMcuAndCount(List<Soldevik> dalroRen, List<FilterStatisticsBean> filterStatisticsBeans, BedLabelAndSickedListQuery query) {
        List<MCUMessage> activeMcuList = SoldevikManager.getInstance().getMcuMessages();
        int mcuLength = 0;
        if (dalroRen != null && dalroRen.size() > 0) {
            if (activeMcuList != null && activeMcuList.size() > 0) {
                // For each bed the scan stops at the first non-stopped message with the same visit
                // number; a stopped match clears the bed's mcu but the scan goes on, and a bed
                // with no match gets null. Example: messages [X stopped, X active] for a bed of
                // visit X set its mcu to the active one and add 1 to the count. With no beds or no
                // active messages, no bed's mcu is changed and the count stays 0.
                for (Soldevik soldevik : dalroRen) {
                    String visitNo = soldevik.getVisitNo();
                    boolean hasReset = false;
                    for (MCUMessage mcu : activeMcuList) {
                        if (visitNo != null && visitNo.equals(mcu.getVisitNo())) {
                            if (!mcu.isStop()) {
                                soldevik.setMcu(mcu);
                                mcuLength++;
                                hasReset = true;
                                break;
                            } else {
                                // 已停止的记录不终止查找，后面可能还有同一就诊的未停止记录
                                soldevik.setMcu(null);
                                hasReset = true;
                            }
                        }
                    }
                    if(!hasReset){
                        soldevik.setMcu(null);
                    }
                }
            }
        }
        // All-or-MCU queries store this count in SoldevikManager; other queries drop their own
        // count and reuse the stored one, so the "MCU" item shows the count from the last
        // all-or-MCU load.
        if (query.isAllOrMcu()) {
            SoldevikManager.getInstance().setCurrentIndex(mcuLength);
        } else {
            mcuLength = SoldevikManager.getInstance().getCurrentIndex();
        }

        if (filterStatisticsBeans != null && !filterStatisticsBeans.isEmpty()) {
            for (FilterStatisticsBean filterStatisticsBean : filterStatisticsBeans) {
                // Each filter item whose id is "MCU" gets the count, and the others keep their
                // server quantity.
                if ("MCU".equals(filterStatisticsBean.getId())) {
                    filterStatisticsBean.setQuantity(mcuLength);
                }
            }
        }
    }
}
