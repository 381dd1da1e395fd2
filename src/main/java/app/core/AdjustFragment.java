/*
 * Lets the user tune seven image adjustments on a GPU preview with one shared seek bar, then
 * returns the filtered bitmap to a listener. newInstance wraps the input bitmap in a native
 * holder. initViews wires the tab buttons and the seek bar, and prepareImage takes the bitmap out
 * of the holder and posts it to the GPU view. A tab click sets currentTab and restores that
 * adjustment's saved position; each progress change then goes through currentTab to an apply
 * method that updates or adds the matching filter in the one FilterGroup. Save runs that group
 * over the source bitmap, hands the result to the listener and pops the back stack.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soltara.discreteseekbar.DiscreteSeekBar;
import com.soltara.filter.gpu.GPUImageView;
import com.media.music.videomaker.slideshow.R;
import com.xjnibitmap.JniBitmapHolder;

import java.util.LinkedList;
import java.util.List;

public class AdjustFragment extends BaseFragment implements View.OnClickListener, DiscreteSeekBar.OnProgressChangeListener {

    private GPUImageView gpuView;
    /**
     * The single group shown in gpuView. The apply methods search it by filter type and add a new
     * filter only when none of that type is in it yet.
     */
    private FilterGroup filterGroup;
    /**
     * Set only by newInstance, and read once by prepareImage. An instance built any other way has
     * no holder, so no image is shown.
     */
    private JniBitmapHolder bitmapHolder;
    private Bitmap sourceBitmap;

    private TextView brightText, contrastText, hueText, toneText, warmthText, fadeText, vignetteText;
    private TextView titleText;
    private DiscreteSeekBar rangeSeekBar;

    /**
     * Selected tab, 1 to 7, matching img_adjust_1 to img_adjust_7. The switches in
     * highlightSelectedLabel, onClick and onProgressChanged must all use this numbering.
     */
    private int currentTab = 1;
    /**
     * Time of the last accepted save click, from the elapsedRealtime clock, so wall-clock changes
     * do not affect it.
     */
    private long lastClickTime = 0;
    /**
     * Minimum gap in milliseconds between two accepted save clicks.
     */
    private final long clickDelay = 1500;

    /**
     * Last seek position per tab, restored when that tab is chosen again. Brightness, contrast,
     * hue, tone and warmth start at 50, the middle of the 0 to 100 bar; fade and vignette start at
     * 0.
     */
    private int seekBrightness = 50;
    private int seekContrast = 50;
    private int seekHue = 50;
    private int seekTone = 50;
    private int seekWarmth = 50;
    private int seekFade = 0;
    private int seekVignette = 0;

    private Listener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_adjust_mv, container, false);
    }

    @Override
    protected void initViews(View view) {
        view.findViewById(R.id.img_adjust_1).setOnClickListener(this);
        view.findViewById(R.id.img_adjust_2).setOnClickListener(this);
        view.findViewById(R.id.img_adjust_3).setOnClickListener(this);
        view.findViewById(R.id.img_adjust_4).setOnClickListener(this);
        view.findViewById(R.id.img_adjust_5).setOnClickListener(this);
        view.findViewById(R.id.img_adjust_6).setOnClickListener(this);
        view.findViewById(R.id.img_adjust_7).setOnClickListener(this);
        view.findViewById(R.id.btn_adjust_exit).setOnClickListener(this);
        view.findViewById(R.id.btn_save).setOnClickListener(this);

        brightText = view.findViewById(R.id.txt_bright);
        contrastText = view.findViewById(R.id.txt_contrast);
        hueText = view.findViewById(R.id.txt_hue);
        toneText = view.findViewById(R.id.txt_tone);
        warmthText = view.findViewById(R.id.txt_warmth);
        fadeText = view.findViewById(R.id.txt_fade);
        vignetteText = view.findViewById(R.id.txt_vignette);

        gpuView = view.findViewById(R.id.img_adjust_gpu);
        titleText = view.findViewById(R.id.txt_title_menu_bottom);

        List<GpuFilter> filterList = new LinkedList<>();
        // The group starts with a contrast filter, so applyContrast always updates it in place.
        // Every other filter is added the first time its tab's progress changes.
        filterList.add(new ContrastFilter(0.0f));
        filterGroup = new FilterGroup(filterList);

        gpuView.setFilter(filterGroup);

        rangeSeekBar = view.findViewById(R.id.adjust_seekbar);
        // Max 100 and progress 50 match tab 1 and seekBrightness, so the bar is correct before any
        // tab is clicked.
        rangeSeekBar.setMax(100);
        rangeSeekBar.setProgress(50);
        rangeSeekBar.setOnProgressChangeListener(this);

        // The listener is attached before prepareImage runs. The picture reaches the view only
        // after prepareImage's delayed post.
        prepareImage();
        highlightSelectedLabel();
    }

    // Returns true when called again within clickDelay of the last accepted click.
    private boolean isDoubleClick() {
        // Rejected clicks do not move lastClickTime. For example, with an accepted click at 0 ms,
        // a click at 1000 ms is rejected and a click at 1600 ms is accepted.
        if (SystemClock.elapsedRealtime() - lastClickTime < clickDelay) {
            return true;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        return false;
    }

    /**
     * Resets all seven labels to white, then colours the one that matches currentTab. A value
     * outside 1 to 7 leaves every label white.
     */
    private void highlightSelectedLabel() {
        brightText.setTextColor(ResourceUtil.getColor(context, R.color.white));
        contrastText.setTextColor(ResourceUtil.getColor(context, R.color.white));
        warmthText.setTextColor(ResourceUtil.getColor(context, R.color.white));
        fadeText.setTextColor(ResourceUtil.getColor(context, R.color.white));
        vignetteText.setTextColor(ResourceUtil.getColor(context, R.color.white));
        hueText.setTextColor(ResourceUtil.getColor(context, R.color.white));
        toneText.setTextColor(ResourceUtil.getColor(context, R.color.white));

        switch (currentTab) {
            case 1:
                brightText.setTextColor(ResourceUtil.getColor(context, R.color.color_organe));
                break;
            case 2:
                contrastText.setTextColor(ResourceUtil.getColor(context, R.color.color_organe));
                break;
            case 3:
                hueText.setTextColor(ResourceUtil.getColor(context, R.color.color_organe));
                break;
            case 4:
                toneText.setTextColor(ResourceUtil.getColor(context, R.color.color_organe));
                break;
            case 5:
                warmthText.setTextColor(ResourceUtil.getColor(context, R.color.color_organe));
                break;
            case 6:
                fadeText.setTextColor(ResourceUtil.getColor(context, R.color.color_organe));
                break;
            case 7:
                vignetteText.setTextColor(ResourceUtil.getColor(context, R.color.color_organe));
                break;
        }
    }

    /**
     * Sets the bar's maximum, then moves the thumb to the saved position of the tab just chosen.
     */
    private void updateSeekBar(int maxValue, int minValue, int currentProgress) {
        rangeSeekBar.setMax(maxValue);
        rangeSeekBar.setProgress(currentProgress);
    }

    /**
     * The listener and the bitmap go straight into fields, not into the arguments bundle. So an
     * instance the framework recreates with the no-argument constructor has neither.
     */
    public static AdjustFragment newInstance(Listener listener, Bitmap bitmap) {
        AdjustFragment fragment = new AdjustFragment();
        fragment.listener = listener;
        fragment.bitmapHolder = new JniBitmapHolder(bitmap);
        return fragment;
    }

    private void prepareImage() {
        if (bitmapHolder != null) {
            // This bitmap is the source for both the preview and the save path.
            sourceBitmap = bitmapHolder.getBitmapAndFree();
            // The image is set 250 ms later from the view's message queue, not inline.
            gpuView.postDelayed(this::applyImageToView, 250);
        }
    }

    /**
     * Converts the 0 to 100 progress through AdjustValues and sets it on each brightness filter in
     * the view's group. If there is none, it adds one to filterGroup and sets the group on the
     * view again, then asks for a redraw. The other six apply methods follow the same pattern for
     * their own filter type.
     */
    private void applyBrightness(int value) {
        final float brightness = AdjustValues.toBrightness(value);
        boolean found = false;

        // This loop reads the view's current filter, not the field. It must stay a FilterGroup, or
        // the cast fails.
        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof BrightnessFilter) {
                ((BrightnessFilter) filter).setBrightness(brightness);
                found = true;
            }
        }

        if (!found) {
            filterGroup.addFilter(new BrightnessFilter(brightness));
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    private void applyContrast(int value) {
        final float contrast = AdjustValues.toContrast(value);
        boolean found = false;

        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof ContrastFilter) {
                ((ContrastFilter) filter).setContrast(contrast);
                found = true;
            }
        }

        if (!found) {
            filterGroup.addFilter(new ContrastFilter(contrast));
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    private void applyHue(int value) {
        final float hue = AdjustValues.toHue(value);
        boolean found = false;

        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof HueFilter) {
                ((HueFilter) filter).setHue(hue);
                found = true;
            }
        }

        if (!found) {
            filterGroup.addFilter(new HueFilter(hue));
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    private void applySaturation(int value) {
        final float saturation = AdjustValues.toSaturation(value);
        boolean found = false;

        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof SaturationFilter) {
                ((SaturationFilter) filter).setSaturation(saturation);
                found = true;
            }
        }

        if (!found) {
            filterGroup.addFilter(new SaturationFilter(saturation));
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    private void applyTone(int value) {
        final float tone = AdjustValues.toTone(value);
        boolean found = false;

        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof ToneFilter) {
                ((ToneFilter) filter).setTone(tone);
                found = true;
            }
        }

        if (!found) {
            filterGroup.addFilter(new ToneFilter(tone));
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    protected void applyWarmth(int value) {
        final float warmth = AdjustValues.toWarmth(value);
        boolean found = false;

        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof WarmthFilter) {
                ((WarmthFilter) filter).setWarmth(warmth);
                found = true;
            }
        }

        if (!found) {
            // A new warmth filter gets the converted value plus two fixed arguments of 1.0.
            filterGroup.addFilter(new WarmthFilter(warmth, 1.0f, 1.0f));
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    private void applyFade(int value) {
        final float fade = AdjustValues.toFade(value);
        boolean found = false;

        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof FadeFilter) {
                ((FadeFilter) filter).setFade(fade);
                found = true;
            }
        }

        if (!found) {
            filterGroup.addFilter(new FadeFilter(fade, 1.0f));
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    protected void applyVignette(int value) {
        final float vignette = AdjustValues.toVignette(value);
        boolean found = false;

        for (final GpuFilter filter : ((FilterGroup) gpuView.getFilter()).getFilters()) {
            if (filter instanceof VignetteFilter) {
                ((VignetteFilter) filter).setVignette(vignette);
                found = true;
            }
        }

        if (!found) {
            // Unlike the other filters, the vignette filter is built with no arguments and its
            // value is set afterwards.
            final VignetteFilter vignetteFilter = new VignetteFilter();
            vignetteFilter.setVignette(vignette);
            filterGroup.addFilter(vignetteFilter);
            gpuView.setFilter(filterGroup);
        }

        gpuView.requestRender();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_adjust_exit:
                getActivity().getSupportFragmentManager().popBackStack();
                break;

            case R.id.btn_save:
                // A rejected repeat save returns before highlightSelectedLabel runs.
                if (isDoubleClick()) {
                    return;
                }
                // Filters the full-size source bitmap with whatever group the preview holds at
                // this moment. returnResult gets the result through the FilterCallback wrapper.
                saveFilteredBitmap(sourceBitmap, gpuView.getFilter(), bitmap -> returnResult(bitmap));
                break;

            case R.id.img_adjust_1:
                // currentTab is set before updateSeekBar. That way, any progress callback the bar
                // fires while moving goes to the newly chosen adjustment and not the previous one.
                currentTab = 1;
                updateSeekBar(100, 0, seekBrightness);
                titleText.setText(getString(R.string.brightness_edt));
                break;

            case R.id.img_adjust_2:
                currentTab = 2;
                updateSeekBar(100, 0, seekContrast);
                titleText.setText(getString(R.string.contrast));
                break;

            case R.id.img_adjust_3:
                currentTab = 3;
                updateSeekBar(100, 0, seekHue);
                titleText.setText(getString(R.string.hue));
                break;

            case R.id.img_adjust_4:
                currentTab = 4;
                updateSeekBar(100, 0, seekTone);
                titleText.setText(getString(R.string.tone));
                break;

            case R.id.img_adjust_5:
                currentTab = 5;
                updateSeekBar(100, 0, seekWarmth);
                titleText.setText(getString(R.string.warmth));
                break;

            case R.id.img_adjust_6:
                currentTab = 6;
                updateSeekBar(100, 0, seekFade);
                titleText.setText(getString(R.string.fade));
                break;

            case R.id.img_adjust_7:
                currentTab = 7;
                updateSeekBar(100, 0, seekVignette);
                titleText.setText(getString(R.string.vignette));
                break;
        }

        // Runs after every click except a rejected save, including the exit button.
        highlightSelectedLabel();
    }

    @Override
    public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
        // The filter is driven by value. The saved position is read back from the bar and restored
        // by onClick when the tab is chosen again.
        switch (currentTab) {
            case 1:
                applyBrightness(value);
                seekBrightness = seekBar.getProgress();
                break;
            case 2:
                applyContrast(value);
                seekContrast = seekBar.getProgress();
                break;
            // Tab 3 is hue and tab 4 is tone, matching the titles set in onClick.
            case 3:
                applyHue(value);
                seekHue = seekBar.getProgress();
                break;
            case 4:
                applyTone(value);
                seekTone = seekBar.getProgress();
                break;
            case 5:
                applyWarmth(value);
                seekWarmth = seekBar.getProgress();
                break;
            case 6:
                applyFade(value);
                seekFade = seekBar.getProgress();
                break;
            case 7:
                applyVignette(value);
                seekVignette = seekBar.getProgress();
                break;
        }
    }

    @Override
    public void onDestroy() {
        // sourceBitmap is cleared after both freeBitmap calls, so nothing in this fragment reads it
        // afterwards.
        if (sourceBitmap != null) {
            new JniBitmapHolder(sourceBitmap).freeBitmap();
        }
        if (bitmapHolder != null) {
            bitmapHolder.freeBitmap();
        }
        sourceBitmap = null;
        super.onDestroy();
    }

    private void returnResult(Bitmap bitmap) {
        // The listener is called only when it is set and the fragment is still attached to an
        // activity. In any other case the result is dropped and the back stack stays as it is.
        if (listener != null && getActivity() != null) {
            listener.onSaved(bitmap);
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Pops the back stack directly. It does not save and does not call the listener.
     */
    public void onCloseRequested() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    public interface Listener {
        void onSaved(Bitmap bitmap);
    }

    private void saveFilteredBitmap(Bitmap bitmap, GpuFilter filter, BitmapCallback2 callback) {
        // The filter is passed both to FilterUtil and to the callback wrapper.
        FilterUtil.applyFilter(bitmap, filter, new FilterCallback(filter, callback));
    }

    private void applyImageToView() {
        gpuView.setImage(sourceBitmap);
    }

    /**
     * Wraps the caller's callback and forwards each filtered bitmap to it unchanged.
     */
    static class FilterCallback implements BitmapCallback2 {
        private final GpuFilter filter;
        private final BitmapCallback2 callback;

        FilterCallback(GpuFilter filter, BitmapCallback2 callback) {
            this.filter = filter;
            this.callback = callback;
        }

        @Override
        public void onBitmap(Bitmap bitmap) {
            callback.onBitmap(bitmap);
        }
    }
}
