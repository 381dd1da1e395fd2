/*
 * Keeps one Boolean premium flag, starting false, which screens observe through getPremiumState
 * and setPremium replaces.
 */
package com.dallavan.musicvideomaker.base;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The premium state that an activity's screens observe. */
public class PremiumViewModel extends ViewModel {

    private final MutableLiveData<Boolean> premiumState = new MutableLiveData<>(false);

    public LiveData<Boolean> getPremiumState() {
        return premiumState;
    }

    public void setPremium(boolean premium) {
        // setValue rather than postValue, so this must be called on the main thread.
        premiumState.setValue(premium);
    }

    /**
     * Only writes a debug log line; the flag itself is left unchanged.
     */
    public void logUserType(boolean premium) {
        Log.d("UserType", premium ? "PREMIUM USER" : "FREE USER");
    }
}
