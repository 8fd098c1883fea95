package g.a.b.a;

/** Stand-in for the shrunk outlined helper: h starts a StringBuilder with a text. */
public final class a {

  public static StringBuilder h(String text) {
    return new StringBuilder(text);
  }
}
