/*
 * Creates view models by reflection, passing an Application to AndroidViewModel subclasses and
 * using the no-argument path of NewInstanceFactory for every other class. The Application comes
 * from the constructor when one was given, and otherwise from the APPLICATION_KEY entry of the
 * creation extras. Every failure ends in an exception from Functions rather than in a null result.
 */
package androidx.lifecycle;

import android.app.Application;

import common.Functions;

import extras.ExtrasHolder;

import java.lang.reflect.InvocationTargetException;

public final class AndroidViewModelFactory extends NewInstanceFactory {
    public static AndroidViewModelFactory sharedInstance;
    public final Application application;

    public AndroidViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * Works only when an Application was given to the constructor; otherwise it throws.
     */
    @Override
    public final ViewModel create(Class modelClass) {
        if (this.application == null) {
            throw new UnsupportedOperationException("AndroidViewModelFactory constructed with empty constructor works only with create(modelClass: Class<T>, extras: CreationExtras).");
        }
        // Hands off to the Application overload with the stored Application.
        return create(modelClass, this.application);
    }

    @Override
    public final ViewModel create(Class modelClass, ExtrasHolder extras) {
        // An Application given at construction takes precedence over the one in extras.
        if (this.application != null) {
            // The one-argument overload then uses the stored Application, so the extras are never
            // read.
            return create(modelClass);
        }
        // The extras entry is cast directly, so a value of another type under this key throws
        // ClassCastException.
        Application application = (Application) extras.values.get(CreationExtrasKey.APPLICATION_KEY);
        if (application != null) {
            return create(modelClass, application);
        }
        // Subclasses of AndroidViewModel cannot be built without an Application. Other classes fall
        // back to no-argument creation.
        if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
            // fail always throws IllegalArgumentException, so the return below is never reached.
            Functions.fail("CreationExtras must have an application by `APPLICATION_KEY`");
            return null;
        }
        return super.create(modelClass);
    }

    /**
     * Classes not assignable to AndroidViewModel take the no-argument path. Others need a public
     * constructor taking Application, and each reflection failure goes through failToCreate.
     */
    public final ViewModel create(Class modelClass, Application application) {
        if (!AndroidViewModel.class.isAssignableFrom(modelClass)) return super.create(modelClass);
        ViewModel instance;
        try {
            // getConstructor finds only a public constructor, so a non-public Application
            // constructor ends in NoSuchMethodException.
            instance = (ViewModel) modelClass.getConstructor(Application.class).newInstance(application);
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
