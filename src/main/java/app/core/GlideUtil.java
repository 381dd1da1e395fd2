/*
 * Loads images into ImageViews with Glide, using four RequestOptions presets built once in the
 * static initializer. String paths go through toAssetUri so they resolve inside the app's asset
 * folder, while loadObject hands any model straight to Glide. Entry points that take a nullable
 * context do nothing when it is null; loadImageIfValid and loadImageWithOptions also skip an empty
 * path. The loaders catch and print any exception Glide throws instead of passing it up.
 */
package app.core;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.media.music.videomaker.slideshow.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.jvm.JvmStatic;
import kotlin.jvm.internal.SourceDebugExtension;

@SourceDebugExtension("SMAP\nGlideUtil.kt\nKotlin\n*S Kotlin\n*F\n+ 1 GlideUtil.kt\ncom/example/app/utils/GlideUtil\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,94:1\n1#2:95\n*E\n")
public final class GlideUtil {
   @NotNull
   public static final GlideUtil INSTANCE;
   @NotNull
   private static final RequestOptions cachedOptions;
   @NotNull
   private static final RequestOptions immediateOptions;
   @NotNull
   private static final RequestOptions thumbnailOptions;
   @NotNull
   private static final RequestOptions errorOptions;

   static {
      INSTANCE = new GlideUtil();
      // This set caches on disk with ALL and keeps memory caching on.
      BaseRequestOptions options = ((RequestOptions)(new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.ALL)).skipMemoryCache(false);
      Intrinsics.checkNotNullExpressionValue(options, "skipMemoryCache(...)");
      cachedOptions = (RequestOptions)options;
      // Starts from the cachedOptions settings and adds IMMEDIATE priority.
      options = cachedOptions.priority(Priority.IMMEDIATE);
      Intrinsics.checkNotNullExpressionValue(options, "priority(...)");
      immediateOptions = (RequestOptions)options;
      // Thumbnail preset: no animation, a placeholder while loading, a fallback image on error,
      // and a fixed 300 by 300 target size.
      options = ((RequestOptions)(new RequestOptions()).noAnimation().placeholder(R.drawable.ic_placeholder).error(R.drawable.ic_no_image)).override(300, 300);
      Intrinsics.checkNotNullExpressionValue(options, "override(...)");
      thumbnailOptions = (RequestOptions)options;
      // Same placeholder and error images as the thumbnail preset, but without the size override.
      options = ((RequestOptions)(new RequestOptions()).noAnimation().placeholder(R.drawable.ic_placeholder)).error(R.drawable.ic_no_image);
      Intrinsics.checkNotNullExpressionValue(options, "error(...)");
      errorOptions = (RequestOptions)options;
   }

   private GlideUtil() {
   }

   @JvmStatic
   public static final void loadImageIfValid(@Nullable Context context, @NotNull String path, @NotNull ImageView view) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(view, "view");
      // Returning on an empty path keeps it away from toAssetUri, which would fail at charAt(0).
      if (path.length() != 0) {
         if (context != null) {
            loadImage(context, null, path, view);
         }

      }
   }

   @JvmStatic
   public static final void loadImageWithPlaceholder(@Nullable Context context, @NotNull String path, @NotNull ImageView view) {
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(view, "view");
      // No empty-path check here; the path goes to Glide as a plain model with the thumbnail
      // preset and is not rewritten to an asset URI.
      if (context != null) {
         loadObject(context, thumbnailOptions, path, view);
      }
   }

   // Prefixes the Android asset scheme unless the path already carries it.
   @JvmStatic
   @NotNull
   public static final String toAssetUri(@NotNull String path) {
      Intrinsics.checkNotNullParameter(path, "path");
      // The prefix test is case-sensitive, since ignoreCase is false.
      if (StringsKt.startsWith(path, "file:///android_asset", false)) {
         return path;
      }

      return "file:///android_asset" + (path.charAt(0) == '/' ? "" : "/") + path;
   }

   @JvmStatic
   public static final void loadImageWithOptions(@Nullable Context context, @NotNull RequestOptions options, @NotNull String path, @NotNull ImageView view) {
      Intrinsics.checkNotNullParameter(options, "options");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(view, "view");
      if (path.length() != 0) {
         if (context != null) {
            loadImage(context, options, path, view);
         }

      }
   }

   @JvmStatic
   public static final void loadImage(@NotNull Context context, @Nullable RequestOptions options, @NotNull String path, @NotNull ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(imageView, "imageView");

      try {
         // With no options the request uses Glide's defaults; either way the image is decoded as a
         // bitmap.
         if (options == null) {
            Glide.with(context).asBitmap().load(toAssetUri(path)).into(imageView);
         } else {
            Glide.with(context).asBitmap().load(toAssetUri(path)).apply(options).into(imageView);
         }

      } catch (Exception e) {
         // Failures are printed and swallowed, so callers see no error.
         e.printStackTrace();
      }
   }

   // Default-argument bridge: bit 2 of the mask drops the options.
   public static void loadImage$default(Context context, RequestOptions options, String path, ImageView view, int mask, Object marker) {
      // Example: mask 2 or 3 passes null options, while mask 0 or 1 keeps them; other bits and the
      // marker are ignored.
      loadImage(context, (mask & 2) != 0 ? null : options, path, view);
   }

   @JvmStatic
   public static final void loadObject(@NotNull Context context, @Nullable RequestOptions options, @NotNull Object path, @NotNull ImageView imageView) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(path, "path");
      Intrinsics.checkNotNullParameter(imageView, "imageView");

      try {
         // Unlike loadImage, this keeps Glide's default decode type and does not convert the path.
         if (options == null) {
            Glide.with(context).load(path).into(imageView);
         } else {
            Glide.with(context).load(path).apply(options).into(imageView);
         }

      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // Default-argument bridge: bit 2 of the mask drops the options.
   public static void loadObject$default(Context context, RequestOptions options, Object path, ImageView view, int mask, Object marker) {
      loadObject(context, (mask & 2) != 0 ? null : options, path, view);
   }

   /**
    * These getters give Kotlin-style access to the shared presets; each returns the same instance
    * on every call.
    */
   @NotNull
   public final RequestOptions getImmediateOptions() {
      return immediateOptions;
   }

   @NotNull
   public final RequestOptions getErrorOptions() {
      return errorOptions;
   }

   @NotNull
   public final RequestOptions getThumbnailOptions() {
      return thumbnailOptions;
   }

   @NotNull
   public final RequestOptions getCachedOptions() {
      return cachedOptions;
   }
}
