package app.data

import app.api.PremiumApiService

/**
 * 提供业务接口 [PremiumApiService] 的依赖注入接口。
 */
interface ApiProvider {
    /** 业务接口实例 */
    val api: PremiumApiService
}
