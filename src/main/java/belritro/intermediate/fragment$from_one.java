/*
 * Converts one fragment definition into a token vector. It holds the word fragment, its name, on,
 * the type condition's type name, the directives, then a space and the selection set, with a space
 * between each of the first four words.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// fragment Name on Type @directives {selection set}
public final class fragment$from_one extends AFunction {
    public static final Var selectionSetFrom = RT.var("gql-fmt.intermediate.selection-set", "from");
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    /**
     * Directives come back as a vector of space-led parts, empty when there are none, so nothing
     * extra appears without directives.
     */
    public static final IFn directives = new selection_set$directives();
    public static final Keyword space = RT.keyword(null, "space");

    public Object invoke(Object context, Object fragment) {
        IFn literal = (IFn) stringLiteral.getRawRoot();
        IFn ws = (IFn) whitespace.getRawRoot();
        // The context is passed on unchanged; selection-set/from raises the indent level for the
        // selections inside.
        return RT.vector(literal.invoke("fragment"), ws.invoke(context, space),
                literal.invoke(RT.get(fragment, RT.keyword("alumbra", "fragment-name"))), ws.invoke(context, space),
                literal.invoke("on"), ws.invoke(context, space),
                literal.invoke(RT.get(RT.get(fragment, RT.keyword("alumbra", "type-condition")), RT.keyword("alumbra", "type-name"))),
                directives.invoke(context, RT.get(fragment, RT.keyword("alumbra", "directives"))),
                ws.invoke(context, space),
                ((IFn) selectionSetFrom.getRawRoot()).invoke(context, RT.get(fragment, RT.keyword("alumbra", "selection-set"))));
    }
}
