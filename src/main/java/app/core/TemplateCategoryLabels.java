/*
 * Singleton that turns a catalog filter into display text. Filter ids from a fixed set map to
 * string resources, localized through the given Context; any other id uses the filter's title, or
 * the id itself when that title is blank.
 */
package app.core;

import kotlin.text.StringsKt;
import android.content.Context;

import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

@SourceMapInfo("SMAP\nTemplateCategoryLabels.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TemplateCategoryLabels.kt\ncom/example/musicvideomaker/template/ui/TemplateCategoryLabels\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,29:1\n1#2:30\n*E\n")
public final class TemplateCategoryLabels {

  @NotNull
  public static final TemplateCategoryLabels INSTANCE = new TemplateCategoryLabels();

  private TemplateCategoryLabels() {
  }

  @NotNull
  public final String getLabel(@NotNull Context context, @NotNull CatalogFilter catalogFilter) {
    // Intrinsics checks reject null arguments up front, naming the parameter in the error.
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(catalogFilter, "filter");
    String tag = catalogFilter.getId();
    int labelRes = 0;
    String dynamicLabel = null;

    // The string switch matches the exact, case-sensitive id: "love" yields
    // R.string.template_category_love, while "Love" falls to default.
    switch (tag) {
      case "new":
        labelRes = R.string.template_category_new;
        break;
      case "trending":
        labelRes = R.string.template_category_trending;
        break;
      case "favorites":
        labelRes = R.string.template_catalog_favorites;
        break;
      case "all":
        labelRes = R.string.template_category_all;
        break;
      case "birthday":
        labelRes = R.string.template_category_birthday;
        break;
      case "love":
        labelRes = R.string.template_category_love;
        break;
      case "daily-life":
        labelRes = R.string.template_category_daily_life;
        break;
      case "social-reels":
        labelRes = R.string.template_category_social_reels;
        break;
      case "halloween":
        labelRes = R.string.template_category_halloween;
        break;
      case "christmas":
        labelRes = R.string.template_category_christmas;
        break;
      case "winter-snow":
        labelRes = R.string.template_category_winter_snow;
        break;
      case "new-year":
        labelRes = R.string.template_category_new_year;
        break;
      case "vintage":
        labelRes = R.string.template_category_vintage;
        break;
      default:
        // For unknown ids, an id of "sports" with title "Sports" returns "Sports", but with a
        // title of only spaces it returns "sports", since isBlank treats whitespace-only text as
        // blank.
        if (StringsKt.isBlank(dynamicLabel = catalogFilter.getTitle())) {
          return catalogFilter.getId();
        }
        return dynamicLabel;
    }

    // Reached only from a matched case, so labelRes here is always one of the resource ids above,
    // never the initial 0.
    String localized = context.getString(labelRes);
    Intrinsics.checkNotNullExpressionValue(localized, "getString(...)");
    return localized;
  }

}
