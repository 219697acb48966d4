// Stand-in for the AppLovin SDK: hands out ads at once, and only once the SDK was initialised.
package com.applovin.sdk;

public final class AppLovinAdService {
    /** Code given to failedToReceiveAd when initializeSdk was never called for the application. */
    public static final int SDK_NOT_INITIALIZED = -1;
    private final AppLovinSdk sdk;

    AppLovinAdService(AppLovinSdk sdk) {
        this.sdk = sdk;
    }

    /**
     * Answers at once, unlike the AppLovin SDK, which loads over the network and answers later.
     */
    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        deliver(new AppLovinAd(size.name(), false), listener);
    }

    /** Hands the ad to the listener, which may be null; returns whether it was handed out. */
    public boolean deliver(AppLovinAd ad, AppLovinAdLoadListener listener) {
        if (listener != null) {
            if (sdk.initialized) {
                listener.adReceived(ad);
            } else {
                listener.failedToReceiveAd(SDK_NOT_INITIALIZED);
            }
        }
        return sdk.initialized;
    }
}
