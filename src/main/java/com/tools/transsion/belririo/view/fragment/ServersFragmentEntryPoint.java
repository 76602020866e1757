/*
 * Empty interface that HiltServersFragmentBase casts its resolved component to.
 */
package com.tools.transsion.belririo.view.fragment;

public interface ServersFragmentEntryPoint {
}
