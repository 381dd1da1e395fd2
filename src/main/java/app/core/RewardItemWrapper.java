/*
 * Adapts a remote value service to the RewardItem interface by forwarding the amount and type
 * calls. A null service gives 0 for the amount and null for the type. A RemoteException from
 * either call gives the same results and is logged, so a RemoteException never reaches callers.
 * Other exceptions are not caught here.
 */
package app.core;

import android.os.RemoteException;

import androidx.annotation.Nullable;

import app.core.RewardItem;

public final class RewardItemWrapper implements RewardItem {
    private final ValueService delegate;

    public RewardItemWrapper(ValueService valueService) {
        this.delegate = valueService;
    }

    @Override // app.core.RewardItem
    public final int getAmount() {
        ValueService valueService = this.delegate;
        if (valueService != null) {
            try {
                return valueService.getCount();
            } catch (RemoteException e) {
                Logger5.error("Could not forward getAmount to RewardItem", e);
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override // app.core.RewardItem
    @Nullable
    public final String getType() {
        ValueService valueService = this.delegate;
        if (valueService != null) {
            try {
                return valueService.getLabel();
            } catch (RemoteException e) {
                Logger5.error("Could not forward getType to RewardItem", e);
                return null;
            }
        } else {
            return null;
        }
    }
}
