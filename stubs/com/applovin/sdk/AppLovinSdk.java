// Stand-in for the AppLovin SDK (an ad service, not rebuilt here): one SDK per application, no network.
package com.applovin.sdk;

import android.content.Context;

import java.util.Map;
import java.util.WeakHashMap;

public final class AppLovinSdk {
    private static final Map<Context, AppLovinSdk> SDKS = new WeakHashMap<>();
    private final AppLovinAdService adService = new AppLovinAdService(this);
    boolean initialized;

    private AppLovinSdk() {
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        return SDKS.computeIfAbsent(context.getApplicationContext(), c -> new AppLovinSdk());
    }

    public static void initializeSdk(Context context) {
        getInstance(context).initialized = true;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }
}
