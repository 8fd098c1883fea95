package h.n.c;

/**
 * Stand-in for Kotlin's shrunk Lambda name. Kotlin's own Lambda is generic in its result, which a
 * raw subclass that also implements a typed Function0 can't inherit, so this keeps only the arity.
 */
public abstract class h_2 {
  private final int arity;

  public h_2(int arity) {
    this.arity = arity;
  }

  public int getArity() {
    return arity;
  }
}
