/*
 * Shows ReportData rows in a RecyclerView by binding each row's ListItemReportBinding to its item,
 * the shared ActivityReportViewModel and the parent lifecycle owner. Taps on the like image and on
 * the edit/delete arrow go to the view model with the item and its position. Changes come back in
 * through setAllItems for the whole list, or through the per-position methods for a single row.
 */
package jp.alvotra.ichiba.presentation.ownerprofile.activityreport

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.databinding.ListItemReportBinding
import jp.alvotra.ichiba.presentation.ownerprofile.activityreport.entity.ReportData

class ActivityReportListAdapter(reportItems: List<ReportData>, private val parentViewModel: ActivityReportViewModel, private val parentLifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<ActivityReportListAdapter.ViewHolder>() {
  /**
   * Held as a var so setAllItems can swap in a whole new list; the adapter itself never edits the
   * list.
   */
  private var items = reportItems

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val layoutInflater = LayoutInflater.from(parent.context)
    val binding = ListItemReportBinding.inflate(layoutInflater, parent, false)
    return ViewHolder(binding)
  }

  override fun getItemCount(): Int = items.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    // getOrNull gives null for a position outside the list, and that null is passed on to the
    // binding and to both click callbacks.
    val item = items.getOrNull(position)
    with(holder.binding) {
      // bindingにviewmodelをセット
      viewmodel = parentViewModel
      // bindingの変数にデータ格納
      reportItem = item
      // パレントのライフサイクルをセット
      lifecycleOwner = parentLifecycleOwner
      likeImage.setOnClickListener {
        parentViewModel.onLikeClick(item, position)
      }
      postEditDeleteArrow.setOnClickListener {
        parentViewModel.onDeleteEditArrowClick(item, position)
      }
      // Applies the new bindings now instead of on the next frame, so a recycled row does not
      // briefly show the previous item.
      executePendingBindings()
    }
  }

  /**
   * レポートアイテムコレクションを全てセットする
   */
  fun setAllItems(reportItems: List<ReportData>) {
    items = reportItems
    notifyDataSetChanged()
  }

  /**
   * Adapterにバインドされているアイテムコレクションから対象アイテムのフィルタ状態を更新
   */
  fun onFilterStateChanged(position: Int) {
    // Like onLikeStatusChanged and onItemEdited, this only asks RecyclerView to rebind the row at
    // position from the current list, so the new state must already be in that list's item.
    notifyItemChanged(position)
  }

  /**
   * Adapterにバインドされているアイテムコレクションから対象アイテムのいいね状態を更新
   */
  fun onLikeStatusChanged(position: Int) {
    notifyItemChanged(position)
  }

  /**
   * 編集された対象アイテムを更新
   */
  fun onItemEdited(position: Int) {
    notifyItemChanged(position)
  }

  inner class ViewHolder(val binding: ListItemReportBinding) : RecyclerView.ViewHolder(binding.root)
}
