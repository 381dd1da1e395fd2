package app.core;

import androidx.annotation.NonNull;

import com.media.music.videomaker.slideshow.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lists the pro features a free export uses. Continue runs onContinue (the editor shows an
 * interstitial and then exports); Upgrade runs onUpgrade (the premium screen).
 */
public final class PremiumDialog extends XConfirmDialog {
    @NonNull
    public static PremiumDialog newInstance(@NonNull String features, @NonNull Function0<Unit> onContinue, @NonNull Function0<Unit> onUpgrade) {
        PremiumDialog dialog = new PremiumDialog();
        dialog.setUp(R.string.xs_pro_title, 0, R.string.xs_pro_continue, R.string.xs_pro_upgrade, onContinue, onUpgrade);
        dialog.setMessageText(features);
        return dialog;
    }
}
