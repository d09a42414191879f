/*
 * Builds view models through their no-argument constructor and turns reflection failures into
 * RuntimeExceptions that name the class.
 */
package androidx.lifecycle;

import common.Functions;

import java.lang.reflect.InvocationTargetException;

public class NewInstanceFactory implements ViewModelFactory {
    public static NewInstanceFactory sharedInstance;

    @Override
    public ViewModel create(Class modelClass) {
        try {
            // getDeclaredConstructor also finds a private constructor, but newInstance then fails
            // with IllegalAccessException.
            Object result = modelClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
            result.getClass();
            return (ViewModel) result;
        } catch (NoSuchMethodException e) {
            Functions.failToCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (InstantiationException e) {
            Functions.failToCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (IllegalAccessException e) {
            Functions.failToCreate("Cannot create an instance of ", modelClass, e);
            return null;
        } catch (InvocationTargetException e) {
            // The InvocationTargetException itself is rethrown unwrapped and unchecked.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the method
        // always throws, so the caller's throw only ends the branch.
        throw (T) thrown;
    }
}
