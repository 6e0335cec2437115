/*
 * Robolectric test of TokenListActivity against TestServer, which is reset and logged in as "hana"
 * before each test. It starts the activity from createIntent with "1" and "1001", waits for the
 * expected texts and checks the list's single row. It then taps the name and checks that the
 * activity StartApp.next() returns is a SupporterActivity showing that name.
 */
package jp.alvotra.ichiba.presentation.tokengift.tokenlist

import androidx.recyclerview.widget.RecyclerView
import jp.alvotra.ichiba.R
import jp.alvotra.ichiba.Screen
import jp.alvotra.ichiba.StartApp
import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.presentation.main.account.supporter.SupporterActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Who gifted tokens to a comment; a supporter row leads to the supporter's profile. */
@RunWith(RobolectricTestRunner::class)
class TokenListTest {
    @Before
    fun setUp() {
        TestServer.reset()
        TestServer.login("hana")
    }

    @Test
    fun listsGiftersAndOpensTheirProfile() {
        val intent = TokenListActivity.createIntent(RuntimeEnvironment.getApplication(), "1", "1001")
        val screen = Robolectric.buildActivity(TokenListActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        Screen.await(root, "Taro Yamada")
        Screen.await(root, "トークンを贈った人")
        // Rows are read only after both texts have appeared.
        val rows = Screen.rows(screen.findViewById<RecyclerView>(R.id.list))
        assertEquals(1, rows.size)
        // The row's texts must come out in exactly this order.
        assertEquals(listOf("Taro Yamada", "Engineer", "5"), Screen.texts(rows[0]))

        Screen.tap(root, "Taro Yamada")
        val profile = StartApp.next()
        assertEquals(SupporterActivity::class.java, profile.javaClass)
        Screen.await(profile.window.decorView, "Taro Yamada")
    }
}
