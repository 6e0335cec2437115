// A stand-in for the app's backend: issues and checks the HS256 JWTs (claim user_id) the app keeps.
package jp.alvotra.ichiba.stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;

final class Jwt {
    private static final byte[] KEY = "alvotra-stub-server-secret".getBytes(StandardCharsets.UTF_8);
    static final long LIFETIME_SECONDS = 30L * 24 * 3600;

    private Jwt() {
    }

    static String issue(String userId) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject claims = new JsonObject();
        claims.addProperty("user_id", userId);
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + LIFETIME_SECONDS);
        String head = b64("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64(sign(head + "." + body));
    }

    /** The user_id of a valid, unexpired token, or null. */
    static String userId(String token) {
        try {
            return claimUserId(token);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String claimUserId(String token) {
        if (token == null) return null;
        String[] p = token.split("\\.");
        if (p.length != 3) return null;
        if (!MessageDigest.isEqual(sign(p[0] + "." + p[1]), Base64.getUrlDecoder().decode(p[2]))) return null;
        JsonObject claims = new Gson().fromJson(new String(Base64.getUrlDecoder().decode(p[1]), StandardCharsets.UTF_8), JsonObject.class);
        if (claims.has("exp") && claims.get("exp").getAsLong() < System.currentTimeMillis() / 1000) return null;
        return claims.has("user_id") ? claims.get("user_id").getAsString() : null;
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
}
