package app.data

import remote.Api

/**
 * 数据库访问入口的依赖注入接口。
 */
interface DatabaseProvider {
    /** 数据库实例 */
    val database: Api
}
