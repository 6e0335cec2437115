/*
 * Shows saved post drafts as RecyclerView rows, each with an image, bound draft data and a
 * checkbox. Rows are read from the adapter's own list. Checkbox changes are written to the draft
 * at the same position in the parent view model's list, and the view model then recomputes whether
 * the delete button shows. Row taps go to the registered listener, which must be set before the
 * first tap.
 */
package jp.alvotra.ichiba.presentation.channel.post.draft

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.FragmentPostDraftListItemBinding
import jp.alvotra.ichiba.presentation.channel.post.setLocalImageAbsolutePath

class PostDraftListDataAdapter(
    private var draftList: List<PostDraftViewModel>,
    private var parentViewModel: PostDraftListViewModel
) : RecyclerView.Adapter<PostDraftListDataAdapter.PostDraftListViewHolder>() {

    /**
     * Because this is lateinit, a tap on a row before setOnItemClickListener has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: OnItemClickListener

    /**
     * データの更新
     */
    fun replaceData(draftList: List<PostDraftViewModel>) {
        // This only swaps the list. The caller must call a notify method afterwards, as the
        // fragment does, or the RecyclerView keeps showing the old rows.
        this.draftList = draftList
    }
    class PostDraftListViewHolder(val binding: FragmentPostDraftListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostDraftListViewHolder {

        val binding = FragmentPostDraftListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PostDraftListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostDraftListViewHolder, position: Int) {
        // getOrNull gives null when the position is past the end of the list, so the image path
        // and the bound data are then set to null instead of throwing.
        val draftData = draftList.getOrNull(position)
        holder.binding.run {

            checkbox.apply {
                this.setOnCheckedChangeListener { _, isChecked ->
                    parentViewModel.draftDataList.value?.get(position)?.deleteFlag = isChecked
                    parentViewModel.updateDeleteBtnVisible()
                }
            }

            image.setLocalImageAbsolutePath(draftData?.imageAbsolutePath)
            this.draftData = draftData

            // Applies the binding now, so the row holds this draft's values before it is measured
            // and drawn.
            executePendingBindings()
        }
        holder.itemView.setOnClickListener {
            // Passes the bound position as it was at bind time. This stays correct only while the
            // list is refreshed with notifyDataSetChanged.
            listener.onItemClickListener(it,position)
        }
    }

    interface OnItemClickListener{
        fun onItemClickListener(view: View,position:Int)
    }

    override fun getItemCount(): Int = draftList.size

    fun setOnItemClickListener(listener:OnItemClickListener){
        this.listener = listener
    }

}
