/*
 * Checks where the main list puts ad placeholder rows. Each test saves notes, starts MainActivity
 * and reads the adapter's row types: 0 for a note, 3 for an ad placeholder and 2 for the final
 * row.
 */
package norvetec.zalrelio

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.main.NoteAdapter
import norvetec.zalrelio.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NativeAdsTest {
    @After fun tearDown() = forgetDatabase()

    private lateinit var activity: MainActivity
    private val list: RecyclerView get() = activity.findViewById(R.id.recycler_view)
    private fun types() = (list.adapter as NoteAdapter).currentList.map { it.type }

    private fun showNotes(count: Int) {
        repeat(count) { saveNote("Note $it") }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("notes listed") { types().count { it == 0 } == count }
    }

    @Test fun adPlaceholdersSitAtTwoAndEverySevenAfterUntilLoadingFails() {
        showNotes(10)
        assertTrue(activity.adLoader!!.isLoading)
        // Ten notes give thirteen rows: placeholders at positions 2 and 9, seven apart, and the
        // final row at 12.
        assertEquals(listOf(0, 0, 3, 0, 0, 0, 0, 0, 0, 3, 0, 0, 2), types())
        val ad = list.findViewHolderForAdapterPosition(2) as NoteAdapter.AdViewHolder
        assertEquals(View.VISIBLE, ad.binding.progress.visibility)
        // While the ad is loading, the placeholder shows its progress view and keeps the template
        // invisible.
        assertEquals(View.INVISIBLE, ad.binding.template.visibility)

        // With no network the SDK reports the failure to MainActivity's listener about a minute on,
        // by the looper's clock or, once the SDK has run before in this process, by the real one.
        waitUntil("ad failure", Duration.ofMillis(100), Duration.ofSeconds(120)) { activity.adLoaded }
        waitUntil("ads dropped") { 3 !in types() }
        // Once loading has failed, both placeholders are gone, leaving the ten notes followed by
        // the final row.
        assertEquals(List(10) { 0 } + 2, types())
    }

    @Test fun fewerThanThreeNotesGetNoAdRow() {
        showNotes(2)
        assertEquals(listOf(0, 0, 2), types())
    }

    @Test fun premiumUsersGetNoAdRequestAndNoAdRows() {
        // The default preferences file is written with commit, so the premium flag is on disk
        // before MainActivity starts.
        context.getSharedPreferences(context.packageName + "_preferences", 0).edit()
            .putBoolean(context.getString(R.string.key_premium_upgrade_purchased), true).commit()
        showNotes(3)
        assertNull(activity.adLoader)
        assertEquals(listOf(0, 0, 0, 2), types())
    }
}
