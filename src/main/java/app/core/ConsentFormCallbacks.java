/*
 * Puts a consent-form load success listener and a failure listener into one object that implements
 * both UMP callback interfaces, so a single instance can be registered for both outcomes. Each
 * callback passes its argument unchanged to the matching stored listener. The two listeners are
 * the only state kept.
 */
package app.core;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

final class ConsentFormCallbacks implements UserMessagingPlatform.OnConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener {
    private final UserMessagingPlatform.OnConsentFormLoadFailureListener failureListener;
    private final UserMessagingPlatform.OnConsentFormLoadSuccessListener successListener;

    /**
     * Both listeners are stored as given and never checked for null, so a null one fails only when
     * its callback fires, with a NullPointerException.
     */
    ConsentFormCallbacks(UserMessagingPlatform.OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener, UserMessagingPlatform.OnConsentFormLoadFailureListener onConsentFormLoadFailureListener, FormSettings formSettings) {
        this.successListener = onConsentFormLoadSuccessListener;
        this.failureListener = onConsentFormLoadFailureListener;
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadFailureListener
    public final void onConsentFormLoadFailure(FormError formError) {
        this.failureListener.onConsentFormLoadFailure(formError);
    }

    @Override // com.google.android.ump.UserMessagingPlatform.OnConsentFormLoadSuccessListener
    public final void onConsentFormLoadSuccess(ConsentForm consentForm) {
        this.successListener.onConsentFormLoadSuccess(consentForm);
    }
}
