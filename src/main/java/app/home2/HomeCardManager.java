/*
 * Turns function configuration into the ordered list of home page cards. buildCards first clears
 * the current cards, then adds a card for each item whose open flag is "0", and then appends extra
 * cards chosen by the global home card menu setting. Cards are created with the item click
 * listener and context given at construction. Five of the per-code cards are cached in fields and
 * reused on later builds. loadCards drives the whole process from the cached items of
 * HomeFunctionManager.
 */
package app.home2;

import android.content.Context;
import android.text.TextUtils;

import app.util2.ControlNodeParser;

import com.drarodor.framework.common.commonbusiness.bean.HomeFunctionItem;
import com.drarodor.framework.common.constant.HnaaBusiConstant;
import com.drarodor.ysz.home.bean.AntibioticFunctionCard;
import com.drarodor.ysz.home.bean.BaseFunctionCard;
import com.drarodor.ysz.home.bean.ClinicPlanFunctionCard;
import com.drarodor.ysz.home.bean.DeadRecordFunctionCard;
import com.drarodor.ysz.home.bean.FamilyDoctorFunctionCard;
import com.drarodor.ysz.home.bean.HospitalizedFunctionCard;
import com.drarodor.ysz.home.bean.NethosRegistFunctionCard;
import com.drarodor.ysz.home.bean.NurseFunctionCard;
import com.drarodor.ysz.home.bean.NursingHomeFunctionCard;
import com.drarodor.ysz.home.bean.OperationArrangeFunctionCard;
import com.drarodor.ysz.home.bean.OperationFunctionCard;
import com.drarodor.ysz.home.bean.MeltaTecFunctionCard;
import com.drarodor.ysz.home.bean.TodoTaskFunctionCard;

import common.listener.ItemClickListener;

import hospital.cache.DoctorSessionCache;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页卡片逻辑构建与管理
 */
public class HomeCardManager {

    private ItemClickListener homeDataSource;
    /**
     * The built cards in display order; it is emptied by clearCards and filled by addFunctionCard
     * and buildCards.
     */
    private ArrayList<BaseFunctionCard> cards = new ArrayList<>();
    /**
     * These per-code fields are not reset by clearCards, so a later build reuses the same
     * instance, and its title is only set when it is first created.
     */
    private BaseFunctionCard hospitalizedCard;
    private BaseFunctionCard familyDoctorCard;
    private BaseFunctionCard deadRecordCard;
    private BaseFunctionCard clinicPlanCard;
    private BaseFunctionCard antibioticCard;
    private BaseFunctionCard operationArrangeCard;
    private BaseFunctionCard nurseCard;
    private Context context;

    public HomeCardManager(ItemClickListener homeDataSource, Context context) {
        this.homeDataSource = homeDataSource;
        this.context = context;
    }

    private void addCard(BaseFunctionCard card) {
        if (card != null) {
            cards.add(card);
        }
    }

    /**
     * Unknown or empty codes add nothing. A known code whose card field is already set adds that
     * same instance again, so calling this twice with one code puts the card in the list twice.
     */
    public void addFunctionCard(String functionCode, String functionTitle) {
        if (TextUtils.isEmpty(functionCode)) {
            return;
        }
        switch (functionCode) {
            case "FUNCTION_001":
                if (hospitalizedCard == null) {
                    hospitalizedCard = new HospitalizedFunctionCard(homeDataSource, context);
                    if (!TextUtils.isEmpty(functionTitle)) {
                        hospitalizedCard.setFunctionTitle(functionTitle);
                    }
                }
                addCard(hospitalizedCard);
                break;
            case "FUNCTION_002":
                if (familyDoctorCard == null) {
                    familyDoctorCard = new FamilyDoctorFunctionCard(homeDataSource);
                    if (!TextUtils.isEmpty(functionTitle)) {
                        familyDoctorCard.setFunctionTitle(functionTitle);
                    }
                }
                addCard(familyDoctorCard);
                break;
            case "FUNCTION_006":
                if (operationArrangeCard == null) {
                    operationArrangeCard = new OperationArrangeFunctionCard(homeDataSource);
                    if (!TextUtils.isEmpty(functionTitle)) {
                        operationArrangeCard.setFunctionTitle(functionTitle);
                    }
                }
                addCard(operationArrangeCard);
                break;
            case "FUNCTION_005":
                if (antibioticCard == null) {
                    antibioticCard = new AntibioticFunctionCard(homeDataSource, context);
                    if (!TextUtils.isEmpty(functionTitle)) {
                        antibioticCard.setFunctionTitle(functionTitle);
                    }
                }
                addCard(antibioticCard);
                break;
            case "FUNCTION_011":
                if (deadRecordCard == null) {
                    deadRecordCard = new DeadRecordFunctionCard(homeDataSource);
                    if (!TextUtils.isEmpty(functionTitle)) {
                        deadRecordCard.setFunctionTitle(functionTitle);
                    }
                }
                addCard(deadRecordCard);
                break;
            case "FUNCTION_017":
                // Unlike the other codes, the nurse card is created anew on every call, and each
                // call replaces the field.
                nurseCard = new NurseFunctionCard(homeDataSource, context);
                if (!TextUtils.isEmpty(functionTitle)) {
                    nurseCard.setFunctionTitle(functionTitle);
                }
                addCard(nurseCard);
                break;
            case "FUNCTION_004":
                if (clinicPlanCard == null) {
                    clinicPlanCard = new ClinicPlanFunctionCard(homeDataSource, context);
                    if (!TextUtils.isEmpty(functionTitle)) {
                        clinicPlanCard.setFunctionTitle(functionTitle);
                    }
                }
                addCard(clinicPlanCard);
                break;
        }
    }

