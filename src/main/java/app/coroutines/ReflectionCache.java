/*
 * Shared holder for one set of three reflected methods, plus an EMPTY set whose three methods are
 * all null.
 */
package app.coroutines;

import java.lang.reflect.Method;

public final class ReflectionCache {
    /**
     * Mutable and static, so one value is shared by all callers; it starts null.
     */
    public static MethodSet cache;
    public static final MethodSet EMPTY;

    public static final class MethodSet {
        public final Method createMethod;
        public final Method resumeMethod;
        public final Method stateMethod;

        public MethodSet(Method createMethod, Method resumeMethod, Method stateMethod) {
            this.createMethod = createMethod;
            this.resumeMethod = resumeMethod;
            this.stateMethod = stateMethod;
        }
    }

    static {
        EMPTY = new MethodSet(null, null, null);
    }
}
