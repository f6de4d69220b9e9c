/*
 * Runs the namespace setup for gql-fmt.format. It refers clojure.core, loads five namespaces by
 * their resource paths, then requires the parser, logging, EDN and IO libraries. The loads come
 * before the requires, and all of it runs with the compiler's loader bound to this class's loader.
 */
package belritro;

import clojure.lang.AFunction;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

// The body of the `ns` form of gql-fmt.format.
public final class format$loading__6789__auto____173 extends AFunction {
    public static final Var refer = RT.var("clojure.core", "refer");
    public static final Var load = RT.var("clojure.core", "load");
    public static final Var require = RT.var("clojure.core", "require");

    public Object invoke() {
        // Binding the loader makes load and require resolve classes through the loader that loaded
        // this class.
        Var.pushThreadBindings(RT.mapUniqueKeys(Compiler.LOADER, getClass().getClassLoader()));
        try {
            ((IFn) refer.getRawRoot()).invoke(Symbol.intern(null, "clojure.core"));
            ((IFn) load.getRawRoot()).invoke("/belritro/transform", "/belritro/intermediate/token", "/belritro/intermediate/operation", "/belritro/intermediate/fragment", "/belritro/intermediate/print");
            ((IFn) require.getRawRoot()).invoke(Symbol.intern(null, "alumbra.parser"), Symbol.intern(null, "taoensso.timbre"),
                    Symbol.intern(null, "clojure.edn"), Symbol.intern(null, "clojure.java.io"));
            return null;
        } finally {
            // Popping in finally removes the binding even when a load or require throws.
            Var.popThreadBindings();
        }
    }
}
