package com.tools.transsion.belririo.view.fragment;

/**
 * Declares no members; HiltNavigationFragmentBase casts its component to this type.
 */
public interface NavigationFragmentEntryPoint {
}
