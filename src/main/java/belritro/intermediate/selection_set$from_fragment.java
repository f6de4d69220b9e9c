/*
 * Converts a fragment spread or an inline fragment. The :fragment prefix element and the
 * directives are built first and used by both branches. A fragment name selects the spread form,
 * and anything else selects the inline form, whose type condition is optional.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// ...Name @directives, or ... on Type @directives {selection set}
public final class selection_set$from_fragment extends AFunction {
    public static final Var from = RT.var("gql-fmt.intermediate.selection-set", "from");
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final IFn directives = new selection_set$directives();
    public static final Keyword space = RT.keyword(null, "space");

    public Object invoke(Object context, Object selection) {
        IFn literal = (IFn) stringLiteral.getRawRoot();
        IFn ws = (IFn) whitespace.getRawRoot();
        // This is built before the branch, so a missing :prefixes :fragment entry throws for both
        // forms.
        Object dots = ((IFn) syntaxElement.getRawRoot()).invoke(context, RT.keyword(null, "prefixes"), RT.keyword(null, "fragment"));
        Object fragmentDirectives = directives.invoke(context, RT.get(selection, RT.keyword("alumbra", "directives")));
        Object name = RT.get(selection, RT.keyword("alumbra", "fragment-name"));
        if (name != null) {
            // No space follows the prefix in a spread, and a spread carries no selection set.
            return RT.vector(dots, literal.invoke(name), fragmentDirectives);
        }
        Object typeCondition = RT.get(selection, RT.keyword("alumbra", "type-condition"));
        // Without a type condition the prefix is followed directly by the directives, then a space
        // and the block. With one, the prefix is followed by a space, on, a space and the type
        // name.
        return RT.vector(dots,
                typeCondition == null ? null : RT.vector(ws.invoke(context, space), literal.invoke("on"), ws.invoke(context, space),
                        literal.invoke(RT.get(typeCondition, RT.keyword("alumbra", "type-name")))),
                fragmentDirectives,
                ws.invoke(context, space),
                ((IFn) from.getRawRoot()).invoke(context, RT.get(selection, RT.keyword("alumbra", "selection-set"))));
    }
}
