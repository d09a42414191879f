package androidx.lifecycle;

import android.app.Application;

/** A view model that holds the Application. */
public abstract class a_2 extends y0_2 {
    public final Application application;

    public a_2(Application application) {
        this.application = application;
    }
}
