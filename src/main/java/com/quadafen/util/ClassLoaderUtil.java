package com.quadafen.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Uses reflection to invoke a method on a new instance of a class, or to read a static field value by passing a
 * class name as a string.
 */
public class ClassLoaderUtil {

    /**
     * Static methods only; not instantiable.
     */
    private ClassLoaderUtil() {
        super();
    }

    /**
     * Creates an instance of the given class with its no-argument constructor and invokes the named method on it
     * with the given argument.
     * 
     * @param testClass class to instantiate; it contains the method to be invoked.
     * @param methodName contains the method name to run.
     * @param arguments argument passed to the method.
     * @throws InvocationTargetException Thrown when a particular method cannot be invoked.
     * @throws NoSuchMethodException Thrown when a particular method cannot be found.
     * @throws InstantiationException Thrown when the class cannot be instantiated.
     * @throws IllegalAccessException Thrown when an application tries to reflectively create an instance (other than
     *         an array), set or get a field, or invoke a method, but the currently executing method does not have
     *         access to the definition of the specified class, field, method or constructor.
     * @throws IllegalArgumentException Thrown when a method has been passed an illegal or inappropriate argument.
     */
    public static void invokeClassMethod(Class<?> testClass, String methodName, Object arguments)
            throws IllegalArgumentException, InvocationTargetException, NoSuchMethodException, InstantiationException,
            IllegalAccessException {

        // All three arguments must be non-null, otherwise IllegalArgumentException is thrown
        // before anything is instantiated.
        if (testClass != null && methodName != null && arguments != null) {
            Method paramMethod;

            // Test specific class.
            Object classLoader = testClass.getConstructor().newInstance();
            // Looks up public methods by the argument's exact runtime class. Passing an Integer
            // does not match a method taking int or Number, and NoSuchMethodException results.
            paramMethod = testClass.getMethod(methodName, arguments.getClass());

            // Run method execution.
            if (paramMethod != null) {
                // An exception thrown by the invoked method arrives wrapped in
                // InvocationTargetException.
                paramMethod.invoke(classLoader, arguments);
            }
        } else {
            throw new IllegalArgumentException("Arguments cannot be null.");
        }
    }

    /**
     * Reads the value of a static field of the named class using reflection.
     * 
     * @param classValue is the actual class value as string.
     * @param fieldName is the field name who's value is need to be retrieved.
     * @return a string value representation of the field value, or an empty string if it cannot be read.
     */
    public static String getValueOfStaticField(String classValue, String fieldName) {
        // Returned unchanged when classValue is null or any step below fails.
        String result = "";
        if (classValue != null) {
            try {
                // getDeclaredField finds only fields declared in that class, not inherited ones.
                Field retrievedField = Class.forName(classValue).getDeclaredField(fieldName);
                if (retrievedField != null) {
                    // get(null) works only for static fields. An instance field or an inaccessible
                    // one throws, and the catch leaves the result empty. A null field value
                    // becomes the string "null".
                    result = String.valueOf(retrievedField.get(null));
                }
            } catch (Exception e) {
                // Failures leave the result empty.
            }
        }
        return result;
    }
}
