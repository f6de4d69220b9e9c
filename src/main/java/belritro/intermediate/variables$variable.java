/*
 * Builds the token vector for one variable definition: the variable prefix, the name as a string
 * literal, the separator, a space, the type tokens from variables$type, and last an optional
 * default-value part rendered by argument$value. The same context is passed to every token helper,
 * so all pieces share its syntax and whitespace settings.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// $name: Type, and " = value" for a default.
public final class variables$variable extends AFunction {
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    /**
     * A single shared instance of each helper is used for every call; neither helper keeps any
     * state between calls.
     */
    public static final IFn type = new variables$type();
    public static final IFn value = new argument$value();
    public static final Keyword separators = RT.keyword(null, "separators");
    public static final Keyword space = RT.keyword(null, "space");

    public Object invoke(Object context, Object variable) {
        IFn syntax = (IFn) syntaxElement.getRawRoot();
        IFn ws = (IFn) whitespace.getRawRoot();
        Object defaultValue = RT.get(variable, RT.keyword("alumbra", "default-value"));
        return RT.vector(syntax.invoke(context, RT.keyword(null, "prefixes"), RT.keyword(null, "variable")),
                ((IFn) stringLiteral.getRawRoot()).invoke(RT.get(variable, RT.keyword("alumbra", "variable-name"))),
                syntax.invoke(context, separators, RT.keyword(null, "variable")),
                ws.invoke(context, space),
                type.invoke(context, RT.get(variable, RT.keyword("alumbra", "type"))),
                defaultValue == null ? null : RT.vector(ws.invoke(context, space),
                        syntax.invoke(context, separators, RT.keyword(null, "default-value")),
                        ws.invoke(context, space),
                        value.invoke(context, defaultValue)));
    }
}
