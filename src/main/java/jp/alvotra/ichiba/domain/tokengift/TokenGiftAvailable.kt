package jp.alvotra.ichiba.domain.tokengift

/** A community's token-gift setting; the server sends "on" or "off". */
enum class TokenGiftAvailable(val value: String) {
    ON("on"),
    OFF("off");

    companion object {
        /** Anything but "on" means gifting is off. */
        @JvmStatic
        fun from(value: String?): TokenGiftAvailable = if (value.equals(ON.value, ignoreCase = true)) ON else OFF
    }
}
