/*
 * Checks what each control on a main-screen note card starts. Notes are saved through the DAOs
 * first, and showCards launches MainActivity and waits for the cards. tap clicks a view and
 * returns the intent it started, and sent unwraps a chooser to the intent it offers.
 */
package norvetec.zalrelio

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import norvetec.zalrelio.ui.main.MainActivity
import norvetec.zalrelio.ui.note.NoteActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CardActionsTest {
    @After fun tearDown() = forgetDatabase()

    private lateinit var activity: MainActivity

    /** Starts the main screen and waits until it shows a card for each saved note. */
    private fun showCards(count: Int): List<View> {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_view)
        // Only children holding an item_edit view count as cards, so rows of other kinds in the
        // same list are left out.
        val cards = { (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.item_edit) != null } }
        waitUntil("cards") { cards().size == count }
        return cards()
    }

    private fun tap(card: View, id: Int? = null): Intent {
        (id?.let { card.findViewById<View>(it) } ?: card).performClick()
        // Robolectric hands out each started intent once, so every tap returns the intent of its
        // own click.
        return shadowOf(activity).nextStartedActivity
    }

    private fun sent(chooser: Intent): Intent {
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // A chooser carries the intent to send as EXTRA_INTENT; the !! fails the test if it is
        // absent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test fun cardControlsOpenDuplicateAndShareTheNote() {
        val note = saveNote("Shop", "Saturday")
        val card = showCards(1)[0]

        // Tapping the card and tapping its edit button must both open the same note for editing,
        // so neither may mark it as recreated.
        for (open in listOf(tap(card), tap(card, R.id.item_edit))) {
            assertEquals(NoteActivity::class.java.name, open.component!!.className)
            assertEquals(note.id, open.getIntExtra("norvetec.intent.extra.NOTE_ID", -1))
            assertFalse(open.hasExtra("norvetec.intent.extra.NOTE_RECREATED"))
        }
        val duplicate = tap(card, R.id.item_re)
        assertEquals(note.id, duplicate.getIntExtra("norvetec.intent.extra.NOTE_ID", -1))
        assertEquals(true, duplicate.getBooleanExtra("norvetec.intent.extra.NOTE_RECREATED", false))

        val share = sent(tap(card, R.id.item_share))
        // The shared text is the title, a blank line and the summary; a null package leaves the
        // choice of app to the chooser.
        assertEquals(listOf(Intent.ACTION_SEND, "text/plain", "Shop\n\nSaturday"), listOf(share.action, share.type, share.getStringExtra(Intent.EXTRA_TEXT)))
        assertEquals(null, share.`package`)

        for ((id, app) in listOf(R.id.item_twitter to "com.twitter.android", R.id.item_instagram to "com.instagram.android")) {
            // With no app of that package installed, each of these buttons falls back to a store
            // page for the package.
            val market = tap(card, id)
            assertEquals(Intent.ACTION_VIEW, market.action)
            assertEquals(Uri.parse("market://details?id=$app"), market.data)
        }
    }

    @Test fun twitterGoesToItsComposerWhenInstalled() {
        val composer = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.twitter.android"; name = "com.twitter.composer.ComposerActivity" }
        }
        val other = ResolveInfo().apply {
            activityInfo = ActivityInfo().apply { packageName = "com.twitter.android"; name = "com.twitter.dm.DMActivity" }
        }
        // Two activities of the package answer a plain-text SEND, and the test expects the
        // composer one to be chosen over the other.
        shadowOf(context.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.twitter.android"), listOf(composer, other))
        saveNote("Tweet me")

        val tweet = sent(tap(showCards(1)[0], R.id.item_twitter))

        assertEquals("com.twitter.composer.ComposerActivity", tweet.component!!.className)
        assertEquals("Tweet me", tweet.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test fun sharingAnEmptyCardSendsNoText() {
        saveNote("")
        val share = sent(tap(showCards(1)[0], R.id.item_share))
        // An empty title and summary must leave EXTRA_TEXT out altogether rather than send it
        // empty.
        assertFalse(share.hasExtra(Intent.EXTRA_TEXT))
    }
}
