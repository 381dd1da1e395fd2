/*
 * Applies an image filter of a chosen type and intensity to a source bitmap and caches the output.
 * Setting the source, type or intensity clears that cache, so the next process call starts a new
 * run through filterAsync. FilterResultListener writes the run's output back into the cache and
 * hands it to the caller's callback. release recycles the cached bitmap.
 */
package app.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

public  class FilterProcessor  extends BaseFilterTask
{
    private int intensity = 100;

    private FilterType filterType = FilterType.NOFILTER;
    private Bitmap sourceBitmap = null;
    private Bitmap resultBitmap = null;

    public static void filterAsync(Context context, Bitmap input, FilterType filterType, int intensity, BitmapListener listener)
    {
        Log.d("asyncFilterForType ",  "4444444  "+input+"__"+FilterFactory.createFilter(context,filterType));
        GlFilter2 filter =FilterFactory.createFilter(context,filterType);
        // Intensity is a percentage divided by 100 into a mix factor: 50 gives 0.5, and the
        // default 100 gives 1.0.
        filter.setMixturePercent(intensity/100.0f);
        FilterFactory.applyFilter(input,filter,listener);
    }

    @Override
    public void setSourceBitmap(Bitmap input)
    {
        super.setSourceBitmap(input);
        this.sourceBitmap  = input;
        this.resultBitmap = null;
    }

    public void setIntensity(int intensity)
    {
        this.intensity = intensity;
        this.resultBitmap = null;
    }

    @Override
    public void release()
    {
        super.release();
        // Recycling frees the cached pixels, and nulling the field makes process run the filter
        // again.
        if (resultBitmap!=null)
            if (!resultBitmap.isRecycled())
                resultBitmap.recycle();
        resultBitmap = null;
    }

    public int getIntensity()
    {
        return intensity;
    }
    @Override
    public void process(final BitmapCallback2 callback)
    {
        // A new run starts only when there is no cached result, and a recycled bitmap counts as
        // missing.
        if (resultBitmap==null || resultBitmap.isRecycled())
        {
            try {
                synchronized (sourceBitmap) {
                    filterAsync(context, sourceBitmap, filterType, intensity, new FilterResultListener(callback));
                }
            }catch (Throwable e)
            {}
        }
        Log.d("asyncFilterForType ",  " "+sourceBitmap+"__"+filterType+"___"+intensity);
        // The callback gets the current cache here whether or not a run was just started.
        callback.onBitmap(resultBitmap);
    }

    @Override
    public FilterType getFilterType()
    {
        super.getFilterType();
        return filterType;
    }

    @Override
    public void setFilterType(FilterType filterType)
    {
        super.setFilterType(filterType);
        this.filterType = filterType;
        this.resultBitmap = null;
    }

    class FilterResultListener implements BitmapListener {


        private BitmapCallback2 callback;

        FilterResultListener(BitmapCallback2 callback) {
            this.callback = callback;
        }

        @Override
        public void onResult(Bitmap result) {
            // Keeping the output lets later process calls reuse it until a setter clears it.
            resultBitmap = result;
            callback.onBitmap(resultBitmap);
        }
    }

}
