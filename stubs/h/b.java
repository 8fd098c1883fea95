package h;

/** Stand-in for Kotlin's shrunk Lazy name. */
public interface b<T> extends kotlin.Lazy<T> {
}
