// Stand-in for the AppLovin SDK: an ad of a kind, with nothing to render.
package com.applovin.sdk;

public final class AppLovinAd {
    private final String type;
    private final boolean videoAd;

    public AppLovinAd(String type, boolean videoAd) {
        this.type = type;
        this.videoAd = videoAd;
    }

    public String getType() {
        return type;
    }

    public boolean isVideoAd() {
        return videoAd;
    }
}
