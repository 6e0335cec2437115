package jp.alvotra.ichiba.common.helper

import android.app.Activity
import android.content.Intent
import jp.alvotra.ichiba.TestServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TransitionHelperTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        TestServer.reset()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Opens [url] as the app does and returns the started screen's class (or the intent action for a browser). */
    private fun open(url: String): String {
        TransitionHelper.goNextFromUrl(activity, url)
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        val next: Intent = shadowOf(activity).nextStartedActivity
        return next.component?.className?.substringAfterLast('.') ?: "${next.action} ${next.data}"
    }

    @Test
    fun eachKindOfUrlOpensItsScreen() {
        assertEquals("SupportGiftingDetailActivity", open("/communities/1/giftings/701"))
        assertEquals("SupportGiftingActivity", open("https://marketplace.example/communities/1/giftings"))
        assertEquals("FeedListActivity", open("https://marketplace.example/x?action=feed&community_id=1&channel_id=102"))
        assertEquals("OwnerProfileActivity", open("/users/aoi"))
        assertEquals("SupporterActivity", open("/supporters/taro"))
        assertEquals("SubActivity", open("/communities/1/rewards/1201"))
        assertEquals("android.intent.action.VIEW https://elsewhere.example/page", open("https://elsewhere.example/page"))
    }

    @Test
    fun anUnknownUserSlugFallsBackToASupporterPageAndBlankUrlsDoNothing() {
        assertEquals("SupporterActivity", open("/users/nobody"))
        TransitionHelper.goNextFromUrl(activity, " ")
        TransitionHelper.goNextFromUrl(null, "/home")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
    }
}
