/*
 * Forwards each call made on a proxy to the held target object. The called method is looked up
 * again on its declaring interface as loaded by HolderH's class loader, so a proxy and a target
 * built from different loaders can still be matched.
 */
package app.util;

import hosts.HolderH;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class DelegatingHandler implements InvocationHandler {

    public final HolderH target;

    public DelegatingHandler(HolderH target) { this.target = target; }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            Class<?> itf = Class.forName(method.getDeclaringClass().getName(),
            true, HolderH.class.getClassLoader());
            Method m = itf.getDeclaredMethod(method.getName(), method.getParameterTypes());
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Rethrows the target's own exception, so callers never see the reflection wrapper.
            throw e.getTargetException();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Reflection failed for method " + method, e);
        }
	}

}
