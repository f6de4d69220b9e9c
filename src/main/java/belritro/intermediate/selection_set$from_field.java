/*
 * Converts one field into tokens: an optional alias with its :alias separator and a space, the
 * field name, arguments when non-empty, directives, and an optional selection set led by a space.
 * Missing parts become nil entries that print nothing.
 */
package belritro.intermediate;

import clojure.lang.AFunction;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.RT;
import clojure.lang.Var;

// alias: name(arguments) @directives {selection set}
public final class selection_set$from_field extends AFunction {
    public static final Var from = RT.var("gql-fmt.intermediate.selection-set", "from");
    public static final Var fromMany = RT.var("gql-fmt.intermediate.argument", "from-many");
    public static final Var stringLiteral = RT.var("gql-fmt.intermediate.token", "string-literal");
    public static final Var syntaxElement = RT.var("gql-fmt.intermediate.token", "syntax-element");
    public static final Var whitespace = RT.var("gql-fmt.intermediate.token", "whitespace");
    public static final IFn directives = new selection_set$directives();
    public static final Keyword space = RT.keyword(null, "space");

    public Object invoke(Object context, Object selection) {
        IFn literal = (IFn) stringLiteral.getRawRoot();
        IFn ws = (IFn) whitespace.getRawRoot();
        Object alias = RT.get(selection, RT.keyword("alumbra", "field-alias"));
        Object arguments = RT.get(selection, RT.keyword("alumbra", "arguments"));
        // The selection set is tested against nil only, so a field with an empty set still gets a
        // space and braces, while its arguments are dropped when empty.
        Object selectionSet = RT.get(selection, RT.keyword("alumbra", "selection-set"));
        // With alias short on field fullName the tokens read short, the alias separator, a space,
        // then fullName.
        return RT.vector(alias == null ? null : RT.vector(literal.invoke(alias),
                        ((IFn) syntaxElement.getRawRoot()).invoke(context, RT.keyword(null, "separators"), RT.keyword(null, "alias")),
                        ws.invoke(context, space)),
                literal.invoke(RT.get(selection, RT.keyword("alumbra", "field-name"))),
                RT.seq(arguments) == null ? null : ((IFn) fromMany.getRawRoot()).invoke(context, arguments),
                directives.invoke(context, RT.get(selection, RT.keyword("alumbra", "directives"))),
                selectionSet == null ? null : RT.vector(ws.invoke(context, space), ((IFn) from.getRawRoot()).invoke(context, selectionSet)));
    }
}
