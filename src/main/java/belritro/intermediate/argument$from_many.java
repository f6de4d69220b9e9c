/*
 * Converts a sequence of parsed arguments into a bracketed list. It holds the :arguments-open
 * element, then each argument converted by argument/from with the same context, joined through
 * inner-interleaved with an item separator plus a space, then the :arguments-close element.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// (name: value, ...)
public final class argument$from_many extends AFunction {
    public static final Var from = RT.var("gql-fmt.intermediate.argument", "from");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final Var innerInterleaved = RT.var("gql-fmt.transform", "inner-interleaved");
    public static final Var map = RT.var("clojure.core", "map");
    public static final Var partial = RT.var("clojure.core", "partial");
    public static final Keyword brackets = RT.keyword(null, "brackets");

    public Object invoke(Object context, Object arguments) {
        IFn syntax = (IFn) syntaxElement.getRawRoot();
        // The bracket and separator elements are built here, so a missing configuration entry
        // throws at once; map is lazy, so each argument is converted only when the sequence is
        // consumed.
        return RT.vector(syntax.invoke(context, brackets, RT.keyword(null, "arguments-open")),
                ((IFn) innerInterleaved.getRawRoot()).invoke(
                        ((IFn) map.getRawRoot()).invoke(((IFn) partial.getRawRoot()).invoke(from.getRawRoot(), context), arguments),
                        RT.vector(syntax.invoke(context, RT.keyword(null, "separators"), RT.keyword(null, "item")),
                                ((IFn) whitespace.getRawRoot()).invoke(context, RT.keyword(null, "space")))),
                syntax.invoke(context, brackets, RT.keyword(null, "arguments-close")));
    }
}
