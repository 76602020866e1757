package com.cloud.cloud_ab.network.exception

/**
 * func:业务异常（token过期，未登录）
 */
class TokenExpiredException(var code: String?, var msg: String) : BusinessException(msg)
