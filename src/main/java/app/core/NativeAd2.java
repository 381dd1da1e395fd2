/*
 * Gathers a native ad's assets from one of three mapper kinds into a single mutable object. Each
 * factory reads every value it needs from its mapper inside one try block; if any remote call
 * throws RemoteException, the failure is logged and the factory returns null, so callers must
 * check for null. The three asset factories share buildNativeAd, while createFromAppInstallAd and
 * createFromContentAd fill fields directly; they differ in the adType they set and in which
 * optional fields stay at their defaults. Later state is changed through the setters, and
 * releaseResources destroys the controllers, cancels the futures and drops most references.
 */
package app.core;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Holds one native ad's assets. Every accessor locks on the instance. Text
 * assets live in a string-keyed map, so each getter such as getStore or getHeadline must use the
 * same key that the factories write.
 */
public final class NativeAd2 {
    /**
     * The three controllers are set only through their setters, and releaseResources destroys and
     * nulls each of them.
     */
    @Nullable2
    private AdWebView secondaryVideoController;
    @Nullable2
    private AdWebView primaryVideoController;
    @Nullable2
    private AdWebView tertiaryVideoController;
    /**
     * Image assets by string key; putNonTextAsset removes the key instead of storing null.
     */
    private final AssetMap<DrawableImage> nonTextAssets = new AssetMap();
    private final AssetMap<String> textAssets = new AssetMap();
    @Nullable2
    private MediaContent mediaContent;
    @Nullable2
    private ListenableFuture imageFuture;
    @Nullable2
    private VideoFuture videoFuture;
    @Nullable2
    private String mediationAdapterClassName;
    @Nullable2
    private AdDelegate adSource;
    @Nullable2
    private List images;
    /**
     * Starts as an empty list rather than null, and releaseResources leaves it as is, so
     * getExtraImages returns a list unless setExtraImages was given null.
     */
    private List extraImages = Collections.emptyList();
    @Nullable2
    private View iconView;
    @Nullable2
    private View overlayView;
    @Nullable2
    private ObjectWrapper logo;
    @Nullable2
    private Bundle extras;
    /**
     * Left at 0.0 by createFromContentAd, while createFromContentAdAssets passes -1.0 through
     * buildNativeAd.
     */
    private double starRating;
    @Nullable2
    private View mediaView;
    @Nullable2
    private SessionInfo adMetadata;
    @Nullable2
    private AdChoicesInfo adChoicesInfo;
    @Nullable2
    private RemoteDataService adChoicesIcon;
    @Nullable2
    private RemoteDataService mediaImage;
    /**
     * Set through setMediaAspectRatio, which buildNativeAd also calls; createFromAppInstallAd and
     * createFromContentAd leave it at 0.0.
     */
    private float mediaAspectRatio;
    /**
     * Factories write 6 (via buildNativeAd), 2 (createFromAppInstallAd) or 1
     * (createFromContentAd); setAdType can overwrite it.
     */
    private int adType;
    @Nullable2
    private String customTemplateId;

    /**
     * Builds through buildNativeAd with null store and price (both keys end up absent), star
     * rating -1.0, aspect ratio 0 and adType 6; the delegate is wrapped without a PlaybackService.
     */
    @Nullable2
    public static NativeAd2 createFromContentAdAssets(NativeContentMapperProxy mapper) {
        try {
            // Arguments are positional and must follow buildNativeAd's parameter order; a swap
            // would silently file text under the wrong key, since every text parameter is a
            // String.
            NativeAd2 nativeAd = buildNativeAd(wrapAdSource(mapper.getAdDelegate(), (PlaybackService) null), mapper.getSessionInfo(), (View) wrapRemoteObject(mapper.getIconView()), mapper.getHeadline(), mapper.getImages(), mapper.getBody(), mapper.getExtras(), mapper.getCallToAction(), (View) wrapRemoteObject(mapper.getMediaView()), mapper.getLogo(), (String) null, (String) null, -1.0D, mapper.getAdChoicesIcon(), mapper.getAdvertiser(), 0.0F);
            return nativeAd;
        } catch (RemoteException e) {
            int tag = LogTag.TAG;
            Logger5.error("Failed to get native ad assets from content ad mapper", e);
            return null;
        }
    }

    /**
     * Returns null for a null wrapper and otherwise the unwrapped object; callers cast it to View,
     * so a non-View result would throw ClassCastException, which the RemoteException handlers do
     * not catch.
     */
    @Nullable2
    private static Object wrapRemoteObject(@Nullable2 ObjectWrapper objectWrapper) {
        return objectWrapper == null ? null : SessionAdapters.unwrap(objectWrapper);
    }

