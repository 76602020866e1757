// Stand-in for the Tornetra mediation SDK's com.tornetra.common.interfacz.OnSkipListener (no registry serves the
// SDK): told when the user skips a splash ad or its display time runs out.
package com.tornetra.common.interfacz;

public interface OnSkipListener {
    void onClick();

    void onTimeReach();
}
