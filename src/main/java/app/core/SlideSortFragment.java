/*
 * Shows a list of images in a four-column grid where the user can drag items to reorder them or
 * shuffle them, then hands the list back. The Factory stores the list and a callback directly in
 * private fields. The adapter is created lazily on first use and wraps that same list, so a
 * shuffle changes the list the callback later receives. Done invokes the callback with the list
 * and a flag telling whether the order changed, then closes the screen. Back pops the back stack
 * and shows an interstitial ad.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.Lazy;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.dallavan.focussafe.view.FocusSafeRecyclerView;
import com.dallavan.xslideshow.model.XSortModel;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SlideSortFragment extends SlideshowFragmentBase<SlideSortBinding> {
    @NotNull
    public static final Factory factory = new Factory(null);
    @NotNull
    private ArrayList<XSortModel> images = new ArrayList<>();

    @Nullable
    private ItemTouchHelper itemTouchHelper;
    /**
     * Built on the first getAdapter call, which must come after newInstance has set images and
     * while the fragment has a context.
     */
    @NotNull
    private final Lazy adapter$delegate;

    @Nullable
    private Function2<? super ArrayList<XSortModel>, ? super Boolean, Unit> callback;
    /**
     * True once the user moved an item or shuffled; passed to the callback on Done, and in this
     * class it is only set to false through the accessor.
     */
    private boolean randomSorted;
    @NotNull
    private final ItemTouchListener touchCallback;

    public SlideSortFragment() {
        final SlideSortFragment fragment = this;
        adapter$delegate = LazyKt.lazy(() -> createAdapter(fragment));
        // Handles drag events from the adapter. A move only records that the order changed. A drag
        // start is forwarded to itemTouchHelper, which is null until onViewCreated, so drags
        // before that do nothing.
        touchCallback = new ItemTouchListener() {
            @Override
            public void onItemMoved(int from, int to) {
                randomSorted = true;
            }

            @Override
            public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
                Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
                if (itemTouchHelper != null) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        };
    }

    private static final void onBackClicked(SlideSortFragment this$0, View it) {
        this$0.hideKeyboard();
    }

    private static final void onDoneClicked(SlideSortFragment this$0, View it) {
        // Without a callback, Done still closes the screen but reports nothing.
        if (this$0.callback != null) {
            Function2 callback = this$0.callback;

            callback.invoke(this$0.images, this$0.randomSorted);
        }

        this$0.popFragment(R.id.main_layout);
    }

    private static final void onShuffleClicked(SlideSortFragment this$0, View it) {
        // Shuffles the shared list in place, so notifyDataSetChanged is enough for the adapter to
        // redraw it.
        Collections.shuffle(this$0.images);
        this$0.getAdapter().notifyDataSetChanged();
        this$0.randomSorted = true;
        Analytics.logEvent("xslide_click_random_sort_image");
    }

    private final SlideSortAdapter getAdapter() {
        return (SlideSortAdapter) adapter$delegate.getValue();
    }

    private static final SlideSortAdapter createAdapter(SlideSortFragment this$0) {
        Context context = this$0.requireContext();
        
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // The adapter gets the fragment's images list itself, so changes through either side act
        // on one list.
        SlideSortAdapter adapter = new SlideSortAdapter(context, this$0.images);

        // Drag and move events from the adapter reach touchCallback, which reaches itemTouchHelper
        // once it exists.
        adapter.setOnItemActionListener(this$0.touchCallback);
        return adapter;
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // A screen the system recreates has lost its list and callback (fields, not arguments), so
        // it closes rather than offer a Done that reports nothing.
        if (this.callback == null) {
            this.popFragment(R.id.main_layout);
            return;
        }
        SlideSortBinding binding = this.getBinding();
        FocusSafeRecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(this.getAdapter());
        Context context = recyclerView.getContext();
        
        // SwipeCallback is given the same adapter instance the grid shows, and the helper is
        // attached to that grid.
        recyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        SwipeCallback callback = new SwipeCallback(this.getAdapter(), 0);
        this.itemTouchHelper = new ItemTouchHelper(callback);
        ItemTouchHelper helper = this.itemTouchHelper;
        
        helper.attachToRecyclerView(this.getBinding().recyclerView);
        SlideSortBinding it = this.getBinding();
        final SlideSortFragment fragment = this;
        it.btnBack.setOnClickListener((v) -> {
            onBackClicked(fragment, v);
        });
        it.btnDone.setOnClickListener((v) -> {
            onDoneClicked(fragment, v);
        });
        it.btnShuffle.setOnClickListener((v) -> {
            onShuffleClicked(fragment, v);
        });
    }

    @Override
    public void hideKeyboard() {
        // Pops the activity's fragment back stack, then shows an interstitial ad; Back reaches
        // this through onBackClicked.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentManager manager = activity.getSupportFragmentManager();
            if (manager != null) {
                manager.popBackStack();
            }
        }
        showInterstitialAd();
    }

    @Override
    @NotNull
    public SlideSortBinding inflateBinding(@NotNull LayoutInflater inflater, @Nullable ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        SlideSortBinding it = SlideSortBinding.inflate(inflater, container, false);
        
        Intrinsics.checkNotNullExpressionValue(it, "inflate(...)");
        return it;
    }

    @Override
    @NotNull
    public String getScreenName() {
        // Fixed name for this screen.
        return "xslide_control_tab_sort";
    }

    @Override
    @NotNull
    public String getAdUnitId() {
        // The native ad unit id comes from a string resource.
        String string = getString(R.string.admob_native_id_xslide);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }

    /**
     * Static accessors that read or write private fields from outside the class; newInstance uses
     * the images and callback setters.
     */
    public static final ItemTouchHelper access$getItemTouchHelper$p(SlideSortFragment $this) {
        return $this.itemTouchHelper;
    }


    public static final void access$setImages$p(SlideSortFragment $this, ArrayList images) {
        $this.images = images;
    }

    public static final void access$setCallback$p(SlideSortFragment $this, Function2 callback) {
        $this.callback = callback;
    }

    public static final void access$setRandomSorted$p(SlideSortFragment $this, boolean randomSorted) {
        $this.randomSorted = randomSorted;
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final SlideSortFragment newInstance(@NotNull ArrayList<XSortModel> images, @NotNull Function2<? super ArrayList<XSortModel>, ? super Boolean, Unit> callback) {
            Intrinsics.checkNotNullParameter(images, "images");
            Intrinsics.checkNotNullParameter(callback, "callback");
            SlideSortFragment fragment = new SlideSortFragment();

            SlideSortFragment.access$setImages$p(fragment, images);
            SlideSortFragment.access$setCallback$p(fragment, callback);
            return fragment;
        }

    }
}
