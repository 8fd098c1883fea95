/*
 * When a native ad fails to load, drops any collected ads, marks loading finished and asks the
 * main view model to refresh.
 */
package app.main

import com.google.android.gms.ads.AdListener
import norvetec.zalrelio.ui.main.MainActivity
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

class AdFailureListener(private val activity: MainActivity) : AdListener() {
	override fun onAdFailedToLoad(errorCode: Int) {
		activity.nativeAds.clear()
		activity.adLoaded = true
		activity.lifecycleScope.launch {
			activity.mainViewModel.refresh()
		}
	}
}
