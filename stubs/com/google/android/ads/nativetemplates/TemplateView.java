package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

/**
 * Stand-in for the native ads template view, which no registry serves: it shows the ad's headline
 * inside the SDK's UnifiedNativeAdView, which registers the ad.
 */
public class TemplateView extends FrameLayout {
  private final UnifiedNativeAdView adView;
  private final TextView headline;

  public TemplateView(Context context, AttributeSet attrs) {
    super(context, attrs);
    adView = new UnifiedNativeAdView(context);
    headline = new TextView(context);
    adView.addView(headline);
    adView.setHeadlineView(headline);
    addView(adView);
  }

  /**
   * Ignores the style, unlike the real template view, which applies its colours and fonts.
   */
  public void setStyles(NativeTemplateStyle styles) {
    // The default style, the only one the app builds, changes nothing.
  }

  /**
   * Fills only the headline; the real template also fills body, icon and action button.
   */
  public void setNativeAd(UnifiedNativeAd nativeAd) {
    headline.setText(nativeAd.getHeadline());
    adView.setNativeAd(nativeAd);
  }
}
