package com.tools.transsion.belririo.view.fragment

import android.text.SpannableStringBuilder
import kotlinx.coroutines.CoroutineScope

/**
 * Fills the search screen when it opens: an empty keyword shows the suggested servers, as the
 * search field's watcher does when cleared.
 */
class ServerCollectJob(private val watcher: ServerSearchTextWatcher) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        watcher.afterTextChanged(SpannableStringBuilder(""))
    }
}
