package helpers

object StringBuilderHelper {
    /** Appends the parts to [builder] and returns the whole text. */
    @JvmStatic
    fun concat(builder: StringBuilder, vararg parts: String): String {
        for (part in parts) builder.append(part)
        return builder.toString()
    }
}
