package h.n.b;

import kotlin.jvm.functions.Function0;

/** Stand-in for Kotlin's shrunk Function0 name. */
public interface a<R> extends Function0<R> {
}
