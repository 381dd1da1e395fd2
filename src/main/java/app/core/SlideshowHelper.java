/*
 * Keeps the state of a slideshow editor and edits the renderer's own slide list in place. Each
 * slide operation fetches that list again and does nothing while no renderer is set. All stickers
 * sit in one ArrayList inside a MutableLiveData. Each edit changes that list and then sets it
 * again, which makes the image-sticker and text-sticker LiveData rebuild their filtered lists.
 * Operations that can change the length of the slideshow finish with updateStickerTimes, which
 * clamps every sticker to the renderer's total duration.
 */
package app.core;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.dallavan.xslideshow.model.XAudioModel;
import com.dallavan.xslideshow.model.XCanvasRatio;
import com.dallavan.xslideshow.model.XSortModel;
import com.alroren.xslide.core.dwrenderer.slideshow.model.BackgroundData;
import com.alroren.xslide.core.dwrenderer.slideshow.model.ImagePath;
import com.alroren.xslide.core.dwrenderer.slideshow.model.TransitionEffect;
import com.evtavel.core.pframe.sticker.ImageSticker;
import com.evtavel.core.pframe.sticker.StickerItem;
import com.evtavel.core.pframe.sticker.TextSticker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the slideshow editor state: slides and their effects, the selected effect,
 * stickers, audio, background, canvas ratio and render settings.
 */
public final class SlideshowHelper {
   /**
    * Stays null until setAudioModel is called. Until then the audio getters return 1.0 and the
    * audio setters do nothing.
    */
   @Nullable
   private XAudioModel audioModel;
   /**
    * Single-slide edits apply to this slide. It is set by setCurrentEffect, reset to the first
    * slide by replaceEffects, and never cleared here.
    */
   @Nullable
   private TransitionEffect currentEffect;
   @Nullable
   private MusicItem selectedMusic;
   @Nullable
   private SlideshowRenderer renderer;
   
   /**
    * Starts at 10. This class only stores and returns it.
    */
   private float bgBlurRadius;
   @NotNull
   private BackgroundData background;
   @NotNull
   private XTabItem currentTab;
   /**
    * Starts at -1. This class only stores and returns it.
    */
   private long playbackPosition;
   /**
    * Starts at 1, not 0. This class only stores and returns it.
    */
   private int selectedIndex;
   @NotNull
   private FilterType filter;
   @NotNull
   private BitmapLoader.ScaleMode scaleMode;
   @NotNull
   private XCanvasRatio canvasRatio;
   /**
    * Holds the only sticker list. Every sticker edit changes this list in place and then sets it
    * again so that observers see the change.
    */
   @NotNull
   private final MutableLiveData<ArrayList<StickerModel>> stickerSource;
   /**
    * Filtered views that hold only the image stickers and only the text stickers. They are rebuilt
    * from stickerSource each time it is set.
    */
   @NotNull
   private final LiveData<List<StickerModel>> imageStickers;
   @NotNull
   private final LiveData<List<StickerModel>> textStickers;
   @NotNull
   private final XSlideshowFragment parentFragment;
   
   /**
    * Defaults are the first tab, no filter, no background, a 1:1 canvas and an empty sticker list.
    * There is no renderer until setRenderer is called, and most slide operations do nothing until
    * then.
    */
   public SlideshowHelper(@NotNull XSlideshowFragment parentFragment) {
      Intrinsics.checkNotNullParameter(parentFragment, "parentFragment");
      this.parentFragment = parentFragment;
      // Takes the first entry of EditorTabs.getTabs(). The call to first throws if that list is
      // empty.
      this.currentTab = CollectionsKt.first(EditorTabs.getTabs());
      this.playbackPosition = -1L;
      this.selectedIndex = 1;
      this.filter = FilterType.NOFILTER;
      this.scaleMode = BitmapLoader.ScaleMode.DEFAULT;
      this.bgBlurRadius = 10.0F;
      this.background = BackgroundData.None.INSTANCE;
      this.canvasRatio = XCanvasRatio.XCanvas_1_1.INSTANCE;
      // Starts with an empty list, so getStickerList returns this stored instance.
      this.stickerSource = new MutableLiveData<>(new ArrayList<>());
      // map runs the filter again on every new value of stickerSource. This includes setting the
      // same list instance again after an in-place edit.
      this.imageStickers = Transformations.map(this.stickerSource, list -> filterImageStickers(list));
      this.textStickers = Transformations.map(this.stickerSource, list -> filterTextStickers(list));
   }
   
