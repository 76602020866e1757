package com.cloud.cloud_ab.network.exception

/**
 * func:图片加载失败异常
 **/
class LoadImageException(var msg:String):BusinessException(msg) {
}
