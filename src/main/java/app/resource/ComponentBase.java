/*
 * Gathers ApiProvider, DatabaseProvider, ApplicationInjector and four other interfaces into one
 * abstract type that declares no members.
 */
package app.resource;

import app.data.ApiProvider;
import app.data.DatabaseProvider;

public abstract class ComponentBase implements ApiProvider,
        DatabaseProvider,
        ApplicationInjector,
        app.network.ApiEntryPoint,
        d8.a_2.a_3,
        h8.c_2.a_2,
        k8.a_2 {
}
