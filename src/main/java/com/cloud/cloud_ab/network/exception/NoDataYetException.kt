package com.cloud.cloud_ab.network.exception

/**
 * func:业务异常:暂无数据
 */
class NoDataYetException(var code: String?, var msg: String) : BusinessException(msg)
