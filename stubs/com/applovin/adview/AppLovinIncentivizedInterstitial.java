// Stand-in for the AppLovin SDK: a rewarded ad that is preloaded, then shown once; it renders nothing.
package com.applovin.adview;

import android.content.Context;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public final class AppLovinIncentivizedInterstitial {
    private final AppLovinSdk sdk;
    private AppLovinAd readyAd;
    private String userIdentifier;

    private AppLovinIncentivizedInterstitial(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    public static AppLovinIncentivizedInterstitial create(Context context) {
        return new AppLovinIncentivizedInterstitial(AppLovinSdk.getInstance(context));
    }

    public void preload(AppLovinAdLoadListener listener) {
        AppLovinAd ad = new AppLovinAd("INCENTIVIZED", true);
        if (sdk.getAdService().deliver(ad, listener)) {
            readyAd = ad;
        }
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public boolean isAdReadyToDisplay() {
        return readyAd != null;
    }

    /** Shows the ready ad, which is used up; the reward and video listeners are never called. */
    public void show(Context context, Object rewardListener, Object videoListener, AppLovinAdDisplayListener displayListener) {
        AppLovinAd ad = readyAd;
        if (ad == null) {
            return;
        }
        readyAd = null;
        // Nothing is drawn, and adHidden follows adDisplayed at once, unlike the AppLovin SDK,
        // which hides the ad only when the user closes it.
        if (displayListener != null) {
            displayListener.adDisplayed(ad);
            displayListener.adHidden(ad);
        }
    }
}
