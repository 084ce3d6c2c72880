package com.drarodor.ysz.home.bean;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.JsonUtils;
import app.util2.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarodor.framework.common.base.BaseApplication;
import com.drarodor.framework.common.constant.CommonBusiConstant;
import com.drarodor.ysz.home.R;
import com.drarodor.ysz.home.holder.FamDocViewHolder;

import app.homeapi.HomeInfoRequest;

import common.listener.ItemClickListener;

import java.lang.ref.WeakReference;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.network3.JsonCallback;

/**
 *
 * 类描述：家庭医生功能卡片实体
 *
 */
public class FamilyDoctorFunctionCard extends BaseFunctionCard {
    /**
     * 签约人数*/
    private String signedNumber;
    /**
     * 签约家庭成员*/
    private String signedFamilyNumber;
    /**
     * 应签未签人数*/
    private String unSignedNumber;
    /**
     * 应签家庭成员*/
    private String unSignedFamilyNumber;
    /**
     * 待随访人数*/
    private String unfilledNumber;
    /**
     * 待续签人数*/
    private String readToSignNumber;
    /**
     * 待续签家庭成员*/
    private String readToSignFamilyNumber;
    /**
     * 未服务人数*/
    private String unServedNumber;
    /**
     * 未服务家庭成员*/
    private String unServedFamilyNumber;
    /**
     * 申请解约人数*/
    private String applyTerminateNumber;
    /**
     * 菜单*/
    private ItemClickListener onCardItemMenuClickListener;
    /**
     * Only ever assigned false in this class, so showCard takes the fetch branch on every bind.
     */
    private boolean isLoadedData = false;
    private boolean isRefresh;
    /**
     * Saved by showCard so that setData, called later from the network callback, can reach the
     * views; it stays null until the first bind.
     */
    private FamDocViewHolder famDocViewHolder;
    /**
     * Sets only the view type and function code. JSON.parseObject in SignBaseInfoCallback builds
     * its temporary card through this no-argument constructor, so such cards get no listener,
     * title, icon or registerEventbus call.
     */
    public FamilyDoctorFunctionCard() {
        this.setFunctionType(FunctionCardViewType.familyDoctor);
        this.setFunctionCode("FUNCTION_002");
    }

    /**
     * Used for the card that is shown on screen. It keeps the menu listener and calls
     * registerEventbus, which the no-argument constructor does not, before loading the title and
     * icon from resources.
     */
    public FamilyDoctorFunctionCard(ItemClickListener listener) {
        this();
        onCardItemMenuClickListener = listener;
        registerEventbus();
        setFunctionTitle(BaseApplication.getAppContext().getResources()
                .getString(R.string.home_fam_doc));
        setFunctionIconResId(R.mipmap.famdoc_icon);
        isLoadedData = false;
    }

    @Override
    public void clearAllData() {

    }

    /**
     * Builds the arguments from the current herenId in CommonBusiConstant and hands them to
     * HomeInfoRequest. The result comes back in SignBaseInfoCallback, not as a return value, and
     * the isRefresh flag is only stored.
     */
    private void getFamdocBaseInfo(boolean isRefresh){
        this.isRefresh = isRefresh;
        GetSignBaseInfoArgs signBaseInfoArgs = new GetSignBaseInfoArgs();
        signBaseInfoArgs.setHerenId(CommonBusiConstant.getInstance().getHerenId());
        SignBaseInfoCallback callback = new SignBaseInfoCallback(this);
        HomeInfoRequest.getInstance().getSignedBaseInfo(signBaseInfoArgs,callback);
    }

    /**
     * Static nested class, so it holds no implicit outer reference; it reaches the card through
     * the card field captured in its constructor.
     */
    static class SignBaseInfoCallback implements JsonCallback{
        private WeakReference<FamilyDoctorFunctionCard> cardRef;
        private FamilyDoctorFunctionCard card;
        public SignBaseInfoCallback(FamilyDoctorFunctionCard card){
            cardRef = new WeakReference<FamilyDoctorFunctionCard>(card);
            this.card = cardRef.get();
        }
        /**
         * Failures are ignored, so the card keeps whatever counts it had and the views are not
         * touched.
         */
        @Override
        public void onFailure(Call call, Exception e) {

        }

