/*
 * Saves a bitmap as a JPEG off the main thread, adds it to the media store and reports its URI.
 * onPreExecute shows a progress dialog that cannot be cancelled, doInBackground writes and
 * registers the file, and onPostExecute dismisses the dialog and notifies the listener. execute
 * must be passed the bitmap first and the folder path second.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.lib.collageview.ResourceIds;

import java.io.File;
import java.io.FileOutputStream;

public class ShareImageTask extends AsyncTask<Object, Void, Uri> {

    private Context context;
    private ProgressDialog progressDialog;
    public ShareImageTask(Context context) {
        this.context = context;
    }

    @Override
    protected void onPostExecute(Uri bitmapUri) {
        super.onPostExecute(bitmapUri);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (listener != null && bitmapUri != null) {
            listener.onImageSaved(bitmapUri);
        }
    }

    @Override
    protected Uri doInBackground(Object... params) {
        Bitmap bitmap = (Bitmap) params[0];
        String folderPath = (String) params[1];
        if (bitmap == null || !MediaStoreUtil.isValidDir(folderPath))
            return null;
        String genNomeAnh = FileNames.uniqueSuffix() + ".jpg";
        // The folder path is joined to the name with no separator, so it must end with one.
        File file = new File(folderPath + genNomeAnh);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                // Syncing before close ensures the bytes are on disk before the media store record
                // points at them.
                fos.getFD().sync();
            } finally {
                fos.close();
            }
            ContentResolver contentResolver = context.getContentResolver();
            Uri mImagesUri = MediaStoreUtil.insertImageRecord(contentResolver, null, System.currentTimeMillis(), null, 0, file.getParent(), file.getName(), bitmap.getWidth(), bitmap.getHeight());
            if (mImagesUri != null) {
                MediaStoreUtil.scanMedia(context, mImagesUri);
            }
            // recycle bitmap
            BitmapUtil.recycle(bitmap);
            return mImagesUri;
        } catch (Exception e1) {
            CollageLog.debug("Exception saving");
            e1.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog = ProgressDialog.show(context, null, context.getResources().getString(ResourceIds.StringIds.stringHint), true);
        progressDialog.setMessage(context.getResources().getString(ResourceIds.StringIds.stringHint));
        progressDialog.setCancelable(false);
    }

    private OnImageSavedListener listener;
    /**
     * Returns this so the call can be chained. It must be set before the task finishes, or the URI
     * is not delivered.
     */
    public ShareImageTask setListener(OnImageSavedListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnImageSavedListener {
        void onImageSaved(Uri imageUri);
    }
}
