/*
 * Runs the namespace setup for gql-fmt.intermediate.print, which only refers clojure.core. The
 * loader binding is pushed first and popped in finally, so it is removed even if refer throws.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of the `ns` form of gql-fmt.intermediate.print.
public final class print$loading__6789__auto____4660 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");

    public Object invoke() {
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            return null;
        } finally {
            Var.popThreadBindings();
        }
    }
}
