package com.tools.transsion.belririo.view.fragment;

/**
 * Declares no members; HiltServerSearchFragmentBase casts its component to this type.
 */
public interface ServerSearchFragmentEntryPoint {
}
