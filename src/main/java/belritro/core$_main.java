/*
 * Entry function for the command line: reads all of standard input as one string, reformats it and
 * prints the result followed by a newline. Any command-line arguments are accepted and ignored.
 */
package belritro;

import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.RestFn;
import clojure.lang.Var;

// (defn -main [& _] (println (format/reformat (slurp *in*))))
public final class core$_main extends RestFn {
    public static final Var println = RT.var("clojure.core", "println");
    public static final Var slurp = RT.var("clojure.core", "slurp");
    public static final Var in = RT.var("clojure.core", "*in*");
    public static final Var reformat = RT.var("gql-fmt.format", "reformat");

    public Object doInvoke(Object ignored) {
        // *in* is read with get, so a thread binding of *in* is honoured, while the function vars
        // are read by their root values.
        Object query = ((IFn) slurp.getRawRoot()).invoke(in.get());
        return ((IFn) println.getRawRoot()).invoke(((IFn) reformat.getRawRoot()).invoke(query));
    }

    public int getRequiredArity() {
        return 0;
    }
}
