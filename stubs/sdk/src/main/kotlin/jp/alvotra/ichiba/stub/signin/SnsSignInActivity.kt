// Stand-in for the LINE and Facebook SDKs' sign-in step (neither SDK's login can run here): a plain
// screen where the user enters the account to sign in with; it hands back a token and profile for it,
// as the SDKs' login result would. Nothing is checked: the backend stand-in accepts any SNS token.
package jp.alvotra.ichiba.stub.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

class SnsSignInActivity : Activity() {
    /** What the sign-in step hands back: the provider's access token and the account's profile. */
    data class Account(val token: String, val id: String, val name: String, val email: String)

    companion object {
        const val REQUEST_CODE = 7301
        private const val KEY_PROVIDER = "provider"

        /** The sign-in screen of [provider] ("line", "facebook"). */
        fun createIntent(context: Context, provider: String): Intent =
            Intent(context, SnsSignInActivity::class.java).putExtra(KEY_PROVIDER, provider)

        /** The signed-in account, or null when the user backed out. */
        fun result(resultCode: Int, data: Intent?): Account? {
            if (resultCode != RESULT_OK || data == null) return null
            return Account(data.getStringExtra("token")!!, data.getStringExtra("id")!!,
                data.getStringExtra("name")!!, data.getStringExtra("email")!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provider = intent.getStringExtra(KEY_PROVIDER).orEmpty()
        val account = EditText(this).apply { hint = "Account ID" }
        val signIn = Button(this).apply {
            text = "Sign in"
            setOnClickListener {
                val id = account.text.toString().trim()
                if (id.isEmpty()) return@setOnClickListener
                setResult(RESULT_OK, Intent().putExtra("token", "$provider-token-$id").putExtra("id", id)
                    .putExtra("name", id).putExtra("email", "$id@$provider.example"))
                finish()
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(this@SnsSignInActivity).apply { text = "Sign in with ${provider.uppercase()} (stand-in)" })
            addView(account)
            addView(signIn)
        })
    }
}
