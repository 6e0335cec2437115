/*
 * Shows each string of desList as one row prefixed with a bullet. getView inflates a row or reuses
 * the binding attached to a recycled view, sets the description and returns the row's root.
 * getCount and getItem read the same list, so null entries still take up a row.
 */
package jp.alvotra.ichiba.presentation.nft

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.databinding.DataBindingUtil

import jp.alvotra.ichiba.databinding.FragmentNftCandoListItemBinding

class NftCanDoListDataAdapter(
        private val desList: List<String?>
) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val binding: FragmentNftCandoListItemBinding = if (convertView == null) {
            FragmentNftCandoListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        } else {
            // A recycled view with no attached binding throws IllegalStateException.
            DataBindingUtil.getBinding<FragmentNftCandoListItemBinding>(convertView) ?: throw IllegalStateException()
        }
        // A null entry sets an empty text, so a recycled row does not keep the text it was last
        // bound with.
        binding.description = desList.getOrNull(position)?.let {
            "・$it"
        } ?: ""
        // Applies the new description right away instead of on the next frame, so the row shows
        // the right text before it is measured.
        binding.executePendingBindings()
        return binding.root
    }

    override fun getItem(position: Int): String? =
            desList.getOrNull(position)

    /**
     * The position itself serves as the id.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun getCount(): Int = desList.size
}
