/*
 * Stand-in for the PushIO push SDK's in-app message (see PushIOManager): its kind, HTML content
 * and URL, passed to the message fragments as a Parcelable argument.
 */
package com.pushio.manager.iam;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public final class PushIOMessageAction implements Parcelable {
    private final PushIOMessageViewType viewType;
    private final String content;
    private final URL url;

    public PushIOMessageAction(PushIOMessageViewType viewType, String content, URL url) {
        this.viewType = viewType;
        this.content = content;
        this.url = url;
    }

    public PushIOMessageViewType getViewType() {
        return viewType;
    }

    public String getContent() {
        return content;
    }

    public URL getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(viewType.name());
        out.writeString(content);
        out.writeString(url == null ? null : url.toString());
    }

    public static final Creator<PushIOMessageAction> CREATOR = new Creator<PushIOMessageAction>() {
        @Override
        public PushIOMessageAction createFromParcel(Parcel in) {
            PushIOMessageViewType viewType = PushIOMessageViewType.valueOf(in.readString());
            String content = in.readString();
            String url = in.readString();
            try {
                return new PushIOMessageAction(viewType, content, url == null ? null : new URL(url));
            } catch (MalformedURLException e) {
                return new PushIOMessageAction(viewType, content, null);
            }
        }

        @Override
        public PushIOMessageAction[] newArray(int size) {
            return new PushIOMessageAction[size];
        }
    };
}
