package app.startup2;

import app.core.Component;
import app.startup.StartupState;

/**
 * Creating one triggers StartupState's static initialization if it has not already run.
 */
public final class AppInitializer implements Component {
    public AppInitializer() {
        // Reads the shared startup state; the value itself is not used here.
        StartupState state = StartupState.INSTANCE;
    }
}
