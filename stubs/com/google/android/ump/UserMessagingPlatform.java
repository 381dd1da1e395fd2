// Stand-in for Google User Messaging Platform (UMP), which no registry serves here: consent is not required.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Consent here is never required: the info update succeeds with NOT_REQUIRED and no form is available. */
public final class UserMessagingPlatform {
    private static ConsentInformation consentInformation;

    private UserMessagingPlatform() {
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (consentInformation == null) {
            // Context ignored; all callers share one instance that never asks for consent, unlike
            // UMP.
            consentInformation = new NotRequired();
        }
        return consentInformation;
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
            OnConsentFormLoadFailureListener failureListener) {
        FormError error = new FormError(NotRequired.INVALID_OPERATION, "No available form can be built.");
        new Handler(Looper.getMainLooper()).post(() -> failureListener.onConsentFormLoadFailure(error));
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    private static final class NotRequired implements ConsentInformation {
        static final int INVALID_OPERATION = 3;
        private int consentStatus = ConsentStatus.UNKNOWN;

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener,
                OnConsentInfoUpdateFailureListener onConsentInfoUpdateFailureListener) {
            // Parameters ignored; always succeeds with NOT_REQUIRED, and status reads UNKNOWN
            // until this posted task runs.
            new Handler(Looper.getMainLooper()).post(() -> {
                consentStatus = ConsentStatus.NOT_REQUIRED;
                onConsentInfoUpdateSuccessListener.onConsentInfoUpdateSuccess();
            });
        }

        @Override
        public int getConsentStatus() {
            return consentStatus;
        }

        @Override
        public boolean isConsentFormAvailable() {
            return false;
        }
    }
}