    /**
     * A null list leaves the current cards untouched, whereas an empty list still clears them and
     * then applies the menu setting.
     */
    public void buildCards(List<HomeFunctionItem> functionBeans) {
        if (functionBeans == null) {
            return;
        }
        clearCards();
        //添加已开启的功能卡片
        for (HomeFunctionItem functionBean : functionBeans) {
            if (functionBean == null) {
                continue;
            }
            // Only items with open flag "0" become cards; for example, code "FUNCTION_001" with
            // flag "0" adds the hospitalized card, while the same item with any other flag is
            // skipped.
            if ("0".equals(functionBean.getOpenFlag())) {
                addFunctionCard(functionBean.getFunctionCode(), functionBean.getFunctionTitle());
            }
        }

        //根据首页卡片菜单配置添加卡片
        String globalHomeCardMenu = HnaaBusiConstant.getInstance().getGlobalHomeCardMenu();
        if (TextUtils.isEmpty(globalHomeCardMenu)) {
            return;
        }
        // The menu setting is parsed into a list of entries, and each entry below is checked with
        // contains, so the order of the entries has no effect.
        List<String> list = ControlNodeParser.parseList(globalHomeCardMenu);
        if (list == null || list.isEmpty()) {
            return;
        }
        // Menu cards are always new instances and are appended in the fixed order 5, 1, 2, 3, 4,
        // 6. For example, a parsed list of "2" and "5" gives the to-do card first, followed by the
        // network consultation card if the doctor qualifies.
        BaseFunctionCard card = null;
        if (list.contains("5")) {
            card = new TodoTaskFunctionCard(homeDataSource, context);
            card.setFunctionTitle("待办事项");
            addCard(card);
        }
        // This adds a second kind of nurse card, independent of any "FUNCTION_017" card added
        // above.
        if (list.contains("1")) {
            card = new NurseFunctionCard(homeDataSource, context);
            card.setFunctionTitle("病区床卡");
            addCard(card);
        }
        if (list.contains("2")) {
            // Entry "2" alone is not enough; the card also needs the doctor session to report a
            // network hospital doctor, and entry "3" likewise needs nursing service.
            if (DoctorSessionCache.getInstance().isNethosDoctor()) {
                card = new NethosRegistFunctionCard(homeDataSource, context);
                card.setFunctionTitle("网络问诊");
                addCard(card);
            }
        }
        if (list.contains("3")) {
            if (DoctorSessionCache.getInstance().hasNursingService()) {
                card = new NursingHomeFunctionCard(homeDataSource, context);
                card.setFunctionTitle("护理到家");
                addCard(card);
            }
        }
        if (list.contains("4")) {
            card = new MeltaTecFunctionCard(homeDataSource, context);
            card.setFunctionTitle("患者转运");
            addCard(card);
        }
        if (list.contains("6")) {
            card = new OperationFunctionCard(homeDataSource, context);
            card.setFunctionTitle("手术统计");
            addCard(card);
        }
    }

    /**
     * Each old card is unregistered from the event bus and has its data cleared before the list is
     * emptied, so discarded cards stop receiving events.
     */
    public void clearCards() {
        if (cards != null) {
            if (cards.size() != 0) {
                for (BaseFunctionCard card : cards) {
                    if (card != null) {
                        card.unRegisterEventbus();
                        card.clearAllData();
                    }
                }
            }
            cards.clear();
        }
    }

    /**
     * Returns the live list, which the next build or clear changes in place.
     */
    public ArrayList<BaseFunctionCard> getCards() {
        return cards;
    }

    public void loadCards() {
        HomeFunctionManager functionManager = HomeFunctionManager.getInstance();
        buildCards(functionManager.getCachedAddedItems());
    }
}
