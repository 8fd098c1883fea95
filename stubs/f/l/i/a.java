package f.l.i;

/** Stand-in for the data binding library's shrunk R.id name. */
public final class a {
  public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;
}
