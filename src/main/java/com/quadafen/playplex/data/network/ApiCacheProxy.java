package com.quadafen.playplex.data.network;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Joins two implementations of one API interface: methods annotated with {@link DontCache} go to
 * the uncached one, every other method to the cached one.
 */
public final class ApiCacheProxy implements InvocationHandler {

    private final Object cached;
    private final Object uncached;

    private ApiCacheProxy(Object cached, Object uncached) {
        this.cached = cached;
        this.uncached = uncached;
    }

    @SuppressWarnings("unchecked")
    public static <T> T createFor(Class<T> apiClass, T cached, T uncached) {
        return (T) Proxy.newProxyInstance(apiClass.getClassLoader(), new Class<?>[]{apiClass},
                new ApiCacheProxy(cached, uncached));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        Object target = method.isAnnotationPresent(DontCache.class) ? uncached : cached;
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
