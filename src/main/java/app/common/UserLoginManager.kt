/*
 * Tracks whether the user is signed in and from which source, and keeps that source in its own
 * MMKV store. On first access it reads UserSession's token, which forces UserSession to initialize
 * first. If a token is present, the saved source is restored as a signed-in state; if not, the
 * stored source is reset. A coroutine then collects the state flow into LoginStateLogger for the
 * life of the process. Because a state flow emits its current value first, the initial state is
 * logged and rebroadcast on loginEvents straight away.
 */
package app.common

import coroutine.ContextFactory as IoDispatchers
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

object UserLoginManager {

    private val loginStore = MMKV.mmkvWithID("login_source")
    private const val KEY_SOURCE = "key_source"
    private const val UNKNOWN_SOURCE = "login_source_unknown"

    sealed class LoginState {
        data object NoneState : LoginState() {
            override fun toString(): String = "None"
        }

        data class LoggedIn(val source: String = UNKNOWN_SOURCE) : LoginState() {
            override fun toString(): String = "Login(source=$source)"
        }
    }

    private val loginState: MutableStateFlow<LoginState> = MutableStateFlow(LoginState.NoneState)
    /**
     * Has no replay, so a collector only receives states emitted after it subscribes.
     */
    val loginEvents = MutableSharedFlow<LoginState>()

    init {
        val scope = CoroutineScope(IoDispatchers.context() + Dispatchers.Main)
        if (UserSession.tokenState.value.isNotBlank()) {
            val src = loginStore.decodeString(KEY_SOURCE, UNKNOWN_SOURCE) ?: UNKNOWN_SOURCE
            saveSource(src)
        } else {
            loginStore.encode(KEY_SOURCE, UNKNOWN_SOURCE)
            loginState.value = LoginState.NoneState
        }
        scope.launch {
            loginState.collect(LoginStateLogger)
        }
    }

    fun saveSource(source: String) {
        loginStore.encode(KEY_SOURCE, source)
        // A state flow drops values equal to the current one, so saving the same source twice in a
        // row publishes only once.
        loginState.value = LoginState.LoggedIn(source)
    }
}
