/*
 * Saves a Bitmap as a JPEG in the image output directory on a background thread. onPreExecute
 * shows a progress dialog. doInBackground writes the file and, on success, sends an "update_image"
 * broadcast. onPostExecute then dismisses the dialog, recycles the bitmap, and either calls the
 * SaveCallback or shows a failure toast. filePath, fileName and saved are written in the
 * background and read later in onPostExecute.
 */
package app.core;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.media.music.videomaker.slideshow.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveBitmapTask extends AsyncTask<Void, Void, Void> {
    private Context context;
    private String filePath;
    private String fileName;
    private final ProgressDialog progressDialog;
    private boolean saved;
    private Bitmap bitmap;
    private SaveCallback callback;

    public SaveBitmapTask(Context context, Bitmap bitmap) {
        this.context = context;
        this.bitmap = bitmap;
        progressDialog = ProgressDialogs.createProgressDialog(context, context.getResources().getString(R.string.please_waiting));
    }

    private boolean saveBitmap(Bitmap bitmap) {
        File file = createImageFile();
        if (file != null) {
            MediaFiles.saveBitmapAsJpeg(file, bitmap);
            filePath = file.getAbsolutePath();
            return true;
        }
        return false;
    }

    public File createImageFile() {
        // The name is "Photo_" plus the current time to the second, formatted in the default
        // locale. The path is the output directory, a separator, the name and ".jpg", while
        // fileName itself keeps no extension.
        fileName = "Photo_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        String outputDirPath = MediaHelper.getImageOutputDirectory(context);
        String filePath = outputDirPath + File.separator + fileName + ".jpg";
        File outputDir = new File(outputDirPath);
        // Creates the output directory when it is absent, so the JPEG write has a place to go.
        if (!outputDir.exists()) {
            outputDir.mkdirs();
        }

        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        return new File(filePath);
    }


    public void setCallback(SaveCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (bitmap != null) {
            // The bitmap is recycled whether or not saving worked, so the caller must not use it
            // after executing the task.
            BitmapUtils3.recycle(bitmap);
        }
        if (saved) {
            if (callback != null) {
                callback.onImageSaved(filePath, fileName);
            }
        } else {
            // Also reached when the bitmap was null, since saved then stays false.
            Toast.makeText(context, context.getResources().getString(R.string.save_image_failed), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        if (bitmap != null) {
            saved = saveBitmap(bitmap);
        }
        if (saved) {
            context.sendBroadcast(new Intent("update_image"));
        }

        return null;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        progressDialog.show();
    }

    public interface SaveCallback {
        void onImageSaved(String outputFile, String fileName);
    }
}
