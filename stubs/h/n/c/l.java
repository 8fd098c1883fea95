package h.n.c;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** Stand-in for Kotlin's shrunk Reflection name: a is getOrCreateKotlinClass. */
public final class l {

  public static <T> KClass<T> a(Class<T> javaClass) {
    return Reflection.getOrCreateKotlinClass(javaClass);
  }
}
