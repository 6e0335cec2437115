// A stand-in for the app's backend: the NFT marketplace OAuth consent endpoints (NftAppApi), answered from stored consents.
package jp.alvotra.ichiba.stub.server;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static jp.alvotra.ichiba.stub.server.Api.map;
import static jp.alvotra.ichiba.stub.server.Api.obj;
import static jp.alvotra.ichiba.stub.server.Store.str;

/** Status strings: pre_authorization, post (also cancel, error on failures). */
final class Nft {
    private Nft() {
    }

    private static final class Refused extends RuntimeException {
        final String error;

        Refused(String error, String description) {
            super(description);
            this.error = error;
        }
    }

    private static Map<String, Object> client(Store s, Map<String, String> q) {
        Map<String, Object> c = s.first("nftClients", "clientId", q.get("client_id"));
        if (c == null) throw new Refused("invalid_client", "unknown client_id");
        String redirect = q.get("redirect_uri");
        if (redirect != null && !((List<?>) c.get("redirectUris")).contains(redirect))
            throw new Refused("invalid_request", "redirect_uri not registered");
        return c;
    }

    private static List<String> scopes(Map<String, String> q) {
        String scope = q.getOrDefault("scope", "openid,email,profile");
        return Arrays.stream(scope.split("[,\\s]+")).filter(x -> !x.isEmpty()).toList();
    }

    static Map<String, Object> prompt(Store s, Map<String, String> q) {
        synchronized (s) {
            try {
                Map<String, Object> c = client(s, q);
                List<String> wanted = scopes(q);
                List<?> offered = ((List<?>) c.get("scopes")).stream().filter(x -> wanted.contains(str(map(x).get("scope")))).toList();
                return obj("issuer", c.get("issuer"), "name", c.get("name"), "icon_url", c.get("iconUrl"), "scopes", offered, "state", q.get("state"));
            } catch (Refused e) {
                return obj("error", e.error, "error_description", e.getMessage());
            }
        }
    }

    static Map<String, Object> info(Store s, String userId, Map<String, String> q) {
        synchronized (s) {
            try {
                Map<String, Object> c = client(s, q);
                Map<String, Object> consent = s.where("nftConsents", x -> userId.equals(x.get("userId")) && c.get("clientId").equals(x.get("clientId")))
                        .stream().findFirst().orElse(null);
                if (consent != null && ((List<?>) consent.get("scopes")).containsAll(scopes(q))) return post(s, userId, c, q);
                return obj("status", "pre_authorization", "client_id", c.get("clientId"), "redirect_uri", q.get("redirect_uri"),
                        "state", q.get("state"), "response_type", q.getOrDefault("response_type", "code"), "scope", q.get("scope"),
                        "client_name", c.get("name"));
            } catch (Refused e) {
                return obj("status", "error", "error", e.error, "error_description", e.getMessage(), "redirect_uri", q.get("redirect_uri"));
            }
        }
    }

    static Map<String, Object> authorize(Store s, String userId, Map<String, String> q) {
        synchronized (s) {
            try {
                Map<String, Object> c = client(s, q);
                s.delete("nftConsents", x -> userId.equals(x.get("userId")) && c.get("clientId").equals(x.get("clientId")));
                s.insert("nftConsents", obj("userId", userId, "clientId", c.get("clientId"), "scopes", scopes(q), "at", Store.now()));
                return post(s, userId, c, q);
            } catch (Refused e) {
                return obj("status", "error", "error", e.error, "error_description", e.getMessage(), "redirect_uri", q.get("redirect_uri"));
            }
        }
    }

    private static Map<String, Object> post(Store s, String userId, Map<String, Object> c, Map<String, String> q) {
        String code = UUID.randomUUID().toString().replace("-", "");
        s.insert("nftCodes", obj("code", code, "userId", userId, "clientId", c.get("clientId"), "codeChallenge", q.get("code_challenge"),
                "codeChallengeMethod", q.get("code_challenge_method"), "nonce", q.get("nonce"), "at", Store.now()));
        return obj("status", "post", "redirect_uri", q.get("redirect_uri"), "body", obj("code", code, "state", q.get("state")));
    }
}
