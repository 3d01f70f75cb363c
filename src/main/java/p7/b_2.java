package p7;

import a7.f_2;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import app.jobs.s_2;

/**
 * Exception handler that, on API levels 26 and 27 only, passes exceptions on to the thread's
 * pre-handler.
 */
public final class b_2
        extends a7.a_2
        implements s_2 {

    // Holds this until the lookup has run, then the found method or null
    private volatile Object _preHandler = this;

    @Override
    public void s(f_2 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        Method method;
        // On API levels 26 and 27, forwards the exception to the thread's uncaught exception pre-handler
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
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
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }

    public b_2() {
        super(s_2.a_2.g);
    }
}
