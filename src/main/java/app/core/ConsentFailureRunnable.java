/*
 * Runnable that, when run, passes the form error of a ConsentInfo to a consent-update failure
 * listener.
 */
package app.core;

import com.google.android.ump.ConsentInformation;

/**
 * 通知同意信息更新失败的回调
 */
public final class ConsentFailureRunnable implements Runnable {
    public final ConsentInformation.OnConsentInfoUpdateFailureListener listener;

    public final ConsentInfo consentInfo;

    public ConsentFailureRunnable(ConsentInformation.OnConsentInfoUpdateFailureListener listener, ConsentInfo consentInfo) {
        this.listener = listener;
        this.consentInfo = consentInfo;
    }

    @Override
    public final void run() {
        // The error is read when run executes, not at construction.
        listener.onConsentInfoUpdateFailure(consentInfo.getFormError());
    }
}
