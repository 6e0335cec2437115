package jp.alvotra.ichiba.presentation.collectioncard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.core.view.GravityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.collectioncard.detail.CardDetailViewModel
import jp.alvotra.ichiba.presentation.collectioncard.detail.CollectionCardDetailFragment
import jp.alvotra.ichiba.presentation.collectioncard.detail.movie.MovieActivity
import jp.alvotra.ichiba.presentation.collectioncard.detail.movie.MovieViewModel
import jp.alvotra.ichiba.presentation.collectioncard.list.CollectionCardActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleActivity
import jp.alvotra.ichiba.presentation.collectioncard.sale.CollectionCardSaleCancellationActivity
import jp.alvotra.ichiba.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.text.SimpleDateFormat
import java.time.OffsetDateTime
import java.util.Date

/** The card screens as a user reaches them from the launcher. */
internal object CardScreens {
    /** Starts the app as [slug], opens the ACCOUNT tab and taps its [row] (a card menu row); returns the screen it opens. */
    fun fromAccount(slug: String, row: String): Activity {
        TestServer.login(slug)
        val main = StartApp.launch()
        Screen.tap(main.window.decorView, "マイページ")
        Screen.tap(main.window.decorView, row)
        return StartApp.next()
    }

    /** Starts the app as [slug], opens the drawer on [owner]'s community and taps its [row]; returns the screen it opens. */
    fun fromDrawer(slug: String, owner: String, row: String): Activity {
        TestServer.login(slug)
        val main = StartApp.launch() as MainActivity
        main.drawerLayout!!.openDrawer(GravityCompat.START, false) // the menu button's slide-in does not animate here
        Screen.settle(1000)
        Screen.tap(main.headerView!!, owner) // its icon in the drawer (the FEED tab under it shows owner names too)
        Screen.settle(1000)
        // The drawer's list may show a few rows at a time: a user scrolls it until the row shows.
        val list = main.headerView!!.findViewById<ListView>(R.id.community_info_list)
        (0 until list.count).firstOrNull { list.setSelection(it); Screen.settle(50); Screen.find(list, row) != null }
        Screen.tap(list, row)
        return StartApp.next()
    }

    /** The day of the seed's time [iso] as the cards' screens write it in the user's time zone. */
    fun day(iso: String): String = SimpleDateFormat("yyyy/MM/dd").format(Date.from(OffsetDateTime.parse(iso).toInstant()))

    /** The texts of each row [list] draws. */
    fun rows(list: RecyclerView) = Screen.rows(list).map { Screen.texts(it) }

    /** Hands [screen]'s result (it finished) back to [caller], as the system does. */
    fun returned(caller: Activity, screen: Activity) {
        assertTrue(screen.isFinishing)
        shadowOf(caller).receiveResult(screen.intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
        Screen.settle(1000)
    }
}

@RunWith(RobolectricTestRunner::class)
class CollectionCardTest {
    @Before
    fun setUp() {
        TestServer.reset()
    }

    /** My cards show as a grid; a card opens its detail, which plays its audio and opens its video. */
    @Test
    fun myCardsOpenToTheirDetailWithAudioAndVideo() {
        var cards = CardScreens.fromAccount("taro", "コレクションカード") as CollectionCardActivity
        var screen = cards.window.decorView
        assertEquals(listOf(listOf("Aoi 2024 Spring"), listOf("Ren Goal"), listOf("Aoi Live")),
            CardScreens.rows(cards.findViewById(R.id.recycler)))
        Screen.tap(screen, "ヘルプ")
        assertEquals(Intent.ACTION_VIEW, shadowOf(cards).nextStartedActivity.action)

        Screen.tap(screen, "Aoi Live")
        // Its copy has no serial number yet: the version shows without one, then the issued date.
        assertEquals(listOf("Aoi Live", "Aoi Sato", "001", CardScreens.day("2024-04-04T10:00:00+09:00"), "出品"),
            Screen.texts(cards.findViewById(R.id.container)))
        Screen.tap(screen, "動画")
        val movie = StartApp.next() as MovieActivity
        val movieVm = ViewModelProvider(movie)[MovieViewModel::class.java]
        TestServer.await { movieVm.videoSource.value != null || movieVm.finish.value != null }
        assertTrue(movieVm.videoSource.value != null)
        // Back from the video, the screen turned (as after a video seen sideways): one detail, and nothing opened again.
        cards = StartApp.turn(cards) as CollectionCardActivity
        screen = cards.window.decorView
        assertEquals(1, cards.supportFragmentManager.fragments.count { it is CollectionCardDetailFragment })
        assertEquals(null, shadowOf(cards).nextStartedActivity)

        cards.onBackPressed()
        Screen.settle()
        Screen.tap(screen, "Aoi 2024 Spring")
        assertEquals(listOf("Aoi 2024 Spring", "Aoi Sato", "001", "0001", CardScreens.day("2024-04-01T10:00:00+09:00"), "出品"),
            Screen.texts(cards.findViewById(R.id.container)))
        val image = cards.findViewById<View>(R.id.image)
        assertTrue("the card (${image.width}x${image.height}) is drawn to the screen's ratio", image.height > image.width)
        Screen.tap(screen, "音声")
        val detail = cards.supportFragmentManager.fragments.filterIsInstance<CollectionCardDetailFragment>().single()
        TestServer.await { ViewModelProvider(detail)[CardDetailViewModel::class.java].initAudio.value != null }
    }

