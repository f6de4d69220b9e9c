/*
 * Converts a sequence of parsed directives into a vector with one part per directive: a space, the
 * :directive prefix element, the name and, when present, the argument list. No directives give an
 * empty vector, which prints nothing.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.IPersistentVector;
import clojure.lang.ISeq;
import clojure.lang.PersistentVector;
import clojure.lang.RT;
import clojure.lang.Var;

// " @name(args)" for each directive.
public final class selection_set$directives extends AFunction {
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final Var fromMany = RT.var("gql-fmt.intermediate.argument", "from-many");

    public Object invoke(Object context, Object directives) {
        IPersistentVector converted = PersistentVector.EMPTY;
        for (ISeq directive = RT.seq(directives); directive != null; directive = directive.next()) {
            // Arguments are converted only when non-empty, so a directive without them prints as
            // @name rather than @name().
            Object arguments = RT.get(directive.first(), RT.keyword("alumbra", "arguments"));
            // Each part starts with its own space, so callers place the directives right after the
            // preceding token.
            converted = converted.cons(RT.vector(((IFn) whitespace.getRawRoot()).invoke(context, RT.keyword(null, "space")),
                    ((IFn) syntaxElement.getRawRoot()).invoke(context, RT.keyword(null, "prefixes"), RT.keyword(null, "directive")),
                    ((IFn) stringLiteral.getRawRoot()).invoke(RT.get(directive.first(), RT.keyword("alumbra", "directive-name"))),
                    RT.seq(arguments) == null ? null : ((IFn) fromMany.getRawRoot()).invoke(context, arguments)));
        }
        return converted;
    }
}
