/*
 * View binding for the fragment_premium layout, holding typed references to its root
 * ConstraintLayout and twelve child views. The inflate methods create the layout and always
 * delegate to bind. bind looks up every required child by id in a fixed order and builds the
 * binding only when all twelve are found. Otherwise it throws a NullPointerException naming the
 * first id it could not find. Because of that all-or-nothing check, every public field is non-null
 * once a binding exists.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.media.music.videomaker.slideshow.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class PremiumBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, so callers reach the root only through the ViewBinding
     * contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnClose;

    @NonNull
    public final ConstraintLayout btnFreeTrial;

    @NonNull
    public final LinearLayout btnVip;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    /**
     * Declared as the library's FocusSafeRecyclerView, so the layout must use that class under
     * rv_vip_plan or the cast in bind fails.
     */
    @NonNull
    public final FocusSafeRecyclerView rvVipPlan;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvAutoRenewal;

    @NonNull
    public final TextView tvDesTrial;

    @NonNull
    public final TextView tvFreeTrial;

    @NonNull
    public final TextView tvIapHint;

    /**
     * Private, so bind is the only way to build an instance, and it does so only after every
     * lookup succeeds.
     */
    private PremiumBinding(@NonNull ConstraintLayout root,
                           @NonNull ImageView btnClose,
                           @NonNull ConstraintLayout btnFreeTrial,
                           @NonNull LinearLayout btnVip,
                           @NonNull ImageView ivBg,
                           @NonNull LinearLayout layout1,
                           @NonNull LinearLayout layout2,
                           @NonNull FocusSafeRecyclerView rvVipPlan,
                           @NonNull TextView tvAppName,
                           @NonNull TextView tvAutoRenewal,
                           @NonNull TextView tvDesTrial,
                           @NonNull TextView tvFreeTrial,
                           @NonNull TextView tvIapHint) {
        this.rootView = root;
        this.btnClose = btnClose;
        this.btnFreeTrial = btnFreeTrial;
        this.btnVip = btnVip;
        this.ivBg = ivBg;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.rvVipPlan = rvVipPlan;
        this.tvAppName = tvAppName;
        this.tvAutoRenewal = tvAutoRenewal;
        this.tvDesTrial = tvDesTrial;
        this.tvFreeTrial = tvFreeTrial;
        this.tvIapHint = tvIapHint;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes no parent, so the root's layout_ attributes are not turned into LayoutParams until it
     * is added somewhere.
     */
    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PremiumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, because inflate with attach set returns the parent
        // rather than the layout root. The root is added by hand below so bind always receives the
        // layout's own root.
        android.view.View root = inflater.inflate(R.layout.fragment_premium, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PremiumBinding bind(@NonNull android.view.View rootView) {
        // Holds the id currently being looked up. When a lookup returns null, the remaining nested
        // checks are skipped and control falls out of the labeled block with id still naming that
        // view.
        int id;
        missingId: {
            id = R.id.btn_close;
            // Each result is cast to its declared type, so a view of another class under the same
            // id throws ClassCastException rather than being reported missing.
            ImageView btnClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnClose != null) {
                id = R.id.btn_free_trial;
                ConstraintLayout btnFreeTrial = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (btnFreeTrial != null) {
                    id = R.id.btn_vip;
                    android.widget.LinearLayout btnVip = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (btnVip != null) {
                        id = R.id.iv_bg;
                        android.widget.ImageView ivBg = (android.widget.ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivBg != null) {
                            id = R.id.layout_1;
                            android.widget.LinearLayout layout1 = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (layout1 != null) {
                                id = R.id.layout_2;
                                android.widget.LinearLayout layout2 = (android.widget.LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (layout2 != null) {
                                    id = R.id.rv_vip_plan;
                                    FocusSafeRecyclerView rvVipPlan = (FocusSafeRecyclerView) ViewBindings.findChildViewById(rootView, id);
                                    if (rvVipPlan != null) {
                                        id = R.id.tv_app_name;
                                        TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvAppName != null) {
                                            id = R.id.tv_auto_renewal;
                                            TextView tvAutoRenewal = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvAutoRenewal != null) {
                                                id = R.id.tv_des_trial;
                                                TextView tvDesTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvDesTrial != null) {
                                                    id = R.id.tv_free_trial;
                                                    TextView tvFreeTrial = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvFreeTrial != null) {
                                                        id = R.id.tv_iap_hint;
                                                        TextView tvIapHint = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvIapHint != null) {
                                                            // Reached only when all twelve lookups succeeded.
                                                            // The root itself is cast to ConstraintLayout, so
                                                            // the layout's root must be one.
                                                            return new PremiumBinding((ConstraintLayout) rootView, btnClose, btnFreeTrial, btnVip, ivBg, layout1, layout2, rvVipPlan, tvAppName, tvAutoRenewal, tvDesTrial, tvFreeTrial, tvIapHint);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the "package:type/entry" form. For example, if btn_vip is absent,
        // the message ends with the entry "id/btn_vip" after the package.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
