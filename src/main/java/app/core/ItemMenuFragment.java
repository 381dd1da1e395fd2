package app.core;

import androidx.fragment.app.Fragment;

/**
 * Item menu; its listener receives the moves, sizes, turns and opacity chosen in ItemEditFragment
 * for the current sticker.
 */
public class ItemMenuFragment extends Fragment {

    public interface Listener {
        void onNudgeUp();

        void onNudgeDown();

        void onNudgeLeft();

        void onNudgeRight();

        void onGrowItem();

        void onShrinkItem();

        void onRotateCw();

        void onRotateCcw();

        void onAlphaChanged(int progress);
    }
}
