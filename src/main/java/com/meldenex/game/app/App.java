package com.meldenex.game.app;

import android.app.Application;

import com.applovin.sdk.AppLovinSdk;

public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppLovinSdk.initializeSdk(this);
    }
}
