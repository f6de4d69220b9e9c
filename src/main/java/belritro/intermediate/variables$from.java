/*
 * Converts an operation's variable definitions into a bracketed list. It holds the :variables-open
 * element, then each definition converted by variables/variable with the context fixed through
 * partial, joined via inner-interleaved with an item separator and a space, then the
 * :variables-close element.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// ($name: Type, ...)
public final class variables$from extends AFunction {
    public static final Var variable = RT.var("gql-fmt.intermediate.variables", "variable");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final Var innerInterleaved = RT.var("gql-fmt.transform", "inner-interleaved");
    public static final Var map = RT.var("clojure.core", "map");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword brackets = RT.keyword(null, "brackets");

    public Object invoke(Object context, Object variables) {
        IFn syntax = (IFn) syntaxElement.getRawRoot();
        // The three syntax elements are checked at once, while the per-variable conversion runs
        // lazily. operation/from-one calls this only when the variables are non-empty, so no empty
        // brackets appear.
        return RT.vector(syntax.invoke(context, brackets, RT.keyword(null, "variables-open")),
                ((IFn) innerInterleaved.getRawRoot()).invoke(
                        ((IFn) map.getRawRoot()).invoke(((IFn) partial.getRawRoot()).invoke(variable.getRawRoot(), context), variables),
                        RT.vector(syntax.invoke(context, RT.keyword(null, "separators"), RT.keyword(null, "item")),
                                ((IFn) whitespace.getRawRoot()).invoke(context, RT.keyword(null, "space")))),
                syntax.invoke(context, brackets, RT.keyword(null, "variables-close")));
    }
}
