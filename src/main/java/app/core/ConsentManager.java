/*
 * Runs a consent flow with the Google User Messaging Platform. requestConsent fetches
 * ConsentInformation and asks for an update. On success, maybeLoadForm loads the consent form
 * unless consent is already obtained, and onFormLoaded stores the form and shows it when consent
 * is required. onFormDismissed then records the final status in AdRevenueTracker and Analytics.
 * The consentInformation and consentForm fields carry state between these callbacks, so each step
 * reads what the step before it stored.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import org.jetbrains.annotations.Nullable;

public final class ConsentManager {

    @Nullable
    private final Activity activity;
    @Nullable
    private ConsentInformation consentInformation;
    @Nullable
    private ConsentForm consentForm;

    public ConsentManager(@Nullable Activity activity) {
        this.activity = activity;
    }

    public final void requestConsent() {
        ConsentRequestParameters paramsBuilder = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        Context context = activity;
        // Cleared before the lookup, so with a null activity or application context the field
        // stays null and no update is requested.
        consentInformation = null;
        if (context != null) {
            Context applicationContext = context.getApplicationContext();
            if (applicationContext != null) {
                consentInformation = UserMessagingPlatform.getConsentInformation(applicationContext);
            }
        }

        if (consentInformation != null) {
            // Update failures go to onConsentInfoError, which ignores them, so the flow just stops
            // there.
            consentInformation.requestConsentInfoUpdate(activity, paramsBuilder, () -> maybeLoadForm(this), e -> onConsentInfoError(e));
        }
    }

    private final void loadForm() {
        Analytics.logEvent("load_ump_form");
        if (activity != null) {
            final ConsentManager consentManager = this;
            // A load failure is only logged; consentForm keeps whatever it held before.
            UserMessagingPlatform.loadConsentForm(activity, form -> onFormLoaded(consentManager, form), e -> onFormLoadError(e));
        }
    }

    private final void showForm() {
        ConsentInformation info = consentInformation;
        // 2 = consent required
        if (info != null && info.getConsentStatus() == 2) {
            if (activity != null && consentForm != null) {
                ConsentForm form = consentForm;
                final ConsentManager consentManager = this;
                form.show(activity, e -> onFormDismissed(consentManager, e));
            }
        }
    }

    private static final void onFormLoaded(ConsentManager $this, ConsentForm form) {
        $this.consentForm = form;
        $this.showForm();
    }

    private static final void onFormLoadError(FormError it) {
        Analytics.logEvent("load_ump_form_error");
    }

    /**
     * The FormError argument is ignored, and consent is judged only by the status read after
     * dismissal. For example, a status of 2 sets GDPR consent to false and logs ump_consent_2.
     */
    private static final void onFormDismissed(ConsentManager $this, FormError it) {
        ConsentInformation info = $this.consentInformation;
        // 3 = consent obtained
        if (info != null && info.getConsentStatus() == 3) {
            Analytics.logEvent("ump_consent_OBTAINED");
            AdRevenueTracker.setGdprConsent(true);
        } else {
            AdRevenueTracker.setGdprConsent(false);
            ConsentInformation in = $this.consentInformation;
            if (in != null) {
                int status = in.getConsentStatus();
                Analytics.logEvent("ump_consent_" + status);
            }
        }
    }

    private static final void onConsentInfoError(FormError it) {
        // No-op
    }

    private static final void maybeLoadForm(ConsentManager $this) {
        ConsentInformation info = $this.consentInformation;
        if (info != null && info.isConsentFormAvailable()) {
            // Any status other than 3 leads to a form load, including 1, though showForm later
            // displays the form only for status 2.
            int status = 0;
            ConsentInformation in = $this.consentInformation;
            if (in != null) {
                status = in.getConsentStatus();
            }
            if (status != 3) {
                $this.loadForm();
            }
        }
    }
}