    /**
     * Same path as the content variant, but takes store, price and star rating from the mapper and
     * passes a null advertiser, so the advertiser key is absent; aspect ratio is 0 and adType 6.
     */
    @Nullable2
    public static NativeAd2 createFromAppInstallAdAssets(AppInstallMapperProxy mapper) {
        try {
            NativeAd2 nativeAd = buildNativeAd(wrapAdSource(mapper.getAdDelegate(), (PlaybackService) null), mapper.getSessionInfo(), (View) wrapRemoteObject(mapper.getIconView()), mapper.getHeadline(), mapper.getImages(), mapper.getBody(), mapper.getExtras(), mapper.getCallToAction(), (View) wrapRemoteObject(mapper.getMediaView()), mapper.getLogo(), mapper.getStore(), mapper.getPrice(), mapper.getStarRating(), mapper.getAdChoicesIcon(), (String) null, 0.0F);
            return nativeAd;
        } catch (RemoteException e) {
            int tag = LogTag.TAG;
            Logger5.error("Failed to get native ad assets from app install ad mapper", e);
            return null;
        }
    }

    /**
     * Common builder for the three asset factories: always sets adType 6 and routes every text
     * value through putTextAsset, so a null argument leaves its key out of the map rather than
     * storing null.
     */
    private static NativeAd2 buildNativeAd(@Nullable2 AdDelegate adDelegate, SessionInfo adMetadata, @Nullable2 View iconView,
                                                                                           String headline, List images, String body, Bundle extras, String callToActionText,
                                                                                           @Nullable2 View mediaView, ObjectWrapper logo, @Nullable2 String storeText,
                                                                                           @Nullable2 String priceText, double starRating,
                                                                                           RemoteDataService adChoicesIcon, @Nullable2 String advertiserText,
                                                                                           float mediaAspectRatio) {
        NativeAd2 nativeAd = new NativeAd2();
        nativeAd.adType = 6;
        nativeAd.adSource = adDelegate;
        nativeAd.adMetadata = adMetadata;
        nativeAd.iconView = iconView;
        // These keys must match the ones the getters read, such as "headline" for getHeadline and
        // "call_to_action" for getCallToAction.
        nativeAd.putTextAsset("headline", headline);
        nativeAd.images = images;
        nativeAd.putTextAsset("body", body);
        nativeAd.extras = extras;
        nativeAd.putTextAsset("call_to_action", callToActionText);
        nativeAd.mediaView = mediaView;
        nativeAd.logo = logo;
        nativeAd.putTextAsset("store", storeText);
        nativeAd.putTextAsset("price", priceText);
        nativeAd.starRating = starRating;
        nativeAd.adChoicesIcon = adChoicesIcon;
        nativeAd.putTextAsset("advertiser", advertiserText);
        // Goes through the setter, unlike the other fields, which are written directly.
        nativeAd.setMediaAspectRatio(mediaAspectRatio);
        return nativeAd;
    }

    /**
     * A null delegate gives null; otherwise the delegate is wrapped together with the item, which
     * is the unified mapper or null.
     */
    @Nullable2
    private static DelegatingAdProxy wrapAdSource(@Nullable2 AdDelegate adDelegate, @Nullable2 PlaybackService item) {
        return adDelegate == null ? null : new DelegatingAdProxy(adDelegate, item);
    }

    /**
     * All remote reads happen before the instance is created, so a RemoteException partway through
     * leaves nothing half-built and returns null. Sets adType 2, leaves advertiser absent and
     * keeps aspect ratio at 0.0.
     */
    @Nullable2
    public static NativeAd2 createFromAppInstallAd(AppInstallMapperProxy mapper) {
        try {
            DelegatingAdProxy adDelegate = wrapAdSource(mapper.getAdDelegate(), (PlaybackService) null);
            SessionInfo adMetadata = mapper.getSessionInfo();
            View iconView = (View) wrapRemoteObject(mapper.getIconView());
            String headline = mapper.getHeadline();
            List images = mapper.getImages();
            String body = mapper.getBody();
            Bundle extras = mapper.getExtras();
            String callToActionText = mapper.getCallToAction();
            View mediaView = (View) wrapRemoteObject(mapper.getMediaView());
            ObjectWrapper logo = mapper.getLogo();
            String storeText = mapper.getStore();
            String priceText = mapper.getPrice();
            double starRating = mapper.getStarRating();
            RemoteDataService adChoicesIcon = mapper.getAdChoicesIcon();
            NativeAd2 nativeAd = new NativeAd2();
            nativeAd.adType = 2;
            nativeAd.adSource = adDelegate;
            nativeAd.adMetadata = adMetadata;
            nativeAd.iconView = iconView;
            nativeAd.putTextAsset("headline", headline);
            nativeAd.images = images;
            nativeAd.putTextAsset("body", body);
            nativeAd.extras = extras;
            nativeAd.putTextAsset("call_to_action", callToActionText);
            nativeAd.mediaView = mediaView;
            nativeAd.logo = logo;
            nativeAd.putTextAsset("store", storeText);
            nativeAd.putTextAsset("price", priceText);
            nativeAd.starRating = starRating;
            nativeAd.adChoicesIcon = adChoicesIcon;
            return nativeAd;
        } catch (RemoteException e) {
            int tag = LogTag.TAG;
            Logger5.error("Failed to get native ad from app install ad mapper", e);
            return null;
        }
    }

