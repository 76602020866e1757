/*
 * Implements PopupHolder.PopupCallback with an empty body, so every callback keeps the interface's
 * default.
 */
package com.tools.transsion.belririo.view.fragment

import app.popup.PopupHolder

class NoOpListener : PopupHolder.PopupCallback
