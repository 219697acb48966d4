/*
 * Prints what a caller would see rather than asserting it, so it can also be run from main as a
 * plain JUnit run. Both shows go through AdViewHolder, a static slot that the second show finds
 * cleared.
 */
package epad.sdk;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Does a caller's part in Robolectric: hands the interstitial a view, shows it, closes it; then shows it with none. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialExample {
    public static void main(String[] args) {
        JUnitCore.main(InterstitialExample.class.getName());
    }

    private static TextView show() {
        InterstitialActivity activity = Robolectric.buildActivity(InterstitialActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The cast holds here because both the handed view and the error text are TextViews.
        return (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    @Test
    public void example() {
        TextView ad = new TextView(RuntimeEnvironment.getApplication());
        ad.setText("An ad");
        AdViewHolder.setAdView(ad);
        TextView shown = show();
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) shown.getLayoutParams();
        System.out.println("Shows \"" + shown.getText() + "\", gravity " + params.gravity
                + ", " + params.width + " x " + params.height + " px");
        // Kept in a local because back clears instance, and isFinishing is read afterwards.
        InterstitialActivity activity = InterstitialActivity.instance;
        activity.onBackPressed();
        System.out.println("After back: finished " + activity.isFinishing());

        AdViewHolder.setAdView(null);
        System.out.println("With no view held, shows \"" + show().getText() + "\"");
    }
}
