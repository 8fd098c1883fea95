package com.google.android.ads.nativetemplates;

/**
 * Stand-in for the native ads template style, which no registry serves: the app builds only the
 * default style, which holds nothing.
 */
public final class NativeTemplateStyle {

  public static final class Builder {

    public NativeTemplateStyle build() {
      return new NativeTemplateStyle();
    }
  }
}
