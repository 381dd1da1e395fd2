/*
 * Base `RecyclerView` adapter that tracks one selected row and routes payload-based partial binds
 * to overridable hooks. `notifySelectedItem` stores the new position, then refreshes the previous
 * and new rows, optionally with a payload. When a row is rebound with payloads, each recognised
 * selection or premium payload reaches its hook, and any other value reaches `onPayloadUpdate`.
 * The static `$default` helpers fill in omitted trailing arguments before delegating.
 */
package app.core;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nBaseAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 BaseAdapter.kt\ncom/example/musicvideomaker/base/BaseAdapter\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,67:1\n1869#2,2:68\n*S KotlinDebug\n*F\n+ 1 BaseAdapter.kt\ncom/example/musicvideomaker/base/BaseAdapter\n*L\n38#1:68,2\n*E\n")
public abstract class SelectableAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    /**
     * A value of -1 means no row is selected. `getSelectedIndex`, `getSelectedPosition` and
     * `getCurrentPosition` all return this field.
     */
    private int selectedPosition = -1;

    /**
     * Bit 2 of the mask means the payload was omitted, so it becomes null and the rows are fully
     * rebound. Example: mask 2 calls `notifySelectedItem(position, null)`. A non-null marker is
     * rejected.
     */
    public static void notifySelectedItem$default(SelectableAdapter selectableAdapter, int position, String payload, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: notifySelectedItem");
        }
        if ((mask & 2) != 0) {
            payload = null;
        }
        selectableAdapter.notifySelectedItem(position, payload);
    }

    public static void showNativeAds$default(SelectableAdapter selectableAdapter, Activity activity, NativeAdView nativeAdView, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: baseShowNativeAds");
        }
        // Bit 4 of the mask means the flag was omitted and defaults to false.
        if ((i & 4) != 0) {
            z = false;
        }
        selectableAdapter.showNativeAds(activity, nativeAdView, z);
    }

    @Override
    public void onBindViewHolder(@NotNull VH vh, int position, @NotNull List<Object> list) {
        Intrinsics.checkNotNullParameter(vh, "holder");
        Intrinsics.checkNotNullParameter(list, "payloads");
        // Payloads trigger partial updates; an empty list means a full bind.
        if (!list.isEmpty()) {
            // Every payload in the list is dispatched in order. The method then returns without
            // calling the full bind.
            Iterator<Object> it = list.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (Intrinsics.areEqual(next, "com.base.adapter.update.view.selected")) {
                    onSelectionUpdate(vh);
                } else if (Intrinsics.areEqual(next, "com.base.adapter.update.premium")) {
                    onPremiumUpdate(vh);
                } else {
                    onPayloadUpdate(vh, next);
                }
            }
            return;
        }
        // The superclass handles the empty-payload case as a full bind.
        super.onBindViewHolder(vh, position, list);
    }

    /**
     * This hook and the two that follow only check the holder. Subclasses override them to apply
     * partial updates.
     */
    public void onPayloadUpdate(@NotNull VH vh, @Nullable Object obj) {
        Intrinsics.checkNotNullParameter(vh, "holder");
    }

    protected final void setSelectedPosition(int i) {
        this.selectedPosition = i;
    }

    protected final void showNativeAds(@Nullable Activity fragmentActivity, @Nullable NativeAdView nativeAdView, boolean z) {
        NativeAdBinder.bindLatestAd(fragmentActivity, nativeAdView, z);
    }

    protected final int getSelectedIndex() {
        return this.selectedPosition;
    }

    public final int getSelectedPosition() {
        return this.selectedPosition;
    }

    public void onSelectionUpdate(@NotNull VH vh) {
        Intrinsics.checkNotNullParameter(vh, "holder");
    }

    public void onPremiumUpdate(@NotNull VH vh) {
        Intrinsics.checkNotNullParameter(vh, "holder");
    }

    public  void notifySelectedItem(int position, @Nullable String payload) {
        // The new position is stored before notifying, so rebinding code already sees it. Example:
        // moving from 2 to 5 refreshes rows 2 and 5. Selecting 5 again refreshes only row 5.
        // Passing -1 refreshes only the old row.
        int currentPosition = this.selectedPosition;
        this.selectedPosition = position;
        if (currentPosition != position) {
            if (payload == null) {
                notifyItemChanged(currentPosition);
            } else {
                notifyItemChanged(currentPosition, payload);
            }
        }
        if (position != -1) {
            if (payload == null) {
                notifyItemChanged(position);
            } else {
                notifyItemChanged(position, payload);
            }
        }
    }

    public final int getCurrentPosition() {
        return this.selectedPosition;
    }
}
