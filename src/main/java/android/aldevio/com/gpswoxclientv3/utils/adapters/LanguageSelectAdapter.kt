/*
 * Supplies language rows to an AdapterView from a replaceable list of AppLanguage, each row
 * showing a name, a flag and a radio button for isSelected. Rows are reused by storing each row's
 * binding in its root view's tag.
 */
package android.aldevio.com.gpswoxclientv3.utils.adapters

import android.aldevio.com.gpswoxclientv3.databinding.ItemLanguageBinding
import android.aldevio.com.gpswoxclientv3.models.AppLanguage
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

class LanguageSelectAdapter(
    private val layoutInflater: LayoutInflater,
    private var languagesList: List<AppLanguage>
) : BaseAdapter() {

    override fun getCount(): Int {
        return languagesList.size
    }

    override fun getItem(position: Int): AppLanguage {
        return languagesList[position]
    }

    /**
     * The id is just the position, so it does not follow an item after updateSelection.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding = if (convertView == null) {
            ItemLanguageBinding.inflate(layoutInflater, parent, false)
        } else {
            // Relies on the tag set below on every view this method returns.
            convertView.tag as ItemLanguageBinding
        }

        val language = languagesList[position]
        binding.rbLanguage.text = language.languageFullName
        binding.rbLanguage.isChecked = language.isSelected
        binding.ivFlag.setImageResource(language.languageImage)

        binding.root.tag = binding

        return binding.root
    }

    /**
     * Replaces the whole list and redraws every row. Which language appears selected comes only
     * from isSelected in newList.
     */
    fun updateSelection(newList: List<AppLanguage>) {
        this.languagesList = newList
        notifyDataSetChanged()
    }
}
