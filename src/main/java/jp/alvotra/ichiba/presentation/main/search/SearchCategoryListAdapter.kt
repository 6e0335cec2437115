/*
 * Shows SearchData entries as rows with a name and a count, and forwards row taps to the listener
 * set through setOnItemClickListener. That listener must be set before any row is tapped, because
 * the lateinit field is read in the click handler.
 */
package jp.alvotra.ichiba.presentation.main.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.ItemCategoryListBinding

class SearchCategoryListAdapter(
    var searchList: List<SearchData>
) : RecyclerView.Adapter<SearchCategoryListAdapter.SearchViewHolder>() {

    lateinit var listener: OnItemClickListener

    class SearchViewHolder(val binding: ItemCategoryListBinding) : RecyclerView.ViewHolder(binding.root)

    interface OnItemClickListener{
        fun onItemClickListener(view: View, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
        val binding =
            ItemCategoryListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.binding.apply {
            // getOrNull does not throw when position is outside searchList; the row simply keeps
            // its previous text.
            val data = searchList.getOrNull(position)
            data?.let{
                // カテゴリリスト
                name.text = data.name
                // カテゴリリストの商品数
                count.text = data.count
            }
        }
        // The position is captured at bind time, so if searchList changes without a rebind, taps
        // report the old index.
        holder.itemView.setOnClickListener { view ->
            listener.onItemClickListener(view, position)
        }
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

}
