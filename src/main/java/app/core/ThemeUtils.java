package app.core;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.Px;

/**
 * Static helpers that read attributes from a Context's theme. The get*Attr methods fall back to a
 * default, while resolveOrThrow and getTheme* throw when the attribute is unset.
 */
@Abstract(Abstract.ApiScopeType.LIBRARY_GROUP)
public class ThemeUtils {

  /**
   * Resolves a theme attribute from the context of the given view.
   * @param v a {@link View} instance
   * @param themeAttributeResId the theme attribute to resolve
   * @return {@link TypedValue} of themeAttributeResId
   */
  @NonNull2
  public static TypedValue resolveViewAttribute(@NonNull2 View v, @AttrRes int themeAttributeResId) {
    Context context = v.getContext();
    // The view's canonical class name names the caller in the error text. For anonymous or local
    // classes getCanonicalName returns null, and the message then starts with "null".
    return resolveOrThrow(context, themeAttributeResId, v.getClass().getCanonicalName());
  }

  /**
   *
   * @param v a {@link View} instance
   * @param themeAttributeResId the theme id containing resource
   * @return data in theme id as an int
   */
  public static int resolveViewAttributeData(@NonNull2 View v, @AttrRes int themeAttributeResId) {
    TypedValue typedValue = resolveViewAttribute(v, themeAttributeResId);
    return typedValue.data;
  }

  /**
   *
   * @param context context we are getting Bool attr from
   * @param themeAttr theme attr id
   * @param defaultValue value to fall back on
   * @return true of false value depending on theme
   */
  public static boolean getBooleanAttr(@NonNull2 Context context, @AttrRes int themeAttr, boolean defaultValue) {
    TypedValue value = resolveThemeAttribute(context, themeAttr);
    // Only a value stored as a boolean counts. An attribute set to another type, such as an
    // integer, yields defaultValue instead of being read as a flag.
    return value != null && value.type == TypedValue.TYPE_INT_BOOLEAN ? value.data != 0 : defaultValue;
  }

  @Px
  public static int getDefaultDimension(@NonNull2 Context context) {
    return getDimensionPixelSize(
            context,
            R.attr.defaultDimension,
            R.dimen.defaultDimension);
  }

  /**
   *
   * @param context context that holds theme attr id
   * @param themeAttr found theme attr id
   * @param defaultValue value to fall back on
   * @return Attr as an int value
   */
  public static int getIntAttr(@NonNull2 Context context, @AttrRes int themeAttr, int defaultValue) {
    TypedValue value = resolveThemeAttribute(context, themeAttr);
    // Only decimal integers are accepted. A hex integer (TYPE_INT_HEX) or any other type yields
    // defaultValue.
    return value != null && value.type == TypedValue.TYPE_INT_DEC ? value.data : defaultValue;
  }

  /**
   * Resolves a theme attribute and throws if the theme does not set it.
   *
   * @param context context that holds theme attr id
   * @param attributeResId theme attr id
   * @param errorMessageSuffix name shown in the error message
   * @return {@link TypedValue} instance
   */
  @NonNull2
  public static TypedValue resolveOrThrow(
      @NonNull2 Context context, @AttrRes int attributeResId, @NonNull2 String errorMessageSuffix) {
    TypedValue value = resolveThemeAttribute(context, attributeResId);
    if (value == null) {
      throw new IllegalArgumentException(
          String.format(
              "%1$s requires a value for the %2$s attribute to be set in your app theme. You "
                  + "can either set the attribute in your theme or update your theme to inherit from "
                  + "Theme.MaterialComponents (or a descendant).",
              errorMessageSuffix,
              context.getResources().getResourceName(attributeResId)));
    }
    return value;
  }

  /**
   * Returns the theme's dimension for the attribute in pixels, or the given dimension resource
   * if the theme has no dimension for it.
   */
  @Px
  public static int getDimensionPixelSize(
      @NonNull2 Context context, @AttrRes int themeAttr, @DimenRes int defaultDimenRes) {
    TypedValue value = resolveThemeAttribute(context, themeAttr);
    // The cast truncates toward zero, so a theme dimension of 10.7px becomes 10. The fallback
    // resource is truncated the same way.
    return (int) (value != null && value.type == TypedValue.TYPE_DIMENSION
        ? value.getDimension(context.getResources().getDisplayMetrics())
        : context.getResources().getDimension(defaultDimenRes));
  }

  /**
   *
   * @param context context that holds theme attr id
   * @param themeAttr found theme attr id
   * @return {@link TypedValue} instance, or null if the theme does not set the attribute
   */
  @Nullable2
  public static TypedValue resolveThemeAttribute(@NonNull2 Context context, @AttrRes int themeAttr) {
    TypedValue tv = new TypedValue();
    // With resolveRefs true, references are followed so tv holds the final value. A false result
    // means the theme does not set the attribute.
    if (context.getTheme().resolveAttribute(themeAttr, tv, true)) {
      return tv;
    }
    return null;
  }

  public static int getThemeInt(
      @NonNull2 Context context, @AttrRes int attrRes, @NonNull2 String expectedType) {
    return resolveOrThrow(context, attrRes, expectedType).data;
  }

  /**
   * Returns true or false based off integer taken from theme attributes.
   *
   * @param context Context we are accessing theme attribute from
   * @param attrRes attribute resource id, has to be generated from R
   * @param expectedType name shown in the error message if the attribute is missing
   */
  public static boolean getThemeBoolean(
      @NonNull2 Context context, @AttrRes int attrRes, @NonNull2 String expectedType) {
    // Any nonzero data counts as true, with no type check as in getBooleanAttr. An unset attribute
    // throws instead of falling back.
    return getThemeInt(context, attrRes, expectedType) != 0;
  }
}
