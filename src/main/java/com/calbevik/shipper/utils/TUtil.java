/*
 * Uses reflection to create an instance of a type argument declared on the object's direct
 * superclass. This lets a base class build, for example, its presenter without the subclass doing
 * so.
 */
package com.calbevik.shipper.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TUtil {

    /**
     * 按对象所属类在父类上声明的第 i 个泛型参数创建实例（如 XxxActivity extends BaseActivity&lt;XxxPresenter&gt;）；
     * 未声明泛型或参数不是可实例化的类时返回 null。
     */
    @SuppressWarnings("unchecked")
    public static <T> T getT(Object o, int i) {
        // Only one level up is inspected, so a further subclass that declares no type arguments
        // itself gets null.
        Type type = o.getClass().getGenericSuperclass();
        if (!(type instanceof ParameterizedType)) {
            return null;
        }
        Type arg = ((ParameterizedType) type).getActualTypeArguments()[i];
        if (!(arg instanceof Class)) {
            return null;
        }
        try {
            // This needs an accessible no-argument constructor; a failure to instantiate returns
            // null.
            return ((Class<T>) arg).newInstance();
        } catch (InstantiationException | IllegalAccessException e) {
            return null;
        }
    }
}
