package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.asFlow
import app.common.ServerRepository
import app.common.UserSession
import com.tools.transsion.base.network.model.resp.ServerSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Flows the drawer shows: invite reward days, membership status and the chosen server. */
object StatusViewModel {

    data class ServerState(val country: String?, val nodeLabel: String?, val isAutoServer: Boolean)

    /** Reward days earned by invites; -1 while the invite detail is not known. */
    val stateRewardFlag: Flow<Int> = UserSession.inviteDetailState.map { it.rewardDay?.toIntOrNull() ?: -1 }

    /** The membership code, compared with ElapsedTimer.STATUS_ONLINE / STATUS_OFFLIE. */
    val currentCountryFlow: Flow<String> = UserSession.vipStatusState

    val serverFlow: Flow<ServerState> = ServerRepository.serverLiveData.asFlow().map { server ->
        ServerState(server.title, server.cityName, server.source == ServerSource.AUTO_SELECTED)
    }
}
