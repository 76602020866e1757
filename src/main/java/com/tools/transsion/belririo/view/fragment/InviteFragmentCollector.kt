/*
 * Keeps the invite screen in step with the shared invite detail state. While the fragment is at
 * least STARTED, each emitted detail goes to a private emitter; collection stops below STARTED and
 * starts again on return. A real detail fills the invite view model, shows the restore button and
 * the invite code. The EMPTY value hides that button.
 */
package com.tools.transsion.belririo.view.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.tools.transsion.base.network.model.resp.QueryInviteDetailRespModel
import app.common.UserSession
import kotlinx.coroutines.flow.FlowCollector
import app.resource.DrawableIds

/**
 * Collects the invite detail state for InviteFragment.
 */
internal class InviteFragmentCollector(private val fragment: InviteFragment) {
    
    /**
     * Collects invite detail state
     */
    suspend fun collectInviteDetail() {
        // repeatOnLifecycle suspends until the fragment's lifecycle is destroyed, so the coroutine
        // calling collectInviteDetail stays busy for that whole time.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            UserSession.inviteDetailState.collect(InviteDetailEmitter(fragment))
        }
    }
    
    /**
     * Data emitter for invite detail
     */
    private class InviteDetailEmitter(private val fragment: InviteFragment) : FlowCollector<QueryInviteDetailRespModel> {
        override suspend fun emit(inviteDetail: QueryInviteDetailRespModel) {
            // EMPTY marks that there is no invite data; the check uses equals, so any other value,
            // even one with blank fields, is shown as real data.
            if (inviteDetail != QueryInviteDetailRespModel.EMPTY) {
                // The state is set to 1 before the individual fields are copied in.
                fragment.getInviteViewModel().stateLiveData.value = 1
                
                // 更新ViewModel
                fragment.getInviteViewModel().inputEnabled.value = inviteDetail.isInputEnable
                fragment.getInviteViewModel().inviteCode.value = inviteDetail.inviteCode
                fragment.getInviteViewModel().inviteCount.value = inviteDetail.inviteCount
                fragment.getInviteViewModel().rewardDay.value = inviteDetail.rewardDay
                
                fragment.binding?.topBar?.showExtraBtn(DrawableIds.icon_restore)
                
                // 显示邀请码
                fragment.showInviteCode(inviteDetail.inviteCode)
            } else {
                fragment.binding?.topBar?.hideExtraBtn()
            }
        }
    }
}
