package jp.alvotra.ichiba.presentation.collectioncard

import jp.alvotra.ichiba.Screen
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.all
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.click
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.frame
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.opened
import jp.alvotra.ichiba.presentation.collectioncard.CardScreens.rows
import jp.alvotra.ichiba.presentation.collectioncard.detail.CardContentFragment
import jp.alvotra.ichiba.presentation.collectioncard.detail.CardDetailViewModel
import jp.alvotra.ichiba.presentation.collectioncard.detail.CollectionCardDetailFragment
import jp.alvotra.ichiba.presentation.collectioncard.detail.movie.MovieActivity
import jp.alvotra.ichiba.presentation.collectioncard.detail.movie.MovieViewModel
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The card screens' views, as a user sees and taps them. */
internal object CardScreens {
    fun all(f: List<Fragment>): List<Fragment> = f + f.flatMap { all(it.childFragmentManager.fragments) }

    /** Lets a frame pass, so lists lay out their rows. */
    fun frame() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))

    /** Clicks the first shown view under [v] that listens for clicks. */
    fun click(v: View): Boolean = if (v.isShown && v.hasOnClickListeners()) v.performClick()
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).any { click(g.getChildAt(it)) } } ?: false

    fun rows(list: RecyclerView) = (0 until list.childCount).map { Screen.texts(list.getChildAt(it)) }

    /** Waits until a card detail page shows in [activity]. */
    fun opened(activity: FragmentActivity) = TestServer.await {
        all(activity.supportFragmentManager.fragments).any { it is CardContentFragment && it.view != null }
    }
}

@RunWith(RobolectricTestRunner::class)
class CollectionCardTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("taro")
    }

    /** J34: my cards show as a grid; a card opens its detail, which plays its audio and opens its video. */
    @Test
    fun myCardsOpenToTheirDetailWithAudioAndVideo() {
        val activity = Robolectric.buildActivity(CollectionCardActivity::class.java,
            CollectionCardActivity.createIntent(app, "10")).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler)
        TestServer.await { frame(); grid.childCount == 3 }
        assertEquals(listOf(listOf("Aoi 2024 Spring"), listOf("Ren Goal"), listOf("Aoi Live")), rows(grid))

        fun open(row: Int): CollectionCardDetailFragment {
            activity.supportFragmentManager.popBackStackImmediate()
            TestServer.await { frame(); grid.childCount == 3 }
            click(grid.getChildAt(row))
            opened(activity)
            return activity.supportFragmentManager.fragments.filterIsInstance<CollectionCardDetailFragment>().single()
        }
        val live = open(2)
        assertTrue(!live.requireView().findViewById<View>(R.id.audio_player).isShown)
        live.requireView().findViewById<View>(R.id.video_icon).performClick()
        val movie = Robolectric.buildActivity(MovieActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        val movieVm = ViewModelProvider(movie)[MovieViewModel::class.java]
        TestServer.await { movieVm.videoSource.value != null || movieVm.finish.value != null }
        assertTrue(movieVm.videoSource.value != null)

        val spring = open(0)
        val page = all(listOf(spring)).filterIsInstance<CardContentFragment>().first()
        assertEquals(listOf("Aoi 2024 Spring", "Aoi Sato", "001"), Screen.texts(page.requireView()))
        val springVm = ViewModelProvider(spring)[CardDetailViewModel::class.java]
        spring.requireView().findViewById<View>(R.id.audio_player).performClick()
        TestServer.await { springVm.initAudio.value != null }
    }

    /** J34's sell button: a card on sale leads to cancelling the sale; once cancelled, the same page leads to selling it. */
    @Test
    fun theSellButtonCancelsASaleOrSellsTheCard() {
        TestServer.login("hana")
        val activity = Robolectric.buildActivity(CollectionCardActivity::class.java,
            CollectionCardActivity.createIntent(app, "11")).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.recycler)
        TestServer.await { frame(); grid.childCount == 3 }
        click(grid.getChildAt(0))
        opened(activity)
        val page = all(activity.supportFragmentManager.fragments).filterIsInstance<CardContentFragment>().single()
        fun sell() = page.requireView().findViewById<View>(R.id.sell_button).performClick()
        sell()
        val cancel = shadowOf(activity).nextStartedActivity
        assertEquals(CollectionCardSaleCancellationActivity::class.java.name, cancel.component!!.className)
        shadowOf(activity).receiveResult(cancel, Activity.RESULT_OK, Intent().putExtra("cancel_complete", true))
        sell()
        assertEquals(CollectionCardSaleActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
