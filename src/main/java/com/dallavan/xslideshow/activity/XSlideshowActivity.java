/*
 * Hosts the slideshow flow in R.id.main_layout: on first creation it places a MediaPickerLauncher
 * fragment there, and it keeps the screen on. Its SlideshowViewModel comes from a ViewModelLazy
 * built from three suppliers that read the store, the factory and the default extras from this
 * activity, so the view model is created on first use. Back presses act on the fragment in the
 * container. A clip reported through SelectMusicFragment is pushed as the audio track to every
 * attached XSlideshowFragment.
 */
package com.dallavan.xslideshow.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.dallavan.musicvideomaker.base.BaseActivityKt;
import com.dallavan.xslideshow.fragment.XSlideshowFragment;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.core.BaseFragment;
import app.core.MediaPickerLauncher;
import app.core.MusicItem;
import app.core.SelectMusicFragment;
import app.core.XSlideshowBinding;
import app.core.SlideshowViewModel;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nXSlideshowActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 XSlideshowActivity.kt\ncom/dallavan/xslideshow/activity/XSlideshowActivity\n+ 2 ActivityViewModelLazy.kt\nandroidx/activity/ActivityViewModelLazyKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,59:1\n75#2,13:60\n808#3,11:73\n2756#3:84\n1#4:85\n*S KotlinDebug\n*F\n+ 1 XSlideshowActivity.kt\ncom/dallavan/xslideshow/activity/XSlideshowActivity\n*L\n23#1:60,13\n52#1:73,11\n52#1:84\n52#1:85\n*E\n"})
public final class XSlideshowActivity extends BaseActivityKt<XSlideshowBinding> implements SelectMusicFragment.OnClipReadyListener {
    @NotNull
    private final Lazy viewModel;

    public XSlideshowActivity() {
        XSlideshowActivity$DefaultFactorySupplier factorySupplier = new XSlideshowActivity$DefaultFactorySupplier(this);
        // The extras supplier gets a null producer, so it always falls back to the activity's
        // default extras. ViewModelLazy only keeps the suppliers here, and none of them runs until
        // getValue is called.
        this.viewModel = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(SlideshowViewModel.class), new XSlideshowActivity$ViewModelStoreSupplier(this), factorySupplier, new XSlideshowActivity$CreationExtrasSupplier(null, this));
    }

    private final SlideshowViewModel obtainViewModel() {
        // The first call builds the SlideshowViewModel, or fetches the one already in this
        // activity's store; later calls return the cached instance.
        return (SlideshowViewModel)this.viewModel.getValue();
    }

    @Override
    public void handleBackPress() {
        int layoutId = R.id.main_layout;
        Fragment current = this.getSupportFragmentManager().findFragmentById(layoutId);
        // A BaseFragment only has its keyboard hidden here. Any other fragment is popped off the
        // back stack, and with no fragment in the container the activity finishes.
        if (current instanceof BaseFragment) {
            ((BaseFragment)current).hideKeyboard();
        } else if (current != null) {
            this.getSupportFragmentManager().popBackStack();
        } else {
            this.finish();
        }
    }

    @Override
    @NotNull
    public XSlideshowBinding createBinding() {
        XSlideshowBinding binding = XSlideshowBinding.inflate(this.getLayoutInflater());
        return binding;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = this.getWindow();
        if (window != null) {
            // This keeps the display on while this window is visible.
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        // This runs on the first create only; recreation keeps the restored fragment.
        if (savedInstanceState == null) {
            this.replaceFragment(MediaPickerLauncher.newInstance(-1, 1, 0, null), R.id.main_layout, 0);
        }
    }

    @Override
    public void onClipReady(@Nullable MusicItem musicItem, long startMs, long endMs) {
        // XSlideshowFragment instances are collected first and then updated in a second pass.
        List fragments = this.getSupportFragmentManager().getFragments();
        ArrayList slideshowFragments = new ArrayList();
        Iterator fragmentIterator = fragments.iterator();

        while(fragmentIterator.hasNext()) {
            Object fragment = fragmentIterator.next();
            if (fragment instanceof XSlideshowFragment) {
                slideshowFragments.add(fragment);
            }
        }

        Iterator slideshowIterator = ((Iterable)slideshowFragments).iterator();

        while(slideshowIterator.hasNext()) {
            XSlideshowFragment slideshowFragment = (XSlideshowFragment)slideshowIterator.next();
            // Fragments that are not currently added are skipped. Each added one gets the track
            // with arguments 0 and -1 and then syncs its audio to the renderer.
            if (slideshowFragment.isAdded()) {
                slideshowFragment.setAudioTrack(musicItem, (long)0, -1L);
                slideshowFragment.syncAudioToRenderer();
            }
        }
    }
}
