/*
 * Records one download's source, target file, state and byte counts, and carries them across a
 * Parcel; the progress listener stays in memory only. writeToParcel and CREATOR must handle the
 * same five values in the same order.
 */
package com.pelredor.car.practitionerside.db.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelredor.car.practitionerside.network.download.DownState;
import com.pelredor.car.practitionerside.network.download.listener.HttpProgressOnNextListener;

/**
 * One download: from where, to which file, how far it got. The listener is not kept.
 */
public class DownLoadInfo implements Parcelable {
    private final String url;
    private final String savePath;
    /**
     * A new download starts in START, with both lengths at 0.
     */
    private DownState state = DownState.START;
    private long countLength;
    private long readLength;
    /**
     * The listener is transient and left out of writeToParcel, so a copy rebuilt from a Parcel has
     * no listener until setListener is called.
     */
    private transient HttpProgressOnNextListener listener;

    public DownLoadInfo(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public DownState getState() {
        return state;
    }

    public void setState(DownState state) {
        this.state = state;
    }

    public long getCountLength() {
        return countLength;
    }

    public void setCountLength(long countLength) {
        this.countLength = countLength;
    }

    public long getReadLength() {
        return readLength;
    }

    public void setReadLength(long readLength) {
        this.readLength = readLength;
    }

    public HttpProgressOnNextListener getListener() {
        return listener;
    }

    public void setListener(HttpProgressOnNextListener listener) {
        this.listener = listener;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(savePath);
        // The state travels as its enum name; state must not be null at this point, and a name
        // that DownState lacks on the reading side makes valueOf throw.
        dest.writeString(state.name());
        dest.writeLong(countLength);
        dest.writeLong(readLength);
    }

    public static final Creator<DownLoadInfo> CREATOR = new Creator<DownLoadInfo>() {
        @Override
        public DownLoadInfo createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the first string read is url and the
            // second is savePath, matching the write order.
            DownLoadInfo info = new DownLoadInfo(in.readString(), in.readString());
            info.state = DownState.valueOf(in.readString());
            info.countLength = in.readLong();
            info.readLength = in.readLong();
            return info;
        }

        @Override
        public DownLoadInfo[] newArray(int size) {
            return new DownLoadInfo[size];
        }
    };
}
