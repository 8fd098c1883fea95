/*
 * Base for bottom sheet fragments. It applies the sheet theme, builds the dialog and, on API 26
 * and lower, colours the dialog's navigation bar. It also stores a LayoutInflater for subclasses
 * when the dialog is created. After the view is destroyed it calls the empty onViewCleared hook,
 * where subclasses can drop their view references.
 */
package app.task;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import kotlin.jvm.internal.Intrinsics;

import norvetec.zalrelio.R;

public class BaseBottomSheetFragment extends BottomSheetDialogFragment {
  /**
   * Stays null until onCreateDialog runs, so subclasses must not use it earlier.
   */
  public LayoutInflater layoutInflater;

  public void onViewCleared() {
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    onViewCleared();
  }

  @Override
  public int getTheme() {
    return R.style.AppTheme_BottomSheetDialog;
  }

  @Override
  public Dialog onCreateDialog(Bundle savedBundleInstance) {
    Dialog bottomSheet =
        new BottomSheetDialog(requireContext(), R.style.AppTheme_BottomSheetDialog);
    int sdkVersion = Build.VERSION.SDK_INT;
    // The check includes 26; from 27 up the window keeps its themed navigation bar colour.
    if (sdkVersion <= 26) {
      Window window = bottomSheet.getWindow();
      if (window != null) {
        window.setNavigationBarColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.navigationBottomAppBarColor
            )
        );
      }
    }
    final LayoutInflater inflater = LayoutInflater.from(this.requireContext());
    Intrinsics.checkNotNullExpressionValue(inflater, "LayoutInflater.from(requireContext())");
    this.layoutInflater = (LayoutInflater) inflater;
    return bottomSheet;
  }
}