   public final int getSelectedIndex() {
      return this.selectedIndex;
   }

   public final void setPlaybackPosition(long playbackPosition) {
      this.playbackPosition = playbackPosition;
   }

   public final void setSelectedIndex(int selectedIndex) {
      this.selectedIndex = selectedIndex;
   }

   public final void setAudioModel(@Nullable XAudioModel audioModel) {
      this.audioModel = audioModel;
   }

   @NotNull
   public final XCanvasRatio getCanvasRatio() {
      return this.canvasRatio;
   }

   /**
    * Removes the slide at index, which throws if index is out of range. It then sets the
    * transition of the new last slide to 0 ms. For example, removing index 2 from slides A, B, C
    * leaves B last with a 0 ms transition. Removing the only slide leaves an empty list, and last
    * then throws NoSuchElementException.
    */
   public final void removeEffect(int index) {
      SlideshowRenderer renderer = this.renderer;
      if (renderer != null) {
         ArrayList<TransitionEffect> effects = renderer.getSlideEffects();
         if (effects != null) {
            effects.remove(index);
            CollectionsKt.last(effects).setTransDurationMs(0L);
         }
      }

      // This also runs without a renderer, in which case the total duration counts as 0.
      this.updateStickerTimes();
   }

   @NotNull
   public final BitmapLoader.ScaleMode getScaleMode() {
      return this.scaleMode;
   }


   /**
    * Sets the transition duration of the current effect, not its photo duration. Nothing changes
    * when no current effect is set.
    */
   public final void setEffectDuration(long durationMs) {
      TransitionEffect effect = this.currentEffect;
      if (effect != null) {
         effect.setTransDurationMs(durationMs);
      }

      // The length of the slideshow can change, so the stickers are clamped again.
      this.updateStickerTimes();
   }

   public final void setBackground(@NotNull BackgroundData model) {
      Intrinsics.checkNotNullParameter(model, "model");
      this.background = model;
   }

   public final long getPlaybackPosition() {
      return this.playbackPosition;
   }

   /**
    * Pairs slides and images by position: slide i gets image i's path as a storage path and image
    * i's duration as its photo duration. With 3 slides and 2 images, the third slide keeps its old
    * image. With 2 slides and 3 images, the third image is ignored. Transitions and sticker times
    * are not changed.
    */
   public final void replaceImages(@NotNull ArrayList<XSortModel> newImageList) {
      Intrinsics.checkNotNullParameter(newImageList, "newImageList");
      SlideshowRenderer renderer = this.renderer;
      if (renderer != null) {
         Iterable<TransitionEffect> effects = renderer.getSlideEffects();
         if (effects != null) {
            int index = 0;
            Iterator<TransitionEffect> iterator = effects.iterator();

            while(iterator.hasNext()) {
               TransitionEffect effect = iterator.next();
               int nextIndex = index + 1;
               // index can only become negative after an int overflow past Integer.MAX_VALUE
               // slides.
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               XSortModel newImage = CollectionsKt.getOrNull(newImageList, index);
               if (newImage != null) {
                  String imagePath = newImage.getImagePath();
                  // component2 is the value passed on as the photo duration.
                  long imageDuration = newImage.component2();
                  effect.setImagePath(new ImagePath.Storage(imagePath));
                  effect.setPhotoDurationMs((long)imageDuration);
               }
               index = nextIndex;
            }
         }
      }

   }

   public final void setBgBlurRadius(float bgBlurRadius) {
      this.bgBlurRadius = bgBlurRadius;
   }

   /**
    * Collects each slide's image path in slide order. Without a renderer or a slide list it
    * returns an immutable empty list.
    */
   @NotNull
   public final List<String> getTransitionNames() {
      SlideshowRenderer renderer = this.renderer;
      List<String> names;
      if (renderer != null) {
         Iterable<TransitionEffect> effects = renderer.getSlideEffects();
         if (effects != null) {
            // The list is sized to the slide count. The default of 10 applies only to an Iterable
            // that is not a Collection.
            names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(effects, 10));
            Iterator<TransitionEffect> iterator = effects.iterator();

            while(iterator.hasNext()) {
               TransitionEffect effect = iterator.next();
               names.add(effect.getImagePath().getPath());
            }

            return names;
         }
      }

