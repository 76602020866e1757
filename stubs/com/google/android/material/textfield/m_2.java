// Stand-in for a minified Material text-field class (com.google.android.material.textfield.m_2) whose method u()
// the app's merged-lambda dispatcher SecondaryClickListener calls in a library branch; material 1.12.0 has no
// such class. Called members only.
package com.google.android.material.textfield;

public class m_2 {
  public void u() {}
}
