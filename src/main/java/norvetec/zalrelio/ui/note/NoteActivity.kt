/*
 * Edits one note and its task rows, then saves them when the user leaves. onCreate sets up the
 * toolbar, the wrapping text field and a label that appends empty task rows, then observes the
 * note whose id comes from the intent (0 when absent) and hands each emission to
 * LoadNoteCoroutine. Task rows exist only as child views of actionsLayout; on Back, collectTasks
 * turns them into TaskEntity objects and the note and tasks are inserted or updated before the
 * default back handling closes the screen. A row's check mark opens a bottom sheet whose choice is
 * written back into the row at the index stored in the sheet's arguments.
 */
package norvetec.zalrelio.ui.note

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import norvetec.zalrelio.R
import app.task.BaseBottomSheetFragment
import app.task.ViewModelActivity
import app.checkmark.ui.CheckMarkAdapter
import app.checkmark.ui.LoadNoteCoroutine
import app.databinding2.CheckMarksBinding
import app.databinding2.EditItemBinding
import app.databinding2.TaskItemBinding
import app.databinding2.ToolbarBinding
import app.persistence.note.Note
import app.persistence.task.TaskEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoteActivity : ViewModelActivity() {
    lateinit var binding: ToolbarBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.apply {
            // The navigation bar colour is set only on API 26 and below.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                navigationBarColor = ContextCompat.getColor(this@NoteActivity, R.color.navigationBarColor)
            }
        }

        // binding is lateinit, so every later method that reads binding.includedContent must run
        // after this line.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_note)
        setSupportActionBar(binding.toolbar)
        title = ""
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        binding.includedContent.apply {
            extraEdit.apply {
                // Turning off horizontal scrolling and allowing unlimited lines lets the text wrap
                // and grow downward.
                setHorizontallyScrolling(false)
                maxLines = Integer.MAX_VALUE
            }

            label.setOnClickListener {
                // seq is the current child count, which is the position the appended row will
                // take; with three rows the new one gets 3.
                actionsLayout.addView(createTaskView(note = null, seq = actionsLayout.childCount))
            }
        }

        // An id of 0 makes onBackPressed treat the note as new.
        val noteId = if (intent.hasExtra("norvetec.intent.extra.NOTE_ID")) {
            intent.getIntExtra("norvetec.intent.extra.NOTE_ID", 0)
        } else {
            0
        }

        mainViewModel.getNoteById(noteId)
            .observe(this, NoteObserver(noteId, binding.includedContent, this))
    }

    /**
     * Each emitted note, possibly null, starts a new LoadNoteCoroutine in the activity's
     * lifecycleScope, so that work is cancelled when the activity is destroyed.
     */
    class NoteObserver(
        val noteId: Int,
        val binding: EditItemBinding,
        val activity: NoteActivity
    ) : Observer<Note?> {

        override fun onChanged(note: Note?) {
            activity.lifecycleScope.launch {
                LoadNoteCoroutine(this@NoteObserver, note).run()
            }
        }
    }

    var selectedIndex = 0

    override fun finish() {
        // Hide soft keyboard.
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When nothing has focus, a fresh View is created so the hide call still has a view to
        // read a token from.
        val view = this.currentFocus ?: View(this)
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)

        super.finish()
    }

    // Set by the first Back, so a second one while saving does not store the note again.
    private var saving = false

    override fun onBackPressed() {
        if (saving) return
        saving = true
        // Hide soft keyboard.
        val inputManager = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.currentFocus ?: View(this)
        inputManager.hideSoftInputFromWindow(view.windowToken, 0)

        // finishNote runs last in this coroutine, so the screen closes only after the save calls
        // above it have returned.
        lifecycleScope.launch {
            val note = binding.includedContent.item

            // With no bound note nothing is saved, but the screen still closes.
            note?.let { realItem ->
                if (realItem.id == 0) {
                    // New note.
                    val tasks = collectTasks()
                    // A new note is stored only if it has a non-blank task or its string form
                    // differs from a default Note, so an untouched new note is dropped.
                    if (!tasks.isEmpty() || realItem.toString() != Note().toString()) {
                        // insert note and return note id.
                        val noteId = mainViewModel.insert(realItem)

                        // insert tasks to database.
                        tasks.forEach { task ->
                            task.noteId = noteId.toInt()

                            noteViewModel.taskViewModel.insertTask(task)
                        }
                    }
                } else {
                    // Existing note.
                    val tasks = collectTasks()

                    // Tasks are dirty when their count, a check mark or an overview differs.
                    var isDirty = false
                    // Tasks are compared by position, and blank rows were already skipped; if a
                    // note had two tasks and one was blanked, the sizes are 1 and 2, so the tasks
                    // are dirty.
                    if (tasks.size == realItem.tasks.size) {
                        for (i in 0 until tasks.size) {
                            if (tasks[i].checkMark != realItem.tasks[i].checkMark || tasks[i].overview != realItem.tasks[i].overview) {
                                isDirty = true
                                break
                            }
                        }
                    } else {
                        isDirty = true
                    }

                    // Dirty tasks are replaced wholesale: every old task is deleted, every
                    // collected task is inserted under this note's id, and then the note is
                    // updated.
                    if (isDirty) {
                        // delete old tasks first.
                        realItem.tasks.forEach { oldTask ->
                            noteViewModel.taskViewModel.deleteTask(oldTask)
                        }

                        // insert new tasks to database.
                        tasks.forEach { newTask ->
                            newTask.noteId = realItem.id

                            noteViewModel.taskViewModel.insertTask(newTask)
                        }

                        mainViewModel.update(realItem)
                    } else {
                        // clear [Note.tasks].
                        realItem.tasks.clear()

                        // Update below when [Note] has changed.
                        if (realItem.toString() != mainViewModel.getNote(realItem.id).toString()) {
                            mainViewModel.update(realItem)
                        }
                    }
                }
            }

            finishNote()
        }
    }

    /**
     * Reads rows in view order, taking each overview and check mark as text; rows with blank
     * overviews are dropped. noteId is left unset for the caller to fill in, and no rows gives an
     * empty list.
     */
    private fun collectTasks(): List<TaskEntity> {
        val container = binding.includedContent.actionsLayout

        // collect tasks.
        val tasks = ArrayList<TaskEntity>()

        for (i in 0 until container.childCount) {
            val itemView = container.getChildAt(i)
            val overview = itemView.findViewById<TextView>(R.id.item_overview).text.toString()

            if (overview.isBlank()) {
                // Skip empty "overview".
                continue
            }

            val task = TaskEntity().apply {
                checkMark = itemView.findViewById<TextView>(R.id.item_check_mark).text.toString()
                this.overview = overview
            }

            tasks.add(task)
        }

        return tasks
    }

    /**
     * Calling super bypasses the overridden onBackPressed, which would return early because saving
     * is already true.
     */
    private fun finishNote() {
        // Let the default back handling close this activity.
        super.onBackPressed()
    }

    /**
     * The row is inflated with attachToRoot false, so the caller must add it to actionsLayout. A
     * null task gives the default check mark string and an empty overview. seq is fixed when the
     * row is made and is passed to the bottom sheet.
     */
    fun createTaskView(note: TaskEntity?, seq: Int): View {
        val taskItemBinding =
            DataBindingUtil.inflate<ViewDataBinding>(
                layoutInflater,
                R.layout.item_note_task,
                binding.includedContent.actionsLayout,
                false
            ) as TaskItemBinding

        taskItemBinding.apply {
            // Single tap check mark to activate.
            checkMark.text = note?.checkMark ?: getString(R.string.check_mark)
            checkMark.setOnClickListener {
                CheckMarkBottomSheetDialogFragment().apply {
                    // The index travels in the fragment's arguments Bundle, which Android keeps
                    // when it recreates the fragment.
                    arguments = Bundle().apply {
                        putInt(TAG_TASK_INDEX, seq)
                    }
                    show(this@NoteActivity.supportFragmentManager, CHECK_MARK_BSDF)
                }
            }

            // Single tap overview to edit.
            overview.apply {
                setHorizontallyScrolling(false)
                maxLines = Integer.MAX_VALUE
                setText(note?.overview ?: "")
            }
        }

        return taskItemBinding.root
    }

    /**
     * Bottom sheet that shows a grid of check marks; tapping one writes it into the calling row
     * and closes the sheet.
     */
    class CheckMarkBottomSheetDialogFragment : BaseBottomSheetFragment() {
        private lateinit var binding: CheckMarksBinding

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)

            binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.bottom_sheet_check_mark,
                null,
                false
            )

            // The grid has seven columns.
            binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 7)

            val adapter =
                CheckMarkAdapter(
                    requireContext(),
                    object : CheckMarkAdapter.OnCheckMarkClickListener {
                        override fun onItemClick(checkMark: String) {
                            val note = (requireActivity() as NoteActivity)
                            // Missing arguments give -1, which setTaskCheckMark ignores.
                            val index = arguments?.getInt(TAG_TASK_INDEX) ?: -1
                            note.setTaskCheckMark(checkMark, index)

                            // hide self after handle click emoji
                            dismiss()
                        }
                    })

            // Load data in background.
            lifecycleScope.launch(Dispatchers.Default) {
                val list = ArrayList<CheckMarkAdapter.ListItem>()

                val source = ArrayList<String>()
                source.apply {
                    // Init data
                    addAll(
                        arrayOf(
                            "\uD83D\uDCAA",
                            "\u274C",
                            "\u2B55",
                            "\u2757",
                            "\u2753",
                            "\u203C\uFE0F",
                            "\u2049\uFE0F",
                            "\uD83D\uDCAF",
                            "\u26A0\uFE0F",
                            "\uD83D\uDD30",
                            "\u274E",
                            "\u2705",
                            "\uD83C\uDD96",
                            "\uD83C\uDD97"
                        )
                    )

                    // This group of 11 is added only on API 23 and up. That gives 38 items, or 6
                    // rows at seven columns, instead of 27 items, or 4 rows.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        addAll(
                            arrayOf(
                                "0\u20E3",
                                "1\u20E3",
                                "2\u20E3",
                                "3\u20E3",
                                "4\u20E3",
                                "5\u20E3",
                                "6\u20E3",
                                "7\u20E3",
                                "8\u20E3",
                                "9\u20E3",
                                "\uD83D\uDD1F"
                            )
                        )
                    }

                    addAll(
                        arrayOf(
                            "\u25B6\uFE0F",
                            "\u25C0\uFE0F",
                            "\uD83D\uDD3C",
                            "\uD83D\uDD3D",
                            "\u27A1\uFE0F",
                            "\u2B05\uFE0F",
                            "\u2B06\uFE0F",
                            "\u2B07\uFE0F",
                            "\u2197\uFE0F",
                            "\u2198\uFE0F",
                            "\u2199\uFE0F",
                            "\u2196\uFE0F",
                            "\u2611\uFE0F"
                        )
                    )
                }

                source.forEach {
                    val p = CheckMarkAdapter.ListItem().apply {
                        itemId = Int.MAX_VALUE
                        data = it
                    }
                    list.add(p)
                }

                // Attach data to RecyclerView.
                withContext(Dispatchers.Main) {
                    adapter.submitList(list)
                }
            }

            binding.recyclerView.adapter = adapter

            dialog.setContentView(binding.root)

            return dialog
        }
    }

    /**
     * A negative index is ignored. Otherwise the text goes into the check mark view of the row at
     * that position in actionsLayout, where collectTasks reads it on Back.
     */
    private fun setTaskCheckMark(checkMark: String, taskIndex: Int) {
        if (taskIndex >= 0) {
            binding.includedContent.actionsLayout.getChildAt(taskIndex).findViewById<TextView>(R.id.item_check_mark).text = checkMark
        }
    }

    companion object {
        /**
         * Bundle key shared by createTaskView and the bottom sheet for the row index.
         */
        const val TAG_TASK_INDEX = "task_index"

        private const val CHECK_MARK_BSDF = "CheckMarkBSDF"
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.note, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_delete -> {
                // Deletes the bound note, if there is one, and closes through finishNote, so the
                // onBackPressed save path never runs.
                lifecycleScope.launch {
                    val note = binding.includedContent.item
                    note?.let {
                        mainViewModel.delete(it)
                    }

                    finishNote()
                }

                // Returns true at once, while the delete coroutine is still running.
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Up goes through the same save path as Back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()

        return true
    }
}