    /** A card of mine is put on sale at a price I type, then the sale is stopped from the same card. */
    @Test
    fun aCardPutOnSaleIsListedUntilTheSaleIsStopped() {
        val cards = CardScreens.fromAccount("taro", "コレクションカード")
        Screen.tap(cards.window.decorView, "Aoi 2024 Spring")
        Screen.tap(cards.window.decorView, "出品")
        val sale = StartApp.next() as CollectionCardSaleActivity
        sale.findViewById<EditText>(R.id.selling_price).setText("450")
        Screen.settle()
        assertTrue(Screen.texts(sale.window.decorView).containsAll(listOf("450 pt", "45 pt", "405 pt")))
        Screen.tap(sale.window.decorView, "出品する")
        Screen.tap(Screen.dialog(), "出品する")
        TestServer.await { Screen.find(Screen.dialog(), "コレクションを出品しました") != null }
        Screen.tap(Screen.dialog(), "閉じる")
        CardScreens.returned(cards, sale)

        // The card is on sale now: its sell button leads to stopping the sale, which shows the listed price.
        Screen.tap(cards.window.decorView, "Aoi 2024 Spring")
        Screen.tap(cards.window.decorView, "出品")
        val stop = StartApp.next() as CollectionCardSaleCancellationActivity
        TestServer.await { Screen.texts(stop.window.decorView).containsAll(listOf("Aoi 2024 Spring", "450 pt", "405 pt")) }
        // The sale ends by itself a week on; my own sale names no seller.
        assertTrue(Screen.find(stop.window.decorView, CardScreens.day(OffsetDateTime.now().plusDays(7).toString()) + " に出品が自動で取り消されます") != null)
        assertEquals(null, Screen.find(stop.window.decorView, "出品者：", partial = true))
        Screen.tap(stop.window.decorView, "出品を停止する")
        Screen.tap(Screen.dialog(), "停止する")
        TestServer.await { Screen.find(Screen.dialog(), "出品を停止しました") != null }
        Screen.tap(Screen.dialog(), "閉じる")
        CardScreens.returned(cards, stop)

        Screen.tap(cards.window.decorView, "出品")
        assertEquals(CollectionCardSaleActivity::class.java.name, StartApp.next().javaClass.name)
    }

    /** A price out of 100..999,999 pt or a comment over 140 characters is pointed out and the sell button stays off. */
    @Test
    fun theSellButtonWaitsForAPriceInRangeAndAShortComment() {
        val cards = CardScreens.fromAccount("taro", "コレクションカード")
        Screen.tap(cards.window.decorView, "Aoi 2024 Spring")
        Screen.tap(cards.window.decorView, "出品")
        val sale = StartApp.next()
        val screen = sale.window.decorView
        val price = sale.findViewById<EditText>(R.id.selling_price)
        fun sell() = Screen.find(screen, "出品する")!!
        price.setText("99")
        Screen.settle()
        assertTrue(Screen.find(screen, "100〜999,999 ptで入力してください") != null)
        assertFalse(sell().isEnabled)
        price.setText("100")
        Screen.settle()
        assertEquals(null, Screen.find(screen, "100〜999,999 ptで入力してください"))
        assertTrue(sell().isEnabled)
        // An emptied price (all selected and deleted) is no price.
        price.setText("")
        Screen.settle()
        assertFalse(sell().isEnabled)
        price.setText("100")

        (sale.findViewById<ViewGroup>(R.id.comment).getChildAt(0) as EditText).setText("x".repeat(141))
        Screen.settle()
        assertTrue(Screen.find(screen, "コメントは140文字以内で入力してください") != null)
        assertFalse(sell().isEnabled)
    }
}
