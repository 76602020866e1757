package com.tools.transsion.belririo.model.bean

import androidx.annotation.Keep

/**
 * 阿里云配置Diagnosis
 * @property configJson 配置json
 */
@Keep
data class AliDiagnosisConfigBean(
    val configJson: String?
)
