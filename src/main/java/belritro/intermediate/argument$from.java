/*
 * Converts one parsed argument into four parts: its name as a literal, the configured argument
 * separator, a space, and its value converted by argument$value.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.RT;
import clojure.lang.Var;

// name: value
public final class argument$from extends AFunction {
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    /**
     * An instance of argument$value is held here and called directly rather than looked up through
     * a var.
     */
    public static final IFn value = new argument$value();

    public Object invoke(Object context, Object argument) {
        // For id: 4 the parts are the literal id, the :separators :argument element, :space
        // whitespace and the literal 4.
        return RT.vector(((IFn) stringLiteral.getRawRoot()).invoke(RT.get(argument, RT.keyword("alumbra", "argument-name"))),
                ((IFn) syntaxElement.getRawRoot()).invoke(context, RT.keyword(null, "separators"), RT.keyword(null, "argument")),
                ((IFn) whitespace.getRawRoot()).invoke(context, RT.keyword(null, "space")),
                value.invoke(context, RT.get(argument, RT.keyword("alumbra", "argument-value"))));
    }
}
