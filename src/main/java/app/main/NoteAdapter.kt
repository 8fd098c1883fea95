/*
 * Shows a list of Item wrappers in a RecyclerView, and each item's type picks a note card, a
 * native ad card or a footer. DiffUtil matches rows by Item.id and compares contents by data class
 * equality. Note cards get text built from title, summary, tasks and comment. Their buttons call
 * NoteActionListener directly or through NoteShareClickListener and NoteCopyClickListener. Ad
 * cards show a progress bar until the ad object arrives, then use one shared NativeTemplateStyle.
 */
package app.main

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding2.ItemCardBinding
import app.databinding2.PlainBinding
import app.databinding2.TemplateAdBinding
import app.persistence.note.Note
import com.google.android.ads.nativetemplates.NativeTemplateStyle
import com.google.android.gms.ads.formats.UnifiedNativeAd
import norvetec.zalrelio.R

class NoteAdapter(
    context: Context,
    val actionListener: NoteActionListener
) : ListAdapter<NoteAdapter.Item, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<NoteAdapter.Item>() {
        /**
         * Rows with equal ids count as the same row, so ids should differ across notes, ads and
         * the footer.
         */
        override fun areItemsTheSame(oldItem: NoteAdapter.Item, newItem: NoteAdapter.Item): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Data class equality compares id, type and data, with data compared by its own equals.
         */
        override fun areContentsTheSame(oldItem: NoteAdapter.Item, newItem: NoteAdapter.Item): Boolean {
            return oldItem == newItem
        }

    }
) {

    // Built on the first ad bind and reused for every ad after that.
    private var styles:NativeTemplateStyle? = null

    override fun getItemViewType(position: Int): Int {
        return getItem(position).type
    }

    // Footer items (type 2) and any other type match no branch below, so nothing is bound for
    // them.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val id = item.id
        val data = item.data
        // view types: 0 = note, 3 = native ad
        when (holder.itemViewType) {
            0 -> onBindNoteViewHolder(holder, data)
            3 -> onBindAdsViewHolder(holder, data)
        }
    }

    private fun onBindNoteViewHolder(holder: RecyclerView.ViewHolder, _item: Any?) {
        // If the holder or data type does not match, the view keeps its previous content.
        if (holder is NoteViewHolder && _item is Note) {
            val item:Note = _item
            holder.binding.setItem(item)
            val contentTextView = holder.binding.contentText
            // Each non-empty part is followed by a blank line. Example: title "Shop", one task
            // with checkMark "x" and overview "milk", no summary or comment gives
            // "Shop\n\nxmilk\n\n", which is trimmed to "Shop\n\nxmilk".
            val contentSb = StringBuilder()
            if(item.title.isNotEmpty()) {
                contentSb.append(item.title)
                contentSb.append("\n\n")
            }
            if(item.summary.isNotEmpty()) {
                contentSb.append(item.summary)
                contentSb.append("\n\n")
            }
            if(item.tasks.isNotEmpty()) {
                for (task in item.tasks) {
                    contentSb.append("${task.checkMark}${task.overview}\n")
                }
                contentSb.append("\n")
            }
            if(item.comment.isNotEmpty()) {
                contentSb.append(item.comment)
                contentSb.append("\n\n")
            }
            var contentText = contentSb.toString()
            // Only the final blank line is removed. If every part is empty the text is "", and the
            // next check hides the text's parent.
            if(contentText.endsWith("\n\n")) {
                contentText = contentText.substring(0, contentText.length - 2)
            }
            contentTextView.text = contentText
            if(contentTextView.text.isEmpty()) {
                // The parent container is collapsed instead of the text view, so its whole area
                // disappears.
                contentTextView.parent.let { (it as View).visibility = View.GONE }
            } else {
                contentTextView.parent.let { (it as View).visibility = View.VISIBLE }
            }
            holder.itemView.setOnClickListener { actionListener.openNote(item) }
            holder.binding.editButton.setOnClickListener { actionListener.viewNote(item) }
            holder.binding.reButton.setOnClickListener { actionListener.recreateNote(item) }
            // Captured at bind time for the two listeners below. The Instagram action reads the
            // text again at click time.
            val text = holder.binding.contentText.text.toString()

            // twitterButton leads to shareToTwitter, and shareButton to shareText.
            holder.binding.twitterButton.setOnClickListener(NoteShareClickListener(text, holder.binding, this@NoteAdapter, item, holder))
            holder.binding.shareButton.setOnClickListener(NoteCopyClickListener(text, holder.binding, this@NoteAdapter, item, holder))
            holder.binding.instagramButton.setOnClickListener { actionListener.shareToInstagram(holder.binding.contentText.text.toString()) }
        }
    }

    private fun onBindAdsViewHolder(holder: RecyclerView.ViewHolder, _item: Any?) {
        if(holder is AdViewHolder) {
            // Ad item data must be a UnifiedNativeAd or null.
            val item = _item as UnifiedNativeAd?
            val template = holder.binding.template
            val progressBar = holder.binding.progress
            // A null ad shows the progress bar. Visibility is changed only when it is not already
            // in the target state.
            if(null == item) {
                if(View.INVISIBLE != template.visibility) {
                    template.visibility = View.INVISIBLE
                    progressBar.visibility = View.VISIBLE
                }
                return
            } else {
                if(template.visibility != View.VISIBLE) {
                    template.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }
            }
            "onBindAdsViewHolder: styles: $styles"
            val styles = this.styles ?: NativeTemplateStyle.Builder().build().also { styles = it }
            template.setStyles(styles)
            template.setNativeAd(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflator = LayoutInflater.from(parent.context)
        // view types: 2 = footer, 3 = native ad, anything else = note
        return when(viewType) {
            // Type 3 inflates the ad layout and type 2 the footer. Everything else, including 0,
            // gets a note card.
            3 -> AdViewHolder(DataBindingUtil.inflate(layoutInflator, R.layout.item_note_ad, parent, false))
            2 -> FooterViewHolder(DataBindingUtil.inflate(layoutInflator, R.layout.item_note_footer, parent, false))
            else -> NoteViewHolder(DataBindingUtil.inflate(layoutInflator, R.layout.item_note, parent, false))
        }
    }

    class NoteViewHolder(_binding: ItemCardBinding) : RecyclerView.ViewHolder(_binding.root) {
        val binding = _binding
    }

    class AdViewHolder(_binding: TemplateAdBinding) : RecyclerView.ViewHolder(_binding.root) {
        val binding = _binding
    }

    class FooterViewHolder(_binding: PlainBinding) : RecyclerView.ViewHolder(_binding.root)

    // id drives diffing and type picks the view. data holds a Note for note rows and a
    // UnifiedNativeAd or null for ad rows.
    data class Item(
        var id: Int = 0,
        var type: Int = 0,
        var data: Any? = null
    )

    // Implemented by the host. The card click and each card button call exactly one of these.
    interface NoteActionListener {
        fun openNote(note: Note)
        fun recreateNote(note: Note)
        fun shareToTwitter(text: String)
        fun shareToInstagram(text: String)
        fun shareText(text: String)
        fun viewNote(note: Note)
    }

}
