/*
 * Holds one font request as an immutable value: provider, family name, weight, italic flag and
 * query string, each tied to a snake_case key by @JsonName. The three strings are checked for null
 * in the constructor and in copy. equals, hashCode and toString all cover the same five fields in
 * declaration order. copy$default fills in the fields the caller left out and then delegates to
 * copy.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class FontSource {
    @JsonName("provider")
    @NotNull
    private final String provider;
    @JsonName("family_name")
    @NotNull
    private final String familyName;
    @JsonName("weight")
    private final int weight;
    @JsonName("italic")
    private final boolean italic;
    @JsonName("query_string")
    @NotNull
    private final String queryString;

    /**
     * Rejects a null provider, familyName or queryString before any field is assigned. weight and
     * italic are stored with no range check, so any int weight is accepted.
     */
    public FontSource(@NotNull String provider, @NotNull String familyName, int weight, boolean italic, @NotNull String queryString) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(queryString, "queryString");
        this.provider = provider;
        this.familyName = familyName;
        this.weight = weight;
        this.italic = italic;
        this.queryString = queryString;
    }

    /**
     * Each bit of i2 marks an argument to take from fontSource instead of from the caller: 1
     * provider, 2 familyName, 4 weight, 8 italic, 16 queryString. For example, i2 = 5 keeps the
     * original provider and weight and uses the passed familyName, italic and queryString. The
     * result still goes through copy, so a null string left unmasked is rejected there.
     */
    public static FontSource copy$default(FontSource fontSource, String str, String str2, int i, boolean z, String str3, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            str = fontSource.provider;
        }
        if ((i2 & 2) != 0) {
            str2 = fontSource.familyName;
        }
        String str4 = str2;
        if ((i2 & 4) != 0) {
            i = fontSource.weight;
        }
        int i3 = i;
        if ((i2 & 8) != 0) {
            z = fontSource.italic;
        }
        boolean z2 = z;
        if ((i2 & 16) != 0) {
            str3 = fontSource.queryString;
        }
        return fontSource.copy(str, str4, i3, z2, str3);
    }

    @NotNull
    public final String getProvider() {
        return this.provider;
    }

    @NotNull
    public final String getFamilyName() {
        return this.familyName;
    }

    /**
     * Returns the same field as getProvider; each getXValue accessor below mirrors its plain
     * getter in the same way.
     */
    @NotNull
    public final String getProviderValue() {
        return this.provider;
    }

    @NotNull
    public final String getFamilyNameValue() {
        return this.familyName;
    }

    public final int getWeight() {
        return this.weight;
    }

    public final int getWeightValue() {
        return this.weight;
    }

    public final boolean isItalic() {
        return this.italic;
    }

    public final boolean isItalicValue() {
        return this.italic;
    }

    @NotNull
    public final String getQueryString() {
        return this.queryString;
    }

    @NotNull
    public final String getQueryStringValue() {
        return this.queryString;
    }

    @NotNull
    public final FontSource copy(@NotNull String provider, @NotNull String familyName, int weight, boolean italic, @NotNull String queryString) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(queryString, "queryString");
        return new FontSource(provider, familyName, weight, italic, queryString);
    }

    @Override
    @NotNull
    public String toString() {
        return "FontSource(provider=" + this.provider + ", familyName=" + this.familyName + ", weight=" + this.weight + ", italic=" + this.italic + ", queryString=" + this.queryString + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with the factor 31. It uses exactly the fields
        // that equals compares, so equal instances always hash alike.
        return (((((((this.provider.hashCode() * 31) + this.familyName.hashCode()) * 31) + Integer.hashCode(this.weight)) * 31) + Boolean.hashCode(this.italic)) * 31) + this.queryString.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FontSource)) {
            return false;
        }
        FontSource fontSource = (FontSource) other;
        // Fields are compared in declaration order and the first difference returns false. The
        // strings use value equality, not identity.
        if (!Intrinsics.areEqual(this.provider, fontSource.provider)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.familyName, fontSource.familyName)) {
            return false;
        }
        if (this.weight != fontSource.weight) {
            return false;
        }
        if (this.italic != fontSource.italic) {
            return false;
        }
        return Intrinsics.areEqual(this.queryString, fontSource.queryString);
    }
}
