// Stand-in for Twitter's OAuth 1.0a endpoints (the sign-in service cannot be reached here): builds the
// app's OAuth10aService against the backend stand-in, which serves the request token, the authorization
// page, the access token and verify_credentials under {server_url}twitter/. Requests the app addresses
// to https://api.twitter.com/ (verify_credentials) go there too.
package jp.alvotra.ichiba.stub.signin

import android.content.Context
import com.github.scribejava.core.builder.ServiceBuilder
import com.github.scribejava.core.builder.api.DefaultApi10a
import com.github.scribejava.core.httpclient.jdk.JDKHttpClient
import com.github.scribejava.core.httpclient.multipart.MultipartPayload
import com.github.scribejava.core.model.Response
import com.github.scribejava.core.model.Verb
import com.github.scribejava.core.oauth.OAuth10aService
import java.io.File

object TwitterSignIn {
    private const val API = "https://api.twitter.com/"

    /** The OAuth service of the app's Twitter login, calling back to [callback] once the user allows it. */
    fun service(context: Context, callback: String): OAuth10aService {
        val base = context.getString(context.resources.getIdentifier("server_url", "string", context.packageName)) + "twitter/"
        val api = object : DefaultApi10a() {
            override fun getRequestTokenEndpoint() = base + "oauth/request_token"
            override fun getAccessTokenEndpoint() = base + "oauth/access_token"
            override fun getAuthorizationBaseUrl() = base + "oauth/authorize"
        }
        val client = object : JDKHttpClient() {
            fun local(url: String) = if (url.startsWith(API)) base + url.removePrefix(API) else url
            override fun execute(agent: String?, headers: Map<String, String>?, verb: Verb?, url: String, body: ByteArray?): Response =
                super.execute(agent, headers, verb, local(url), body)
            override fun execute(agent: String?, headers: Map<String, String>?, verb: Verb?, url: String, body: String?): Response =
                super.execute(agent, headers, verb, local(url), body)
            override fun execute(agent: String?, headers: Map<String, String>?, verb: Verb?, url: String, body: MultipartPayload?): Response =
                super.execute(agent, headers, verb, local(url), body)
            override fun execute(agent: String?, headers: Map<String, String>?, verb: Verb?, url: String, body: File?): Response =
                super.execute(agent, headers, verb, local(url), body)
        }
        return ServiceBuilder("stand-in-consumer-key").apiSecret("stand-in-consumer-secret").callback(callback)
            .httpClient(client).build(api)
    }
}
