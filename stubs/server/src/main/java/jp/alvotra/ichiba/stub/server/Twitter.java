// A stand-in for the app's backend: Twitter's OAuth 1.0a endpoints for the app's Twitter login (the app
// builds its OAuth service against them, stubs/sdk TwitterSignIn). The authorization page asks for the
// account to sign in with; signatures are not checked, as the backend accepts any SNS token.
package jp.alvotra.ichiba.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static jp.alvotra.ichiba.stub.server.Api.obj;

final class Twitter {
    /** Request token -> its callback URL; verifier -> account; access token -> account. */
    private final Map<String, String> callbacks = new ConcurrentHashMap<>();
    private final Map<String, String> verifiers = new ConcurrentHashMap<>();
    private final Map<String, String> accounts = new ConcurrentHashMap<>();

    /** Parameter [name] of the request's `Authorization: OAuth k="v", ...` header. */
    private static String oauth(HttpExchange x, String name) {
        String header = x.getRequestHeaders().getFirst("Authorization");
        Matcher m = Pattern.compile(name + "=\"([^\"]*)\"").matcher(header == null ? "" : header);
        return m.find() ? java.net.URLDecoder.decode(m.group(1), StandardCharsets.UTF_8) : null;
    }

    private static String enc(String s) {
        return URLEncoder.encode(s, StandardCharsets.UTF_8);
    }

    private static void text(HttpExchange x, int status, String type, String body) throws IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        x.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        x.sendResponseHeaders(status, b.length);
        try (OutputStream o = x.getResponseBody()) {
            o.write(b);
        }
    }

    void handle(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath().substring("/twitter/".length());
        Map<String, String> q = StubServer.query(x.getRequestURI().getRawQuery());
        switch (path) {
            case "oauth/request_token" -> {
                String token = "rt" + UUID.randomUUID().toString().replace("-", "");
                callbacks.put(token, String.valueOf(oauth(x, "oauth_callback")));
                // The token secret is always the fixed "rs", whereas Twitter issues a random
                // secret with each request token.
                text(x, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=rs&oauth_callback_confirmed=true");
            }
            case "oauth/authorize" -> {
                String token = q.get("oauth_token");
                String callback = token == null ? null : callbacks.get(token);
                if (callback == null) {
                    text(x, 404, "text/html", "<!DOCTYPE html><html><body><h1>Unknown request token</h1></body></html>");
                } else if (q.get("account") == null || q.get("account").isBlank()) {
                    text(x, 200, "text/html", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Authorize app</title></head><body>"
                            + "<h1>Sign in to X (stand-in) to authorize the app</h1><form method=\"get\"><input type=\"hidden\" name=\"oauth_token\" value=\""
                            + token + "\"><input name=\"account\" placeholder=\"Account ID\"><button type=\"submit\">Authorize app</button></form></body></html>");
                } else {
                    String verifier = "v" + UUID.randomUUID().toString().replace("-", "");
                    verifiers.put(verifier, q.get("account").trim());
                    x.getResponseHeaders().set("Location", callback + "?oauth_token=" + enc(token) + "&oauth_verifier=" + enc(verifier));
                    x.sendResponseHeaders(302, -1);
                    x.close();
                }
            }
            case "oauth/access_token" -> {
                // Only the verifier is looked up; unlike Twitter, the oauth_token sent with it is
                // not matched against the request token the verifier was issued for.
                String account = verifiers.remove(String.valueOf(oauth(x, "oauth_verifier")));
                if (account == null) {
                    text(x, 401, "text/plain", "invalid verifier");
                    return;
                }
                String token = "at" + UUID.randomUUID().toString().replace("-", "");
                accounts.put(token, account);
                // Both user_id and screen_name are the typed account, whereas Twitter's user_id is
                // a numeric ID.
                text(x, 200, "text/plain", "oauth_token=" + token + "&oauth_token_secret=as&user_id=" + enc(account) + "&screen_name=" + enc(account));
            }
            case "1.1/account/verify_credentials.json" -> {
                String account = accounts.get(String.valueOf(oauth(x, "oauth_token")));
                if (account == null) StubServer.send(x, 401, obj("errors", "invalid token"));
                else StubServer.send(x, 200, obj("id_str", account, "name", account, "email", account + "@twitter.example"));
            }
            default -> text(x, 404, "text/plain", "not found");
        }
    }
}
