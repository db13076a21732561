/*
 * Implements the image-preview library's thumb info, so a picture or video can be passed to the
 * preview as a Parcelable. The public constructor sets only url, and videoUrl is set afterwards
 * for videos. The bounds are never set here, so getBounds returns null unless a parcel supplied
 * them.
 */
package cn.org.alroria.auction.AuctinoAuxilliary.Bean;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.liuzq.imagepreview.enitity.IThumbViewInfo;

/**
 * One picture (or, with a video URL, one video) handed to the image preview.
 */
public class UserViewInfo implements IThumbViewInfo {
    private String url;
    private Rect mBounds;
    private String videoUrl;

    public UserViewInfo(String url) {
        this.url = url;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Rect getBounds() {
        return mBounds;
    }

    @Override
    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor (url, bounds, videoUrl); changing one
        // without the other mixes the fields up.
        dest.writeString(this.url);
        dest.writeParcelable(this.mBounds, flags);
        dest.writeString(this.videoUrl);
    }

    protected UserViewInfo(Parcel in) {
        this.url = in.readString();
        this.mBounds = in.readParcelable(Rect.class.getClassLoader());
        this.videoUrl = in.readString();
    }

    /**
     * Parcelable needs this so the platform can rebuild instances through the protected
     * constructor.
     */
    public static final Creator<UserViewInfo> CREATOR = new Creator<UserViewInfo>() {
        @Override
        public UserViewInfo createFromParcel(Parcel source) {
            return new UserViewInfo(source);
        }

        @Override
        public UserViewInfo[] newArray(int size) {
            return new UserViewInfo[size];
        }
    };
}
