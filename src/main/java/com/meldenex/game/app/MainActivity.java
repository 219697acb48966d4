package com.meldenex.game.app;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import org.apache.cordova.CordovaActivity;

public class MainActivity extends CordovaActivity {
    private static final String BANNER_PLACEMENT_ID = "YOUR_PLACEMENT_ID";
    private AppLovinAd loadedAd;

    private PopupWindow nativePopWindow;
    View rootView;
    private AppLovinIncentivizedInterstitial myIncent;
    int resume = 0;
    boolean isShown = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootView = getWindow().getDecorView();
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("cdvStartInBackground", false)) {
            moveTaskToBack(true);
        }
        loadUrl(launchUrl);

        AppLovinSdk.getInstance(this).getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, new AppLovinAdLoadListener() {
            @Override
            public void adReceived(final AppLovinAd ad) {
                Log.w("applovin", "loadSuccess");
                loadedAd = ad;
            }

            @Override
            public void failedToReceiveAd(final int errorCode) {
                Log.w("applovinError", "errorCode :" + errorCode);
            }
        });
        myIncent = AppLovinIncentivizedInterstitial.create(this);
        myIncent.preload(null);
        myIncent.setUserIdentifier("Z-User");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Show the preloaded ad on every other return to the foreground
        if (resume > 0) {
            if (resume % 2 == 1) {
                if (myIncent.isAdReadyToDisplay()) {
                    Log.i("applovin", "show onResume");
                    myIncent.show(MainActivity.this, null, null, new AppLovinAdDisplayListener() {
                        @Override
                        public void adDisplayed(AppLovinAd ad) {
                            Log.i("applovin", "show ad " + ad.getType() + "  " + ad.isVideoAd());
                            isShown = true;
                        }

                        @Override
                        public void adHidden(AppLovinAd ad) {
                            myIncent.preload(null);
                            Log.i("applovin", "hidden ad " + ad.getType() + "  " + ad.isVideoAd());
                        }
                    });
                }
            }
        }
        resume++;
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (myIncent.isAdReadyToDisplay()) {
            if (!isShown) {
                Log.i("applovin", "show onStop");
                myIncent.show(MainActivity.this, null, null, new AppLovinAdDisplayListener() {
                    @Override
                    public void adDisplayed(AppLovinAd ad) {
                        Log.i("applovin", "show ad " + ad.getType() + "  " + ad.isVideoAd());
                        isShown = true;
                    }

                    @Override
                    public void adHidden(AppLovinAd ad) {
                        myIncent.preload(null);
                        Log.i("applovin", "hidden ad " + ad.getType() + "  " + ad.isVideoAd());
                    }
                });
            }
        }
    }

    private void initPopWindow(Context context, View view) {
        nativePopWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativePopWindow.dismiss();
            }
        });
        nativePopWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        int xPos = dip2px(context, 180f);
        int yPos = dip2px(context, 200f);
        nativePopWindow.showAtLocation(rootView, Gravity.TOP | Gravity.START, xPos, yPos);
    }

    public static int dip2px(Context context, float dipValue) {
        if (context == null || dipValue <= 0) return 0;
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
