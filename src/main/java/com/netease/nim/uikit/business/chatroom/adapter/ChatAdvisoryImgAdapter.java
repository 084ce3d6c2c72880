/*
 * Shows image and video attachments as square thumbnails and opens a viewer when one is tapped.
 * The constructor builds a list of non-video file URLs once from the bean list. Binding sizes each
 * thumbnail from the screen width, loads its thumbnail URL and shows or hides a video badge. Taps
 * route videos to a web page with the patient name as title, and images to an image reader that
 * gets the URL list and the tapped position.
 */
package com.netease.nim.uikit.business.chatroom.adapter;

import app.router.RouterNavigator;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.LogUtil2;
import app.util2.ScreenUtils;

import com.drarodor.ysz.neteast.R;
import com.netease.nim.uikit.business.chatroom.module.ChatRegisntImgBean;

import app.ui.helper.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoader2;

/**
 * 咨询记录
 */
public class ChatAdvisoryImgAdapter extends RecyclerView.Adapter<ChatAdvisoryImgAdapter.ImgViewHolder>{
    private List<ChatRegisntImgBean> imgBeanList;
    private Context context ;
    private ImgClick listener;
    private int imageViewSize=0;
    private ArrayList<String> imgUrlList;
    private String patName;

    public ChatAdvisoryImgAdapter(Context context,List<ChatRegisntImgBean> imgBeanList,String patName){
        this.context=context;
        this.imgBeanList=imgBeanList;
        this.patName=patName;
        // Built only here, so later changes to the bean list are not seen in the URLs handed to
        // the image reader.
        imgUrlList=getImgUrlList();
    }

    /**
     * Returns an empty list, never null, for a null or empty input; entries whose file is a video
     * are left out and the rest keep their order.
     */
    private ArrayList<String> getImgUrlList() {
        ArrayList<String> imgUrlList=new ArrayList<>();
        if (imgBeanList==null||imgBeanList.size()==0){
            return imgUrlList;
        }

        for (ChatRegisntImgBean bean : imgBeanList) {
            boolean videoFile = bean.fileIsVideo();
            if (!videoFile){
                imgUrlList.add(bean.getFileUrl());
            }
        }

        return imgUrlList;
    }


    /**
     * 根据item的宽度，得到 imageView的宽高
     */
    private int getImgViewSize(){

        // Zero means not yet computed, so the screen width is read once and the result is cached
        // for every later bind.
        if (imageViewSize==0){
            // Takes 7/10 of the screen width, subtracts two 6dp gaps and a 12dp margin, then
            // splits the rest by three with integer division; e.g. a 1080px screen at density 3
            // gives (756 - 36 - 36) / 3 = 228px.
            imageViewSize=((ScreenUtils.getScreenWidth(context) * 7 / 10) - (DensityUtils.dp2px(context, 6) * 2) - DensityUtils.dp2px(context, 12)) / 3;
        }

        return imageViewSize;
    }



    @Override
    public int getItemCount() {
        return imgBeanList.size();
    }

    public void setListener(ImgClick listener){
        this.listener=listener;
    }

    @Override
    public ImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {

        return new ImgViewHolder(LayoutInflater.from(context).inflate(R.layout.neteast_advisory_img_item, parent, false));
    }


    class ImgViewHolder extends RecyclerView.ViewHolder {
        private View itemView;
        private ImageView advisory_img;
        private ImageView videoIconImg;

        public ImgViewHolder(View itemView) {
            super(itemView);
            this.itemView=itemView;
            advisory_img =itemView.findViewById(R.id.advisory_img);
            videoIconImg=itemView.findViewById(R.id.videoIconImg);
        }

    }

    @Override
    public void onBindViewHolder(ImgViewHolder holder, final int position) {
        final ChatRegisntImgBean bean = imgBeanList.get(position);
        if (bean==null){
            return;
        }

        final boolean videoFile = bean.fileIsVideo();
        String thumbUrl = bean.getThumbUrl();
        // Width and height get the same cached value, so every thumbnail is square.
        holder.advisory_img.getLayoutParams().height=getImgViewSize();
        holder.advisory_img.getLayoutParams().width=getImgViewSize();
        LogUtil2.debug("imageViewSize="+getImgViewSize());
        // The URL comes from getThumbUrl, which prefers the larger thumbnail and falls back to the
        // smaller one.
        ImageLoader2.loadImage(context, thumbUrl, holder.advisory_img, R.color.common_ui_bg_color);
        // Both branches set visibility because holders are recycled; setting it only for videos
        // would leave a stale badge on a later image.
        if (videoFile){
            holder.videoIconImg.setVisibility(View.VISIBLE);
        }else{
            holder.videoIconImg.setVisibility(View.GONE);
        }
        // videoFile, bean and position are captured at bind time, so the click uses the values of
        // this bind.
        holder.itemView.setOnClickListener(view->{
            if (videoFile){
                String fileUrl = bean.getFileUrl();
                Bundle bundle = new Bundle();
                bundle.putString("url",fileUrl);
                bundle.putString("title",patName);
                RouterNavigator.navigateWithBundleReversed("common://CommonApiWebActivity", bundle, context);
            }else{
                // Returns without navigating when there are no image URLs or the position is past
                // the end of that list.
                if (imgUrlList==null||imgUrlList.size()==0||position>=imgUrlList.size()){
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("position",position);
                bundle.putStringArrayList("imgUrlList",imgUrlList);
                RouterNavigator.navigateWithBundleReversed("common://CommonImgReaderActivity", bundle, context);
            }

        });

    }

    public interface ImgClick{
        public void onImgClick(int position);
    }
}
