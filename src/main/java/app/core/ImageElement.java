/*
 * Media resource that produces a Bitmap from either an app resource id or an asset path, chosen by
 * source. Callers set the source and the matching id or path before calling loadBitmap, and each
 * call decodes again without caching. Fill mode and tiling are stored for callers, and loadBitmap
 * does not read them.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ImageElement extends MediaResource {
    private boolean tiled = false;
    private FillMode fillMode;
    
    protected String assetPath2;
    private int resId;
    protected Source source;

    public enum FillMode{
        TITLE,
        SCALE,
    }

    public void setFillMode(FillMode mode){
        this.fillMode = mode;
    }

    public FillMode getFillMode() {
        return fillMode;
    }

    public void setTiled(boolean tiled){
        this.tiled = tiled;
    }

    public Bitmap loadBitmap() {
        if(source == null){
            return null;
        }

        Bitmap bitmap = null;
        // RES uses resId and ASSERT uses assetPath2. Any other Source leaves bitmap null, and so
        // does a resource that BitmapFactory cannot decode.
        if(source == Source.RES){
            bitmap = BitmapFactory.decodeResource(getResources(), resId);
        }else if(source == Source.ASSERT){
            bitmap = BitmapUtils3.loadFromAssets(getResources(), assetPath2);
        }
        return bitmap;
    }

    public void setAssetPath2(String assetPath){
        this.assetPath2 = assetPath;
    }

    public void setResId(int id){
        this.resId = id;
    }

    public void setSource(Source src) {
        this.source = src;
    }
}
