/*
 * Binds pairs of asset images to RecyclerView rows: row n shows firstPaths at n and secondPaths at
 * n, loaded with Glide from the app's assets. Tapping either image sends that image's raw path,
 * without the asset URI prefix, to the PatternSelectListener when one is set. The row count comes
 * from firstPaths, so secondPaths must hold at least as many entries.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.media.music.videomaker.slideshow.R;

import java.util.ArrayList;

public class PatternAdapter extends RecyclerView.Adapter<PatternAdapter.PatternViewHolder> {

    private final Context context;
    private final ArrayList<String> firstPaths;
    private final ArrayList<String> secondPaths;

    /**
     * May stay null, and clicks are then ignored.
     */
    private PatternSelectListener listener = null;

    public PatternAdapter(Context context,
                          ArrayList<String> firstPaths,  ArrayList<String> secondPaths){
        this.context = context;
        this.firstPaths = firstPaths;
        this.secondPaths = secondPaths;
    }

    private void onFirstImageClick(String firstPath, View view){
        if (listener != null){
            listener.onPatternSelected(firstPath);
        }
    }

    private void onSecondImageClick(String secondPath, View view){
        if (listener != null){
            listener.onPatternSelected(secondPath);
        }
    }

    public PatternAdapter setListener(PatternSelectListener listener) {
        this.listener = listener;
        // Returns this so the call can be chained after the constructor.
        return this;
    }

    @Override
    public void onBindViewHolder(PatternViewHolder holder, int position) {

        ImageView firstImage = holder.firstImage;
        ImageView secondImage = holder.secondImage;

        String firstPreview = "file:///android_asset/" + firstPaths.get(position);
        // The transformations run in order: PreviewTransformation first, then corner rounding with
        // 7.
        Glide.with(context).asBitmap().load(firstPreview)
                .transform(new PreviewTransformation(),
                        new CornerRoundingTransformation(7))
                .into(firstImage);


        String secondPreview = "file:///android_asset/" + secondPaths.get(position);
        Glide.with(context).asBitmap().load(secondPreview)
                .transform(new PreviewTransformation(),
                        new CornerRoundingTransformation(7))
                .into(secondImage);

        String firstPath = firstPaths.get(position);
        String secondPath = secondPaths.get(position);

        // Listeners are reset on every bind because recycled views keep the previous row's
        // listener, and the captured strings fix the paths for this row.
        firstImage.setOnClickListener(view -> onFirstImageClick(firstPath, view));
        secondImage.setOnClickListener(view -> onSecondImageClick(secondPath, view));
    }

    @NonNull2
    @Override
    public PatternViewHolder onCreateViewHolder(@NonNull2 ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.pattern_item, parent, false);
        return new PatternViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // If secondPaths is shorter than firstPaths, onBindViewHolder throws
        // IndexOutOfBoundsException for the extra rows.
        return firstPaths.size();
    }

    public static class PatternViewHolder extends RecyclerView.ViewHolder{

        private final ImageView firstImage;
        private final ImageView secondImage;

        public PatternViewHolder(View itemView) {
            super(itemView);

            firstImage = itemView.findViewById(R.id.img_pattern_1);
            secondImage = itemView.findViewById(R.id.img_pattern_2);
        }
    }

}
