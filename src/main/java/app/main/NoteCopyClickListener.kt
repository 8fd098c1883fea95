/*
 * Forwards the card text, captured when the card was bound, to the adapter listener's shareText
 * when clicked.
 */
package app.main

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCardBinding

class NoteCopyClickListener(
    private val text: String,
    binding: ItemCardBinding,
    private val adapter: NoteAdapter,
    private val item: Any?,
    holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    /**
     * Uses the stored text, so edits after binding show up only once the card is bound again.
     */
    override fun onClick(p0: View?) {
        adapter.actionListener.shareText(text)
    }
}
