/*
 * Checks how InterstitialActivity shows whatever view AdViewHolder holds, falling back to an error
 * text when it holds none, and how back, dismiss and destroy tear it down. The holder and the
 * instance field are static and outlive each activity, so clear() resets both after every test.
 */
package epad.sdk;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "hdpi")
public class InterstitialActivityTest {
    @After
    public void clear() {
        AdViewHolder.setAdView(null);
        InterstitialActivity.instance = null;
    }

    private static InterstitialActivity show() {
        return Robolectric.buildActivity(InterstitialActivity.class).setup().get();
    }

    /**
     * The shown view sits one level down: content holds a container, and the container holds the
     * view.
     */
    private static View shown(InterstitialActivity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** Counts the teardowns that reach this activity. */
    public static class CountingInterstitial extends InterstitialActivity {
        /**
         * Raised after each onDestroy; the nested class is static so Robolectric can build it on
         * its own.
         */
        int destroyed;

        @Override
        protected void onDestroy() {
            super.onDestroy();
            destroyed++;
        }
    }

    @Test
    public void showsTheHeldViewCentredBackClosesItOnceAndTheViewShowsAgain() {
        View ad = new View(RuntimeEnvironment.getApplication());
        AdViewHolder.setAdView(ad);
        ActivityController<CountingInterstitial> controller = Robolectric.buildActivity(CountingInterstitial.class).setup();
        CountingInterstitial activity = controller.get();
        assertSame(ad, shown(activity));
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) ad.getLayoutParams();
        assertEquals(Gravity.CENTER, params.gravity);
        // 480 by 720 px is 320 by 480 at hdpi's density of 1.5.
        assertEquals(480, params.width);
        assertEquals(720, params.height);
        assertSame(activity, InterstitialActivity.instance);

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(InterstitialActivity.instance);
        // Back has already cleared instance, so dismiss finds nothing open and leaves it null.
        InterstitialActivity.dismiss();
        assertNull(InterstitialActivity.instance);
        controller.destroy();
        // Only one teardown, even though back was followed by dismiss.
        assertEquals(1, activity.destroyed);

        // The next interstitial takes the same view out of the closed one's container.
        assertSame(ad, shown(show()));
    }

    @Test
    public void showsErrorTextWithoutCentringWhenNoViewIsHeld() {
        // With nothing held, the shown view is an error text that keeps its default, unspecified
        // gravity.
        TextView text = (TextView) shown(show());
        assertEquals("Ad error!!", text.getText().toString());
        assertEquals(FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY, ((FrameLayout.LayoutParams) text.getLayoutParams()).gravity);
    }
}
