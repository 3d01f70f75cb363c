/*
 * Coroutine exception handler that, on API 26 and 27, hands each exception to whatever
 * Thread.getUncaughtExceptionPreHandler returns, and on other levels ignores it. The method is
 * found by reflection on first use and cached in _preHandler. Until that lookup runs, the field
 * holds the object itself. invokeStatic calls the method, and sneakyThrow lets it rethrow any
 * throwable without a throws clause.
 */
package app.coroutines;

import kotlin.coroutines.CoroutineContext;

import android.os.Build;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Exception handler that, on API levels 26 and 27 only, passes exceptions on to the thread's
 * pre-handler.
 */
public final class AndroidExceptionPreHandler
        extends kotlin.coroutines.AbstractCoroutineContextElement
        implements CoroutineExceptionHandler {

    // Holds this until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        Method method;
        // On API levels 26 and 27, forwards the exception to the thread's uncaught exception pre-handler
        if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // The volatile field is read once, so the check and the cast see the same value.
            Object obj = this._preHandler;
            // The lookup runs once; later calls reuse the cached outcome, including null.
            // Concurrent first calls may both look up, but each writes the same outcome.
            if (obj != this) {
                method = (Method) obj;
            } else {
                try {
                    // A missing method, or one that isn't public static, caches null, so it is
                    // never retried.
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    boolean isPublicStatic = false;
                    if (Modifier.isPublic(method.getModifiers())) {
                        if (Modifier.isStatic(method.getModifiers())) {
                            isPublicStatic = true;
                        }
                    }
                    if (!isPublicStatic) {
                        method = null;
                    }
                } catch (Throwable unused) {
                    method = null;
                }
                this._preHandler = method;
            }
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
            // With no method, or a result that is not a handler, the exception is dropped.
            Object invoke = method != null ? invokeStatic(method) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                // The pre-handler runs on the calling thread, and handleException returns only
                // after it does.
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public AndroidExceptionPreHandler() {
        // It is keyed as CoroutineExceptionHandler, so adding it to a context replaces any other
        // exception handler element there.
        super(CoroutineExceptionHandler.Key);
    }

    // Calls the static method; whatever the call throws, checked exceptions included, is rethrown
    // as it is
    private static Object invokeStatic(Method method) {
        try {
            // An exception thrown inside the invoked method arrives wrapped in
            // InvocationTargetException, and that wrapper is what gets rethrown.
            return method.invoke(null, new Object[0]);
        } catch (Throwable thrown) {
            throw AndroidExceptionPreHandler.<RuntimeException>sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased and checks nothing. With T inferred as RuntimeException, the compiler
        // asks for no throws clause. The method never returns normally; its return type only lets
        // callers write throw.
        throw (T) thrown;
    }
}
