/*
 * Backs an expandable list in which each CommunityActivityMenu is a group row showing its owner
 * name, and its subMenus are the child rows under it. Group and child lookups go through
 * getOrNull, so a position outside the list gives null instead of throwing, and a missing group
 * counts as having no children. Each row view is either inflated new or recycled, and a recycled
 * view is reused through the data binding already attached to it. setAllItems swaps in a whole new
 * list, while updateNickname edits one entry in place; both then call notifyDataSetChanged so the
 * visible rows are bound again.
 */
package jp.alvotra.ichiba.presentation.menu.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter

import androidx.databinding.DataBindingUtil

import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.databinding.ListItemCommunityDescriptionBinding
import jp.alvotra.ichiba.databinding.ListItemCommunityPersonBinding
import jp.alvotra.ichiba.presentation.menu.data.entity.CommunityActivityMenu

class CommunityActivityExpandableListAdapter(
        list: List<CommunityActivityMenu>
) : BaseExpandableListAdapter() {

    /**
     * The list is kept as it was passed in, so updateNickname changes the caller's own entry
     * objects. setAllItems replaces this reference rather than copying the new list.
     */
    private var communityActivityMenuList: List<CommunityActivityMenu> = list

    /**
     * Each getGroupView or getChildView call overwrites these, so they only point at the row bound
     * most recently.
     */
    private lateinit var personBinding: ListItemCommunityPersonBinding
    private lateinit var descriptionBinding: ListItemCommunityDescriptionBinding

    override fun getGroup(groupPosition: Int): CommunityActivityMenu? =
            communityActivityMenuList.getOrNull(groupPosition)

    override fun getGroupCount(): Int = communityActivityMenuList.size

    /**
     * Every id is 0, and hasStableIds returns false, so the list never uses ids to tell rows
     * apart.
     */
    override fun getGroupId(groupPosition: Int): Long = 0L

    override fun getGroupView(
            groupPosition: Int,
            isExpanded: Boolean,
            convertView: View?,
            parent: ViewGroup?
    ): View {
        val view: View
        // With no convertView, a new row is inflated. A recycled view must carry a binding made by
        // this inflate, or an IllegalArgumentException is thrown.
        if (convertView == null) {
            personBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent?.context), R.layout.list_item_community_person, parent, false
            )
            view = personBinding.root
        } else {
            personBinding =
                    DataBindingUtil.getBinding(convertView) ?: throw IllegalArgumentException(
                            "Could not get binding from convertView"
                    )
            view = convertView
        }
        // An out-of-range group gives a null owner name, which shows as empty text.
        personBinding.ownerName.text = getGroup(groupPosition)?.ownerName
        // This is set on every bind, because a recycled row may last have been drawn in the
        // opposite expanded state.
        personBinding.isExpanded = isExpanded
        return view
    }

    override fun getChild(groupPosition: Int, childPosition: Int): CommunityActivityMenu.SubMenu? =
            getGroup(groupPosition)?.subMenus?.getOrNull(childPosition)

    /**
     * Returns 0 both for a position with no group and for a group whose subMenus is null.
     */
    override fun getChildrenCount(groupPosition: Int): Int =
            getGroup(groupPosition)?.subMenus?.size ?: 0

    override fun getChildId(groupPosition: Int, childPosition: Int): Long = 0L

    override fun getChildView(
            groupPosition: Int,
            childPosition: Int,
            isLastChild: Boolean,
            convertView: View?,
            parent: ViewGroup?
    ): View {
        val view: View
        if (convertView == null) {
            descriptionBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent?.context), R.layout.list_item_community_description, parent, false
            )
            view = descriptionBinding.root
        } else {
            descriptionBinding =
                    DataBindingUtil.getBinding(convertView) ?: throw IllegalArgumentException(
                            "Could not get binding from convertView"
                    )
            view = convertView
        }
        // An out-of-range child binds null as the item.
        descriptionBinding.item = getChild(groupPosition, childPosition)
        return view
    }

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    fun setAllItems(items: List<CommunityActivityMenu>) {
        communityActivityMenuList = items
        notifyDataSetChanged()
    }

    /**
     * Nothing happens if either argument is null or if no entry has that communityId. find renames
     * only the first match, so with two entries for id "a" only the earlier one changes.
     */
    fun updateNickname(name: String?, communityId: String?) {
        if(name != null && communityId != null) {
            val item = communityActivityMenuList.find { it.communityId == communityId } ?: return
            item.ownerName = name
            notifyDataSetChanged()
        }
    }

}
