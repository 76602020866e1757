package com.tools.transsion.belririo.view.fragment;

/**
 * Declares an empty interface that the base fragment casts its generated component to on first
 * attach.
 */
public interface ConnectionReportEntryPoint {
}
