/*
 * Renders a mixed list of title, button and subtitle elements in a RecyclerView, with one row
 * layout per element class. getItemViewType maps each element's class to a view-type code,
 * onCreateViewHolder inflates the binding for that code, and onBindViewHolder casts the element
 * back to its class to fill the row. Button rows hand their element to the onClick callback given
 * at construction when tapped.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters.tools_adapter

import android.aldevio.com.gpswoxclientv3.databinding.ItemNavigationButtonBinding
import android.aldevio.com.gpswoxclientv3.databinding.ItemSubtitleBinding
import android.aldevio.com.gpswoxclientv3.databinding.ItemTitleBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** The tools list: [AdapterTitle], [AdapterButton] and [AdapterSubtitle] elements in order. */
class ToolsAdapter(
    private val items: List<Any>,
    private val onClick: (AdapterButton) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View-type codes shared by getItemViewType and onCreateViewHolder; any code other than title
     * or button is inflated as a subtitle row.
     */
    companion object {
        private const val TYPE_TITLE = 0
        private const val TYPE_BUTTON = 1
        private const val TYPE_SUBTITLE = 2
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // An element of any other class throws here, before a row is created for it.
        return when (val item = items[position]) {
            is AdapterTitle -> TYPE_TITLE
            is AdapterButton -> TYPE_BUTTON
            is AdapterSubtitle -> TYPE_SUBTITLE
            else -> throw IllegalArgumentException("Unknown tools element: $item")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> TitleViewHolder(ItemTitleBinding.inflate(inflater, parent, false))
            TYPE_BUTTON -> ButtonViewHolder(ItemNavigationButtonBinding.inflate(inflater, parent, false))
            else -> SubtitleViewHolder(ItemSubtitleBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows the view type chosen for this position, so each cast below
        // matches the element's class.
        when (holder) {
            is TitleViewHolder -> holder.bindData(items[position] as AdapterTitle)
            is ButtonViewHolder -> holder.bindData(items[position] as AdapterButton, onClick)
            is SubtitleViewHolder -> holder.bindData(items[position] as AdapterSubtitle)
        }
    }

    inner class TitleViewHolder(private val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(title: AdapterTitle) {
            binding.tvToolsTitle.text = title.text
        }
    }

    inner class ButtonViewHolder(private val binding: ItemNavigationButtonBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(button: AdapterButton, onClick: (AdapterButton) -> Unit) = with(binding) {
            tvMenuItemTitle.text = button.text
            // The listener is set again on every bind, so a recycled row reports the button it
            // shows now, not the one it showed before.
            root.setOnClickListener {
                onClick.invoke(button)
            }
        }
    }

    inner class SubtitleViewHolder(private val binding: ItemSubtitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(subtitle: AdapterSubtitle) {
            binding.tvToolsSubtitle.text = subtitle.text
        }
    }
}
