/*
 * RecyclerView adapter that shows subscription plans and tracks one selected plan type. Binding
 * fills each row from its PlanItem. A tap stores the tapped type as selected, passes it to the
 * callback, and redraws every row so that only matching rows show the selected icon and
 * background. setPrices writes store prices into the shared plan list and also triggers a full
 * redraw.
 */
package app.core;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanViewHolder> {
    @NotNull
    private final Context context;
    @NotNull
    private final ArrayList<PlanItem> plans;

    @NotNull
    private final Function1<PlanItem.PlanType, Unit> callback;

    /**
     * Starts as YEARLY, so that row is highlighted before any tap; rows are matched by type, so
     * several items of one type would all highlight.
     */
    @NotNull
    private PlanItem.PlanType selectedPlan;

    public PlanAdapter(@NotNull Context mContext, @NotNull ArrayList<PlanItem> items, @NotNull Function1<? super PlanItem.PlanType, Unit> callback) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.context = mContext;
        this.plans = items;
        this.callback = (Function1<PlanItem.PlanType, Unit>) callback;
        this.selectedPlan = PlanItem.PlanType.YEARLY;
    }

    private static void onPlanClicked(PlanAdapter adapter, PlanItem plan, View view) {
        // Selection is updated before the callback runs, so getSelectedPlan already returns the
        // new type inside the callback.
        PlanItem.PlanType type = adapter.selectedPlan = plan.getType();
        adapter.callback.invoke(type);
        // A full refresh is needed because the previously selected row must also lose its
        // highlight.
        adapter.notifyDataSetChanged();
    }

    @Override
    @NotNull
    public PlanViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself.
        PlanItemBinding inflate = PlanItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new PlanViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NotNull PlanViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object item = this.plans.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "get(...)");
        PlanItem plan = (PlanItem) item;
        holder.getBinding().title.setText(plan.getType().getTitle());
        // Visibility values are View constants: 8 hides the view and frees its layout space, 0
        // shows it. Each branch sets both states because row views are recycled.
        if (plan.getType() == PlanItem.PlanType.LIFETIME) {
            holder.getBinding().price.setVisibility(8);
            holder.getBinding().subtitle.setVisibility(0);
            // Lifetime rows show their price in the subtitle instead of the price field.
            holder.getBinding().subtitle.setText(plan.getPrice());
        } else {
            holder.getBinding().subtitle.setVisibility(8);
            // With no price yet, the price line is hidden rather than showing an incomplete
            // string.
            if (!TextUtils.isEmpty(plan.getPrice())) {
                // For example, a YEARLY plan priced 4.99 renders as the only string, a space,
                // 4.99, a slash, then the year string; other types use the month string.
                String str = this.context.getString(R.string.only) + " " + plan.getPrice() + "/" + (plan.getType() == PlanItem.PlanType.YEARLY ? this.context.getString(R.string.year) : this.context.getString(R.string.month));
                holder.getBinding().price.setText(str);
                holder.getBinding().price.setVisibility(0);
            } else {
                holder.getBinding().price.setVisibility(8);
            }
        }
        // A non-empty description replaces any subtitle text, including the lifetime price set
        // above.
        if (!TextUtils.isEmpty(plan.getDescription())) {
            holder.getBinding().subtitle.setVisibility(0);
            holder.getBinding().subtitle.setText(plan.getDescription());
        }
        if (plan.getType() == PlanItem.PlanType.YEARLY) {
            holder.getBinding().saveBadge.setVisibility(0);

            holder.getBinding().monthlyNote.setVisibility(0);
        } else {
            holder.getBinding().saveBadge.setVisibility(8);

            holder.getBinding().monthlyNote.setVisibility(8);
        }
        if (plan.getType() == this.selectedPlan) {
            holder.getBinding().selectIcon.setImageResource(R.drawable.ic_plan_select);
            holder.getBinding().container.setBackgroundResource(R.drawable.bg_vip_plan_selected);
        } else {
            holder.getBinding().selectIcon.setImageResource(R.drawable.ic_plan_unselect);
            holder.getBinding().container.setBackgroundResource(R.drawable.bg_vip_plan);
        }
        // A new listener replaces the old one on every bind, so a recycled view always reports the
        // plan bound at its current position.
        holder.getBinding().getRoot().setOnClickListener(view -> {
            onPlanClicked(this, plan, view);
        });
    }

    public final void setPrices(@NotNull String monthlyPrice, @NotNull String yearlyPerMonthPrice, @NotNull String lifetimePrice) {
        Intrinsics.checkNotNullParameter(monthlyPrice, "monthlyPrice");
        Intrinsics.checkNotNullParameter(yearlyPerMonthPrice, "yearlyPerMonthPrice");
        Intrinsics.checkNotNullParameter(lifetimePrice, "lifetimePrice");
        Iterator<PlanItem> it = this.plans.iterator();
        Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
        while (it.hasNext()) {
            Object next = it.next();
            Intrinsics.checkNotNullExpressionValue(next, "next(...)");
            PlanItem plan = (PlanItem) next;
            // Yearly receives the per-month price, while lifetime goes through setLifetimePrice
            // rather than setPrice.
            switch (plan.getType()) {
                case MONTHLY:
                    plan.setPrice(monthlyPrice);
                    break;
                case YEARLY:
                    plan.setPrice(yearlyPerMonthPrice);
                    break;
                case LIFETIME:
                    plan.setLifetimePrice(lifetimePrice);
                    break;
                // Reached only for a plan type not listed above, which Kotlin's exhaustive when
                // turns into an exception.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // Rows are redrawn so the new prices appear; the items are changed in place in the list
        // passed to the constructor.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.plans.size();
    }

    @NotNull
    public final PlanItem.PlanType getSelectedPlan() {
        return this.selectedPlan;
    }

    public static final class PlanViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        private final PlanItemBinding binding;

        public PlanViewHolder(@NotNull PlanItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        @NotNull
        public final PlanItemBinding getBinding() {
            return this.binding;
        }
    }
}
