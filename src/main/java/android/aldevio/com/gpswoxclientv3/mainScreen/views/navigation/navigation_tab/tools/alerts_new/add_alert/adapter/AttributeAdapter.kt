/*
 * Renders a list of alert attributes as rows, each showing a title and one input widget picked
 * from the attribute's type string. An "integer" row gets a numeric text field, a "select" row
 * gets a single-choice dialog button, a "multiselect" row gets a multi-choice dialog button, and
 * any other type gets no input. Single values are reported as strings through
 * OnTypeValueListener.onItemSelected. Multiselect results go to
 * MultipleTypeValueListener.onItemsSelected, keyed by the attribute name, with a list of option
 * ids. Integer and select rows call onItemsSelected(null, null) before reporting their own value.
 */
package android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.aldevio.com.gpswoxclientv3.R
import android.aldevio.com.gpswoxclientv3.mainScreen.views.navigation.navigation_tab.tools.alerts_new.add_alert.model.add_alert_data.Attribute
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.afollestad.materialdialogs.list.listItemsSingleChoice

/**
 * The order and size of attributes define the rows, and context is used for the dialogs and string
 * lookups.
 */
class AttributeAdapter(
    private val attributes: List<Attribute>,
    private val context: Context,
    private val listener: OnTypeValueListener,
    val multipleTypeValueListener: MultipleTypeValueListener
) : RecyclerView.Adapter<AttributeAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated without attaching it to the parent, because RecyclerView attaches it
        // itself.
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_attribute, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val attribute = attributes[position]

        holder.titleTextView.text = attribute.title
        // All three inputs are hidden first, so a recycled row that last showed another type's
        // widget ends up showing only what this type turns on.
        holder.editText.visibility = View.GONE
        holder.selectButton.visibility = View.GONE
        holder.multiSelectButton.visibility = View.GONE

        when (attribute.type) {
            "integer" -> {
                holder.editText.visibility = View.VISIBLE
                holder.editText.inputType = InputType.TYPE_CLASS_NUMBER

                holder.editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    // Every keystroke sends the whole current text, so typing "15" reports "1" and
                    // then "15".
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        multipleTypeValueListener.onItemsSelected(null,null)
                        listener.onItemSelected(s.toString())
                    }

                    override fun afterTextChanged(s: Editable) {

                    }

                })

            }

            "select" -> {
                holder.selectButton.visibility = View.VISIBLE
                val options = attribute.options
                // This id is captured by the click lambda, so it persists across dialog openings
                // during this bind and starts again as null when the row is bound anew.
                var selectedItemId: Int?=null
                // The label defaults to the first option's title, or to the select string when
                // options is null or empty, but no value is reported until the user picks an
                // option.
                holder.selectButton.text =options?.firstOrNull()?.title
                    ?: context.getString(R.string.select)
                holder.selectButton.setOnClickListener {
                    MaterialDialog(context).show {
                        // Items are the option titles in the same order as options, so the chosen
                        // index maps straight back to its option.
                        listItemsSingleChoice(items = options?.map { it.title }.orEmpty() as List<CharSequence>,
                            selection = { dialog, index, text ->
                                val selectedOption = options?.get(index)
                                holder.selectButton.text = selectedOption?.title ?: context.getString(
                                    R.string.select
                                )
                                if (selectedOption != null) {
                                    // The !! throws if the chosen option has a null id.
                                    selectedItemId = selectedOption.id!!
                                }
                                multipleTypeValueListener.onItemsSelected(null,null)
                                listener.onItemSelected(selectedItemId.toString())
                            }
                        )
                        positiveButton(R.string.text_select)
                        negativeButton(R.string.close) {
                            it.dismiss()
                        }
                    }
                }
            }


            "multiselect" -> {
                holder.multiSelectButton.visibility = View.VISIBLE
                holder.multiSelectButton.text = "Multi select"
                // The attribute name is used as the key, or an empty string when the name is null.
                val key=attribute.name.orEmpty()
                val options = attribute.options
                // selectedItemByIds holds dialog indices, which are fed back as initialSelection
                // when the dialog reopens, while selectedItems holds the matching option ids sent
                // to the listener.
                val selectedItemByIds: MutableList<Int> = mutableListOf()
                val selectedItems: MutableList<Int> = mutableListOf()
                holder.multiSelectButton.setOnClickListener {
                    MaterialDialog(context).show {
                        listItemsMultiChoice(
                            items = (options?.map { it.title } ?: emptyList()).map { it as CharSequence },
                            initialSelection = selectedItemByIds.toIntArray(),
                            selection = { _, indices, _ ->
                                selectedItemByIds.clear()
                                selectedItems.clear()
                                indices.forEach { index ->
                                    val id = options?.get(index)?.id

                                    // Options without an id are left out of both lists. For
                                    // example, with option ids 7, null and 9, choosing indices 1
                                    // and 2 keeps index 2 and id 9, so index 1 is not preselected
                                    // on the next opening.
                                    if (id != null) {
                                        selectedItemByIds.add(index)
                                        selectedItems.add(id)
                                    }
                                }
                                multipleTypeValueListener.onItemsSelected(key,selectedItems)
                            }
                        )
                        positiveButton(R.string.text_select)
                        negativeButton(R.string.close) {
                            it.dismiss()
                        }
                    }
                }
            }

            else -> {
                // Unknown types show only the title.
                holder.editText.visibility = View.GONE
                holder.selectButton.visibility = View.GONE
                holder.multiSelectButton.visibility = View.GONE
            }
        }
    }


    override fun getItemCount(): Int {
        // There is one row per attribute, and an empty list shows nothing.
        return attributes.size
    }

    /**
     * Each holder looks up its four views once, and onBindViewHolder then only toggles and fills
     * them.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleTextView: TextView = view.findViewById(R.id.titleTextView)
        val editText: EditText = view.findViewById(R.id.editText)
        val selectButton: Button = view.findViewById(R.id.selectButton)
        val multiSelectButton: Button = view.findViewById(R.id.multiSelectButton)
    }
}
