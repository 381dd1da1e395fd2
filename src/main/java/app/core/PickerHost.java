package app.core;

import java.util.ArrayList;

/**
 * The activity that hosts the image picker in template mode and takes its answer.
 */
public interface PickerHost {
    void onPathsSelected(ArrayList<String> paths);

    void onPickerCancelled();
}
