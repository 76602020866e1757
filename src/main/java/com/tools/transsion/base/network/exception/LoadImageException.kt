/*
 * BusinessException holding only a message; unlike its sibling subclasses, it has no code.
 */
package com.tools.transsion.base.network.exception

class LoadImageException(var msg: String) : BusinessException(msg)
