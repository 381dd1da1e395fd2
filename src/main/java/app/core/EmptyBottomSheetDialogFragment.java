/*
 * Bottom sheet dialog fragment whose setupDialog does nothing, so no superclass dialog setup runs.
 */
package app.core;

import android.app.Dialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EmptyBottomSheetDialogFragment extends BottomSheetDialogFragment {
   public static EmptyBottomSheetDialogFragment create() {
      return new EmptyBottomSheetDialogFragment();
   }

   @Override
   public void setupDialog(Dialog dialog, int style) {
   }
}
