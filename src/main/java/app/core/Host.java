package app.core;

import android.app.Activity;

/** The app's side of the festival sale: whether sales are off, where its legal pages are, its analytics and what follows a close or a purchase. */
public interface Host {

    /** No sale is offered while this is true. */
    boolean isDisabled();

    void openTerms(Activity activity);

    void openPrivacyPolicy(Activity activity);

    void track(String eventName);

    void onPurchaseCompleted(Activity activity);

    void onScreenClosed(Activity activity);
}
