package app.core;

import androidx.lifecycle.ViewModel;

/** Keeps a sale load asked for while the screen was not resumed, across view recreation. */
public final class FestivalSaleViewModel extends ViewModel {
    private boolean pendingRequest;

    public boolean takePendingRequest() {
        return pendingRequest;
    }

    public void setPendingRequest(boolean pending) {
        pendingRequest = pending;
    }
}