    /**
     * Maps PlaybackService getters onto buildNativeAd by position: getAuthor to headline, getItems
     * to images, getAlbum to body, getGenre to call to action, getPreviousView to media view,
     * getNextView to logo, getPackageName to store, getDescription to price, getDuration to star
     * rating, getController to the AdChoices icon, getTitle to advertiser and getProgress to
     * aspect ratio. The mapper also becomes the item of the delegate proxy.
     */
    @Nullable2
    public static NativeAd2 createFromUnifiedAdAssets(PlaybackService mapper) {
        try {
            NativeAd2 nativeAd = buildNativeAd(wrapAdSource(mapper.getCallbacks(), mapper), mapper.getPlaybackState(), (View) wrapRemoteObject(mapper.getCurrentView()), mapper.getAuthor(), mapper.getItems(), mapper.getAlbum(), mapper.getExtras(), mapper.getGenre(), (View) wrapRemoteObject(mapper.getPreviousView()), mapper.getNextView(), mapper.getPackageName(), mapper.getDescription(), mapper.getDuration(), mapper.getController(), mapper.getTitle(), mapper.getProgress());
            return nativeAd;
        } catch (RemoteException e) {
            int tag = LogTag.TAG;
            Logger5.error("Failed to get native ad assets from unified ad mapper", e);
            return null;
        }
    }

    /**
     * Sets adType 1, leaves store and price absent and star rating at 0.0, and stores the mapper's
     * AdChoices icon in mediaImage, so getAdChoicesIcon returns null for ads built here.
     */
    @Nullable2
    public static NativeAd2 createFromContentAd(NativeContentMapperProxy mapper) {
        try {
            DelegatingAdProxy adSource = wrapAdSource(mapper.getAdDelegate(), null);
            SessionInfo adMetadata = mapper.getSessionInfo();
            View iconView = (View) wrapRemoteObject(mapper.getIconView());
            String headline = mapper.getHeadline();
            List images = mapper.getImages();
            String body = mapper.getBody();
            Bundle extras = mapper.getExtras();
            String callToAction = mapper.getCallToAction();
            View mediaView = (View) wrapRemoteObject(mapper.getMediaView());
            ObjectWrapper logo = mapper.getLogo();
            String advertiser = mapper.getAdvertiser();
            RemoteDataService adChoicesIcon = mapper.getAdChoicesIcon();
            NativeAd2 nativeAd = new NativeAd2();
            nativeAd.adType = 1;
            nativeAd.adSource = adSource;
            nativeAd.adMetadata = adMetadata;
            nativeAd.iconView = iconView;
            nativeAd.putTextAsset("headline", headline);
            nativeAd.images = images;
            nativeAd.putTextAsset("body", body);
            nativeAd.extras = extras;
            nativeAd.putTextAsset("call_to_action", callToAction);
            nativeAd.mediaView = mediaView;
            nativeAd.logo = logo;
            nativeAd.putTextAsset("advertiser", advertiser);
            nativeAd.mediaImage = adChoicesIcon;
            return nativeAd;
        } catch (RemoteException e) {
            int tag = LogTag.TAG;
            Logger5.error("Failed to get native ad from content ad mapper", e);
            return null;
        }
    }

    /**
     * Returns the internal map itself, so changes a caller makes through it happen outside this
     * instance's lock.
     */
    @Nullable2
    public final synchronized AssetMap getNonTextAssets() {
        return this.nonTextAssets;
    }

    /**
     * Null means the key is absent, because putTextAsset never stores null.
     */
    @Nullable2
    public final synchronized String getTextAsset(String key) {
        return (String)this.textAssets.get(key);
    }

