/*
 * Renders a notice chat message whose body text is always shown. A title row appears only when the
 * notice has a title, and only then can a tap open something. A titled notice with a usable URL
 * opens a web page, after URL-encoding any articleParams value. Otherwise, if it carries detail
 * text, that text opens in a text page; with neither, the tap does nothing. Type 115 notices never
 * open a URL.
 */
package com.drarodor.ysz.neteast.customMessage;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.util2.StringUtils;
import utils.UrlUtils;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.session.viewholder.MsgViewHolderBase;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import web.UrlHelper;

public class MsgViewHolderCommonNotice extends MsgViewHolderBase {
    private TextView content_text;
    private View item_layout;
    private TextView title_text;
    private View title_layout;
    private View look_img;

    public MsgViewHolderCommonNotice(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    @Override
    public void bindContentView() {

        final int layoutParamsWidth = getLayoutWidth();
        // The width comes from the base class, and -2 is WRAP_CONTENT, so the height fits the
        // text.
        this.setLayoutParams(layoutParamsWidth, -2, item_layout);

        CommonImNoticeAttachment commonImNoticeAttachment = (CommonImNoticeAttachment) message.getAttachment();
        content_text.setText(commonImNoticeAttachment.getMsgContent());
        final String title=commonImNoticeAttachment.getMsgTitle();
        final String msgContentDetails=commonImNoticeAttachment.getMsgContentDetails();
        final String url=commonImNoticeAttachment.getUrl();
        int type=commonImNoticeAttachment.getType();
        // Without a title the row gets an empty click listener, which replaces any listener set
        // earlier on this view.
        if(StringUtils.isEmpty(title)){
            title_layout.setVisibility(View.GONE);
            item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else{
            title_layout.setVisibility(View.VISIBLE);
            title_text.setText(title);
            boolean isShowUrl=!StringUtils.isEmpty(url);
            boolean isShowText=!StringUtils.isEmpty(msgContentDetails);
            // A URL counts only if it is non-empty and the type is not 115. A type-115 notice with
            // a URL but no detail text therefore gets no click action.
            isShowUrl=supportJumpUrl(type)&&isShowUrl;
            if(isShowUrl||isShowText){
                look_img.setVisibility(View.VISIBLE);
                // Copied into a final local so the anonymous listener can read it.
                final boolean jumpUrl=isShowUrl;
                item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When both a URL and detail text exist, the URL wins.
                        if(jumpUrl){
                            //判断url中是否有动态参数articleParams
                            String articleParams= UrlUtils.getUrlParam(url,"articleParams");
                            if(!StringUtils.isEmpty(articleParams)){
                                try {
                                    // The raw articleParams value in the URL is swapped for its
                                    // UTF-8 URL-encoded form. If encoding throws, the catch falls
                                    // through and the unmodified URL is opened instead.
                                    String aimUrl= UrlHelper.replaceParam(url,articleParams, URLEncoder.encode(articleParams, "UTF-8"));
                                    gotoCommonWebActivity(context, aimUrl,title ,false);
                                    return;
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                            }
                            gotoCommonWebActivity(context, url, title,false);
                        }else{
                           gotoCommonTextActivity(context,msgContentDetails,title);
                        }
                    }
                });
            }else{
                // No target means the arrow is hidden, and the empty listener clears any earlier
                // click action.
                look_img.setVisibility(View.GONE);
                item_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {}
                });
            }
        }
        item_layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
    }

    /**
     * Rejects empty URLs and any not starting with "http", which still lets "https" through.
     * isBlack is passed on as webHasTitlebar, and every call in this class passes false.
     */
    private void gotoCommonWebActivity(Context context, String url, String title,boolean isBlack) {
        if(StringUtils.isEmpty(url)||!url.startsWith("http")){
            //错误url不进行跳转
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        bundle.putBoolean("webHasTitlebar", isBlack);

        RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle,context);

    }

    @Override
    protected boolean isShowHeadImage() {
        return message.getSessionType() != SessionTypeEnum.ChatRoom;
    }

    @Override
    public int getContentResId() {
        return R.layout.nim_message_item_common_notice;
    }

    @Override
    public void inflateContentView() {
        content_text = (TextView) findViewById(R.id.content_text);
        item_layout =  findViewById(R.id.item_layout);
        title_text =  (TextView)findViewById(R.id.title_text);
        title_layout =  findViewById(R.id.title_layout);
        look_img =  findViewById(R.id.look_img);
    }

    /**
     * Empty detail text opens nothing.
     */
    private void gotoCommonTextActivity(Context context, String msgContentDetails, String title) {
        if(StringUtils.isEmpty(msgContentDetails)){
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("content", msgContentDetails);
        RouterNavigator.navigateWithBundleReversed("common://CommonTextActivity", bundle,context);
    }

    /**
     * 类型115的消息不支持跳转url
     */
    private boolean supportJumpUrl(int type){
        // 115 is the only type refused; every other value allows URL jumps.
        if(115==type){
            return false;
        }else{
            return true;
        }
    }
}
