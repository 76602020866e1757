// Stand-in for a minified ExoPlayer class (com.google.android.exoplayer2.I_2) whose nested interface e_2 the
// app's merged-lambda VpnPermissionCallback lists among its supertypes; the real class is not in the ExoPlayer
// release on the class path. Type only: the app overrides none of its members.
package com.google.android.exoplayer2;

public final class I_2 {
  private I_2() {}

  public interface e_2 {}
}