    public final synchronized void setAdChoicesIcon(RemoteDataService adChoicesIcon) {
        this.adChoicesIcon = adChoicesIcon;
    }

    public final synchronized void setMediaImage(RemoteDataService mediaImage) {
        this.mediaImage = mediaImage;
    }

    public final synchronized void setImageFuture(ListenableFuture imageFuture) {
        this.imageFuture = imageFuture;
    }

    /**
     * Holds the instance lock for the check, like the synchronized methods.
     */
    public final boolean hasPrimaryVideoController() {
        synchronized(this) {
            return primaryVideoController != null;
        }
    }


    @Nullable2
    public final synchronized View getMediaView() {
        return this.mediaView;
    }

    @Nullable2
    public final synchronized VideoFuture getVideoFuture() {
        return this.videoFuture;
    }

    /**
     * Never returns null: a missing Bundle, including one cleared by releaseResources, is replaced
     * by a new empty one that is kept for later calls.
     */
    public final synchronized Bundle getExtras() {
        if (this.extras == null) {
            this.extras = new Bundle();
        }

        return this.extras;
    }

    public final synchronized void setAdMetadata(SessionInfo adMetadata) {
        this.adMetadata = adMetadata;
    }

    public final synchronized void setAdType(int adType) {
        this.adType = adType;
    }

    /**
     * Removing on null keeps every stored text value non-null; for example,
     * createFromContentAdAssets passes null for store, which removes that key, and getStore then
     * returns null.
     */
    public final synchronized void putTextAsset(String key, @Nullable2 String string) {
        if (string == null) {
            this.textAssets.remove(key);
        } else {
            this.textAssets.put(key, string);
        }
    }

    public final synchronized void setOverlayView(View overlayView) {
        this.overlayView = overlayView;
    }

    public final synchronized void setMediaAspectRatio(float mediaAspectRatio) {
        this.mediaAspectRatio = mediaAspectRatio;
    }

    @Nullable2
    public final synchronized AdDelegate getAdSource() {
        return this.adSource;
    }

    public final synchronized double getStarRating() {
        return this.starRating;
    }

    public final synchronized void setStarRating(double starRating) {
        this.starRating = starRating;
    }

    public final synchronized void setMediaView(View mediaView) {
        this.mediaView = mediaView;
    }

    /**
     * Calls the synchronized getTextAsset while already holding the same lock; Java monitors are
     * reentrant, so this does not block.
     */
    @Nullable2
    public final synchronized String getStore() {
        return this.getTextAsset("store");
    }

    @Nullable2
    public final synchronized AdWebView getSecondaryVideoController() {
        return secondaryVideoController;
    }

    @Nullable2
    public final synchronized String getPrice() {
        return this.getTextAsset("price");
    }

    @Nullable2
    public final synchronized String getHeadline() {
        return this.getTextAsset("headline");
    }

    @Nullable2
    public final synchronized AdChoicesInfo getAdChoicesInfo() {
        return this.adChoicesInfo;
    }

    public final synchronized void setMediaContent(MediaContent mediaContent) {
        this.mediaContent = mediaContent;
    }

    @Nullable2
    public final synchronized ListenableFuture getImageFuture() {
        return this.imageFuture;
    }

    @Nullable2
    public final synchronized AdWebView getPrimaryVideoController() {
        return this.primaryVideoController;
    }

    @Nullable2
    public final synchronized View getOverlayView() {
        return this.overlayView;
    }

    public final synchronized void setCustomTemplateId(String customTemplateId) {
        this.customTemplateId = customTemplateId;
    }

    /**
     * Same null rule as putTextAsset: a null image removes its key.
     */
    public final synchronized void putNonTextAsset(String key, DrawableImage drawableImage) {
        if (drawableImage == null) {
            this.nonTextAssets.remove(key);
        } else {
            this.nonTextAssets.put(key, drawableImage);
        }

    }

    @Nullable2
    public final synchronized RemoteDataService getMediaImage() {
        return this.mediaImage;
    }

