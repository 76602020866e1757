package com.tools.transsion.belririo.view.fragment;

/**
 * Declares an interface with no methods, so implementing it requires nothing.
 */
public interface HistoryMarker {
}
