package com.tools.transsion.belririo.view.fragment

import listeners.ListenerHost

/**
 * It declares no members, so every ListenerHost.Listener method keeps its default.
 */
class NoOpListener : ListenerHost.Listener
