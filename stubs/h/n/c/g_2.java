package h.n.c;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stand-in for Kotlin's shrunk Intrinsics name: a is areEqual, b checks an expression's value is
 * not null, f throws for a null parameter.
 */
public final class g_2 {

  public static boolean a(Object first, Object second) {
    return Intrinsics.areEqual(first, second);
  }

  public static void b(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }

  public static void f(String parameterName) {
    Intrinsics.checkNotNullParameter(null, parameterName);
  }
}
