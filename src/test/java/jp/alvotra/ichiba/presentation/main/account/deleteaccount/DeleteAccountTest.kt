package jp.alvotra.ichiba.presentation.main.account.deleteaccount

import jp.alvotra.ichiba.TestServer
import jp.alvotra.ichiba.common.error.AlvotraError
import jp.alvotra.ichiba.common.helper.ApiHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J48: a supporter withdraws and can't log in again; an owner's withdrawal is refused with an error. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestServer.reset()
    }

    private fun loginError(slug: String): AlvotraError? {
        var done = false
        var error: AlvotraError? = null
        ApiHelper.createLoginToken(app, "$slug@example.com", "password") { _, _, e -> error = e; done = true }
        TestServer.await { done }
        return error
    }

    @Test
    fun supporterIsDeletedOwnerIsRefused() {
        TestServer.login("hana")
        val vm = DeleteAccountViewModel(app)
        vm.deleteUser()
        TestServer.await { vm.onDeleteUserSuccess.value == true }
        assertEquals(false, vm.onProgress.value)
        assertEquals("2000003", loginError("hana")?.code)

        TestServer.login("aoi")
        val owner = DeleteAccountViewModel(app)
        owner.deleteUser()
        TestServer.await { owner.onDeleteUserError.value != null }
        assertEquals(false, owner.onDeleteUserSuccess.value)
        assertNull(loginError("aoi"))
    }
}
