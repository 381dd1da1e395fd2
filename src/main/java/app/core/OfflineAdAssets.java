/*
 * Immutable value holder for an optional advertiser name, a required image URL and an optional
 * icon Drawable, read through g4h's accessors lsMnbA, VTDGYE and vIgvYr. equals compares against
 * any g4h through those accessors. hashCode and toString are built from the same three fields.
 */
package app.core;

import android.graphics.drawable.Drawable;
import androidx.annotation.Nullable;

final class OfflineAdAssets extends g4h {
    @Nullable
    private final String advertiserName;
    private final String imageUrl;
    @Nullable
    private final Drawable icon;

    OfflineAdAssets(@Nullable String advertiserName, String imageUrl, @Nullable Drawable icon) {
        this.advertiserName = advertiserName;
        // Rejecting a null image URL here lets equals, hashCode and toString use it without null
        // checks.
        if (imageUrl == null) {
            throw new NullPointerException("Null imageUrl");
        } else {
            this.imageUrl = imageUrl;
            this.icon = icon;
        }
    }

    @Override
    final String VTDGYE() {
        return this.imageUrl;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        } else {
            if (object instanceof g4h) {
                g4h other = (g4h)object;
                String advertiserName = this.advertiserName;
                // Labelled block: any mismatch breaks out to the final return false. True is
                // returned only once all three fields match, and a null counts as equal only to a
                // null.
                mismatch: {
                    if (advertiserName == null) {
                        if (other.lsMnbA() != null) {
                            break mismatch;
                        }
                    } else if (!advertiserName.equals(other.lsMnbA())) {
                        break mismatch;
                    }

                    if (this.imageUrl.equals(other.VTDGYE())) {
                        Drawable icon = this.icon;
                        if (icon == null) {
                            if (other.vIgvYr() == null) {
                                return true;
                            }
                        } else if (icon.equals(other.vIgvYr())) {
                            return true;
                        }
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        String advertiserName = this.advertiserName;
        int hash = advertiserName == null ? 0 : advertiserName.hashCode();
        // Each field is folded in by xor and then a multiply by 1000003, with int overflow
        // wrapping and null fields contributing 0. For example, a null name gives (0 ^ 1000003) ×
        // 1000003 before the URL hash is mixed in.
        hash = (hash ^ 1000003) * 1000003 ^ this.imageUrl.hashCode();
        Drawable icon = this.icon;
        int iconHash = icon == null ? 0 : icon.hashCode();
        return hash * 1000003 ^ iconHash;
    }

    @Override
    @Nullable
    final String lsMnbA() {
        return this.advertiserName;
    }

    @Override
    public final String toString() {
        String iconText = String.valueOf(this.icon);
        String advertiserName = this.advertiserName;
        int advertiserLength = String.valueOf(advertiserName).length();
        String imageUrl = this.imageUrl;
        int imageUrlLength = imageUrl.length();
        int iconLength = iconText.length();
        // The capacity is the exact output length. 42 covers "OfflineAdAssets{advertiserName="
        // (31) plus ", imageUrl=" (11), 7 covers ", icon=", and 1 covers the closing brace. A null
        // name counts as the 4 characters of "null".
        StringBuilder builder = new StringBuilder(advertiserLength + 42 + imageUrlLength + 7 + iconLength + 1);
        builder.append("OfflineAdAssets{advertiserName=").append(advertiserName);
        builder.append(", imageUrl=").append(imageUrl);
        builder.append(", icon=").append(iconText);
        builder.append("}");
        return builder.toString();
    }

    @Override
    @Nullable
    final Drawable vIgvYr() {
        return this.icon;
    }
}
