/*
 * Converts one operation into tokens: its operation type, an optional name, optional variables,
 * directives, a space and the selection set. Absent parts are nil entries, which print nothing.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// type Name($variables) @directives {selection set}
public final class operation$from_one extends AFunction {
    public static final Var variablesFrom = RT.var("gql-fmt.intermediate.variables", "from");
    public static final Var selectionSetFrom = RT.var("gql-fmt.intermediate.selection-set", "from");
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final IFn directives = new selection_set$directives();
    public static final Keyword space = RT.keyword(null, "space");

    public Object invoke(Object context, Object o) {
        IFn literal = (IFn) stringLiteral.getRawRoot();
        IFn ws = (IFn) whitespace.getRawRoot();
        Object name = RT.get(o, RT.keyword("alumbra", "operation-name"));
        // Both nil and an empty sequence of variables leave the bracketed list out.
        Object variables = RT.get(o, RT.keyword("alumbra", "variables"));
        // With name q and variables, the name is led by a space and the variables follow it
        // directly, as in query q($...). Without a name, the space goes before the variables
        // instead, as in query ($...).
        return RT.vector(literal.invoke(RT.get(o, RT.keyword("alumbra", "operation-type"))),
                name == null ? null : RT.vector(ws.invoke(context, space), literal.invoke(name)),
                RT.seq(variables) == null ? null : RT.vector(name == null ? ws.invoke(context, space) : null,
                        ((IFn) variablesFrom.getRawRoot()).invoke(context, variables)),
                directives.invoke(context, RT.get(o, RT.keyword("alumbra", "directives"))),
                ws.invoke(context, space),
                ((IFn) selectionSetFrom.getRawRoot()).invoke(context, RT.get(o, RT.keyword("alumbra", "selection-set"))));
    }
}
