/*
 * Models tracked events as a sealed hierarchy with two categories, Payment and Auth, each wrapping
 * a nested action type. adjustEventToken maps each case to an Adjust event token string, and cases
 * with no token return an empty string.
 */
package jp.alvotra.ichiba.common.helper

sealed class TrackingCategory {
    sealed class PaymentAction {
        object Charged : PaymentAction()
        object Consumed : PaymentAction()
    }
    enum class AuthMethod {
        GUEST,
        EMAIL,
        TWITTER,
        FACEBOOK,
        LINE,
    }
    sealed class AuthAction {
        data class Signup(val method: AuthMethod): AuthAction()
        data class Login(val method: AuthMethod): AuthAction()
    }

    data class Payment(val action: PaymentAction): TrackingCategory()
    data class Auth(val action: AuthAction): TrackingCategory()


    /**
     * A guest signup gets its own token, and every other signup method shares a second one. Login
     * adds nothing inside the when and falls through to "", so Auth(Login(EMAIL)) returns "".
     */
    fun adjustEventToken(): String {
        when (this) {
            is Auth -> {
                when (action) {
                    is AuthAction.Signup -> {
                        when (action.method) {
                            AuthMethod.GUEST -> {
                                return "e8aife"
                            }
                            AuthMethod.EMAIL, AuthMethod.TWITTER, AuthMethod.FACEBOOK, AuthMethod.LINE -> {
                                return "xhd74e"
                            }
                        }
                    }
                    is AuthAction.Login -> {
                        // ログインにはトークンがない
                    }
                }
            }
            is Payment -> {
                when (action) {
                    PaymentAction.Charged -> {
                        return "vhmblm"
                    }
                    PaymentAction.Consumed -> {
                        return "t4hgym"
                    }
                }
            }
        }
        return ""
    }
}
