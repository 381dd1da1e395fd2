// Stand-in for Google User Messaging Platform (UMP), which no registry serves here: consent is not required.
package com.google.android.ump;

import android.app.Activity;

/** A consent form; none is ever available here, so none is made. */
public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener onConsentFormDismissedListener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
