/*
 * Keeps a single ad view in a static field for the interstitial to display.
 */
package epad.sdk;

import android.view.View;

public class AdViewHolder {
    private static View adView;

    public static View getAdView() {
        return adView;
    }

    public static void setAdView(View view) {
        adView = view;
    }
}