    /**
     * Each controller and future is nulled right after it is destroyed or cancelled, so a second
     * call finds nothing to release again. starRating, adType, mediaAspectRatio, extraImages,
     * adChoicesInfo and mediationAdapterClassName are not reset.
     */
    public final synchronized void releaseResources() {
        if (this.tertiaryVideoController != null) {
            this.tertiaryVideoController.destroy();
            this.tertiaryVideoController = null;
        }

        if (this.primaryVideoController != null) {
            this.primaryVideoController.destroy();
            this.primaryVideoController = null;
        }

        if (this.secondaryVideoController != null) {
            this.secondaryVideoController.destroy();
            this.secondaryVideoController = null;
        }

        if (this.imageFuture != null) {
            imageFuture.cancel(false);
            this.imageFuture = null;
        }

        if (this.videoFuture != null) {
            videoFuture.cancel(false);
            this.videoFuture = null;
        }

        this.mediaContent = null;
        // Clearing the maps rather than replacing them means references already handed out by
        // getTextAssets and getNonTextAssets now see empty maps.
        this.nonTextAssets.clear();
        this.textAssets.clear();
        this.adSource = null;
        this.adMetadata = null;
        this.iconView = null;
        this.images = null;
        this.extras = null;
        this.mediaView = null;
        this.overlayView = null;
        this.logo = null;
        this.adChoicesIcon = null;
        this.mediaImage = null;
        this.customTemplateId = null;
    }


    /**
     * Accepts null, which replaces the empty-list default.
     */
    public final synchronized void setExtraImages(List extraImages) {
        this.extraImages = extraImages;
    }

    public final synchronized void setImages(List images) {
        this.images = images;
    }

    @Nullable2
    public final synchronized ObjectWrapper getLogo() {
        return this.logo;
    }

    public final synchronized List getExtraImages() {
        return this.extraImages;
    }

    @Nullable2
    public final synchronized String getCallToAction() {
        return this.getTextAsset("call_to_action");
    }

    public final synchronized void setTertiaryVideoController(AdWebView webView) {
        this.tertiaryVideoController = webView;
    }

    // Returns the first image as a remote image interface when it is a binder.
    @Nullable2
    public final synchronized RemoteDataService getFirstImage() {
        RemoteDataService firstImage = null;

        Object first;
        // Checks for null and emptiness before get(0) so neither case throws; both leave first as
        // null.
        if(this.images != null && !this.images.isEmpty()) {
            first = this.images.get(0);
        } else {
            first = null;
        }

        // instanceof is false for null, so the result is null when the list is missing or empty,
        // or when its first element is not an IBinder, even if later elements are.
        if(first instanceof IBinder) {
             firstImage = NativeAdImageStub.asInterface((IBinder)first);
        }

        return firstImage;
    }

    @Nullable2
    public final synchronized SessionInfo getAdMetadata() {
        return this.adMetadata;
    }

    @Nullable2
    public final synchronized View getIconView() {
        return this.iconView;
    }

    @Nullable2
    public final synchronized MediaContent getMediaContent() {
        return this.mediaContent;
    }

    @Nullable2
    public final synchronized String getAdvertiser() {
        return this.getTextAsset("advertiser");
    }

    public final synchronized void setVideoFuture(VideoFuture videoFuture) {
        this.videoFuture = videoFuture;
    }

    @Nullable2
    public final synchronized String getMediationAdapterClassName() {
        return this.mediationAdapterClassName;
    }

    /**
     * Like getNonTextAssets, returns the live map, not a copy.
     */
    public final synchronized AssetMap getTextAssets() {
        return this.textAssets;
    }

    public final synchronized void setSecondaryVideoController(AdWebView webView) {
        this.secondaryVideoController = webView;
    }


    @Nullable2
    public final synchronized AdWebView getTertiaryVideoController() {
        return tertiaryVideoController;
    }

    @Nullable2
    public final synchronized String getBody() {
        return this.getTextAsset("body");
    }

    public final synchronized void setPrimaryVideoController(AdWebView webView) {
        this.primaryVideoController = webView;
    }

    @Nullable2
    public final synchronized RemoteDataService getAdChoicesIcon() {
        return this.adChoicesIcon;
    }

    public final synchronized int getAdType() {
        return this.adType;
    }


    /**
     * The list may hold binders; getFirstImage converts only the first element.
     */
    @Nullable2
    public final synchronized List getImages() {
        return this.images;
    }

    public final synchronized void setAdSource(AdDelegate adDelegate) {
        this.adSource = adDelegate;
    }

    @Nullable2
    public final synchronized String getCustomTemplateId() {
        return this.customTemplateId;
    }

    public final synchronized void setMediationAdapterClassName(@Nullable2 String mediationAdapterClassName) {
        this.mediationAdapterClassName = mediationAdapterClassName;
    }

    public final synchronized float getMediaAspectRatio() {
        return this.mediaAspectRatio;
    }

    public final synchronized void setAdChoicesInfo(@Nullable2 AdChoicesInfo adChoicesInfo) {
        this.adChoicesInfo = adChoicesInfo;
    }
}
