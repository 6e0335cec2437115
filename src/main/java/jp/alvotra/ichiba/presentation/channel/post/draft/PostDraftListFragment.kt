/*
 * Hosts the draft list for one channel inside PostActivity, which it casts to directly. Its own
 * PostDraftListViewModel is created whenever the view is built. Three LiveData observers react to
 * it: one closes the list when drafts are cancelled, one toggles the delete button, and one
 * rebuilds the adapter for each non-empty draft list. Tapping a draft copies its text and image
 * path into the activity-scoped PostViewModel and then deletes that draft from the list.
 */
package jp.alvotra.ichiba.presentation.channel.post.draft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.common.helper.AnalyticsHelper
import jp.alvotra.ichiba.databinding.FragmentPostDraftListBinding
import jp.alvotra.ichiba.presentation.channel.post.PostActivity
import jp.alvotra.ichiba.presentation.channel.post.PostViewModel
import timber.log.Timber

class PostDraftListFragment() : Fragment() {

    // The channel travels in arguments, so a list made again after a turn reads the same drafts.
    constructor(channelId: String) : this() {
        arguments = bundleOf("channelId" to channelId)
    }

    /**
     * The channel id is read from the arguments every time, so it must not be used before
     * arguments are set by the secondary constructor.
     */
    val channelId: String get() = requireArguments().getString("channelId").orEmpty()
    internal lateinit var binding: FragmentPostDraftListBinding
    internal lateinit var draftListDataAdapter: PostDraftListDataAdapter
    internal lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * This view model is scoped to the activity, so values pushed into it here reach the
     * post-writing screen.
     */
    private val postViewModel by activityViewModels<PostViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        Timber.d("START")

        super.onCreate(savedInstanceState)

        AnalyticsHelper.sendCurrentScreen("PostDraftListFragment")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Timber.d("START")

        //　データバインディングの設定
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_post_draft_list,
            container,
            false
        )

        binding.lifecycleOwner = this

        // データバインディングにViewModelを指定。
        val viewModel = PostDraftListViewModel(channelId).also {
            // The view model is created directly, not through a provider. A new one, with a fresh
            // draft list, is therefore made each time the view is recreated.
            binding.viewModel = it
        }

        /**
         * Activityに下書き削除したことを通知させる
         */
        viewModel.isCancel.observe(viewLifecycleOwner, Observer {
            Timber.d("START#it")

            if (it) {
                (activity as PostActivity).findViewById<View>(R.id.layout_draft).visibility =
                    View.GONE
                (activity as PostActivity).findViewById<View>(R.id.write).visibility = View.VISIBLE
                (activity as PostActivity).checkHasSavedDraftData(viewModel.channelId)
                // This uses the adapter built by the draft-list observer, so it needs a non-empty
                // draft list to have arrived first.
                draftListDataAdapter.replaceData(emptyList())
                draftListDataAdapter.notifyDataSetChanged()
            }
        })

        viewModel.isDeleteVisible.observe(viewLifecycleOwner, Observer {
            Timber.d("START")

            if (it) {
                binding.btnDelete.visibility = View.VISIBLE
            } else {
                // INVISIBLE keeps the button's space in the layout, so the rows do not shift when
                // it toggles.
                binding.btnDelete.visibility = View.INVISIBLE
            }
        })

        viewModel.draftDataList.observe(viewLifecycleOwner, Observer {
            Timber.d("START")

            // 下書き保存データがあるか
            if (it.isEmpty()) {
                // ない場合、下書き保存リストを非表示に　記事作成画面に戻る
                (activity as PostActivity).findViewById<View>(R.id.layout_draft).visibility =
                    View.GONE
                (activity as PostActivity).findViewById<View>(R.id.write).visibility = View.VISIBLE
                (activity as PostActivity).checkHasSavedDraftData(viewModel.channelId)
            } else {
                // Each non-empty emission builds a new adapter and layout manager. The click
                // listener below therefore always indexes into the list from that same emission.
                draftListDataAdapter = PostDraftListDataAdapter(it, viewModel)
                linearLayoutManager = LinearLayoutManager(requireActivity())

                binding.itemList.apply {
                    layoutManager = linearLayoutManager
                    setHasFixedSize(true)
                    adapter = draftListDataAdapter
                }

                // The RecyclerView outlives these emissions. Without this check, each rebuild
                // would add another divider decoration and the lines would stack.
                if (binding.itemList.itemDecorationCount == 0) {
                    binding.itemList.addItemDecoration(
                        DividerItemDecoration(
                            binding.itemList.context,
                            linearLayoutManager.orientation
                        )
                    )
                }

                draftListDataAdapter.setOnItemClickListener(object :
                    PostDraftListDataAdapter.OnItemClickListener {
                    /**
                     * ToDo
                     * クリックした下書きデータの取得の仕方変更する
                     */
                    override fun onItemClickListener(view: View, position: Int) {
                        // For example, tapping row 2 reads the third draft, hands it to the
                        // writing screen, and then removes index 2 from the draft list.
                        val data = it.getOrNull(position)

                        data?.run {
                            postViewModel.subscribeDescription(data.description)
                            postViewModel.subscribeImageAbsolutePath(data.imageAbsolutePath)
                        }

                        (binding.viewModel as PostDraftListViewModel).deleteDraftByIndex(position)
                    }
                })

                // The adapter already holds this list from its constructor. The notify call makes
                // the RecyclerView redraw every row against it.
                draftListDataAdapter.replaceData(it)
                draftListDataAdapter.notifyDataSetChanged()
            }
        })

        return binding.root
    }
}
