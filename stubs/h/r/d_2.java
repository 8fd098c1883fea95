package h.r;

import kotlin.text.StringsKt;

/** Stand-in for Kotlin's shrunk StringsKt name: a is contains. */
public final class d_2 {

  public static boolean a(CharSequence text, CharSequence part, boolean ignoreCase) {
    return StringsKt.contains(text, part, ignoreCase);
  }
}
