/*
 * Holds the content of one displayable item as plain mutable fields: text such as headline and
 * body, image descriptors, a rating pair, attached views, a loader, an extras bundle, an opaque
 * tag and three boolean flags. Every getter returns exactly what its setter last stored, with no
 * validation or derivation between fields. Subclasses customise it through the empty hook methods
 * for binding, unbinding, bound, visible and impression events. They can also override the few
 * non-final accessors and the two ratio getters that return 0 here.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

public abstract class BaseItemView {

    private AdAsset.Image mediaContent;
    private String iconUrl;
    private List<AdAsset.Image> images;
    /**
     * Starts as an empty Bundle, so getExtras returns non-null until setExtras(null) is called.
     */
    private Bundle extras = new Bundle();
    private View mediaView;
    private MediaLoader mediaLoader;
    private String advertiserName;
    private String store;
    private String callToAction;
    private String headline;
    private String body;
    /**
     * The boxed rating may be null, while starRating is a primitive that reads 0 until set; the
     * two are stored separately and neither setter touches the other.
     */
    private Double rating;
    private float starRating;
    private View adChoicesView;
    private Object tag;
    private boolean hasVideoContent;
    private boolean clickable;
    /**
     * All three flags start as false and change only through their setters.
     */
    private boolean hasOverlay;

    @MaybeNull
    public final AdAsset.Image getMediaContent() {
        return mediaContent;
    }

    public final void setMediaContent(@MaybeNull AdAsset.Image mediaContent ){
        this.mediaContent=mediaContent;
    }

    @MaybeNull
    public final String getIconUrl() {
        return iconUrl;
    }

    public final void setIconUrl(@MaybeNull String iconUrl  ){
        this.iconUrl=iconUrl;
    }

    @MaybeNull
    public final List<AdAsset.Image> getImages() {
        // Returns the same list reference given to setImages, so edits made through either
        // reference are seen by both.
        return images;
    }

    public final  void setImages( @MaybeNull List<AdAsset.Image> images   ) {
        this.images=images;
    }

    @MaybeNull
    public final Bundle getExtras() {
        return extras;
    }

    public final void setExtras( @MaybeNull Bundle extras  ) {
        this.extras=extras;
    }

    @MaybeNull
    public final MediaLoader getMediaLoader() {
        return mediaLoader;
    }

    public final void setMediaLoader( @MaybeNull MediaLoader mediaLoader ) {
        this.mediaLoader=mediaLoader;
    }

    @MaybeNull
    public final View getMediaView() {
        return mediaView;
    }

    /**
     * Not final, unlike most setters here, so a subclass may override it to react when the media
     * view changes.
     */
    public void setMediaView( @MaybeNull View mediaView ) {
        this.mediaView=mediaView;
    }


    @MaybeNull
    public final String getAdvertiserName() {
        return advertiserName;
    }

    public final void setAdvertiserName( @MaybeNull String advertiserName ) {
        this.advertiserName= advertiserName;
    }

    @MaybeNull
    public final String getStore() {
        return store;
    }
    public final void setStore( @MaybeNull String store  ) {
        this.store=store ;
    }

    @MaybeNull
    public final String getCallToAction() {
        return callToAction;
    }

    public final void setCallToAction( @MaybeNull String callToAction  ) {
        this.callToAction=callToAction;
    }

    @MaybeNull
    public final String getHeadline() {
        return headline;
    }

    public final void setHeadline( @MaybeNull String headline ) {
        this.headline=headline;
    }

    @MaybeNull
    public final String getBody() {
        return body;
    }

    public final void setBody( @MaybeNull String body ) {
        this.body=body;
    }

    @MaybeNull
    public final Double getRating() {
        return rating;
    }
    public final void setRating( @MaybeNull Double rating) {
        this.rating=rating;
    }


    public float getStarRating() {
        return starRating;
    }

    /**
     * No range check is applied; any float, including a negative value or NaN, is stored as given.
     */
    public void setStarRating( float starRating ){
        this.starRating=starRating;
    }

    @MaybeNull
    public View getAdChoicesView() {
        return adChoicesView;
    }

    public void setAdChoicesView( @MaybeNull View adChoicesView){
        this.adChoicesView=adChoicesView;
    }


    /**
     * @return 0 by default; subclasses may override.
     */
    public float getMediaAspectRatio() {
        // Reads neither mediaContent nor mediaView, so the value does not follow the stored media
        // unless a subclass computes it.
        return 0.0f;
    }

    /**
     * @return 0 by default; subclasses may override.
     */
    public float getMediaScale() {
        return 0.0f;
    }

    public final void setHasVideoContent(boolean hasVideoContent){
        this.hasVideoContent=hasVideoContent;
    }

    /**
     * Reports only the last value passed to setHasVideoContent; it is not derived from
     * mediaContent or mediaView.
     */
    public final boolean hasVideoContent() {
        return hasVideoContent;
    }

    public final void setClickable( boolean clickable ){
        this.clickable= clickable;
    }

    public final boolean isClickable() {
        return clickable;
    }

    // Hook for subclasses; does nothing by default.
    public void bindViews(@MaybeNull View root,
                          @MaybeNull Map<String, View> clickableAssetViews,
                          @MaybeNull Map<String, View> nonClickableAssetViews) {

    }

    /**
     * Overridable, unlike setClickable and setHasVideoContent, which are final.
     */
    public void setHasOverlay( boolean hasOverlay){
        this.hasOverlay=hasOverlay;
    }

    public boolean hasOverlay() {
        return hasOverlay;
    }

    // Hook for subclasses; does nothing by default.
    public void unbindViews(@MaybeNull View root) {

    }

    // Hook for subclasses; does nothing by default.
    public void onViewBound(@MaybeNull View root) {

    }

    // Hook for subclasses; does nothing by default.
    public void onVisible() {
    }

    // Hook for subclasses; does nothing by default.
    public void onImpression() {
    }

    /**
     * Stores an arbitrary object with this instance.
     *
     * @param tag an Object to store
     */
    public final void setTag( @MaybeNull final Object tag ){
        // No method of this class reads the tag; it is carried only for callers.
        this.tag=tag;
    }

    /**
     * Returns the previously set tag.
     *
     * @return the previously set tag or null.
     */
    @MaybeNull
    public final Object getTag(){
        return tag;
    }

}
