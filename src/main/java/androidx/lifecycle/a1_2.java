package androidx.lifecycle;

import android.app.Application;

import common.Functions;

import extras.ExtrasHolder;

import java.lang.reflect.InvocationTargetException;
import java.util.LinkedHashMap;

public final class a1_2 extends c1 {
    public static a1_2 c;
    public final Application b;

    public a1_2(Application application) {
        this.b = application;
    }

    /**
     * Works only when an Application was given to the constructor; otherwise it throws.
     */
    @Override
    public final y0_2 a(Class modelClass) {
        if (this.b == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        return c(modelClass, this.b);
    }

    @Override
    public final y0_2 b(Class modelClass, ExtrasHolder extras) {
        // An Application given at construction takes precedence over the one in extras.
        if (this.b != null) {
            return a(modelClass);
        }
        z0_2 key = z0_2.a;
        LinkedHashMap map = (LinkedHashMap) extras.values;
        Application application = (Application) map.get(key);
        if (application != null) {
            return c(modelClass, application);
        }
        // Subclasses of a_2 cannot be built without an Application. Other classes fall back to
        // no-argument creation.
        if (a_2.class.isAssignableFrom(modelClass)) {
            Functions.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return super.a(modelClass);
    }

    /**
     * Classes not assignable to a_2 take the no-argument path. Others need a public constructor
     * taking Application, and each reflection failure goes through failToCreate.
     */
    public final y0_2 c(Class modelClass, Application application) {
        if (!a_2.class.isAssignableFrom(modelClass)) return super.a(modelClass);
        y0_2 instance;
        try {
            instance = (y0_2) modelClass.getConstructor(Application.class).newInstance(application);
        } catch (NoSuchMethodException e) {
            Functions.failToCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (IllegalAccessException e) {
            Functions.failToCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (InstantiationException e) {
            Functions.failToCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (InvocationTargetException e) {
            Functions.failToCreate("Cannot create an instance of ", modelClass, e);
            return null;
        }
        instance.getClass();
        return instance;
    }
}
