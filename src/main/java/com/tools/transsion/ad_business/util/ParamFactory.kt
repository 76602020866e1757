/*
 * Builds AdConfigProperty instances that read and write SharedPreferences through the function
 * objects in this package. The Int property takes a caller's default, and the Long property always
 * defaults to 0.
 */
package com.tools.transsion.ad_business.util

/**
 * 参数工厂：用于创建具体类型的参数配置（Int, Long 等）
 */
object ParamFactory {

    // 1. 创建 Int 类型的参数
    @JvmStatic
    fun intParam(default: Int): AdConfigProperty<Int> {
        return AdConfigProperty(
                set = SetIntParamFunction,
                get = GetIntParamFunction,
                default = default
        )
    }

    // 2. 创建 Long 类型的参数 (默认值 0L)
    @JvmStatic
    fun longParam(): AdConfigProperty<Long> {
        return AdConfigProperty(
                set = SetLongParamFunction,
                get = ParamGetterRef,
                default = 0L
        )
    }
}
