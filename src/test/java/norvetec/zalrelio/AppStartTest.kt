/*
 * Robolectric checks of the first screens. The package's launch intent must open MainActivity with
 * its list and add button showing, and the add button must start NoteActivity. A fresh
 * NoteActivity must show one task row and no other text.
 */
package norvetec.zalrelio

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import norvetec.zalrelio.ui.main.MainActivity
import norvetec.zalrelio.ui.note.NoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After fun tearDown() = forgetDatabase()

    @Test fun launcherStartsMainScreenWithListAndAddButton() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        assertEquals(MainActivity::class.java.name, launch.component!!.className)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()

        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        val add = activity.findViewById<View>(R.id.fab)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(View.VISIBLE, add.visibility)
        // nextStartedActivity reads the intent the click queued, without NoteActivity actually
        // running.
        add.performClick()
        assertEquals(NoteActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test fun noteScreenStartsEmptyWithOneTaskRow() {
        val activity = Robolectric.buildActivity(NoteActivity::class.java).setup().get()
        val rows = activity.findViewById<LinearLayout>(R.id.item_tasks)
        // The row is added only after queued main-looper work runs, so the count is read after
        // waiting rather than right after setup.
        waitUntil("task row") { rows.childCount > 0 }

        assertEquals(1, rows.childCount)
        // Title, summary and comment are empty: the only texts are the row's mark and the label.
        assertEquals(listOf("☑️", "Add task"), texts(activity.binding.includedContent.root))
    }
}
