/*
 * Base for view models that must hold the Application; AndroidViewModelFactory builds them through
 * a public constructor that takes it.
 */
package androidx.lifecycle;

import android.app.Application;

/** A view model that holds the Application. */
public abstract class AndroidViewModel extends ViewModel {
    public final Application application;

    public AndroidViewModel(Application application) {
        this.application = application;
    }
}
