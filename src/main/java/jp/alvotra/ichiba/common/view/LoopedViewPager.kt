/*
 * Shows a fixed number of pages built by a listener callback and advances on a timer, wrapping
 * from the last page back to the first. initialize() installs the adapter and a page-change
 * listener, and startMoveTimer() posts a single advance. The advance does not repost itself.
 * Movement continues because the animated page change fires onPageScrolled, which restarts the
 * timer, so each move comes five seconds after the last scroll frame, whether the scroll came from
 * the timer or the user.
 */
package jp.alvotra.ichiba.common.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * PagerAdapter を使って、トップループなViewPagerを作成するカスタムViewクラス。
 */
class LoopedViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    companion object {
        /** このViewPagerの自動移動タイマーの時間 */
        private const val CAROUSEL_TIMER : Long = 5000
    }

    /* ハンドラ */
    private val mHandler : Handler = Handler(Looper.getMainLooper())

    /** このviewPagerに登録されているページの数。ループを実現するために、1ページのみの場合は1ページを返す */
    private var mAdapterPages = 0
    /** このviewPagerの本来のページ数 */
    private var mPages = 0
    private var mFirstPos = 0
    /** 現在表示しているViewPagerのindex */
    private var mCurrentPage = 0
    private var mListener: LoopedViewPagerListener? = null

    fun interface LoopedViewPagerListener {
        /** 各ページの生成時に呼ばれる。 */
        fun onInstantiateItem(page: Int): View?
    }

    /**
     * ループするViewPagerを生成する。
     * ページに表示する内容には、生成コールバックから返却したViewを使用する。
     *
     *
     * @param pages 生成するページの数を指定します。1以上の値
     */
    fun initialize(pages: Int, listener: LoopedViewPagerListener) {
        mPages = pages
        // With zero pages no adapter or listener is installed, although mPages has already been
        // stored.
        if (pages == 0) {
            return
        }
        mAdapterPages = pages
        mListener = listener
        setAdapter(LoopedPagerAdapter())
        addOnPageChangeListener(LoopedOnPageChangeListener())

        mFirstPos = 0
        setCurrentItem(mFirstPos)
    }

    /**
     * このViewPagerの自動移動タイマーをスタートする。
     * "stopMoveTimer"で停止をかけない限り、永続的にページを移動させる
     */
    fun startMoveTimer() {
        mHandler.postDelayed(this.getRunnable(), CAROUSEL_TIMER)
    }

    /**
     * このViewPagerの自動移動タイマーを停止する。
     * "startMoveTimer"で再び実行されない限り、pause状態となる。
     */
    fun stopMoveTimer() {
        // Clears every pending post on this view's private handler, which in this class only ever
        // receives the timer runnable.
        mHandler.removeCallbacksAndMessages(null)
    }

    private inner class LoopedPagerAdapter : PagerAdapter() {

        override fun getCount(): Int {
            return mAdapterPages
        }

        override fun isViewFromObject(view: View, obj: Any): Boolean {
            return view == obj
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // コンテンツと生成するページはズレるので、ページ位置を計算
            val page = pos2page(position)
            val contentsView = mListener?.onInstantiateItem(page)
            // A view that already has a ViewGroup parent is not added again, because adding a
            // child that has a parent throws. If the listener returns null, the container itself
            // is returned as the page object.
            if (contentsView != null && contentsView.parent !is ViewGroup) {
                container.addView(contentsView)
            }
            return contentsView ?: container
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private inner class LoopedOnPageChangeListener : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            // スクロールを検知した場合は、移動タイマーをリセットする
            if (positionOffset != 0f) {
                stopMoveTimer()
                startMoveTimer()
            }
        }

        override fun onPageSelected(position: Int) {
            mCurrentPage = pos2page(position)
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    private fun pos2page(pos: Int) : Int {
        return pos
    }

    private fun getRunnable() : Runnable {
        return object : Runnable {
            override fun run() {
                // 登録されているページ数と同じであれば一番最初のページID (0)を、そうでなければ次のページを呼ぶ
                if (mPages <= currentItem + 1) {
                    this@LoopedViewPager.setCurrentItem(0, true)
                } else {
                    this@LoopedViewPager.setCurrentItem(currentItem + 1, true)
                }
            }
        }
    }
}
