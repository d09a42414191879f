package androidx.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import extras.ExtrasHolder;
import org.junit.Test;

public class ViewModelFactoryTest {
    public static class PlainModel extends y0_2 {
    }

    public static class AppModel extends a_2 {
        public AppModel(Application application) {
            super(application);
        }
    }

    public static class NoDefaultModel extends y0_2 {
        public NoDefaultModel(String name) {
        }
    }

    @Test
    public void createsModels() {
        Application application = new Application();
        assertTrue(new c1().a(PlainModel.class) instanceof PlainModel);
        assertSame(application, ((AppModel) new a1_2(application).a(AppModel.class)).application);
        ExtrasHolder extras = new ExtrasHolder();
        extras.values.put(z0_2.a, application);
        assertSame(application, ((AppModel) new a1_2(null).b(AppModel.class, extras)).application);
    }

    @Test
    public void failsWithoutApplicationOrConstructor() {
        assertThrows(IllegalArgumentException.class,
                () -> new a1_2(null).b(AppModel.class, new ExtrasHolder()));
        RuntimeException failure = assertThrows(RuntimeException.class, () -> new c1().a(NoDefaultModel.class));
        assertEquals(NoSuchMethodException.class, failure.getCause().getClass());
    }
}
