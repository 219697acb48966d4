/*
 * Shows the view stored in AdViewHolder at 320x480 dp in a title-less activity, or an error label
 * when none is stored. onCreate builds the container and then publishes the activity through the
 * static instance field. dismiss() finishes the activity and clears that field.
 */
package epad.sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Full screen activity shows ads
 *
 */
public class InterstitialActivity extends Activity {

    /**
     * Set only after onCreate lays out the ad, and cleared by dismiss().
     */
    public static InterstitialActivity instance;
    private FrameLayout container;

    private int dpToPx(Context context, float dps) {
        if (context == null || dps <= 0) {
            return 0;
        }
        final float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 320 dp at density 2.0 gives 640.5, cast to 640.
        return (int) (dps * scale + 0.5f);
    }

   public static void dismiss() {
        if (instance != null) {
            // The system runs onDestroy() itself; back has already finished the activity.
            if (!instance.isFinishing()) {
                instance.finish();
            }
            instance = null;
        }
    }

    private void layoutAd() {
        View adView = AdViewHolder.getAdView();
        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(dpToPx(this, 320), dpToPx(this, 480));
        if (adView != null) {
            container.removeAllViews();
            // The shared view may still sit in an earlier interstitial's container.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            frameLayoutParams.gravity =  Gravity.CENTER;
        } else {
            TextView textView = new TextView(this);
            textView.setText("Ad error!!");
            adView = textView;
        }
        // The error label keeps the params' default gravity; only a real ad is centered.
        container.addView(adView, frameLayoutParams);
    }

    @Override
    public void onBackPressed() {
        // Runs before dismiss(), which then finds the activity finishing and only drops the static
        // reference.
        super.onBackPressed();
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        container = new FrameLayout(this);
        try {
            layoutAd();
            setContentView(container);
            instance = this;
        }catch (Exception e) {
            e.printStackTrace();
            // A layout failure closes the activity without assigning instance.
            finish();
        }
    }
}
