/*
 * Adapter that lists canvas ratios in a RecyclerView: each row shows one ratio's label, and a tap
 * reports the whole list and the tapped index to the listener. The adapter keeps the list object
 * it is given, so the row count and row contents follow that same list. Each holder reads its own
 * position when it binds and again when it is clicked, instead of using the position passed to
 * onBindViewHolder.
 */
package app.core;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.xslideshow.model.CanvasRatioList;
import com.dallavan.xslideshow.model.XCanvasRatio;

import java.util.ArrayList;

public final class CanvasRatioAdapter extends BaseRecyclerAdapter<CanvasRatioAdapter.RatioViewHolder> {
    private final Context context;
    private final ArrayList<XCanvasRatio> dataList;
    private final Function2<ArrayList<XCanvasRatio>, Integer, Unit> listener;

    public CanvasRatioAdapter(Context context, ArrayList<XCanvasRatio> dataList, Function2<? super ArrayList<XCanvasRatio>, ? super Integer, Unit> listener) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(dataList, "dataList");
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.context = context;
        this.dataList = dataList;
        // The listener is declared with wildcards but is stored under the exact type; it is only
        // ever called with the adapter's own list and an Integer, so the unchecked cast matches
        // every call.
        this.listener = (Function2<ArrayList<XCanvasRatio>, Integer, Unit>) (Function2) listener;
    }

    // Default-argument constructor: bit 2 of the mask selects the built-in ratio list
    public CanvasRatioAdapter(Context context, ArrayList dataList, Function2 listener, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the value-2 bit is tested: mask 3 gives 3 & 2 = 2, so the built-in list replaces
        // the argument; mask 1 gives 0, so the passed list is kept.
        this(context, (mask & 2) != 0 ? CanvasRatioList.getCanvasRatios() : dataList, listener);
    }

    public final Context getContext() {
        return this.context;
    }

    public final ArrayList<XCanvasRatio> getDataList() {
        return this.dataList;
    }

    public final Function2<ArrayList<XCanvasRatio>, Integer, Unit> getListener() {
        return this.listener;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public RatioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflating with attachToRoot false leaves the row detached, because RecyclerView adds
        // item views itself.
        LayoutBinding binding = LayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return new RatioViewHolder(binding);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RatioViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // The position argument is unused; bind() looks up the holder's current adapter position
        // on its own.
        holder.bind();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.dataList.size();
    }

    public final class RatioViewHolder extends RecyclerView.ViewHolder {
        private final LayoutBinding binding;

        public RatioViewHolder(LayoutBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final LayoutBinding getBinding() {
            return this.binding;
        }

        private static final void bind$lambda$0(CanvasRatioAdapter canvasRatioAdapter, RatioViewHolder ratioViewHolder, View view) {
            // The index is read when the tap happens, not when the row was bound, so it reflects
            // any moves since binding; it can be RecyclerView.NO_POSITION (-1) while the item is
            // being removed.
            canvasRatioAdapter.getListener().invoke(canvasRatioAdapter.getDataList(), ratioViewHolder.getBindingAdapterPosition());
        }

        public final void bind() {
            // getOrNull returns null for any index outside the list, including -1, so a holder
            // with no valid position binds nothing.
            XCanvasRatio ratio = CollectionsKt.getOrNull(CanvasRatioAdapter.this.getDataList(), getBindingAdapterPosition());
            // When there is no ratio, the label and click listener are left as they were from the
            // view's earlier binding.
            if (ratio != null) {
                final CanvasRatioAdapter canvasRatioAdapter = CanvasRatioAdapter.this;
                this.binding.nameView.setText(ratio.getLabel());
                this.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        CanvasRatioAdapter.RatioViewHolder.bind$lambda$0(canvasRatioAdapter, RatioViewHolder.this, view);
                    }
                });
            }
        }
    }
}
