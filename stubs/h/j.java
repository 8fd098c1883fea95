package h;

import kotlin.Unit;

/** Stand-in for Kotlin's shrunk Unit name: a is Unit.INSTANCE. */
public final class j {
  public static final Unit a = Unit.INSTANCE;
}
