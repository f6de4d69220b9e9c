/*
 * Binds Compiler.LOADER to this class's class loader and, while that binding holds, refers
 * clojure.core into the current namespace, then returns null.
 */
package belritro;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of the `ns` form of gql-fmt.transform.
public final class transform$loading__6789__auto____759 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            return null;
        } finally {
            // Popping in finally restores the previous loader binding even if refer throws, which
            // keeps this thread's pushes and pops balanced.
            Var.popThreadBindings();
        }
    }
}
