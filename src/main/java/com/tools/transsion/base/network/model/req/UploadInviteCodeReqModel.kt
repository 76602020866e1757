/*
 * Carries one invite code string, which the type allows to be null.
 */
package com.tools.transsion.base.network.model.req

import androidx.annotation.Keep

@Keep
data class UploadInviteCodeReqModel(val inviteCode:String?)
