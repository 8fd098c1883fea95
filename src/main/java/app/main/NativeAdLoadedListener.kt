/*
 * Collects each loaded native ad on the activity and starts one view-model refresh when the
 * loader's batch is done.
 */
package app.main

import com.google.android.gms.ads.formats.UnifiedNativeAd
import norvetec.zalrelio.ui.main.MainActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class NativeAdLoadedListener(private val activity: MainActivity): UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
	override fun onUnifiedNativeAdLoaded(ad: UnifiedNativeAd) {
		val message = "loadAd: onUnifiedNativeAdLoaded: ad: $ad"
		activity.nativeAds.add(ad)
		// Refreshing only after the loader stops loading avoids rebuilding the list once per ad in
		// a batch.
		if (!activity.adLoader!!.isLoading) {
			activity.adLoaded = true
			activity.lifecycleScope.launch {
				activity.mainViewModel.refresh()
			}
		}
	}

}
