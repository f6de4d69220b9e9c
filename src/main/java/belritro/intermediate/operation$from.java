/*
 * Converts every parsed operation with operation/from-one, fixing the context as first argument
 * through partial. It passes the resulting lazy sequence, with :between-definitions whitespace, to
 * inner-interleaved; reformat drops the result when it is empty.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// Every operation, in order, a blank line between two.
public final class operation$from extends AFunction {
    public static final Var fromOne = RT.var("gql-fmt.intermediate.operation", "from-one");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final Var innerInterleaved = RT.var("gql-fmt.transform", "inner-interleaved");
    public static final Var map = RT.var("clojure.core", "map");
    public static final Var partial = RT.var("clojure.core", "partial");

    public Object invoke(Object context, Object operations) {
        return ((IFn) innerInterleaved.getRawRoot()).invoke(
                ((IFn) map.getRawRoot()).invoke(((IFn) partial.getRawRoot()).invoke(fromOne.getRawRoot(), context), operations),
                ((IFn) whitespace.getRawRoot()).invoke(context, RT.keyword(null, "between-definitions")));
    }
}
