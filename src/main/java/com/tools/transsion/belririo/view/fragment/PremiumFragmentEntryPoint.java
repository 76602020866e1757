package com.tools.transsion.belririo.view.fragment;

/**
 * Declares no members; HiltPremiumFragmentBase casts its component to this type.
 */
public interface PremiumFragmentEntryPoint {
}
