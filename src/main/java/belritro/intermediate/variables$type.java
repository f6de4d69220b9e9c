/*
 * Turns a parsed type map into a vector of tokens. A list type becomes an opening bracket, the
 * tokens of its element type (found by recursion), and a closing bracket; any other type becomes a
 * string literal of its type name. Both forms end with the non-null suffix token, or nil when the
 * flag is unset.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// A named or list type, nested to any depth, with ! after each non-null one.
public final class variables$type extends AFunction {
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Keyword brackets = RT.keyword(null, "brackets");

    public Object invoke(Object context, Object type) {
        IFn syntax = (IFn) syntaxElement.getRawRoot();
        Object nonNull = RT.booleanCast(RT.get(type, RT.keyword("alumbra", "non-null?")))
                ? syntax.invoke(context, RT.keyword(null, "suffixes"), RT.keyword(null, "non-null"))
                : null;
        // Keywords are interned, so == works here. For example, a non-null list of nullable String
        // gives [open ["String" nil] close suffix].
        if (RT.get(type, RT.keyword("alumbra", "type-class")) == RT.keyword(null, "list-type")) {
            return RT.vector(syntax.invoke(context, brackets, RT.keyword(null, "list-open")),
                    invoke(context, RT.get(type, RT.keyword("alumbra", "element-type"))),
                    syntax.invoke(context, brackets, RT.keyword(null, "list-close")),
                    nonNull);
        }
        return RT.vector(((IFn) stringLiteral.getRawRoot()).invoke(RT.get(type, RT.keyword("alumbra", "type-name"))), nonNull);
    }
}
