/*
 * Shows the main note list. onCreate sets the layout and, unless premium was purchased, requests
 * native ads whose load and failure callbacks go to listener objects holding this activity. A
 * vertical RecyclerView is filled by NoteAdapter through an observer on mainViewModel.notes, and
 * onResume refreshes those notes so the list reloads whenever the screen returns. The floating
 * button opens NoteActivity. formatRelativeDate gives a time for today, a yesterday,
 * day-before-yesterday or days-ago string within the past seven days, and otherwise a month-day or
 * year-month-day format.
 */
package norvetec.zalrelio.ui.main

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.BottomBarBinding
import app.task.ViewModelActivity
import app.main.AdFailureListener
import app.main.NativeAdLoadedListener
import app.main.NoteAdapter
import app.main.NotesObserver
import app.main.ShareActions
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import norvetec.zalrelio.R
import norvetec.zalrelio.ui.note.NoteActivity
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MainActivity : ViewModelActivity() {

    /**
     * Number of native ads requested in the single loadAds call.
     */
    val adCount = 1

    lateinit var binding: BottomBarBinding

    /**
     * Stays null when premium is purchased, because it is only built inside that branch.
     */
    var adLoader: AdLoader? = null
    var adLoaded = false
    var nativeAds: MutableList<UnifiedNativeAd> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.navigationBarColor = ContextCompat
            .getColor(this, R.color.navigationBottomAppBarColor)
        // Initializes the ads SDK before any ad request is built below.
        MobileAds.initialize(this)

        // binding is lateinit, so it must be assigned here before the RecyclerView and button
        // setup read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        if (!isPremiumPurchased) {
            val builder = AdLoader.Builder(
                this,
                getString(R.string.ad_mob_ad_unit_id_main_native)
            )

            adLoader = builder.forUnifiedNativeAd(NativeAdLoadedListener(this))
                .withAdListener(AdFailureListener(this))
                .withNativeAdOptions(NativeAdOptions.Builder()
                    .build())
                .build()

            // adLoader was just built, so the safe call always proceeds here.
            adLoader?.loadAds(AdRequest.Builder().build(), adCount)
        }

        binding.contentMain.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // The adapter is created first so the observer can push note lists into it; observing
            // with the activity as lifecycle owner ties delivery to this screen's lifecycle.
            adapter = NoteAdapter(context, ShareActions(this@MainActivity)).apply {
                mainViewModel.notes.observe(this@MainActivity, NotesObserver(this,
                    this@MainActivity))
            }
        }

        binding.fab.setOnClickListener {
            // Explicit intent: the component names NoteActivity directly.
            startActivity(Intent().apply {
                component = ComponentName(this@MainActivity, NoteActivity::class.java)
            })
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the first after onCreate, so edits made in NoteActivity
        // appear on return.
        lifecycleScope.launch { mainViewModel.refreshNotes() }
    }

    companion object {
        @JvmStatic
        fun formatRelativeDate(activity: MainActivity, date: Date): String {
            val dateCal = Calendar.getInstance().apply { time = date }
            val todayCal = Calendar.getInstance()

            return if (todayCal.get(Calendar.YEAR) != dateCal.get(Calendar.YEAR)
                || todayCal.get(Calendar.MONTH) != dateCal.get(Calendar.MONTH)
                    || todayCal.get(Calendar.DAY_OF_MONTH) != dateCal.get(Calendar.DAY_OF_MONTH)) {
                var range = 0
                var dayPattern: String
                // look back day by day over the past week
                while (8 != ++range) {
                    // Calendar rolls across month and year borders, so Jan 1 minus one day becomes
                    // Dec 31 of the prior year.
                    todayCal.add(Calendar.DAY_OF_MONTH, -1)
                    if (todayCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR)
                            && todayCal.get(Calendar.MONTH) == dateCal.get(Calendar.MONTH)
                                && todayCal.get(Calendar.DAY_OF_MONTH)
                                    == dateCal.get(Calendar.DAY_OF_MONTH)) {
                        // A date three days back matches on the third pass, so range is 3 and the
                        // else branch builds "3" plus the days-ago string.
                        when (range) {
                            1 -> {
                                dayPattern = activity.getString(R.string.pattern_yesterday)
                            }
                            2 -> {
                                dayPattern = activity.getString(R.string.pattern_day_before_yesterday)
                            }
                            else -> {
                                dayPattern = range.toString() + activity
                                    .getString(R.string.pattern_days_ago)
                            }
                        }
                        return dayPattern
                    }
                }
                // back to today before comparing the years
                todayCal.add(Calendar.DAY_OF_MONTH, 7)
                // A future date on another day never matches the backward loop, so it also lands
                // here.
                dayPattern = getDayPattern(activity, todayCal, dateCal)
                return SimpleDateFormat(dayPattern, Locale.getDefault()).format(date)
            } else { // same date.
                // Same calendar day: only the time pattern is used.
                return SimpleDateFormat(activity.getString(R.string.pattern_hm), Locale.getDefault())
                    .format(date)
            }
        }

        /**
         * Only the year is compared: a different year selects the year-month-day pattern,
         * otherwise month-day.
         */
        private fun getDayPattern(activity: MainActivity, todayCal: Calendar, dateCal: Calendar) =
                if (todayCal.get(Calendar.YEAR) != dateCal.get(Calendar.YEAR)) {
                    activity.getString(R.string.pattern_ymd)
                } else {
                    activity.getString(R.string.pattern_md)
                }
    }
}