        @Override
        public void onResult(JSONObject response, int id) {
            // Stops quietly when the response has no data object, which leaves the previous counts
            // on screen.
            JSON obj = JsonUtils.getObjectSafe("data",response);
            if (obj == null){
                return;
            }
            // The data object is serialised again and parsed as a FamilyDoctorFunctionCard, so its
            // JSON keys must match this class's property names, such as signedNumber or
            // unServedFamilyNumber.
            FamilyDoctorFunctionCard tempCard = JSON.parseObject(obj.toJSONString(),
                    FamilyDoctorFunctionCard.class);
            if (tempCard == null){
                return;
            }
            // Each count is copied onto the live card field by field. A key missing from the
            // response leaves that field null on the temporary card, so the old value is
            // overwritten with null.
            card.setSignedNumber(tempCard.getSignedNumber());
            card.setSignedFamilyNumber(tempCard.getSignedFamilyNumber());
            card.setUnSignedNumber(tempCard.getUnSignedNumber());
            card.setUnfilledNumber(tempCard.getUnfilledNumber());
            card.setUnSignedFamilyNumber(tempCard.getUnSignedFamilyNumber());
            card.setReadToSignFamilyNumber(tempCard.getReadToSignFamilyNumber());
            card.setReadToSignNumber(tempCard.getReadToSignNumber());
            card.setUnServedNumber(tempCard.getUnServedNumber());
            card.setUnServedFamilyNumber(tempCard.getUnServedFamilyNumber());
            // Records when the response was handled, using the device clock in milliseconds as
            // text rather than any value from the server.
            card.setFunctionTime("" + System.currentTimeMillis());
            card.setApplyTerminateNumber(tempCard.getApplyTerminateNumber());
            // Repaints only if a holder is already bound; otherwise the copied values are drawn by
            // a later call.
            card.setData();
        }
    }
    @Override
    public void showCard(RecyclerView.ViewHolder holder) {
        // A null holder, or one that is not a FamDocViewHolder, leaves the card unbound.
        if (holder == null)
            return;
        if (holder instanceof FamDocViewHolder){
            famDocViewHolder = (FamDocViewHolder) holder;
            famDocViewHolder.functionNameText.setText(getFunctionTitle());
            famDocViewHolder.functionCardImage.setImageResource(getFunctionIconResId());
            if (isLoadedData){
                setData();
            }else {
                getFamdocBaseInfo(false);
            }
            // The whole patient row opens the sign main screen with no extras. Every other row
            // below passes a towhere string and a subIndex int in a Bundle to the same route.
            famDocViewHolder.patientItemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoActivity("familydoctor://SignMainActivity");
                }
            });
            // Signed row sends clickToSign with subIndex 0. The re-sign row uses 1 and the rescind
            // row uses 2 under the same towhere value.
            famDocViewHolder.signLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putString("towhere", "clickToSign");
                    params.putInt("subIndex", 0);
                    gotoActivity("familydoctor://SignMainActivity",params);
                }
            });

            famDocViewHolder.resignLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putString("towhere", "clickToSign");
                    params.putInt("subIndex", 1);
                    gotoActivity("familydoctor://SignMainActivity",params);
                }
            });
            // Unsigned row sends clickToUnsign with subIndex 0.
            famDocViewHolder.unsignLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putString("towhere", "clickToUnsign");
                    params.putInt("subIndex", 0);
                    gotoActivity("familydoctor://SignMainActivity",params);
                }
            });
            // The waiting-visit row and the unserved row share clickToWaitVisit and differ only by
            // subIndex, 0 and 1.
            famDocViewHolder.waitVisitLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putString("towhere", "clickToWaitVisit");
                    params.putInt("subIndex", 0);
                    gotoActivity("familydoctor://SignMainActivity",params);
                }
            });
            famDocViewHolder.unServerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putString("towhere", "clickToWaitVisit");
                    params.putInt("subIndex", 1);
                    gotoActivity("familydoctor://SignMainActivity",params);
                }
            });
            // Menu icon passes the view and this card's function type, 20 for familyDoctor, to the
            // listener given in the constructor; without a listener the tap does nothing.
            famDocViewHolder.menuImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onCardItemMenuClickListener != null) {
                        onCardItemMenuClickListener.onItemClick(v, getFunctionType());
                    }
                }
            });
            famDocViewHolder.waitRescindLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle params = new Bundle();
                    params.putString("towhere", "clickToSign");
                    params.putInt("subIndex", 2);
                    gotoActivity("familydoctor://SignMainActivity",params);
                }
            });
        }
    }

    /**
     * Runs on the main thread for any String event, and only GET_FAM_DOC_DATA starts a refetch
     * with the refresh flag set. As a sticky subscriber it can also receive the last such event
     * that was posted before registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshSignData(String status) {
        if ("GET_FAM_DOC_DATA".equals(status)) {
            refreshDate();
        }
    }

    @Override
    public void refreshDate() {
        getFamdocBaseInfo(true);
    }

    /**
     * Each pair shows the person count, a slash, then the family count in grey: signed 12 with
     * family 30 gives 12/30, with 30 in #999999. A null count becomes the text null through string
     * concatenation, and only the rescind count falls back to 0 when empty.
     */
    private void setData(){
        if (famDocViewHolder == null){
            return;
        }
        famDocViewHolder.functionTimeText.setText(getFunctionTime());
        famDocViewHolder.signNumText.setText(Html.fromHtml(getSignedNumber()+
                "/<font color='#999999'>"+getSignedFamilyNumber()));
        famDocViewHolder.unsignNumText.setText(Html.fromHtml(getUnSignedNumber() +
                "/<font color='#999999'>"+getUnSignedFamilyNumber()));
        famDocViewHolder.waitVisitNumText.setText(getUnfilledNumber());
        famDocViewHolder.reSignNumText.setText(Html.fromHtml(getReadToSignNumber()+
                "/<font color='#999999'>"+getReadToSignFamilyNumber()));
        famDocViewHolder.unserverNumText.setText(Html.fromHtml(getUnServedNumber()+
                "/<font color='#999999'>"+getUnServedFamilyNumber()));
        famDocViewHolder.waitRescindNumText.setText(StringUtils.isEmpty(getApplyTerminateNumber())?"0":getApplyTerminateNumber());
    }

    public String getSignedNumber() {
        return signedNumber;
    }

    public void setSignedNumber(String signedNumber) {
        this.signedNumber = signedNumber;
    }

    public String getSignedFamilyNumber() {
        return signedFamilyNumber;
    }

    public void setSignedFamilyNumber(String signedFamilyNumber) {
        this.signedFamilyNumber = signedFamilyNumber;
    }

    public String getUnSignedNumber() {
        return unSignedNumber;
    }

    public void setUnSignedNumber(String unSignedNumber) {
        this.unSignedNumber = unSignedNumber;
    }

    public String getUnSignedFamilyNumber() {
        return unSignedFamilyNumber;
    }

    public void setUnSignedFamilyNumber(String unSignedFamilyNumber) {
        this.unSignedFamilyNumber = unSignedFamilyNumber;
    }

    public String getUnfilledNumber() {
        return unfilledNumber;
    }

    public void setUnfilledNumber(String unfilledNumber) {
        this.unfilledNumber = unfilledNumber;
    }

    public String getReadToSignNumber() {
        return readToSignNumber;
    }

    public void setReadToSignNumber(String readToSignNumber) {
        this.readToSignNumber = readToSignNumber;
    }

    public String getReadToSignFamilyNumber() {
        return readToSignFamilyNumber;
    }

    public void setReadToSignFamilyNumber(String readToSignFamilyNumber) {
        this.readToSignFamilyNumber = readToSignFamilyNumber;
    }

    public String getUnServedNumber() {
        return unServedNumber;
    }

    public void setUnServedNumber(String unServedNumber) {
        this.unServedNumber = unServedNumber;
    }

    public String getUnServedFamilyNumber() {
        return unServedFamilyNumber;
    }

    public void setUnServedFamilyNumber(String unServedFamilyNumber) {
        this.unServedFamilyNumber = unServedFamilyNumber;
    }

    public String getApplyTerminateNumber() {
        return applyTerminateNumber;
    }

    public void setApplyTerminateNumber(String applyTerminateNumber) {
        this.applyTerminateNumber = applyTerminateNumber;
    }
}
