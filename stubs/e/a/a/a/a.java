package e.a.a.a;

import android.database.Cursor;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.room.util.CursorUtil;

/**
 * Stand-in for the shrunk class of merged library statics: L is Room's
 * CursorUtil.getColumnIndexOrThrow; T0, V0 and h0 are data binding's TextViewBindingAdapter
 * setText, setTextWatcher and getTextString.
 */
public final class a {

  public static int L(Cursor cursor, String name) {
    return CursorUtil.getColumnIndexOrThrow(cursor, name);
  }

  public static void T0(TextView view, CharSequence text) {
    TextViewBindingAdapter.setText(view, text);
  }

  public static void V0(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
      TextViewBindingAdapter.OnTextChanged on, TextViewBindingAdapter.AfterTextChanged after,
      InverseBindingListener textAttrChanged) {
    TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
  }

  public static String h0(TextView view) {
    return TextViewBindingAdapter.getTextString(view);
  }
}
