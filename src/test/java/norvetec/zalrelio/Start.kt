/*
 * Prints a text outline of MainActivity's window and tries to save a picture of it. start can
 * first create notes through the add button and the editor, restarting the main screen after each
 * so it reloads. It then waits until the list has a note row for every stored note, walks the view
 * tree with describe, and draws the window into a PNG.
 */
package norvetec.zalrelio

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.NoteAdapter
import norvetec.zalrelio.ui.main.MainActivity
import norvetec.zalrelio.ui.note.NoteActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app here as a launcher would and prints what the main screen shows; run by the
 * README's start command, not by the test run. -Dnotes="first;second" first writes those notes
 * through the editor, the way a user does: the add button, the title field, then Back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {
    @Test fun start() {
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
        // Entries are split on semicolons and blank ones are dropped, so -Dnotes="a;;b" writes two
        // notes and no property writes none.
        System.getProperty("notes").orEmpty().split(";").filter { it.isNotBlank() }.forEach { title ->
            main.get().findViewById<View>(R.id.fab).performClick()
            // The editor is built from the intent the add button started, as it would be launched
            // on a device.
            val editor = Robolectric.buildActivity(NoteActivity::class.java, shadowOf(main.get()).nextStartedActivity).setup()
            waitUntil("editor") { editor.get().binding.includedContent.item != null }
            editor.get().binding.includedContent.extraEdit.setText(title)
            editor.get().onBackPressed()
            waitUntil("note saved") { editor.get().isFinishing }
            main.pause().stop().restart().start().resume()
        }
        val list = main.get().findViewById<RecyclerView>(R.id.recycler_view)
        val notes = storedNotes().size
        waitUntil("notes listed") { (list.adapter as NoteAdapter).currentList.count { it.type == 0 } == notes }
        val screen = main.get().window.decorView
        println("\n== ${main.get().javaClass.simpleName}")
        describe(screen, "")
        try {
            // Any failure while drawing or writing the picture is caught and printed, so the
            // outline above is still kept.
            val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
            screen.draw(Canvas(bitmap))
            // The path is relative to the working directory, and a missing target folder ends in
            // the catch below.
            File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== picture: target/main-screen.png")
        } catch (e: Throwable) {
            println("== no picture: ${e.message}")
        }
    }

    private fun describe(view: View, indent: String) {
        // An invisible view is skipped together with all its children.
        if (view.visibility != View.VISIBLE) return
        // EditTexts print in brackets even when empty, other TextViews only when they hold text,
        // ImageViews by their content description in parentheses, and lists by their row count.
        val words = when (view) {
            is EditText -> "[${view.text}]"
            is TextView -> view.text.toString().takeIf { it.isNotEmpty() }
            is ImageView -> view.contentDescription?.let { "($it)" }
            is RecyclerView -> "list of ${view.adapter?.itemCount ?: 0} rows"
            else -> null
        }
        words?.let { println(indent + it.replace("\n", "\n$indent")) }
        // Children are indented two more spaces only under a view that printed something, so plain
        // containers add no depth.
        if (view is ViewGroup) (0 until view.childCount).forEach { describe(view.getChildAt(it), if (words == null) indent else "$indent  ") }
    }
}
