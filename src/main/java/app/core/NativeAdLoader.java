/*
 * Loads native ads through a NativeAdWrapper carried in the request's target. prepare hands the
 * wrapper the context, ad unit, request id, format string, listener, options and allowed types.
 * load then picks one of the mappers the wrapper exposes, builds a NativeAd2 from it and has the
 * factory wrap it in an AdLoader. The listener receives the loader's ad info, a
 * ResultListenerAdapter is attached to the loader's task on the executor, and the loader's result
 * is returned. Target and listener are cast to concrete types, so other types fail with
 * ClassCastException.
 */
package app.core;

import android.content.Context;

import java.util.concurrent.Executor;

public final class NativeAdLoader implements NativeAdMapperLoader {
   private final Context context;
   private final AdFactory factory;
   private final Executor executor;

   public NativeAdLoader(Context context, AdFactory factory, Executor executor) {
      this.context = context;
      this.factory = factory;
      this.executor = executor;
   }

   /**
    * Allowed types are kept as decimal strings, so the int is converted first; for example 6
    * becomes "6" and is looked up with contains.
    */
   private static final boolean isAdTypeAllowed(AdMetadata metadata, int adType) {
      AdSettings settings = metadata.request.settings;
      String adTypeString = Integer.toString(adType);
      return settings.allowedTypes.contains(adTypeString);
   }

   /**
    * Only starts the load on the wrapper; the request id and format are turned into strings, and
    * the remaining arguments come from the request settings.
    */
   @Override
   public final void prepare(AdMetadata adMetadata, DeferredConfig deferredConfig, AdRequest adRequest) throws LoadException {
      NativeAdWrapper dispatcher = (NativeAdWrapper) adRequest.target;
      AdSettings settings = adMetadata.request.settings;
      String requestId = deferredConfig.requestId.toString();
      String formatString = AdUtils.toFormatString(deferredConfig.format);
       dispatcher.loadAd(this.context,
               settings.adUnit,
               requestId, formatString,
               (MediationListener) adRequest.listener,
               settings.options,
               settings.allowedTypes);
   }

   @Override
   public final Object load(AdMetadata adMetadata, DeferredConfig deferredConfig, AdRequest adRequest) throws LoadException, ProcessException {
      NativeAd2 ad;
       NativeAdWrapper nativeAdWrapper = (NativeAdWrapper) adRequest.target;
       AppInstallMapperProxy nativeAppInstallMapper = nativeAdWrapper.getAppInstallMapper();
       NativeContentMapperProxy nativeContentMapper = nativeAdWrapper.getContentMapper();
       PlaybackService nativePlaybackService = nativeAdWrapper.getPlaybackService();

      // Branch order sets precedence: playback service first, then the app-install mapper with
      // type 6 before type 2, then the content mapper with 6 before 1. For example, a wrapper with
      // only a content mapper and allowed types {"1"} skips the type-6 branch and uses
      // createFromContentAd.
      if (nativePlaybackService != null && isAdTypeAllowed(adMetadata, 6)) {
         ad = NativeAd2.createFromUnifiedAdAssets(nativePlaybackService);
      } else if (nativeAppInstallMapper != null && isAdTypeAllowed(adMetadata, 6)) {
         ad = NativeAd2.createFromAppInstallAdAssets(nativeAppInstallMapper);
      } else if (nativeAppInstallMapper != null && isAdTypeAllowed(adMetadata, 2)) {
         ad = NativeAd2.createFromAppInstallAd(nativeAppInstallMapper);
      } else if (nativeContentMapper != null && isAdTypeAllowed(adMetadata, 6)) {
         ad = NativeAd2.createFromContentAdAssets(nativeContentMapper);
      } else {
         // Reached when no earlier branch matched; ProcessException with code 1 is thrown unless a
         // content mapper exists and type 1 is allowed.
         if (nativeContentMapper == null || !isAdTypeAllowed(adMetadata, 1)) {
            throw new ProcessException(1, "No native ad mappers");
         }

         ad = NativeAd2.createFromContentAd(nativeContentMapper);
      }

      // A second check on the built ad's own type: a null ad, or one whose type is not allowed,
      // ends in ProcessException with code 1.
      if (ad != null && isAdTypeAllowed(adMetadata, ad.getAdType())) {
         AdLoader adLoader =
                 this.factory.create(
                         new AdLoadContext(adMetadata, deferredConfig, adRequest.adUnitId),
                         new ValueSupplier(ad),
                         new Triple(nativeContentMapper, nativeAppInstallMapper, nativePlaybackService)
                 );
         ((AdResponder) adRequest.listener).onLoaderReady(adLoader.getAdInfo());
         // The callback runs on the executor given to the constructor, not on the calling thread.
         adLoader.getTask().addCallback(
                 new ResultListenerAdapter(nativeAdWrapper),
                 this.executor
         );
         return adLoader.getResult();
      } else {
         throw new ProcessException(1, "No corresponding native ad listener");
      }
   }
}
