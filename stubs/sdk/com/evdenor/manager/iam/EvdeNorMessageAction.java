/*
 * Stand-in for the EvdeNor push SDK's in-app message (see EvdeNorManager): its kind, HTML content
 * and URL, passed to the message fragments as a Parcelable argument.
 */
package com.evdenor.manager.iam;

import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public final class EvdeNorMessageAction implements Parcelable {
    private final EvdeNorMessageViewType viewType;
    private final String content;
    private final URL url;

    public EvdeNorMessageAction(EvdeNorMessageViewType viewType, String content, URL url) {
        this.viewType = viewType;
        this.content = content;
        this.url = url;
    }

    public EvdeNorMessageViewType getViewType() {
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

    public static final Creator<EvdeNorMessageAction> CREATOR = new Creator<EvdeNorMessageAction>() {
        @Override
        public EvdeNorMessageAction createFromParcel(Parcel in) {
            EvdeNorMessageViewType viewType = EvdeNorMessageViewType.valueOf(in.readString());
            String content = in.readString();
            String url = in.readString();
            try {
                return new EvdeNorMessageAction(viewType, content, url == null ? null : new URL(url));
            } catch (MalformedURLException e) {
                return new EvdeNorMessageAction(viewType, content, null);
            }
        }

        @Override
        public EvdeNorMessageAction[] newArray(int size) {
            return new EvdeNorMessageAction[size];
        }
    };
}
