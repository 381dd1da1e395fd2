package app.core;

import android.text.TextUtils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import androidx.media3.common.util.UnstableApi;
import androidx.annotation.Nullable;

/**
 * TextStyle stores style configuration for text.
 *
 * <p>If the font color or the background color is not defined, an exception is raised when it is
 * requested. In order to be safe, one should call the has methods such as
 * {@code hasBackgroundColor} before calling the corresponding get such
 * as {@code getBackgroundColor}
 */
@UnstableApi
public final class TextStyle {

    /** Text styling flags. */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface StyleFlag {
    }

    /**
     * Text alignment types.
     */
    @Documented
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.TYPE_USE)
    public @interface Alignment {
    }

    private static final int BOLD_BIT = 1;
    private static final int NO_STYLE_FLAGS = 0;

    /**
     * A value for various styling parameters that are not specified.
     */
    public static final int UNSPECIFIED = -1;
    /**
     * Style flag for {@link TextStyle#getStyleFlags()} indicating normal text.
     */
    public static final int STYLE_NORMAL = NO_STYLE_FLAGS;
    /**
     * Style flag for {@link TextStyle#getStyleFlags()} indicating bold text.
     */
    public static final int STYLE_BOLD = BOLD_BIT;
    /**
     * Style flag for {@link TextStyle#getStyleFlags()} indicating italic text.
     */
    public static final int STYLE_ITALIC = 2;
    /**
     * Style flag for {@link TextStyle#getStyleFlags()} indicating bold and italic text.
     */
    public static final int STYLE_BOLD_ITALIC = 3;
    public static final int GRAVITY_START = 1;
    public static final int GRAVITY_CENTER = 2;
    public static final int GRAVITY_END = 3;

    private String family;
    private String style;
    private Set<String> features;
    private String language;
    @Nullable
    private String normalizedKey;
    private boolean fontColorSet;

    @ColorInt
    private int fontColor;

    private boolean backgroundColorSet;

    private int backgroundColor;
    private float fontSize;
    /**
     * underline, strike, bold and italic hold UNSPECIFIED, 0 or 1, and only 1 counts as on.
     */
    private int underline;
    private int strike;
    private int bold;
    private int italic;
    private boolean shadow;
    private int letterSpacing;
    private int gravity;

    /**
     * Every tri-state field starts at UNSPECIFIED and both colors start unset, so a new style
     * constrains nothing; fontSize is left at 0.
     */
    public TextStyle() {
        family = "";
        style = "";
        features = Collections.emptySet();
        language = "";
        normalizedKey = null;
        fontColorSet = false;
        backgroundColorSet = false;
        underline = UNSPECIFIED;
        strike = UNSPECIFIED;
        bold = UNSPECIFIED;
        italic = UNSPECIFIED;
        letterSpacing = UNSPECIFIED;
        gravity = UNSPECIFIED;
        shadow = false;
    }

    /**
     * Sets whether the text is underlined.
     */
    @BuilderMethod
    public TextStyle setUnderline(boolean underlined) {
        this.underline = underlined ? 1 : 0;
        return this;
    }

    /**
     * Sets the font color.
     */
    @BuilderMethod
    public TextStyle setFontColor(int fontColor) {
        this.fontColor = fontColor;
        this.fontColorSet = true;
        return this;
    }

    /** Sets whether a shadow is drawn behind this text. */
    @BuilderMethod
    public TextStyle setShadow(boolean shadow) {
        this.shadow = shadow;
        return this;
    }

    /**
     * Sets whether the text is cross striked-through.
     */
    @BuilderMethod
    public TextStyle setStrike(boolean striked) {
        this.strike = striked ? 1 : 0;
        return this;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    /**
     * Sets the font size.
     */
    @BuilderMethod
    public TextStyle setFontSize(float fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    /** Returns the font color. */
    public int getFontColor() {
        if (!fontColorSet) {
            throw new IllegalStateException("Font color not defined");
        }
        return fontColor;
    }

    /** Returns whether font color is set and can be retrieved using {@code #getFontColor}. */
    public boolean hasFontColor() {
        return fontColorSet;
    }

    /**
     * Sets the background color.
     */
    @BuilderMethod()
    public TextStyle setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        this.backgroundColorSet = true;
        return this;
    }

    /**
     * Sets the bold formatting.
     */
    @BuilderMethod
    public TextStyle setBold(boolean bolded) {
        this.bold = bolded ? 1 : 0;
        return this;
    }

    /** Returns the background color. */
    public int getBackgroundColor() {
        if (!backgroundColorSet) {
            throw new IllegalStateException("Background color not defined.");
        }
        return backgroundColor;
    }

    public int getGravity() {
        return gravity;
    }

    /** Returns the style flags, or {@link #UNSPECIFIED} if neither bold nor italic is set. */
    public int getStyleFlags() {
        // Bold and italic are reported together: once either one is set, the other counts as off.
        // For example, setItalic(false) alone gives STYLE_NORMAL, not UNSPECIFIED.
        if (bold == UNSPECIFIED && italic == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        int styleFlags = NO_STYLE_FLAGS;
        if (bold == 1) {
            styleFlags |= STYLE_BOLD;
        }
        if (italic == 1) {
            styleFlags |= STYLE_ITALIC;
        }
        return styleFlags;
    }

    public float getFontSize() {
        return this.fontSize;
    }

    public int getLetterSpacing() {
        return this.letterSpacing;
    }

    @Nullable
    public String getNormalizedKey() {
        return this.normalizedKey;
    }

    @BuilderMethod
    public TextStyle setNormalizedKey(@Nullable String key) {
        // Null is stored as is, and any other key is passed through Sanitizer first.
        this.normalizedKey = key == null ? key : Sanitizer.sanitize(key);
        return this;
    }

    public boolean isStrike() {
        return this.strike == 1;
    }

    /** Returns whether a shadow is drawn behind this text. */
    public boolean isShadow() {
        return this.shadow;
    }

    @BuilderMethod
    public TextStyle setGravity(int gravity) {
        this.gravity = gravity;
        return this;
    }

    /** Returns whether background color is set and can be retrieved using {@code #getBackgroundColor}. */
    public boolean hasBackgroundColor() {
        return this.backgroundColorSet;
    }

    public boolean isUnderline() {
        return this.underline == 1;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public void setFeatures(String[] features) {
        // Replaces the set rather than adding to it, since the default is an immutable empty set;
        // duplicate entries collapse into one.
        this.features = new HashSet<>(Arrays.asList(features));
    }

    /** Sets the italic formatting. */
    @BuilderMethod
    public TextStyle setItalic(boolean italiced) {
        this.italic = italiced ? 1 : 0;
        return this;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @BuilderMethod
    public TextStyle setLetterSpacing(int letterSpacing) {
        this.letterSpacing = letterSpacing;
        return this;
    }

    /**
     * An UNSPECIFIED score stays UNSPECIFIED, and an empty property on this style matches anything
     * without adding weight. Otherwise an exact match adds the weight and a mismatch turns the
     * score into UNSPECIFIED.
     */
    private static int scoreMatch(int score, String scoredProperty,
                                  @Nullable String property, int scoreWeight) {
        if (score == TextStyle.UNSPECIFIED || scoredProperty.isEmpty()) {
            return score;
        }
        return scoredProperty.equals(property) ? score + scoreWeight : TextStyle.UNSPECIFIED;
    }

    /**
     * Returns 0 when this style rejects the request, otherwise a positive score where higher means
     * a closer match.
     */
    public int matchScore(@Nullable String family,
                          @Nullable String style,
                          Set<String> features,
                          @Nullable String language) {

        // A style with no criteria matches only a request without a style. It scores 1 there, and
        // any criterion that matches scores at least 2, so real matches rank above it.
        if (this.family.isEmpty() && this.style.isEmpty() && this.features.isEmpty() && this.language.isEmpty()) {
            return TextUtils.isEmpty(style) ? 1 : 0;
        }

        int score = 0;
        // The family weight 1 << 30 outranks any sum of the other weights. For example, family,
        // style and language all matching with two required features gives 2^30 + 2 + 4 + 8.
        score = scoreMatch(score, this.family, family, 1 << 30);
        score = scoreMatch(score, this.style, style, 2);
        score = scoreMatch(score, this.language, language, 4);
        // Every feature this style names must appear in the requested set, and each one adds 4.
        if (score == UNSPECIFIED || !features.containsAll(this.features)) {
            return 0;
        }
        return score + (this.features.size() * 4);
    }
}
