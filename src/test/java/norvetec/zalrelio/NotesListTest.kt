/*
 * Checks the main list's cards and the relative dates shown on them. The first test saves notes
 * and reads each card's headline and content text from its data binding. It then saves one more
 * note and cycles MainActivity through stop and restart to see the list reload. The second test
 * calls MainActivity.formatRelativeDate on dates picked at set distances from today.
 */
package norvetec.zalrelio

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCardBinding
import app.main.NoteAdapter
import app.persistence.note.Note
import norvetec.zalrelio.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NotesListTest {
    @After fun tearDown() = forgetDatabase()

    /** Each card's headline and content text, in list order. */
    private fun cards(list: RecyclerView) = (0 until list.childCount)
        .mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? ItemCardBinding }
        .map { it.headline.text.toString() to it.contentText.text.toString() }

    @Test fun mainScreenListsSavedNotesAndReloadsWhenShownAgain() {
        val created = Date()
        saveNote("Shop", "Saturday", "cash only", created, task("✅", "milk"), task("❌", "eggs"))
        saveNote("Call mom", createdAt = created)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val list = controller.get().findViewById<RecyclerView>(R.id.recycler_view)
        val time = SimpleDateFormat("HH:mm", Locale.getDefault()).format(created)

        // The headline check keeps the comparison from running on a card whose date text is still
        // empty.
        waitUntil("two cards") { cards(list).size == 2 && cards(list)[0].first.isNotEmpty() }
        // A note created today gets its HH:mm time as headline. The content joins the title,
        // summary, task lines and comment with blank lines between them, and a note with only a
        // title shows just that.
        assertEquals(listOf(time to "Shop\n\nSaturday\n\n✅milk\n❌eggs\n\ncash only", time to "Call mom"), cards(list))

        saveNote("Later")
        // The note saved while the screen was shown appears only after this stop and restart,
        // listed after the earlier two.
        controller.pause().stop().restart().start().resume()
        val rows = { (list.adapter as NoteAdapter).currentList.mapNotNull { (it.data as? Note)?.title } }
        waitUntil("three notes") { rows().size == 3 }
        assertEquals(listOf("Shop", "Call mom", "Later"), rows())
    }

    @Test fun relativeDatesFollowHowFarBackTheyAre() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        fun daysBack(days: Int) = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, -days) }.time
        fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
        val now = Date()
        // A date of this year at least eight days away from today, before or after it.
        val sameYear = Calendar.getInstance().apply {
            // For example, on day 9 this picks 1 January, eight days back; on day 5 it picks 31
            // December of the same year.
            if (get(Calendar.DAY_OF_YEAR) > 8) set(Calendar.DAY_OF_YEAR, 1) else set(get(Calendar.YEAR), Calendar.DECEMBER, 31)
        }.time
        val twoYearsAgo = Calendar.getInstance().apply { add(Calendar.YEAR, -2) }.time

        assertEquals(format("HH:mm", now), MainActivity.formatRelativeDate(activity, now))
        assertEquals("Yesterday", MainActivity.formatRelativeDate(activity, daysBack(1)))
        assertEquals("Day before yesterday", MainActivity.formatRelativeDate(activity, daysBack(2)))
        assertEquals("7 days ago", MainActivity.formatRelativeDate(activity, daysBack(7)))
        // Far from today but within the year, the format is month and day; two years back, it is
        // the full year, month and day.
        assertEquals(format("MMM d", sameYear), MainActivity.formatRelativeDate(activity, sameYear))
        assertEquals(format("yyyy/MM/dd", twoYearsAgo), MainActivity.formatRelativeDate(activity, twoYearsAgo))
    }
}
