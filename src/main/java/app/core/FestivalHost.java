package app.core;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.dallavan.musicvideomaker.MyApplication;
import com.dallavan.musicvideomaker.iap.festival.FestivalSaleActivity;

/**
 * The app's side of the festival sale: premium users get no sale, the legal links open the app's
 * policy page, events go to Analytics, and a closed or completed sale leaves its screen.
 */
public final class FestivalHost implements Host {
    public static final FestivalHost INSTANCE = new FestivalHost();

    /** The app's policy page, which holds its terms as well. */
    private static final String POLICY_URL = "https://site.example/policy";

    private FestivalHost() {
    }

    @Override
    public boolean isDisabled() {
        return MyApplication.isPremium();
    }

    @Override
    public void openTerms(Activity activity) {
        openPage(activity, POLICY_URL);
    }

    @Override
    public void openPrivacyPolicy(Activity activity) {
        openPage(activity, POLICY_URL);
    }

    private static void openPage(Activity activity, String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // No installed app can show the page.
            Toast.makeText(activity, "App not found!", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void track(String eventName) {
        Analytics.logEvent(eventName);
    }

    @Override
    public void onPurchaseCompleted(Activity activity) {
        if (activity instanceof FestivalSaleActivity) {
            ((FestivalSaleActivity) activity).closeSale();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onScreenClosed(Activity activity) {
        if (activity instanceof FestivalSaleActivity) {
            ((FestivalSaleActivity) activity).finishWithPrompt();
        } else {
            activity.finish();
        }
    }
}
