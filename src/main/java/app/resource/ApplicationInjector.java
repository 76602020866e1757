/*
 * One-method interface that ComponentBase implements alongside the data-provider interfaces.
 */
package app.resource;

import com.tools.transsion.belririo.MainApplication;

/**
 * Injects MainApplication.
 */
public interface ApplicationInjector {

    void injectApplication(MainApplication mainApplication);
}
