package com.tools.transsion.belririo.view.fragment;

/**
 * Declares no members; HiltInviteFragmentBase casts its component to this type.
 */
public interface InviteFragmentEntryPoint {
}
