/*
 * Checks the two view model factories. NewInstanceFactory builds a model through its no-argument
 * constructor. AndroidViewModelFactory hands an Application to the model, taking it from its
 * constructor or, when that is null, from the creation extras under APPLICATION_KEY. The second
 * test pins the two failures: no application anywhere, and no no-argument constructor.
 */
package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import extras.ExtrasHolder;
import org.junit.Test;

public class ViewModelFactoryTest {
    public static class PlainModel extends ViewModel {
    }

    public static class AppModel extends AndroidViewModel {
        public AppModel(Application application) {
            super(application);
        }
    }

    /**
     * Has only a String constructor, so reflective creation without arguments finds no constructor
     * to call.
     */
    public static class NoDefaultModel extends ViewModel {
        public NoDefaultModel(String name) {
        }
    }

    @Test
    public void createsModels() {
        Application application = new Application();
        assertTrue(new NewInstanceFactory().create(PlainModel.class) instanceof PlainModel);
        assertSame(application, ((AppModel) new AndroidViewModelFactory(application).create(AppModel.class)).application);
        ExtrasHolder extras = new ExtrasHolder();
        extras.values.put(CreationExtrasKey.APPLICATION_KEY, application);
        // The factory is given null here, so the asserted application can only come from the
        // extras filled above.
        assertSame(application, ((AppModel) new AndroidViewModelFactory(null).create(AppModel.class, extras)).application);
    }

    @Test
    public void failsWithoutApplicationOrConstructor() {
        assertThrows(IllegalArgumentException.class,
                () -> new AndroidViewModelFactory(null).create(AppModel.class, new ExtrasHolder()));
        RuntimeException failure = assertThrows(RuntimeException.class, () -> new NewInstanceFactory().create(NoDefaultModel.class));
        // The cause's class is compared exactly, so a subclass of NoSuchMethodException would not
        // pass.
        assertEquals(NoSuchMethodException.class, failure.getCause().getClass());
    }
}
