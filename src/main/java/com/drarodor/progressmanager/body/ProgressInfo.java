/*
 * Holds a snapshot of one upload or download transfer: its id, the bytes moved so far, the total
 * length, the bytes and milliseconds since the previous report, and a finish flag. The request and
 * response bodies in this package fill it through the package-private setters, and listeners read
 * it through the getters. It can also be passed between Android components as a Parcelable, which
 * writes and reads its fields in one fixed order.
 */
package com.drarodor.progressmanager.body;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * <p>描述：上传或下载进度的实体</p>
 * 进度id：id<br>
 * 当前已经传输的字节数：currentBytes<br>
 * 总长度：contentLength<br>
 * 上次回调后传输的字节数：eachBytes<br>
 * 间隔时间：intervalTime<br>
 * 是否完成：finish<br>
 */
public class ProgressInfo implements Parcelable {

    /**
     * Set once by the constructor; the bodies in this package pass their creation time in
     * milliseconds, so the id tells transfers apart by when they began.
     */
    private long id;
    private long currentBytes;//已发送或下载字节

    private long contentLength;//总字节
    private long eachBytes;//上次回调后发送或下载的字节
    private long intervalTime;//间隔时间  milis

    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }

    public long getId() {
        return id;
    }


    /**
     * Integer percent of bytes done, e.g. 250 of 1000 gives 25. It is zero when either count is
     * not positive, such as an unknown length of -1; getProgress computes the same value.
     */
    public int getPercent() {
        if (getCurrentBytes() <= 0 || getContentLength() <= 0) return 0;
        return (int) ((100 * getCurrentBytes()) / getContentLength());
    }

    public boolean isFinish() {
        return finish;
    }

    void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }

    void setCurrentBytes(long currentBytes) {
        this.currentBytes = currentBytes;
    }

    void setEachBytes(long eachBytes) {
        this.eachBytes = eachBytes;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    void setIntervalTime(long intervalTime) {
        this.intervalTime = intervalTime;
    }

    @Override
    public String toString() {
        return "ProgressInfo{" +
                "id=" + id +
                ", currentBytes=" + currentBytes +
                ", contentLength=" + contentLength +
                ", eachBytes=" + eachBytes +
                ", intervalTime=" + intervalTime +
                ", finish=" + finish +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the read order in the Parcel constructor, or values would be
        // swapped after unparceling.
        dest.writeLong(this.currentBytes);
        dest.writeLong(this.contentLength);
        dest.writeLong(this.intervalTime);
        dest.writeLong(this.eachBytes);
        dest.writeLong(this.id);
        dest.writeByte(this.finish ? (byte) 1 : (byte) 0);
    }

    protected ProgressInfo(Parcel in) {
        this.currentBytes = in.readLong();
        this.contentLength = in.readLong();
        this.intervalTime = in.readLong();
        this.eachBytes = in.readLong();
        this.id = in.readLong();
        this.finish = in.readByte() != 0;
    }

    public static final Creator<ProgressInfo> CREATOR = new Creator<ProgressInfo>() {
        @Override
        public ProgressInfo createFromParcel(Parcel source) {
            return new ProgressInfo(source);
        }

        @Override
        public ProgressInfo[] newArray(int size) {
            return new ProgressInfo[size];
        }
    };


    public int getProgress() {
        if (getCurrentBytes() > 0 && getContentLength() > 0) {
            return (int) (getCurrentBytes() * 100 / getContentLength());
        }
        return 0;
    }
}