      names = CollectionsKt.emptyList();
      return names;
   }

   public final void setRenderer(@Nullable SlideshowRenderer renderer) {
      this.renderer = renderer;
   }

   /**
    * Removes only the first sticker whose item is equal to the given item. When nothing matches,
    * the list is unchanged and observers are not notified.
    */
   public final void removeStickerByItem(@NotNull StickerItem stickerItem) {
      Intrinsics.checkNotNullParameter(stickerItem, "stickerItem");
      Iterator<StickerModel> iterator = this.getStickerList().iterator();

      StickerModel found;
      while(true) {
         if (iterator.hasNext()) {
            StickerModel candidate = iterator.next();
            if (!Intrinsics.areEqual(candidate.getStickerItem(), stickerItem)) {
               continue;
            }

            found = candidate;
            break;
         }

         found = null;
         break;
      }

      if (found != null) {
         this.getStickerList().remove(found);
         this.stickerSource.setValue(this.getStickerList());
      }

   }

   /**
    * Does nothing when the image, its path, the renderer or its list is null, or when effectIndex
    * is outside the list. Only the image path changes; durations and sticker times stay as they
    * are.
    */
   public final void setEffectImage(int effectIndex, @Nullable MediaItem newImage) {
      if (newImage != null) {
         String path = newImage.path;
         if (path != null) {
            SlideshowRenderer renderer = this.renderer;
            if (renderer != null) {
               ArrayList<TransitionEffect> effects = renderer.getSlideEffects();
               if (effects != null) {
                  TransitionEffect effect = CollectionsKt.getOrNull(effects, effectIndex);
                  if (effect != null) {
                     effect.setImagePath(new ImagePath.Storage(path));
                  }
               }
            }
         }
      }

   }

   public final void setScaleMode(@NotNull BitmapLoader.ScaleMode scaleMode) {
      Intrinsics.checkNotNullParameter(scaleMode, "type");
      this.scaleMode = scaleMode;
   }

   @NotNull
   public final BackgroundData getBackground() {
      return this.background;
   }

   @NotNull
   public final XTabItem getCurrentTab() {
      return this.currentTab;
   }

   public final void setCurrentTab(@NotNull XTabItem tab) {
      Intrinsics.checkNotNullParameter(tab, "tab");
      this.currentTab = tab;
   }

   @NotNull
   public final LiveData<List<StickerModel>> getImageStickers() {
      return this.imageStickers;
   }

   /**
    * Does nothing when no audio model is set.
    */
   public final void setAudioVolume(float value) {
      XAudioModel model = this.audioModel;
      if (model != null) {
         model.setVolume(value);
      }

   }

   @NotNull
   public final FilterType getFilter() {
      return this.filter;
   }

   public final void setFilter(@NotNull FilterType filter) {
      Intrinsics.checkNotNullParameter(filter, "filter");
      this.filter = filter;
   }

   /**
    * indexOf compares with equals. The result is -1 without a renderer or slide list, when no
    * current effect is set, or when the current effect is not in the list.
    */
   public final int getCurrentEffectIndex() {
      SlideshowRenderer renderer = this.renderer;
      if (renderer != null) {
         ArrayList<TransitionEffect> effects = renderer.getSlideEffects();
         if (effects != null) {
            return CollectionsKt.indexOf(effects, this.getCurrentEffect());
         }
      }

      return -1;
   }

   /**
    * The list is set again even when xSticker was not in it, so observers are notified either way.
    */
   public final void removeStickerModel(@NotNull StickerModel xSticker) {
      Intrinsics.checkNotNullParameter(xSticker, "xSticker");
      this.getStickerList().remove(xSticker);
      this.stickerSource.setValue(this.getStickerList());
   }

   @Nullable
   public final XAudioModel getAudioModel() {
      return this.audioModel;
   }

   /**
    * Randomizes every slide. Each gets a photo duration of 2000 to 3000 ms in 100 ms steps and a
    * random non-custom transition type. Each also gets a transition of 1000 to 1500 ms, except the
    * last slide, which gets 0. With 4 slides, slides 0 to 2 get a random short transition and
    * slide 3 gets 0.
    */
   public final void applyDefaultTransitions() {
      SlideshowRenderer renderer = this.renderer;
      if (renderer != null) {
         ArrayList<TransitionEffect> effects = renderer.getSlideEffects();
         if (effects != null) {
            int index = 0;
            Iterator<TransitionEffect> iterator = effects.iterator();

            while(iterator.hasNext()) {
               TransitionEffect effect = iterator.next();
               int nextIndex = index + 1;
               if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
               }

               effect.setPhotoDurationMs(randomLongDuration());
               // drop(1) leaves out the first TransitionType constant, and the filter below keeps
               // only the types whose code isCustom rejects. The candidate list is rebuilt for
               // each slide.
               Iterable<TransitionCatalog.TransitionType> types = ArraysKt.drop(TransitionCatalog.TransitionType.values(), 1);
               Collection<TransitionCatalog.TransitionType> candidates = new ArrayList<>();
               Iterator<TransitionCatalog.TransitionType> typeIterator = types.iterator();

               while(typeIterator.hasNext()) {
                  TransitionCatalog.TransitionType type = typeIterator.next();
                  if (!SlideshowRules.isCustom(type.getCode())) {
                     candidates.add(type);
                  }
               }

               // random throws NoSuchElementException if no candidate type remains.
               effect.setTransType(CollectionsKt.random(candidates, Random.Default));
               // The last slide has no following slide to transition into.
               effect.setTransDurationMs(index < effects.size() - 1 ? randomShortDuration() : 0L);
               index = nextIndex;
            }

            // This runs only when a slide list exists.
            this.updateStickerTimes();
         }
      }

   }

   @Nullable
   public final MusicItem getSelectedMusic() {
      return this.selectedMusic;
   }

   public final void setSelectedMusic(@Nullable MusicItem selectedMusic) {
      this.selectedMusic = selectedMusic;
   }

   /**
    * Returns 1.0 when no audio model is set.
    */
   public final float getAudioSpeed() {
      XAudioModel model = this.audioModel;
      return model != null ? model.getSpeed() : 1.0F;
   }

   public final void setCanvasRatio(@NotNull XCanvasRatio canvas) {
      Intrinsics.checkNotNullParameter(canvas, "canvas");
      this.canvasRatio = canvas;
   }

   /**
    * Checks only the slides after the first one and returns true for the first transition type
    * whose code isCustom accepts. One slide, or none, gives false.
    */
   public final boolean hasCustomTransition() {
      SlideshowRenderer renderer = this.renderer;
      boolean hasCustom = false;
      if (renderer != null) {
         ArrayList<TransitionEffect> effects = renderer.getSlideEffects();
         if (effects != null) {
            Iterable<TransitionEffect> followingEffects = CollectionsKt.drop(effects, 1);
            if (followingEffects != null) {
               List<TransitionCatalog.TransitionType> transitions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(followingEffects, 10));
               Iterator<TransitionEffect> iterator = followingEffects.iterator();

               while(iterator.hasNext()) {
                  TransitionEffect effect = iterator.next();
                  transitions.add(effect.getTransType());
               }

               if (!transitions.isEmpty()) {
                  Iterator<TransitionCatalog.TransitionType> anyIterator = transitions.iterator();

                  // Keeps looping until it finds a custom code. When the types run out, the method
                  // returns false.
                  do {
                     if (!anyIterator.hasNext()) {
                        return hasCustom;
                     }
                  } while (!SlideshowRules.isCustom(anyIterator.next().getCode()));

                  hasCustom = true;
               }
            }
         }
      }

      return hasCustom;
   }

   public final float getBgBlurRadius() {
      return this.bgBlurRadius;
   }

   /**
    * Sets the photo duration, not the transition duration. When applyToAll is true it sets it on
    * every slide, otherwise only on the current effect.
    */
   public final void setEffectDurations(long durationMs, boolean applyToAll) {
      if (applyToAll) {
         SlideshowRenderer renderer = this.renderer;
         if (renderer != null) {
            Iterable<TransitionEffect> effects = renderer.getSlideEffects();
            if (effects != null) {
               Iterator<TransitionEffect> iterator = effects.iterator();

               while(iterator.hasNext()) {
                  TransitionEffect effect = iterator.next();
                  effect.setPhotoDurationMs(durationMs);
               }
            }
         }
      } else {
         TransitionEffect effect = this.currentEffect;
         if (effect != null) {
            effect.setPhotoDurationMs(durationMs);
         }
      }

      this.updateStickerTimes();
   }

   /**
    * Copies the current effect's transition type and transition duration to every slide, including
    * the last slide and the current one. Without a current effect nothing changes, but the sticker
    * times are still recomputed.
    */
   public final void applyTransitionToAll() {
      TransitionEffect source = this.currentEffect;
      if (source != null) {
         SlideshowRenderer renderer = this.renderer;
         if (renderer != null) {
            Iterable<TransitionEffect> effects = renderer.getSlideEffects();
            if (effects != null) {
               Iterator<TransitionEffect> iterator = effects.iterator();

               while(iterator.hasNext()) {
                  TransitionEffect effect = iterator.next();
                  effect.setTransType(source.getTransType());
                  effect.setTransDurationMs(source.getTransDurationMs());
               }
            }
         }
      }

      this.updateStickerTimes();
   }

   /**
    * Appends without checking, so a sticker added twice appears twice.
    */
   public final void addSticker(@NotNull StickerModel sticker) {
      Intrinsics.checkNotNullParameter(sticker, "sticker");
      this.getStickerList().add(sticker);
      this.stickerSource.setValue(this.getStickerList());
   }

   /**
    * Returns the renderer's own list, so edits reach the renderer. Without a renderer it returns a
    * fresh empty list, and edits to it go nowhere.
    */
   @NotNull
   public final ArrayList<TransitionEffect> getEffects() {
      SlideshowRenderer renderer = this.renderer;
      ArrayList<TransitionEffect> effects;
      if (renderer != null) {
         effects = renderer.getSlideEffects();
         if (effects != null) {
            return effects;
         }
      }

      effects = new ArrayList<>();
      return effects;
   }

   /**
    * Returns 1.0 when no audio model is set.
    */
   public final float getAudioVolume() {
      XAudioModel model = this.audioModel;
      return model != null ? model.getVolume() : 1.0F;
   }

   public final void setAudioSpeed(float value) {
      XAudioModel model = this.audioModel;
      if (model != null) {
         model.setSpeed(value);
      }

   }

   @NotNull
   public final List<StickerModel> getStickers() {
      // Returns the backing list itself. Changes made through it reach observers only when a later
      // call sets stickerSource again.
      return this.getStickerList();
   }

   @NotNull
   public final LiveData<List<StickerModel>> getTextStickers() {
      return this.textStickers;
   }

   @Nullable
   public final TransitionEffect getCurrentEffect() {
      return this.currentEffect;
   }

   public final void setCurrentEffect(@NotNull TransitionEffect adjust) {
      Intrinsics.checkNotNullParameter(adjust, "adjust");
      this.currentEffect = adjust;
   }

   /**
    * Changes only the transition type. The transition duration and the sticker times stay as they
    * are.
    */
   public final void setCurrentTransition(@NotNull TransitionCatalog.TransitionType transition) {
      Intrinsics.checkNotNullParameter(transition, "transition");
      TransitionEffect effect = this.currentEffect;
      if (effect != null) {
         effect.setTransType(transition);
      }

   }

   /**
    * The decision is made from the name string of the filter constant.
    */
   public final boolean isFilterApplied() {
      return SlideshowRules.isActiveFilter(this.filter.name());
   }

   /**
    * Gives the current last slide a fixed 1000 ms transition with a type picked at random from the
    * non-custom types, the same way applyDefaultTransitions picks. The new slides keep their own
    * settings. An empty slide list makes last throw NoSuchElementException.
    */
   public final void addSlides(@NotNull ArrayList<TransitionEffect> slides) {
      Intrinsics.checkNotNullParameter(slides, "slides");
      SlideshowRenderer renderer = this.renderer;
      if (renderer != null) {
         ArrayList<TransitionEffect> effects = renderer.getSlideEffects();
         if (effects != null) {
            // The current last slide now leads into the new ones, so it gets a transition.
            CollectionsKt.last(effects).setTransDurationMs(1000L);
            TransitionEffect lastEffect = CollectionsKt.last(effects);
            Iterable<TransitionCatalog.TransitionType> types = ArraysKt.drop(TransitionCatalog.TransitionType.values(), 1);
            Collection<TransitionCatalog.TransitionType> candidates = new ArrayList<>();
            Iterator<TransitionCatalog.TransitionType> typeIterator = types.iterator();

            while(typeIterator.hasNext()) {
               TransitionCatalog.TransitionType type = typeIterator.next();
               if (!SlideshowRules.isCustom(type.getCode())) {
                  candidates.add(type);
               }
            }

            lastEffect.setTransType(CollectionsKt.random(candidates, Random.Default));
            // The new slides are appended only after the old last slide has been updated, so the
            // transition set above belongs to the old last slide.
            effects.addAll(slides);
         }
      }

      this.updateStickerTimes();
   }

   /**
    * Replaces every slide with the given ones, for a new set of picked photos. The new last slide
    * gets no transition.
    */
   public final void replaceEffects(@NotNull ArrayList<TransitionEffect> slides) {
      Intrinsics.checkNotNullParameter(slides, "slides");
      SlideshowRenderer renderer = this.renderer;
      // An empty slides list leaves the current slides and the current effect unchanged, but the
      // sticker times are still recomputed.
      if (renderer != null && !slides.isEmpty()) {
         ArrayList<TransitionEffect> effects = renderer.getSlideEffects();
         effects.clear();
         effects.addAll(slides);
         CollectionsKt.last(effects).setTransDurationMs(0L);
         // Points the selection at the first new slide, because clear removed the old slides.
         this.currentEffect = CollectionsKt.first(effects);
      }

      this.updateStickerTimes();
   }

   @NotNull
   public final XSlideshowFragment getParentFragment() {
      return this.parentFragment;
   }

   /**
    * True when a slide after the first uses a custom transition or when a filter is active.
    */
   public final boolean needsRender() {
      return this.hasCustomTransition() || this.isFilterApplied();
   }

   /**
    * Takes the renderer's total duration, or 0 without a renderer. Every sticker gets that total
    * as its duration and has its times passed back through setTimesMs. Only stickers that end
    * after the total are moved. With a total of 5000, a sticker from 4500 to 6000 becomes 4000 to
    * 5000 because 500 is under 1000, and a sticker from 1000 to 6000 becomes 1000 to 5000. With a
    * total of 500, start becomes max(0, -500) = 0.
    */
   public final void updateStickerTimes() {
      SlideshowRenderer renderer = this.renderer;
      long totalDuration;
      if (renderer != null) {
         totalDuration = renderer.getTotalDuration();
      } else {
         totalDuration = 0L;
      }

      Iterator<StickerModel> iterator = this.getStickerList().iterator();

      while(iterator.hasNext()) {
         StickerModel sticker = iterator.next();
         long start = sticker.getLongStartValue();
         long end = sticker.getLongEndValue();
         // Stickers running past the end are clamped, keeping at least one second visible.
         if (end > totalDuration) {
            if (totalDuration - start < 1000L) {
               start = Math.max(0L, totalDuration - 1000L);
            }

            end = totalDuration;
         }

         sticker.setDurationMs(totalDuration);
         sticker.setTimesMs(start, end, totalDuration);
      }

      // Sets the list again so that observers and the filtered views see the new times.
      this.stickerSource.setValue(this.getStickerList());
   }

   /**
    * Returns the stored list itself, so callers change shared state. If the value is null, it
    * returns a new list that is not stored, and edits to that list are lost.
    */
   private ArrayList<StickerModel> getStickerList() {
      ArrayList<StickerModel> stickers = this.stickerSource.getValue();
      if (stickers == null) {
         stickers = new ArrayList<>();
      }

      return stickers;
   }

   /**
    * Keeps, in list order, the stickers whose item is an ImageSticker. checkNotNull throws if the
    * list is null.
    */
   private static final List<StickerModel> filterImageStickers(ArrayList<StickerModel> items) {
      Intrinsics.checkNotNull(items);
      List<StickerModel> result = new ArrayList<>();
      Iterator<StickerModel> iterator = items.iterator();

      while(iterator.hasNext()) {
         StickerModel sticker = iterator.next();
         if (sticker.getStickerItem() instanceof ImageSticker) {
            result.add(sticker);
         }
      }

      return result;
   }

   /**
    * Works the same way as filterImageStickers, but keeps TextSticker items.
    */
   private static final List<StickerModel> filterTextStickers(ArrayList<StickerModel> items) {
      Intrinsics.checkNotNull(items);
      List<StickerModel> result = new ArrayList<>();
      Iterator<StickerModel> iterator = items.iterator();

      while(iterator.hasNext()) {
         StickerModel sticker = iterator.next();
         if (sticker.getStickerItem() instanceof TextSticker) {
            result.add(sticker);
         }
      }

      return result;
   }

   /**
    * Picks uniformly from the 11 values 2000, 2100, ..., 3000.
    */
   private static final long randomLongDuration() {
      Iterable<Integer> durations = RangesKt.step(new IntRange(2000, 3000), 100);
      return (long)((Number)CollectionsKt.random(CollectionsKt.toList(durations), Random.Default)).intValue();
   }

   /**
    * Picks uniformly from the 6 values 1000, 1100, ..., 1500.
    */
   private static final long randomShortDuration() {
      Iterable<Integer> durations = RangesKt.step(new IntRange(1000, 1500), 100);
      return (long)((Number)CollectionsKt.random(CollectionsKt.toList(durations), Random.Default)).intValue();
   }
}
