/*
 * Logs the source of each signed-in state it receives. It then forwards every state, signed in or
 * not, to UserLoginManager.loginEvents.
 */
package app.common

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

object LoginStateLogger : FlowCollector<UserLoginManager.LoginState> {
    override suspend fun emit(value: UserLoginManager.LoginState) {
        when (value) {
            is UserLoginManager.LoginState.LoggedIn -> {
                Log.d("UserLoginManager", "[Login] source : ${value.source}")
            }

            else -> {}
        }
        UserLoginManager.loginEvents.emit(value)
    }
}
