// Stand-in for the AppLovin SDK: the ad sizes that the app asks for.
package com.applovin.sdk;

public enum AppLovinAdSize {
    INTERSTITIAL
}
