/*
 * Holds the media string read from media_config.json. The lazily built EMPTY instance, with a
 * blank string, is ConfigHolder's fallback.
 */
package com.transsion.ps_fallback_ad.config

import androidx.annotation.Keep

@Keep
data class MediaConfig constructor(
    val media: String
) {

    override fun toString(): String {
        return "MediaConfig(media='$media')"
    }

    companion object {

        private fun createEmpty(): MediaConfig {
            return MediaConfig(
                ""
            )
        }

        val EMPTY: MediaConfig by lazy {
            createEmpty()
        }
    }
}
