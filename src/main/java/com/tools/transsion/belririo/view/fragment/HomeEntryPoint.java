package com.tools.transsion.belririo.view.fragment;

/**
 * Declares an empty interface that HomeBaseFragment casts its generated component to on first
 * attach.
 */
public interface HomeEntryPoint {
}
