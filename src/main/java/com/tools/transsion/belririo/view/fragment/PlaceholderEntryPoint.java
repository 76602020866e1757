/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package com.tools.transsion.belririo.view.fragment;

public interface PlaceholderEntryPoint {
}
