/*
 * Returns a lazy sequence with e placed between each pair of neighbouring elements of c1, and
 * never before the first element or after the last.
 */
package belritro;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// (rest (interleave (repeat e) c1)): e between each two elements of c1.
public final class transform$inner_interleaved extends AFunction {
    public static final Var rest = RT.var("clojure.core", "rest");
    public static final Var interleave = RT.var("clojure.core", "interleave");
    public static final Var repeat = RT.var("clojure.core", "repeat");

    public Object invoke(Object c1, Object e) {
        // For c1 [a b c], interleave gives (e a e b e c), and rest drops the leading e. A
        // one-element c1 gives just that element, and an empty c1 gives an empty sequence.
        return ((IFn) rest.getRawRoot()).invoke(((IFn) interleave.getRawRoot()).invoke(((IFn) repeat.getRawRoot()).invoke(e), c1));
    }
}
